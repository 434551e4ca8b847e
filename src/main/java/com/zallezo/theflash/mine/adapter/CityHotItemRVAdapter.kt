/*
 * Shows each CityBean's name in a hot-city header item. The list is copied at construction, so
 * later changes to cityList, or assigning a new list to it, do not reach the adapter.
 */
package com.zallezo.theflash.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zallezo.theflash.mine.bean.CityBean
import com.zallezo.theflash.power.R

class CityHotItemRVAdapter(var cityList: List<CityBean>) :
    BaseQuickAdapter<CityBean, BaseViewHolder>(R.layout.power_widget_city_header_item, cityList.toMutableList()) {

    override fun convert(helper: BaseViewHolder, item: CityBean) {
        helper.setText(R.id.tv_hot_city, item.cityName)
    }

}
