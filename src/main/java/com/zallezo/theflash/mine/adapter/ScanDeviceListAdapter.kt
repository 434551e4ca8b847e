/*
 * Shows scanned BLE devices as rows with a Glide-loaded icon and a name, both taken from the
 * item's product info, and registers the row root for child-click callbacks.
 */
package com.zallezo.theflash.mine.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.zallezo.theflash.mine.data.bean.ScanBleBean
import com.zallezo.theflash.power.R

class ScanDeviceListAdapter :
    BaseQuickAdapter<ScanBleBean, BaseViewHolder>(R.layout.power_item_scan_ble) {


    init {
        // Clicks on ll_root arrive through the adapter's child-click listener rather than the item
        // click listener.
        addChildClickViewIds(R.id.ll_root)
    }

    override fun convert(holder: BaseViewHolder, item: ScanBleBean) {
        // Icon and name are set only when product info is present; otherwise the row's views are
        // cleared.
        val productInfo = item.configProductInfoBean
        if (productInfo != null) {
            Glide.with(context).load(productInfo.getIcon()).into(holder.getView<ImageView>(R.id.iv_icon))
            holder.setText(R.id.tv_name, productInfo.getName())
        } else {
            // Holders are recycled, so without clearing, a row with no product info could show the
            // previous row's icon or receive a pending load.
            Glide.with(context).clear(holder.getView<ImageView>(R.id.iv_icon))
            holder.setText(R.id.tv_name, "")
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }
}
