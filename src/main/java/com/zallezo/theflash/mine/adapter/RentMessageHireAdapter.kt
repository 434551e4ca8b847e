/*
 * Binds rows of view type typeTwo in the multi-type message list from a RentGlobalPublish. convert
 * fills the avatar, title, subtitle, the first device's name with its power and capacity, up to
 * two per-device labels, the badge, start and end times, and the lease amount. getDeviceSummary
 * builds the two label texts, and hasAvailableAt decides which labels stay visible. A tap on the
 * navigation view hands the item and its current adapter position to the optional listener.
 */
package com.zallezo.theflash.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zallezo.theflash.common.interf.ILeaveMessage
import com.zallezo.theflash.common.utils.AvatarUtils
import com.zallezo.theflash.common.utils.TimeUtils
import com.zallezo.theflash.mine.bean.DeviceInfo
import com.zallezo.theflash.mine.bean.RentGlobalPublish
import com.zallezo.theflash.mine.interf.RentChildMessageListener
import com.zallezo.theflash.mine.util.StringUtils
import com.zallezo.theflash.mine.widget.setDebouncedClickListener
import com.zallezo.theflash.power.R

/**
 *  求租信息
 */
class RentMessageHireAdapter(private val globalPublishListener: RentChildMessageListener?) :
    BaseItemProvider<ILeaveMessage>() {
    /**
     * This value must not clash with the view types of the other providers registered in the same
     * list.
     */
    private val messageType = ILeaveMessage.typeTwo

    init {
        // register the navigation view as a child click view
        addChildClickViewIds(R.id.tv_rent_navigation)
    }

    // item view type of this provider
    override val itemViewType: Int get() {
        return messageType
    }

    // layout resource of this provider
    override val layoutId: Int get() {
        return R.layout.power_adapter_rent_message_hire
    }

    override fun convert(helper: BaseViewHolder, item: ILeaveMessage) {
        if (item is RentGlobalPublish) {
            val iv = helper.getView<ImageView>(R.id.iv_head)
            Glide.with(helper.itemView.context)
                .load(AvatarUtils.resolveAvatar(item.publisherAvatar, 0L))
                .apply(
                    RequestOptions().placeholder(R.drawable.power_article_placeholder).error(
                        R.drawable.power_article_placeholder
                    )
                ).into(iv)
            // The title is the first tag's tagName only when lanV is true and that tag and name
            // are non-null; otherwise it is the publisher name.
            var yonghu = if (item.lanV == true) {
                val tagList = item.tags
                if (tagList.isNullOrEmpty()) {
                    item.publisherName
                } else {
                    tagList[0]?.tagName ?: item.publisherName
                }
            } else {
                item.publisherName
            }
            helper.setText(R.id.tv_rent_title, yonghu)
            val resources = helper.itemView.resources
            helper.setText(
                R.id.tv_rent_sub_title,
                resources.getString(
                    R.string.power_rent_subtitle,
                    StringUtils.formatDistance(item.distance),
                    item.address
                )
            )

            // The name and power text come only from the first device. With no devices, these
            // views are not set in this call.
            val size = item.leaseInfo?.itemList?.size ?: 0
            if (size >=1 ){
                helper.setText(R.id.rent_power_name,item.leaseInfo?.itemList?.get(0)?.itemName)
                val itemPower = item.leaseInfo?.itemList?.get(0)?.itemPower
                val itemCapacity = item.leaseInfo?.itemList?.get(0)?.itemCapacity
                // power_rent_lease_status takes itemPower and itemCapacity as its two format
                // arguments, in that order.
                helper.setText(R.id.rentPublishPowerContent, resources.getString(R.string.power_rent_lease_status,itemPower,itemCapacity))
            }

            // Both labels are set when at least two devices exist. With exactly one, only
            // tv_label_one is set; visibility is still decided below.
            getDeviceSummary(item.leaseInfo?.itemList)?.let { labels ->
                helper.setText(R.id.tv_label_one, labels.first)
                // setText returns the holder, so the elvis branch below runs only when
                // getDeviceSummary returns null. That means fewer than two devices, and then
                // tv_label_one is filled from the first device if one exists.
                helper.setText(R.id.tv_label_two, labels.second)
            } ?: item.leaseInfo?.itemList?.getOrNull(0)?.let { first ->
                helper.setText(R.id.tv_label_one, first.itemColor + first.availableNum + "台")
            }

            // Visibility follows availability, not list size. A label is hidden when its device is
            // missing or its availableNum is null or 0, so availableNum 0 on the second device
            // hides tv_label_two even though its text was set.
            helper.setGone(R.id.tv_label_one, !hasAvailableAt(item.leaseInfo?.itemList, 0))
            helper.setGone(R.id.tv_label_two, !hasAvailableAt(item.leaseInfo?.itemList, 1))
            helper.setGone(R.id.tv_lan_v, item.lanV == false)
            val startDate = TimeUtils.parseDateTime(item.startTime)
            val endDate = TimeUtils.parseDateTime(item.endTime)
            // True when either time passes isNextYear, so start and end share the same format
            // choice.
            val needYear = TimeUtils.isNextYear(item.startTime) || TimeUtils.isNextYear(item.endTime)

            helper.setText(
                R.id.tv_start,
                TimeUtils.formatDateVariant(needYear, startDate) + " " + TimeUtils.formatTime(startDate)
            )
            helper.setText(
                R.id.tv_end,
                TimeUtils.formatDateAdaptive(needYear, endDate) + " " + TimeUtils.formatTime(endDate)
            )
            // A missing lease or null leaseAmount is shown as formatAmount(0L).
            var price = item.leaseInfo?.leaseAmount ?:0L
            helper.setText(R.id.tv_rent_price, StringUtils.formatAmount(price))
            helper.getView<ImageView>(R.id.tv_rent_navigation)
                .setDebouncedClickListener {
                    // The position is read at click time, so it reflects where the row sits when
                    // tapped.
                    globalPublishListener?.onGlobalPublishClick(item, helper.absoluteAdapterPosition)
                }
        }
    }

    /**
     * For example, index 1 on a one-element list gives false, availableNum 3 gives true, and a
     * null availableNum counts as 0 and gives false.
     */
    private fun hasAvailableAt(items: List<DeviceInfo>?, index: Int): Boolean {
        return items?.getOrNull(index)?.let { (it.availableNum ?: 0) > 0 } ?: false
    }

    private fun getDeviceSummary(items: List<DeviceInfo>?): Pair<String, String>? {
        // At least two devices are required. Only items[0] and items[1] are used, each label being
        // the device's itemColor, then availableNum, then the unit suffix.
        if (items == null || items.size <= 1) return null
        val first = items[0]
        val second = items[1]
        return (first.itemColor + first.availableNum + "台") to
                (second.itemColor + second.availableNum + "台")
    }

}
