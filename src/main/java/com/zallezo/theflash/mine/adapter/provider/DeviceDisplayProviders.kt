package com.zallezo.theflash.mine.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zallezo.theflash.mine.adapter.DeviceListAdapter
import com.zallezo.theflash.mine.bean.DeviceListBean
import com.zallezo.theflash.power.R

/** The full device row (view type 1): device info and the USB/AC/DC buttons. */
class DeviceDisplayOneProvider(private val adapter: DeviceListAdapter) : BaseItemProvider<DeviceListBean>() {
    override val itemViewType = 1
    override val layoutId = R.layout.power_adapter_device_list_item

    override fun convert(helper: BaseViewHolder, item: DeviceListBean) {
        adapter.bindDeviceInfo(helper, item)
        adapter.bindPowerButtons(helper, item)
    }
}

/** The compact device row (view type 2): device info only. */
class DeviceDisplayTwoProvider(private val adapter: DeviceListAdapter) : BaseItemProvider<DeviceListBean>() {
    override val itemViewType = 2
    override val layoutId = R.layout.power_adapter_device_two

    override fun convert(helper: BaseViewHolder, item: DeviceListBean) = adapter.bindDeviceInfo(helper, item)
}
