/*
 * Shows each appointment as a row with its prize name and prize picture. Glide loads the picture
 * into the row's image view.
 */
package com.zallezo.theflash.mine.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.zallezo.theflash.mine.R
import com.zallezo.theflash.mine.data.bean.Appointment

class MineAppointmentAdapter :
    BaseQuickAdapter<Appointment, BaseViewHolder>(R.layout.item_rv_my_appointment) {
    override fun convert(holder: BaseViewHolder, item: Appointment) {
        holder.getView<TextView>(R.id.tv_title).text = item.prizeName
        // Glide.with takes the item view, so the request follows the lifecycle of the host that
        // owns that view.
        Glide.with(holder.itemView).load(item.prizePic)
            .into(holder.itemView.findViewById(R.id.iv_image))
    }
}
