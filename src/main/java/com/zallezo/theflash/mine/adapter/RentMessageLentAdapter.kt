/*
 * Binds one row of a multi-type leave-message list for RentGlobalPublish items, showing the
 * publisher avatar and title, distance and address, the first leased item's name and specs, up to
 * two colour-and-stock labels, and a start/end time range. convert does all the binding, while the
 * private helpers read the same itemList and keep label text apart from label visibility, so text
 * is filled first and visibility is then set by stock alone. Taps on the navigation icon go to the
 * optional listener together with the row's position.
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
 * Provider for one view type inside a multi-type list; with a null listener, navigation taps do
 * nothing.
 */
class RentMessageLentAdapter(private val listener: RentChildMessageListener?) : BaseItemProvider<ILeaveMessage>() {
    init {
        addChildClickViewIds(R.id.tv_rent_navigation)
    }

    override val itemViewType = ILeaveMessage.typeThree
    override val layoutId = R.layout.power_adapter_rent_message_lent

    /**
     * Label two counts as in stock only when a second entry exists and its availableNum, with null
     * counted as 0, is above 0; counts [3, 0] hide it.
     */
    private fun hasSecondDeviceStock(list: List<DeviceInfo>?): Boolean {
        if (list.isNullOrEmpty() || list.size <= 1) return false
        return (list[1].availableNum ?: 0) > 0
    }

    /**
     * Returns both texts only for lists of two or more entries, each as colour, count and the 台
     * suffix, so Red with 3 gives Red3台; entries after the second are ignored.
     */
    private fun buildDeviceLabels(list: List<DeviceInfo>?): Pair<String, String>? {
        if (list.isNullOrEmpty() || list.size <= 1) return null
        val firstInfo = list[0]
        val secondInfo = list[1]
        return Pair(
            "${firstInfo.itemColor}${firstInfo.availableNum}台",
            "${secondInfo.itemColor}${secondInfo.availableNum}台"
        )
    }

    private fun hasFirstDeviceStock(list: List<DeviceInfo>?): Boolean {
        if (list.isNullOrEmpty() || list.size <= 0) return false
        return (list[0].availableNum ?: 0) > 0
    }

    override fun convert(helper: BaseViewHolder, item: ILeaveMessage) {
        if (item !is RentGlobalPublish) return
        val ivHead = helper.getView<ImageView>(R.id.iv_head)
        Glide.with(helper.itemView.context)
            .load(AvatarUtils.resolveAvatar(item.publisherAvatar, 0L))
            .apply(RequestOptions().placeholder(R.drawable.power_article_placeholder).error(R.drawable.power_article_placeholder))
            .into(ivHead)
        // The title is the first tag's name only when lanV is true and tags is non-empty;
        // otherwise, or when that name is null, publisherName is used.
        val rentTitle = item.tags?.takeIf { item.lanV == true && it.isNotEmpty() }?.get(0)?.tagName ?: item.publisherName
        helper.setText(R.id.tv_rent_title, rentTitle)
        helper.setText(R.id.tv_rent_sub_title, helper.itemView.resources.getString(R.string.power_rent_subtitle, StringUtils.formatDistance(item.distance),item.address))
        var itemCount = item.leaseInfo?.itemList?.size?:0
        if (itemCount >= 1) {
            helper.setText(R.id.rent_power_name,item.leaseInfo?.itemList?.get(0)?.itemName)
            helper.setText(R.id.rentPublishPowerContent,helper.itemView.resources.getString(R.string.power_rent_lease_status,item.leaseInfo?.itemList?.get(0)?.itemPower,item.leaseInfo?.itemList?.get(0)?.itemCapacity))
        }
        // With fewer than two entries the helper returns null, and only label one gets text from
        // the first entry, if there is one; with an empty list both labels keep their earlier text
        // but are hidden below.
        buildDeviceLabels(item.leaseInfo?.itemList)?.let { (labelOne, labelTwo) ->
            helper.setText(R.id.tv_label_one, labelOne)
            helper.setText(R.id.tv_label_two, labelTwo)
        } ?: item.leaseInfo?.itemList?.getOrNull(0)?.let { first ->
            helper.setText(R.id.tv_label_one, "${first.itemColor}${first.availableNum}台")
        }
        helper.setGone(R.id.tv_label_one, !hasFirstDeviceStock(item.leaseInfo?.itemList))
        helper.setGone(R.id.tv_label_two, !hasSecondDeviceStock(item.leaseInfo?.itemList))
        helper.setGone(R.id.tv_lan_v, item.lanV == false)
        val start = TimeUtils.parseDateTime(item.startTime)
        val end = TimeUtils.parseDateTime(item.endTime)
        // One flag drives both dates, so start and end share one year mode when isNextYear is true
        // for either time.
        val isNext = TimeUtils.isNextYear(item.startTime) || TimeUtils.isNextYear(item.endTime)
        helper.setText(R.id.tv_start, "${TimeUtils.formatDateVariant(isNext, start)} ${TimeUtils.formatTime(start)}")
        helper.setText(R.id.tv_end, "${TimeUtils.formatDateAdaptive(isNext, end)} ${TimeUtils.formatTime(end)}")
        // The position is read from absoluteAdapterPosition when the tap happens, not when the row
        // is bound.
        helper.getView<ImageView>(R.id.tv_rent_navigation).setDebouncedClickListener {
            listener?.onGlobalPublishClick(item,helper.absoluteAdapterPosition)
        }
    }
}
