/*
 * Renders the rent-type title tabs, highlighting the one whose type equals selectedType with dark
 * text, an 18sp fake-bold font and a visible underline.
 */
package com.zallezo.theflash.mine.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zallezo.theflash.mine.bean.RentTypeBean
import com.zallezo.theflash.power.R

class RentMapTitleAdapter:
    BaseQuickAdapter<RentTypeBean, BaseViewHolder>(
        R.layout.power_adapter_rent_map_title,
    ) {

    /**
     * Type 1 is selected until setSelectedType is called.
     */
    private var selectedType = 1

    override fun convert(holder: BaseViewHolder, item: RentTypeBean) {
        holder.setText(R.id.tv_title, item.title)
        holder.setTextColorRes(R.id.tv_title,if (item.type == selectedType) R.color.color_24292B else R.color.color_9da2a5)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        tvTitle.textSize = if (item.type == selectedType) 18f else 14f
        tvTitle.paint.isFakeBoldText = item.type == selectedType
        holder.setGone(R.id.view_line, item.type != selectedType)
    }

    fun setSelectedType(type: Int) {
        selectedType = type
        // Every row is rebound so the old tab loses its highlight as well as the new one gaining
        // it.
        notifyDataSetChanged()
    }

}
