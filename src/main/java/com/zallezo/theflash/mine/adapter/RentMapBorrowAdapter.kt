/*
 * Renders rent map cards for borrow offers from RentGlobalPublish items. Each card is sized to the
 * screen width less 48dp and shows the publisher avatar through Glide, a badge and tag title when
 * lanV is true, and a distance and address subtitle. It also shows lease item details from
 * leaseInfo and a comment count capped at 99+. The listed child views report taps through the base
 * adapter's child click listener.
 */
package com.zallezo.theflash.mine.adapter

import android.annotation.SuppressLint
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

/**
 * Description: Rent Map Borrow
 */
class RentMapBorrowAdapter : BaseQuickAdapter<RentGlobalPublish, BaseViewHolder>(R.layout.power_adapter_rent_map_borrow_card) {

    /**
     * Each of these ids fires the child click listener, so the host can tell message, rent,
     * navigation, layout, subtitle, avatar and title taps apart by view id.
     */
    init {
        addChildClickViewIds(
            R.id.rentPublishMessage,
            R.id.rentPublishRent,
            R.id.rentNavigation,
            R.id.rentPublishLayout,
            R.id.rentPublishSubTitle,
            R.id.rentPublishAvatar,
            R.id.rentPublishTitle
        )
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        hasEmptyView()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: RentGlobalPublish) {
        // Precondition: the item view's context must be an Activity, because the !! throws a
        // NullPointerException for any other context.
        val displayMetrics = DisplayMetrics()
        (if (holder.itemView.context is Activity) holder.itemView.context as Activity else null)!!.windowManager.defaultDisplay.getMetrics(
            displayMetrics
        )
        val layoutParams = holder.getView<View>(R.id.rentPublishLayout).layoutParams
        // Card width is the screen width minus 48dp; for example, a 1080px screen at density 3
        // gives 1080 - 144 = 936px.
        layoutParams.width = displayMetrics.widthPixels - SizeUtils.dp2px(48F)

        // The avatar value goes through AvatarUtils.resolveAvatar with 0L, and the same
        // placeholder drawable shows while loading and on error.
        Glide.with(holder.itemView.context).load(
            AvatarUtils.resolveAvatar(
                item.publisherAvatar,
                0L
            )
        ).apply(
            RequestOptions()
                .placeholder(R.drawable.power_article_placeholder)
                .error(R.drawable.power_article_placeholder)
        ).into(holder.getView<ImageView>(R.id.rentPublishAvatar))
        // lanV is nullable, so only true shows the badge; null or false sets GONE, and the badge
        // then takes no space.
        holder.getView<View>(R.id.rentPublishAuthentication).visibility =
            if (item.lanV == true) View.VISIBLE else View.GONE

        // The title is the first tag's tagName only when lanV is true and tags is non-empty. A
        // null tag or tagName, lanV not true, or null or empty tags all fall back to
        // publisherName. For example, tags [Shop] with lanV true gives Shop, and with lanV false
        // gives publisherName.
        holder.setText(
            R.id.rentPublishTitle,
            item.tags?.takeIf { item.lanV == true && it.size > 0 }
                ?.let { it[0]?.tagName ?: item.publisherName }
                ?: item.publisherName
        )

        // The subtitle fills power_rent_subtitle with the formatted distance, then the address.
        holder.setText(
            R.id.rentPublishSubTitle,
            holder.itemView.resources.getString(
                R.string.power_rent_subtitle,
                StringUtils.formatDistance(item.distance),
                item.address
            )
        )
        // The goods and power texts are set only when itemList has at least one entry; otherwise
        // those views are cleared.
        if (item.leaseInfo?.itemList?.size ?: 0 >= 1) {
            // Entry 0 supplies the goods name and the power and capacity line.
            holder.setText(R.id.rentPublishGoods, item.leaseInfo?.itemList?.get(0)?.itemName)
            holder.setText(
                R.id.rentPublishPowerContent,
                holder.itemView.resources.getString(
                    R.string.power_rent_lease_status,
                    item.leaseInfo?.itemList?.get(0)?.itemPower,
                    item.leaseInfo?.itemList?.get(0)?.itemCapacity
                )
            )
            // With two or more entries, entries 0 and 1 fill the two colour and availability
            // lines; entries past index 1 are never shown.
            if (item.leaseInfo?.itemList?.size ?: 0 >= 2) {
                holder.setText(
                    R.id.rentPublishPowerWhiteNum,
                    holder.itemView.resources.getString(
                        R.string.power_rent_lease_info,
                        item.leaseInfo?.itemList?.get(0)?.itemColor,
                        item.leaseInfo?.itemList?.get(0)?.availableNum
                    )
                )
                holder.setText(
                    R.id.rentPublishPowerBlackNum,
                    holder.itemView.resources.getString(
                        R.string.power_rent_lease_info,
                        item.leaseInfo?.itemList?.get(1)?.itemColor,
                        item.leaseInfo?.itemList?.get(1)?.availableNum
                    )
                )
            } else {
                // Holders are recycled, so these views are blanked explicitly; otherwise they
                // would keep the previous item's text.
                holder.setText(R.id.rentPublishPowerWhiteNum, "")
                holder.setText(R.id.rentPublishPowerBlackNum, "")
            }
        } else {
            holder.setText(R.id.rentPublishGoods, "")
            holder.setText(R.id.rentPublishPowerContent, "")
            holder.setText(R.id.rentPublishPowerWhiteNum, "")
            holder.setText(R.id.rentPublishPowerBlackNum, "")
        }
        // A null commentNum counts as 0 and shows the "none" string.
        holder.setText(
            R.id.rentMessageNum,
            formatCommentCount(
                holder.itemView.context,
                item.commentNum?.toInt() ?: 0
            )
        )
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        hasEmptyView()
    }

    /**
     * A count of 0 gives the power_rent_message_none string, 1 to 99 the number itself, and 100 or
     * more "99+". For example, 42 gives "42" and 150 gives "99+". Negative counts take the <= 99
     * branch and print unchanged.
     */
    private fun formatCommentCount(context: Context, count: Int): String {
        return when {
            count == 0 -> context.getString(R.string.power_rent_message_none)
            count <= 99 -> "$count"
            else -> "99+"
        }
    }
}
