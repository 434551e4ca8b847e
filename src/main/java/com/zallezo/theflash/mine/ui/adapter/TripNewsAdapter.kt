/*
 * Shows a paged list of trip comment and reply notifications, one row per CommentsBean.
 * getDefItemViewType picks the row type from whether repliedContent is empty,
 * onCreateDefViewHolder builds the matching holder, and convert looks up the previous item in data
 * and passes it to that holder's bind method. Each bind stores a day label in createDay and shows
 * the day header only when that label differs from the previous row's, so rows from one day form a
 * group. Product text comes from buildProductInfo, which formats lease details by item type.
 */
package com.zallezo.theflash.mine.ui.adapter

import android.annotation.SuppressLint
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
import com.zallezo.theflash.mine.R
import com.zallezo.theflash.mine.data.bean.CommentsBean
import com.zallezo.theflash.mine.data.bean.LeaseDetail
import com.blankj.utilcode.util.TimeUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import com.zallezo.theflash.common.utils.TimeUtils as CommonTimeUtils

/**
 * LoadMoreModule adds the library's load-more footer support; this class keeps no paging state of
 * its own.
 */
class TripNewsAdapter : BaseQuickAdapter<CommentsBean, BaseViewHolder>(R.layout.mine_item_rv_trip_reply), LoadMoreModule {
    companion object {
        /**
         * Row types returned by getDefItemViewType: 1 for items without repliedContent, 2 for
         * items with it.
         */
        private const val TYPE_COMMENT = 1
        private const val TYPE_REPLY = 2

        // Label for the day of the given time: today, yesterday or "M月d日".
        private fun formatRelativeDay(sourceTime: String?): String {
            if (TextUtils.isEmpty(sourceTime)) {
                return ""
            }
            // Parsed with the library's default date-time pattern; the result feeds both the today
            // test and the yesterday compare below.
            val target = TimeUtils.string2Millis(sourceTime)
            // Yesterday is matched by comparing year-month-day strings rather than millis, so any
            // time on that calendar day matches.
            val format = SimpleDateFormat("yyyy:MM:dd")
            val calendar = Calendar.getInstance()
            // Calendar.add with -1 rolls back across month and year ends, e.g. 1 March gives the
            // last day of February.
            calendar.add(Calendar.DATE, -1)
            val yesterday: String = format.format(Date(calendar.timeInMillis))
            return when {
                TimeUtils.isToday(target) -> "今天"
                yesterday == format.format(Date(target)) -> "昨天"
                else -> SimpleDateFormat("M月d日").format(Date(target))
            }
        }

        /**
         * Uses the full date when the lease range reaches into the next year, otherwise month and
         * day only; formatEndTime applies the same rule to the end time.
         */
        private fun formatStartTime(isNextYear: Boolean, startDate: Long): String {
            return if (isNextYear) {
                CommonTimeUtils.formatFullDate(startDate)
            } else {
                CommonTimeUtils.formatMonthDay(startDate)
            }
        }

        private fun formatEndTime(isNextYear: Boolean, endDate: Long): String {
            return if (isNextYear) {
                CommonTimeUtils.formatFullDate(endDate)
            } else {
                CommonTimeUtils.formatMonthDay(endDate)
            }
        }

        private fun isDifferentDay(prev: CommentsBean?, current: CommentsBean): Boolean {
            // A null prev means the first row, which always counts as a new day so its header is
            // shown.
            if (prev == null) {
                return true
            }
            // Days are compared by label, so 09:00 and 21:00 today both give "今天" and count as the
            // same day.
            val differentDay: Boolean = formatRelativeDay(current.createdTime) != formatRelativeDay(prev.createdTime)
            return differentDay
        }

        /**
         * Returns an empty string for a null lease or a type other than 1, 2 or 3. Types 1 and 2
         * index the first item directly, so the binders here call it only after checking that
         * itemList is not empty.
         */
        fun buildProductInfo(type: Int?, leaseDetail: LeaseDetail?): String {
            if (leaseDetail == null) {
                return ""
            }
            return when (type) {
                1, 2 -> {
                    val leaseInfo = leaseDetail.leaseInfo
                    val list = leaseInfo.itemList
                    // With two or more items, the first item's power, capacity, colour and count
                    // are followed by the second item's colour and count, and any further items
                    // are dropped; e.g. 300W, 500Wh, 黑 with 2 and 白 with 1 give "300W | 500Wh |
                    // 黑2台 ｜ 白1台".
                    if (list.size >= 2){ "${list[0].itemPower+" | "+list[0].itemCapacity +" | "+list[0].itemColor+list[0].availableNum+"台"+" ｜ "+list[1].itemColor+list[1].availableNum+"台"}"} else {
                        "${list[0].itemPower+" | "+list[0].itemCapacity +" | "+list[0].itemColor+list[0].availableNum+"台"}"
                    }
                }
                3 -> {
                    val startDate = CommonTimeUtils.parseDateTime(leaseDetail.startTime)
                    val endDate = CommonTimeUtils.parseDateTime(leaseDetail.endTime)
                    // One flag drives both ends, so start and end use the same date format even if
                    // only one of them is in the next year; the result reads "<start date>
                    // <time>-<end date> <time>".
                    val isNextYear = CommonTimeUtils.isNextYear(leaseDetail.startTime) || CommonTimeUtils.isNextYear(leaseDetail.endTime)
                    "${formatStartTime(isNextYear, startDate)} ${CommonTimeUtils.formatTime(startDate)}-${formatEndTime(isNextYear, endDate)} ${CommonTimeUtils.formatTime(endDate)}"
                }
                else -> {
                    ""
                }
            }
        }
    }

    init {
        // Taps on content_layout go to the item-child click listener, not the item click listener.
        addChildClickViewIds(R.id.content_layout)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            TYPE_COMMENT -> {
                CommentViewHolder.create(parent)
            }
            TYPE_REPLY -> {
                ReplyViewHolder.create(parent)
            }
            else -> {
                // getDefItemViewType in this class returns only the two types above; any other
                // type falls back to the adapter's own layout.
                super.onCreateDefViewHolder(parent, viewType)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: CommentsBean) {
        // The previous row is read from data by layout position so the bind can tell whether this
        // row starts a new day; position 0 has no previous row.
        val prev = if (holder.layoutPosition == 0) {
            null
        } else {
            data[holder.layoutPosition - 1]
        }
        // Binding happens inside the holders; a holder of any other class gets no data here.
        when (holder) {
            is CommentViewHolder -> holder.bindComment(item, prev)
            is ReplyViewHolder -> holder.bindReply(item, prev)
        }
    }

    class CommentViewHolder(private val view: View) : BaseViewHolder(view) {
        @SuppressLint("CheckResult", "SetTextI18n")
        fun bindComment(item: CommentsBean, prev: CommentsBean?) {
            // isDifferentDay compares the day labels of neighbouring items' creation times.
            item.createDay = TripNewsAdapter.formatRelativeDay(item.createdTime)
            this.setText(R.id.tvNewsTitle, item.body.username)
            this.setText(R.id.tvNewsDesc, "${item.body.commentAction} ${item.body.timeTip}")
            this.setText(R.id.tvNewsDay, item.createDay)
            this.setText(R.id.tvNewsReply, item.body.content)
            // Product name and info are set only when the lease has at least one item, which also
            // keeps buildProductInfo from indexing an empty list; otherwise these views keep
            // whatever a recycled row last showed.
            item.body.leaseDetail?.let {
                it.leaseInfo?.itemList?.let {
                    if (it.size > 0) it else null
                }?.let {
                    this.setText(R.id.tvNewsProduct, it[0].itemName)
                    this.setText(R.id.tvNewsProductInfo, buildProductInfo(item.type, item.body.leaseDetail))
                }
            }
            // The day header shows only on the first row of each day, and the top gap is also
            // hidden on row 0 so the list starts without a gap.
            this.setGone(R.id.tvNewsDay, !isDifferentDay(prev, item))
            this.setGone(R.id.viewTopGap, layoutPosition == 0 || !isDifferentDay(prev, item))
            Glide.with(view.context).load(AvatarUtils.resolveAvatar(item.body.avatar)).apply(
                RequestOptions().placeholder(R.drawable.common_icon_avatar_default).error(R.drawable.common_icon_avatar_default)
            ).into(getView<ImageView>(R.id.cvNewsHead))
            // The cover loads only when bizShow is set; otherwise iv_cover is left as it was.
            item.body.lifeDetail?.bizShow?.let {
                Glide.with(view.context).load(it).apply(
                    RequestOptions().placeholder(R.drawable.common_icon_avatar_default).error(R.drawable.common_icon_avatar_default)
                ).into(getView<ImageView>(R.id.iv_cover))
            }
        }
        companion object {
            fun create(parent: ViewGroup): CommentViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.mine_item_rv_trip_reply, parent, false)
                return CommentViewHolder(view)
            }
        }
    }

    class ReplyViewHolder(
        private val view: View
    ) : BaseViewHolder(view) {
        @SuppressLint("CheckResult", "SetTextI18n")
        fun bindReply(item: CommentsBean, prev: CommentsBean?) {
            item.createDay = TripNewsAdapter.formatRelativeDay(item.createdTime)
            this.setText(R.id.tvNewsTitle, item.body.username)
            this.setText(R.id.tvNewsDesc, "${item.body.commentAction} ${item.body.timeTip}")
            this.setText(R.id.tvNewsDay, item.createDay)
            this.setText(R.id.tvNewsReply, item.body.content)
            // Reply rows also show the replied-to text, whose presence is what made
            // getDefItemViewType choose this type.
            this.setText(R.id.tvNewsContent, item.body.repliedContent)
            item.body.leaseDetail?.let {
                it.leaseInfo?.itemList?.let {
                    if (it.size > 0) it else null
                }?.let {
                    // For type 3 the address takes the place of the item name, matching the time
                    // range that buildProductInfo gives that type.
                    this.setText(
                        R.id.tvNewsProduct,
                        if (item.type == 3) item.body.leaseDetail?.address else it[0].itemName
                    )
                    this.setText(R.id.tvNewsProductInfo, buildProductInfo(item.type, item.body.leaseDetail))
                }
            }
            this.setGone(R.id.tvNewsDay, !isDifferentDay(prev, item))
            this.setGone(R.id.viewTopGap, layoutPosition == 0 || !isDifferentDay(prev, item))
            Glide.with(view.context).load(AvatarUtils.resolveAvatar(item.body.avatar)).apply(
                RequestOptions().placeholder(R.drawable.common_icon_avatar_default).error(R.drawable.common_icon_avatar_default)
            ).into(getView<ImageView>(R.id.cvNewsHead))
            item.body.lifeDetail?.bizShow?.let {
                Glide.with(view.context).load(it).apply(
                    RequestOptions().placeholder(R.drawable.common_icon_avatar_default).error(R.drawable.common_icon_avatar_default)
                ).into(getView<ImageView>(R.id.iv_cover))
            }
        }
        companion object {
            fun create(parent: ViewGroup): ReplyViewHolder {
                // Reply rows inflate mine_item_rv_trip_comment, which must hold every id bound in
                // bindReply, tvNewsContent included.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.mine_item_rv_trip_comment, parent, false)
                return ReplyViewHolder(view)
            }
        }
    }

    override fun getDefItemViewType(position: Int): Int {
        // Null or empty repliedContent gives a comment row; any text gives a reply row.
        return if (data[position].body.repliedContent.isNullOrEmpty()) {
            TYPE_COMMENT
        } else {
            TYPE_REPLY
        }
    }
}
