/*
 * Plain list adapter for reply messages, where each row shows an avatar, a name, a publisher badge
 * and the message text, highlighted when the row's id matches targetId. The text gets a reply
 * prefix and goes to TailTextview in a posted task. Short and long presses on one overlay view
 * reach the same childClickListener callback and are told apart by a boolean flag.
 */
package com.zallezo.theflash.mine.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.zallezo.lib.ui.widget.imageview.StrokeCircleImageView
import com.zallezo.theflash.common.utils.AvatarUtils
import com.zallezo.theflash.common.widget.expandabletextview.TailTextview
import com.zallezo.theflash.mine.bean.RentMessage
import com.zallezo.theflash.mine.interf.RentChildClickListener
import com.zallezo.theflash.mine.isChangeNameTipsShown
import com.zallezo.theflash.mine.widget.setDebouncedClickListener
import com.zallezo.theflash.power.R

class RentMessageReplayAdapter(private val targetId: Int?, private val childClickListener: RentChildClickListener?) :
    BaseQuickAdapter<RentMessage, BaseViewHolder>(R.layout.power_adapter_rent_live_message_replay) {

    init {
        addChildClickViewIds(R.id.view_click)
        addChildLongClickViewIds(R.id.view_click)
    }

    override fun convert(holder: BaseViewHolder, item: RentMessage) {
        // The badge hides only when isPublisher is exactly false; null leaves it visible.
        holder.setGone(R.id.tv_publisher, item.isPublisher == false)
        val ivHead = holder.getView<StrokeCircleImageView>(R.id.iv_head)
        Glide.with(context).load(AvatarUtils.resolveAvatar(item.avatar)).placeholder(R.drawable.power_article_placeholder).into(ivHead)
        holder.setText(R.id.tv_name, item.username)
        holder.setText(R.id.tv_leave_message, item.content)
        // The background shows only on the row whose id equals targetId, and only while
        // isChangeNameTipsShown() returns false.
        holder.setGone(R.id.view_bg, !(targetId == item.id && !isChangeNameTipsShown()))

        val viewClick = holder.getView<View>(R.id.view_click)
        val tvMessage = holder.getView<TailTextview>(R.id.tv_leave_message)
        // An empty or null replyUsername gives the bare content; otherwise replyUsername A and
        // content hi give "回复 A: hi".
        val replayMessage = if (TextUtils.isEmpty(item.replyUsername)) {
            (item.content ?: "")
        } else {
            "回复 ${item.replyUsername}: ${item.content}"
        }
        // Deferred to the view's message queue, so the text set above is replaced once the task
        // runs; the reply name and time tip are set before the content.
        tvMessage.post { bindReplyText(tvMessage, item, replayMessage) }
        viewClick.setDebouncedClickListener { childClickListener?.onRentChildClick(item, this@RentMessageReplayAdapter, false) }
        viewClick.setOnLongClickListener {
            childClickListener?.onRentChildClick(item, this@RentMessageReplayAdapter, true)
            // Returning true consumes the long press, so no short click follows it.
            true
        }
    }

    private fun bindReplyText(tvMessage: TailTextview, item: RentMessage, message: String) {
        tvMessage.setReplayString(item.replyUsername)
        tvMessage.setContractString(item.timeTip)
        tvMessage.setContent(message)
    }
}
