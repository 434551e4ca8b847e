/*
 * Shows won prizes with the prize name, the prize picture and an award badge. The action button
 * and subtitle switch on whether the order is confirmed, and button taps reach the child-click
 * listener.
 */
package com.zallezo.theflash.mine.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.zallezo.theflash.mine.R
import com.zallezo.theflash.mine.data.bean.Prize

class MinePrizeAdapter : BaseQuickAdapter<Prize, BaseViewHolder>(R.layout.item_rv_my_prize) {
    init {
        addChildClickViewIds(R.id.tv_action )
    }
    override fun convert(holder: BaseViewHolder, item: Prize) {
        holder.getView<TextView>(R.id.tv_title).text = item.prizeName
        Glide.with(holder.itemView).load(item.prizePic)
            .into(holder.itemView.findViewById(R.id.iv_image))
        Glide.with(holder.itemView).load(item.awardPic)
            .into(holder.itemView.findViewById(R.id.iv_image_bage))
        // Confirmed orders show 查看详情 with a note to wait for delivery. Others show 立即兑奖 with a
        // note that prizes not claimed before the event ends are forfeited.
        holder.getView<TextView>(R.id.tv_action).text = if (item.isConfirmOrder) "查看详情" else "立即兑奖"
        holder.getView<TextView>(R.id.tv_subtitle).text =  if (item.isConfirmOrder) "请耐心等待奖品送达" else "活动结束前未兑换视为自动放弃"
    }
}
