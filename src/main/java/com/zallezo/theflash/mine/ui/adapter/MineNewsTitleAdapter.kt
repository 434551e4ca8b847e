package com.zallezo.theflash.mine.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zallezo.theflash.mine.R
import com.zallezo.theflash.mine.data.bean.NewsType
import com.zallezo.theflash.mine.data.bean.NewsTypeBean

class MineNewsTitleAdapter : BaseQuickAdapter<NewsTypeBean, BaseViewHolder>(
    R.layout.power_adapter_mine_news_title
) {
    /**
     * These flags are changed only by the show and hide methods, and each change rebinds every
     * tab.
     */
    private var rentRead: Boolean = false
    private var tripRead: Boolean = false

    /**
     * The device tab is selected until setSelectedType is called.
     */
    private var selectedType: NewsType = NewsType.DEVICE


    fun showRentRedDot() {
        rentRead = false
        notifyDataSetChanged()
    }

    fun hideRentRedDot() {
        rentRead = true
        notifyDataSetChanged()
    }

    fun showTripRedDot() {
        tripRead = false
        notifyDataSetChanged()
    }

    fun hideTripRedDot() {
        tripRead = true
        notifyDataSetChanged()
    }


    fun setSelectedType(type: NewsType) {
        selectedType = type
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: NewsTypeBean) {

        holder.setText(R.id.tv_title,item.title)

        // 设置选中状态
        val selected = item.type == selectedType
        // Only the tab whose type equals selectedType gets the dark text color.
        holder.setTextColorRes(
            R.id.tv_title,
            if (selected) R.color.color_24292B else R.color.color_9da2a5
        )

        // 红点：设备消息始终隐藏，租赁/出行消息按各自状态隐藏
        val hideRed = item.type == NewsType.DEVICE ||
                item.type == NewsType.RENT && !rentRead ||
                item.type == NewsType.TRIP && !tripRead
        holder.setGone(R.id.iv_red, hideRed)
    }
}
