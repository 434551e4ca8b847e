/*
 * Binds one rent-listing card per RentGlobalPublish. convert sizes the card to the screen, loads
 * the publisher avatar, picks a title, fills up to two lease item lines and the price, then shows
 * a capped comment count. Taps on the views registered in init go to the adapter's child click
 * listener, so the host decides what each tap does.
 */
package com.zallezo.theflash.mine.adapter

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zallezo.theflash.common.utils.AvatarUtils
import com.zallezo.theflash.mine.bean.RentGlobalPublish
import com.zallezo.theflash.mine.util.StringUtils
import com.zallezo.theflash.power.R
import com.blankj.utilcode.util.SizeUtils

class RentMapRentingAdapter:
    BaseQuickAdapter<RentGlobalPublish, BaseViewHolder>(
        R.layout.power_adapter_rent_map_renting_card,
    ) {

    init {
        // Registering these ids sends taps on them to the adapter's child click callback; a view
        // not listed here gets no such callback.
        addChildClickViewIds(R.id.rentPublishMessage,R.id.rentPublishRent,R.id.rentNavigation,R.id.rentPublishLayout,R.id.rentPublishSubTitle,R.id.rentPublishAvatar,R.id.rentPublishTitle)
    }

    override fun convert(holder: BaseViewHolder, item: RentGlobalPublish) {
        // The cast below is forced, so binding throws if the item view's context is not an
        // Activity.
        val dm = DisplayMetrics()
        (holder.itemView.context as? Activity)!!.windowManager.defaultDisplay.getMetrics(dm)
        // Each card is the screen width less 48dp, e.g. 1080px on a 3x display gives 1080 - 144 =
        // 936px.
        holder.getView<View>(R.id.rentPublishLayout).layoutParams.width = dm.widthPixels - SizeUtils.dp2px(48f)
        Glide.with(holder.itemView.context).load(AvatarUtils.resolveAvatar(item.publisherAvatar, 0L)).apply(
            RequestOptions().placeholder(R.drawable.power_article_placeholder).error(R.drawable.power_article_placeholder)
        ).into(holder.getView<ImageView>(R.id.rentPublishAvatar))

        holder.getView<View>(R.id.rentPublishAuthentication).visibility =  if (item.lanV == true) View.VISIBLE else View.GONE
        // For lanV publishers the first tag's name is used, falling back to publisherName when
        // that tag has no name; other publishers always show publisherName.
        val title = if (item.lanV == true && !item.tags.isNullOrEmpty()) item.tags?.get(0)?.tagName?:item.publisherName else item.publisherName

        holder.setText(R.id.rentPublishTitle, title)
        holder.setText(R.id.rentPublishSubTitle, holder.itemView.resources.getString(R.string.power_rent_subtitle,
            StringUtils.formatDistance(item.distance),item.address))
        holder.setVisible(R.id.rentLanvRightsDesc,item.lanV == true)
        // These four fields are cleared first because cards are recycled; without this, an item
        // with fewer lease entries would keep text from the item bound before it.
        holder.setText(R.id.rentPublishGoods, "")
        holder.setText(R.id.rentPublishPowerContent, "")
        holder.setText(R.id.rentPublishPowerWhiteNum, "")
        holder.setText(R.id.rentPublishPowerBlackNum, "")
        if ((item.leaseInfo?.itemList?.size?:0) >= 1){
            holder.setText(R.id.rentPublishGoods, item.leaseInfo?.itemList?.get(0)?.itemName)
            holder.setText(
                R.id.rentPublishPowerContent, holder.itemView.resources.getString(R.string.power_rent_lease_status,
                    item.leaseInfo?.itemList?.get(0)?.itemPower,item.leaseInfo?.itemList?.get(0)?.itemCapacity))

            // The colour/availability lines need at least two entries: with exactly one entry the
            // goods and power lines are set, but both number lines stay empty.
            if ((item.leaseInfo?.itemList?.size?:0) >= 2){
                holder.setText(
                    R.id.rentPublishPowerWhiteNum, holder.itemView.resources.getString(R.string.power_rent_lease_info,
                        item.leaseInfo?.itemList?.get(0)?.itemColor,item.leaseInfo?.itemList?.get(0)?.availableNum))
                holder.setText(
                    R.id.rentPublishPowerBlackNum, holder.itemView.resources.getString(R.string.power_rent_lease_info,
                        item.leaseInfo?.itemList?.get(1)?.itemColor,item.leaseInfo?.itemList?.get(1)?.availableNum))
            }

        }
        // A missing lease amount is formatted as 0.
        holder.setText(R.id.rentPublishPowerPrice, StringUtils.formatAmount(item.leaseInfo?.leaseAmount?:0L))

        holder.setText(R.id.rentMessageNum, formatCommentCount(holder.itemView.context,item.commentNum?:0))
    }
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        hasEmptyView()
    }
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        hasEmptyView()
    }

    /**
     * Maps 0 to the "none" string resource, 1 to 99 to the number itself, and anything above, e.g.
     * 150, to "99+".
     */
    private fun formatCommentCount(context: Context, total:Int): String {
        return when{
            total == 0 -> {context.getString(R.string.power_rent_message_none)}
            total <= 99 -> {total.toString()}
            else -> { "99+" }
        }
    }

}
