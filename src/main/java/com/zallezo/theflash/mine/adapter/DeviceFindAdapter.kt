/*
 * Lists scanned Bluetooth devices, one row per ScanBleBean. Each row shows the icon and name from
 * the item's configProductInfoBean. Taps on each row's add button go to the adapter's child-click
 * listener.
 */
package com.zallezo.theflash.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.zallezo.theflash.mine.data.bean.ScanBleBean
import com.zallezo.theflash.power.R

class DeviceFindAdapter(var scanBleList: MutableList<ScanBleBean>) :
    BaseQuickAdapter<ScanBleBean, BaseViewHolder>(R.layout.power_adapter_find_device, scanBleList) {

    init {
        // With tvAddDevice registered, an item-child-click listener set on this adapter gets taps
        // on that button together with the row position.
        addChildClickViewIds(R.id.tvAddDevice)
    }

    override fun convert(holder: BaseViewHolder, item: ScanBleBean) {
        // Rows whose configProductInfoBean is null get their icon and name cleared here.
        item.configProductInfoBean?.let { bean ->
            Glide.with(context).load(bean.icon).into(holder.getView<ImageView>(R.id.ivDeviceIcon))
            holder.setText(R.id.tvDeviceName, bean.name)
        } ?: run {
            // Rows are recycled, so a reused row could still be showing or loading the previous
            // device's icon until its Glide request is cleared.
            Glide.with(context).clear(holder.getView<ImageView>(R.id.ivDeviceIcon))
            holder.setText(R.id.tvDeviceName, "")
        }
    }
}
