/*
 * Binds each PidBean to a device row: Glide loads its picture URL into the row's image view,
 * showing a stock device drawable until the image arrives, and the name fills the text view.
 */
package com.zallezo.theflash.mine.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.zallezo.theflash.common.bean.PidBean
import com.zallezo.theflash.power.R

class ManualAddDeviceListAdapter : BaseQuickAdapter<PidBean, BaseViewHolder>(R.layout.power_item_manual_add_device) {

    init {
        // Taps on the row root are reported through the child click listener, not the item click
        // listener.
        addChildClickViewIds(R.id.ll_root)
    }

    override fun convert(holder: BaseViewHolder, item: PidBean) {
        Glide
            .with(context)
            .load(item.pidPicUrl)
            .placeholder(R.drawable.control_device)
            .into(holder.getView<ImageView>(R.id.iv_device))
        holder.setText(R.id.device_name, item.pidName)
    }
}
