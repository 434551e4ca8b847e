/*
 * Lists lottery prizes. Glide loads each prizePic into the row image, and prizeName goes into the
 * text view with id tv_logistics_copy.
 */
package com.zallezo.theflash.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.zallezo.theflash.mine.bean.LotteryBean
import com.zallezo.theflash.power.R

class LotteryAdapter: BaseQuickAdapter<LotteryBean, BaseViewHolder>(R.layout.power_adapter_lottery) {

    override fun convert(holder: BaseViewHolder, item: LotteryBean) {
        Glide.with(context).load(item.prizePic).into(holder.getView<ImageView>(R.id.iv_lottery))
        holder.setText(R.id.tv_logistics_copy,item.prizeName)
    }
}
