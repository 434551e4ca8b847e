/*
 * Shows a list that can load more pages, where each entry is a comment or a reply on a lease post.
 * The layout is chosen per item by whether it has replied content. Both view holders fill the same
 * views through shared companion helpers for day labels, type labels and product summaries. Each
 * bind reads the previous entry from the adapter's data and shows the day label and top gap only
 * when the day label changes. Taps on content_layout are reported through the adapter's
 * child-click callback.
 */
package com.zallezo.theflash.mine.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zallezo.theflash.common.utils.AvatarUtils
import com.zallezo.theflash.common.utils.TimeUtils
import com.zallezo.theflash.mine.R
import com.zallezo.theflash.mine.data.bean.CommentsBean
import com.zallezo.theflash.mine.data.bean.LeaseDetail
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class RentNewsAdapter : BaseQuickAdapter<CommentsBean, BaseViewHolder>(R.layout.mine_item_rv_rent_reply), LoadMoreModule {

    companion object {
        /**
         * These view-type codes are also reused as the today and yesterday cases in
         * formatRelativeDay.
         */
        private const val TYPE_COMMENT = 1
        private const val TYPE_REPLY = 2

        // Day label for a creation time: today, yesterday or month and day
        private fun formatRelativeDay(createdTime: String?): String {
            // Null or empty input yields an empty label, so such items compare equal to each other
            // in isNewDay.
            if (TextUtils.isEmpty(createdTime)) return ""
            // The creation string is parsed to epoch milliseconds with the utility library's
            // default time pattern.
            val mCreateTime = com.blankj.utilcode.util.TimeUtils.string2Millis(createdTime)
            val date = Calendar.getInstance()
            // Subtracting one day from now gives yesterday, which is then compared as a
            // "yyyy:MM:dd" string against the item's day.
            date.add(Calendar.DAY_OF_MONTH, -1)
            val sdf = SimpleDateFormat("yyyy:MM:dd")
            val mYesterday =
                sdf.format(Date(date.timeInMillis))
            // Classifies the time as 1 (today), 2 (yesterday) or 3 (older) and then maps that code
            // to a label.
            return when (
                if (com.blankj.utilcode.util.TimeUtils.isToday(mCreateTime)) {
                    TYPE_COMMENT
                } else if (mYesterday == sdf.format(Date(mCreateTime))) {
                    2
                } else {
                    3
                }
            ) {

                TYPE_COMMENT -> "今天"

                TYPE_REPLY -> "昨天"

                // Older items get month and day without leading zeros, so month 3 day 7 gives
                // "3月7日".
                3 -> { SimpleDateFormat("M月d日").format(Date(mCreateTime)) }
                else -> {
                    ""
                }
            }
        }

        /**
         * Both lease formatters pick formatFullDate when isPrevYear is true and formatMonthDay
         * otherwise.
         */
        private fun formatLeaseTime(isPrevYear: Boolean, time: Long): String {
            return if (isPrevYear) {
                TimeUtils.formatFullDate(time)
            } else {
                TimeUtils.formatMonthDay(time)
            }
        }

        private fun formatLeaseDate(isPrevYear: Boolean, time: Long): String {
            return if (isPrevYear) {
                TimeUtils.formatFullDate(time)
            } else {
                TimeUtils.formatMonthDay(time)
            }
        }

        // True when the item starts a new day compared with the previous one
        private fun isNewDay(prev: CommentsBean?, item: CommentsBean): Boolean {
            // The first row has no predecessor and always opens a day group. The comparison uses
            // the day label computed from each item's creation time.
            if (prev == null) return true
            // Labels are compared rather than timestamps, so two items from earlier today both
            // give "今天" and share one group.
            return formatRelativeDay(item.createdTime) != formatRelativeDay(prev.createdTime)
        }

        /**
         * Types 1, 2 and 3 map to fixed labels; null or any other value gives an empty string.
         */
        fun getTypeLabel(type: Int?): String = when ((type ?: -1)) {
            1 -> "求租"
            2 -> "求借"
            3 -> "组团"
            else -> ""
        }

        /**
         * Returns "" when detail is null or the type is not 1, 2 or 3. Types 1 and 2 summarise the
         * lease items and type 3 summarises a time range.
         */
        fun buildProductInfo(type: Int?, detail: LeaseDetail?): String {
            if (detail == null) return ""
            val mType = type ?: -1
            // Needs at least one entry in itemList; both binders call this only after checking
            // that the list is not empty.
            return if (mType == 1 || mType == 2) {
                val itemList = detail.leaseInfo.itemList
                // With two or more items, the first gives power, capacity, colour and count and
                // the second adds only colour and count; later items are left out.
                if (itemList.size >= 2) {
                    val first = itemList[0]
                    val second = itemList[1]
                    "${first.itemPower} | ${first.itemCapacity} | ${first.itemColor}${first.availableNum}台 ｜ ${second.itemColor}${second.availableNum}台"
                } else {
                    "${itemList[0].itemPower} | ${itemList[0].itemCapacity} | ${itemList[0].itemColor}${itemList[0].availableNum}台"
                }
            } else if (mType == 3) {
                val start = TimeUtils.parseDateTime(detail.startTime)
                val end = TimeUtils.parseDateTime(detail.endTime)
                // If either endpoint passes TimeUtils.isNextYear, both dates use the full-date
                // form so the two ends match.
                val isPrevYear = TimeUtils.isNextYear(detail.startTime) || TimeUtils.isNextYear(detail.endTime)
                val startDate = formatLeaseDate(isPrevYear, start)
                val startTime = TimeUtils.formatTime(start)
                val endDate = formatLeaseTime(isPrevYear, end)
                val endTime = TimeUtils.formatTime(end)
                "$startDate $startTime-$endDate $endTime"
            } else {
                ""
            }
        }
    }

    init {
        // Registers the view so taps on it reach the adapter's child-click listener instead of
        // only the row.
        addChildClickViewIds(R.id.content_layout)
    }

    override fun convert(holder: BaseViewHolder, item: CommentsBean) {
        // The first position has no predecessor, so null makes it open a day group.
        val prevItem = if (holder.layoutPosition == 0) null else data[holder.layoutPosition - 1]
        when (holder) {
            is CommentViewHolder -> holder.bindComment(item, prevItem)
            is ReplyViewHolder -> holder.bindReply(item, prevItem)
        }
    }

    // Items with replied content use the reply layout
    override fun getDefItemViewType(position: Int): Int {
        val item = data[position]
        // A null or empty repliedContent selects the comment layout; anything else selects the
        // reply layout.
        return if (item.body.repliedContent.isNullOrEmpty()) TYPE_COMMENT else TYPE_REPLY
    }

    /**
     * Unknown view types fall back to the base adapter's default holder.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        when (viewType) {
            TYPE_COMMENT -> CommentViewHolder.create(parent)
            TYPE_REPLY -> ReplyViewHolder.create(parent)
            else -> super.onCreateDefViewHolder(parent, viewType)
        }
    class CommentViewHolder(private val view: View) : BaseViewHolder(view) {
        companion object {
            fun create(parent: ViewGroup): CommentViewHolder {
                return CommentViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.mine_item_rv_rent_reply, parent, false)
                )
            }
        }

        fun bindComment(item: CommentsBean, prevItem: CommentsBean?) {
            // createDay is stored on the item and shown as the day label.
            item.createDay = formatRelativeDay(item.createdTime)
            setText(R.id.tvNewsTitle, item.body.username)
            setText(R.id.tvNewsDesc, "${item.body.commentAction} ${item.body.timeTip}")
            setText(R.id.tvNewsDay, item.createDay)
            setText(R.id.tvNewsReply, item.body.content)
            val itemList = item.body.leaseDetail?.leaseInfo?.itemList
            // With no lease items, the three product views are cleared so recycled rows show no
            // stale text.
            if (itemList?.isNotEmpty() == true) {
                setText(R.id.tvNewsProduct, itemList[0].itemName)
                setText(R.id.tvNewsType, getTypeLabel(item.type))
                setText(R.id.tvNewsProductInfo, buildProductInfo(item.type, item.body.leaseDetail))
            } else {
                setText(R.id.tvNewsProduct, "")
                setText(R.id.tvNewsType, "")
                setText(R.id.tvNewsProductInfo, "")
            }
            val isNewDay = isNewDay(prevItem, item)
            // The day label shows only on the first row of each day group.
            setGone(R.id.tvNewsDay, !isNewDay)
            // The gap shows only above a day group that is not at the top of the list, which
            // separates groups.
            setGone(R.id.viewTopGap, layoutPosition == 0 || !isNewDay)
            // The default avatar shows while loading and also if the load fails.
            Glide.with(view.context)
                .load(AvatarUtils.resolveAvatar(item.body.avatar))
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.common_icon_avatar_default)
                        .error(R.drawable.common_icon_avatar_default)
                )
                .into(getView<ImageView>(R.id.cvNewsHead))
        }
    }

    class ReplyViewHolder(private val view: View) : BaseViewHolder(view) {
        companion object {
            fun create(parent: ViewGroup): ReplyViewHolder {
                return ReplyViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.mine_item_rv_rent_comment, parent, false)
                )
            }
        }

        fun bindReply(item: CommentsBean, prevItem: CommentsBean?) {
            item.createDay = formatRelativeDay(item.createdTime)
            setText(R.id.tvNewsTitle, item.body.username)
            setText(R.id.tvNewsDesc, "${item.body.commentAction} ${item.body.timeTip}")
            setText(R.id.tvNewsDay, item.createDay)
            setText(R.id.tvNewsReply, item.body.content)
            setText(R.id.tvNewsContent, item.body.repliedContent)
            val itemList = item.body.leaseDetail?.leaseInfo?.itemList
            if (itemList?.isNotEmpty() == true) {
                // Type 3 entries show the lease address here instead of the first item's name.
                setText(
                    R.id.tvNewsProduct,
                    if (item.type != 3) itemList[0].itemName else item.body.leaseDetail?.address
                )
                setText(R.id.tvNewsType, getTypeLabel(item.type))
                setText(R.id.tvNewsProductInfo, buildProductInfo(item.type, item.body.leaseDetail))
            } else {
                setText(R.id.tvNewsProduct, "")
                setText(R.id.tvNewsType, "")
                setText(R.id.tvNewsProductInfo, "")
            }
            // Day grouping, gap and avatar handling are the same as in bindComment.
            val isNewDay = isNewDay(prevItem, item)
            setGone(R.id.tvNewsDay, !isNewDay)
            setGone(R.id.viewTopGap, layoutPosition == 0 || !isNewDay)
            Glide.with(view.context)
                .load(AvatarUtils.resolveAvatar(item.body.avatar))
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.common_icon_avatar_default)
                        .error(R.drawable.common_icon_avatar_default)
                )
                .into(getView<ImageView>(R.id.cvNewsHead))
        }
    }
}
