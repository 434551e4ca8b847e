/*
 * Draws a row of rent-type tabs, each a third of the screen width less 32dp. The tab whose type
 * equals selectedType gets a dark title color and a position-shaped highlight background.
 * Selection changes from outside through setSelectedType, which redraws every tab.
 */
package com.zallezo.theflash.mine.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zallezo.theflash.mine.bean.RentTypeBean
import com.zallezo.theflash.power.R
import com.zallezo.utils.ScreenUtil
import com.blankj.utilcode.util.SizeUtils

class RentPublishAdapter : BaseQuickAdapter<RentTypeBean, BaseViewHolder>(R.layout.power_adapter_rent_publish) {
    /**
     * Holds the type value, not the position, of the highlighted tab; starts at 1.
     */
    private var selectedType = 1

    override fun convert(holder: BaseViewHolder, item: RentTypeBean) {

        holder.setText(R.id.tv_title, item.title)
        holder.setTextColorRes(R.id.tv_title, if (item.type == selectedType) R.color.color_24292B else R.color.power_color_9924292B)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        // When selected, positions 0, 1 and 2 use left, center and right shaped backgrounds; any
        // other position never gets one.
        when (holder.bindingAdapterPosition) {
            0 -> {
                val itemLayoutDrawable = if (selectedType == item.type) ContextCompat.getDrawable(context, R.drawable.power_rent_title_left) else null
                tvTitle.background = itemLayoutDrawable
            }

            1 -> {
                val itemLayoutDrawable = if (selectedType == item.type) ContextCompat.getDrawable(context, R.drawable.power_rent_title_center) else null
                tvTitle.background = itemLayoutDrawable
            }

            2 -> {
                val itemLayoutDrawable = if (selectedType == item.type) ContextCompat.getDrawable(context, R.drawable.power_rent_title_right) else null
                tvTitle.background = itemLayoutDrawable
            }

            else -> tvTitle.background = null
        }

        val layoutParams: ViewGroup.LayoutParams = tvTitle.layoutParams
        // For example, a 1080px screen at density 3 gives (1080 - 96) / 3 = 328px per tab.
        layoutParams.width = ((ScreenUtil.getScreenWidth() - SizeUtils.dp2px(32f)) / 3f).toInt()
        tvTitle.layoutParams = layoutParams
    }

    fun setSelectedType(selected: Int) {
        this.selectedType = selected
        notifyDataSetChanged()
    }

}
