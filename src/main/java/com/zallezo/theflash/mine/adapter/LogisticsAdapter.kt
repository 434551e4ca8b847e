/*
 * Draws a vertical logistics timeline with status, time and description per row. Position 0 is
 * highlighted: dark text, a dark dot and no top connector. Later rows are grey with a light dot.
 * The last row hides its bottom connector, so a single entry hides both connectors.
 */
package com.zallezo.theflash.mine.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zallezo.theflash.mine.bean.LogisticsData
import com.zallezo.theflash.power.R
import com.blankj.utilcode.util.SizeUtils
import java.text.SimpleDateFormat
import java.util.Locale

class LogisticsAdapter : BaseQuickAdapter<LogisticsData, BaseViewHolder>(R.layout.power_adapter_logistics) {
    /**
     * Rewrites time from the full year-month-day with seconds pattern to month.day plus hours and
     * minutes. This drops the year and seconds and the leading zeros on month and day. Null or
     * blank input returns null, which clears the text view. Input that does not match the pattern
     * makes parse throw.
     */
    private fun formatTime(time: String?): String? {
        if(time.isNullOrBlank()){
            return null
        }
        val timeDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time)
        return SimpleDateFormat("M.d HH:mm", Locale.getDefault()).format(timeDate)
    }
    override fun convert(holder: BaseViewHolder, item: LogisticsData) {
        // The first position is treated as the latest entry and drives every highlight choice
        // below.
        val isFirst = holder.bindingAdapterPosition == 0
        holder.setText(R.id.tv_logistics_state,item.status)
        holder.setText(R.id.tv_logistics_time,formatTime(item.ftime))
        holder.setText(R.id.tv_logistics_desc,item.context)
        holder.setGone(R.id.view_top,isFirst)
        // Comparing against itemCount-1 hides the bottom connector only on the final row.
        holder.setGone(R.id.view_bottom,itemCount-1 == holder.bindingAdapterPosition)
        holder.setTextColorRes(R.id.tv_logistics_state,if(isFirst) R.color.color_24292B else R.color.power_color_9924292B)
        holder.setTextColorRes(R.id.tv_logistics_time,if(isFirst) R.color.color_24292B else R.color.power_color_9924292B)
        holder.setTextColorRes(R.id.tv_logistics_desc,if(isFirst) R.color.color_24292B else R.color.power_color_9924292B)
        holder.setBackgroundResource(R.id.iv_logistics_point,if(isFirst) R.drawable.power_shape_circle_24292b else R.drawable.power_shape_circle_e6e6e6)
        val pointView = holder.getView<ImageView>(R.id.iv_logistics_point)
        val pointLayoutParams = pointView.layoutParams as ConstraintLayout.LayoutParams
        // The dot is resized to 6dp on every bind, so a recycled row never keeps an older size.
        pointLayoutParams.width = SizeUtils.dp2px(if (isFirst) 6f else 6f)
        pointLayoutParams.height = SizeUtils.dp2px(if (isFirst) 6f else 6f)
        pointView.layoutParams = pointLayoutParams
    }
}
