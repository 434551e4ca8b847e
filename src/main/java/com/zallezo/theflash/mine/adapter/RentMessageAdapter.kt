/*
 * Provides the row for typeFive entries in a multi-type message list, binding only RentMessage
 * items and ignoring other ILeaveMessage types. Each bind builds a fresh RentMessageReplayAdapter
 * for the nested reply list. Taps on replies, expand, like and collapse go to the
 * RentChildMessageListener together with the row position. Expand and collapse visibility come
 * from the item's paging fields, which the collapse handler resets.
 */
package com.zallezo.theflash.mine.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.zallezo.lib.ui.widget.imageview.StrokeCircleImageView
import com.zallezo.theflash.common.interf.ILeaveMessage
import com.zallezo.theflash.common.utils.AvatarUtils
import com.zallezo.theflash.common.widget.expandabletextview.TailTextview
import com.zallezo.theflash.mine.isChangeNameTipsShown
import com.zallezo.theflash.mine.bean.RentMessage
import com.zallezo.theflash.mine.interf.RentChildClickListener
import com.zallezo.theflash.mine.interf.RentChildMessageListener
import com.zallezo.theflash.mine.widget.setDebouncedClickListener
import com.zallezo.theflash.power.R

class RentMessageAdapter(
    private var currentId: Int?,
    private var listener: RentChildMessageListener?
) : BaseItemProvider<ILeaveMessage>() {

    override val itemViewType = ILeaveMessage.typeFive
    override val layoutId = R.layout.power_adapter_rent_live_message

    override fun convert(holder: BaseViewHolder, item: ILeaveMessage) {
        if (item is RentMessage) {
            holder.setGone(R.id.tv_publisher, item.isPublisher == false)
            Glide.with(context).load(AvatarUtils.resolveAvatar(item.avatar))
                .placeholder(R.drawable.power_article_placeholder).into(holder.getView<StrokeCircleImageView>(R.id.iv_head))
            holder.setText(R.id.tv_name, item.username)
            holder.setText(R.id.tv_expand_message, getExpandText(item))
            holder.setGone(R.id.tv_expand_message, shouldHideExpand(item))
            holder.setGone(R.id.tv_pack_message, shouldHidePack(item))
            // The highlight background shows only for the comment whose id equals currentId, and
            // never while the change-name tips are shown.
            holder.setGone(R.id.view_bg, currentId != item.id || isChangeNameTipsShown())
            val viewClick = holder.getView<View>(R.id.view_click)
            val tvLeaveMessage = holder.getView<TailTextview>(R.id.tv_leave_message)
            val tvExpand = holder.getView<TextView>(R.id.tv_expand_message)
            val tvPack = holder.getView<TextView>(R.id.tv_pack_message)
            // With a replyUsername the text gets a reply prefix naming that user; otherwise it is
            // the content alone, with null content shown as empty.
            val message = if (TextUtils.isEmpty(item.replyUsername))
                "${item.content ?: ""}"
            else "回复 ${item.replyUsername}: ${item.content}"
            // Posting defers these setters to the view's message queue, so they run after this
            // bind returns rather than during it.
            tvLeaveMessage.post {
                tvLeaveMessage.setReplayString(item.replyUsername)
                tvLeaveMessage.setContractString(item.timeTip)
                tvLeaveMessage.setContent(message)
            }
            val rvLeaveReplay = holder.getView<RecyclerView>(R.id.rv_leave_replay)
            // A new child adapter is made on every bind, so reply taps report the parent item and
            // row bound here.
            val replayAdapter =
                RentMessageReplayAdapter(currentId, object : RentChildClickListener {
                    override fun onRentChildClick(
                        childMessage: RentMessage,
                        childAdapter: RentMessageReplayAdapter,
                        isReply: Boolean
                    ) {
                        listener?.onMessageQuoteClick(
                            item,
                            childMessage,
                            childAdapter,
                            holder.absoluteAdapterPosition,
                            isReply
                        )
                    }
                })
            rvLeaveReplay.adapter = replayAdapter
            replayAdapter.setList(item.subComments())
            tvExpand.setDebouncedClickListener {
                listener?.onExpandRepliesClick(item, replayAdapter, holder.bindingAdapterPosition)
            }
            viewClick.setDebouncedClickListener {
                listener?.onMessageLikeClick(item, replayAdapter, holder.absoluteAdapterPosition, false)
            }
            viewClick.setOnLongClickListener {
                listener?.onMessageLikeClick(item, replayAdapter, holder.absoluteAdapterPosition, true)
                // Returning true consumes the long press, so releasing the finger does not also
                // fire the debounced click above.
                return@setOnLongClickListener true
            }
            tvPack.setDebouncedClickListener {
                // collapse the replies back to the first one
                item.pageNo = 0
                // Both the shown list and the item's stored replies are cut down to the first
                // reply, so a later rebind of this row also shows one reply.
                val subList = replayAdapter.data
                if (subList.isNotEmpty()) {
                    val openData = subList[0]
                    subList.clear()
                    subList.add(openData)
                    item.subComments().clear()
                    item.subComments().add(openData)
                }
                // An already empty reply list stays empty, but the listener is still told.
                replayAdapter.notifyDataSetChanged()
                listener?.onReplyClick(item, replayAdapter, holder.absoluteAdapterPosition)
            }
        }
    }

    private fun getExpandText(item: RentMessage): String {
        // On the first page the label counts the replies not yet shown, e.g. subNum 5 gives 4; on
        // later pages it offers the remaining replies without a count.
        return if (item.pageNo() == 1) {
            "展开${(item.subNum ?: 1) - 1}条回复"
        } else {
            "展开剩余回复"
        }
    }

    private fun shouldHideExpand(item: RentMessage): Boolean {
        // One or no replies always hides expand; otherwise it hides only once pageNo has passed
        // totalPage, e.g. pageNo 3 with totalPage 2 hides it, while pageNo 2 keeps it.
        return if ((item.subNum ?: 0) > 1) {
            item.pageNo != 1 && item.pageNo > (item.totalPage ?: 1)
        } else {
            true
        }
    }

    private fun shouldHidePack(item: RentMessage): Boolean {
        // Collapse stays hidden while pageNo() is at most 2 and within totalPage, e.g. pageNo() 2
        // with totalPage 3 hides it, while pageNo() 3 with totalPage 3 shows it.
        return item.pageNo() <= (item.totalPage ?: 1) && item.pageNo() <= 2
    }

}
