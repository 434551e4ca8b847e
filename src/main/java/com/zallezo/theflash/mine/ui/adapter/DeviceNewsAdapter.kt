/*
 * Renders device news rows grouped by day. Each row shows the title, the content, a fixed device
 * icon, a day label and the time of day. The day label and a top gap appear only on the first row
 * of each day. Grouping compares the label of a row with the one above it, so items must already
 * be ordered by creation time for each day to stay together.
 */
package com.zallezo.theflash.mine.ui.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zallezo.theflash.mine.R
import com.zallezo.theflash.mine.data.bean.NewsBean
import com.blankj.utilcode.util.TimeUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DeviceNewsAdapter :
    BaseQuickAdapter<NewsBean, BaseViewHolder>(R.layout.mine_item_rv_news), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: NewsBean) {
        holder.setText(R.id.tvNewsTitle, item.title)
        holder.setText(R.id.tvNewsDesc, item.content)
        holder.setImageResource(R.id.ivNewsHead, R.drawable.common_control_device)

        // isNewDay compares the day labels of neighbouring rows' creation times.
        item.createDay = formatDayLabel(item.createTime)
        holder.setText(R.id.tvNewsDay, item.createDay)
        holder.setText(R.id.tvNewsTime, extractTimeOfDay(item.createTime))

        holder.setGone(R.id.tvNewsDay, !isNewDay(holder.layoutPosition))

        // Row 0 hides the gap even though it starts a day, so the list has no leading space.
        holder.setGone(
            R.id.viewTopGap,
            holder.layoutPosition == 0 || !isNewDay(holder.layoutPosition)
        )
    }

    /**
     * Returns 今天 for today and 昨天 when the yyyy:MM:dd form matches yesterday's. Any other day gets
     * month and day, such as 3月7日. Null or empty input gives an empty string.
     */
    fun formatDayLabel(time: String?): String {
        val timeText: String = if (!TextUtils.isEmpty(time)) {
            val date = TimeUtils.string2Millis(time)
            val sdf = SimpleDateFormat("yyyy:MM:dd")
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, -1)
            val yesterDate = Date(calendar.timeInMillis)
            val yesterText = sdf.format(yesterDate)

            if (TimeUtils.isToday(date)) {
                "今天"
            } else if (yesterText == sdf.format(Date(date))) {
                "昨天"
            } else {
                SimpleDateFormat("M月d日").format(Date(date))
            }
        } else ""
        return timeText
    }

    /**
     * For text made of a day part, a space and a time part, this returns the time part. Text with
     * no space gives an empty string.
     */
    private fun extractTimeOfDay(isoDateTimeString: String?): String =
        if (isoDateTimeString.isNullOrEmpty() || !isoDateTimeString.contains(" ")) ""
        else isoDateTimeString.split(" ")[1]

    /**
     * Both labels are recomputed on every call, and convert calls this twice per bind.
     */
    private fun isNewDay(position: Int): Boolean =
        position == 0 || formatDayLabel(getItem(position).createTime) != formatDayLabel(getItem(position - 1).createTime)
}
