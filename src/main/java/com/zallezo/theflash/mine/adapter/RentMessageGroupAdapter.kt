/*
 * Binds rows of view type typeFour in the multi-type message list from a RentGlobalPublish. The
 * host adapter picks this provider by itemViewType, inflates layoutId and calls convert for each
 * row. convert fills the avatar, title, distance and address subtitle, the first device's need and
 * available counts, badge visibility, and start and end times. A tap on the navigation view passes
 * the item and its adapter position to the optional listener given in the constructor.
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
 * 租电公告
 */
class RentMessageGroupAdapter(private val globalPublishListener: RentChildMessageListener?) : BaseItemProvider<ILeaveMessage>() {
    /**
     * This value must differ from the view types of the other providers in the same list, because
     * the host adapter uses it to choose which provider binds a row.
     */
    private val messageType = ILeaveMessage.typeFour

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
        return R.layout.power_adapter_rent_message_group
    }

    override fun convert(helper: BaseViewHolder, item: ILeaveMessage) {
        if (item is RentGlobalPublish) {
            // The avatar URL goes through AvatarUtils.resolveAvatar with 0L as its second
            // argument, and the same placeholder shows both while loading and on failure.
            val iv = helper.getView<ImageView>(R.id.iv_head)
            Glide.with(helper.itemView.context).load(AvatarUtils.resolveAvatar(item.publisherAvatar, 0L))
                .apply(
                    RequestOptions().placeholder(R.drawable.power_article_placeholder).error(
                        R.drawable.power_article_placeholder
                    )
                ).into(iv)
            // When lanV is true and the first tag has a non-null tagName, that name is the title.
            // In every other case, including a null lanV, a null first tag or no tags, the
            // publisher name is used.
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
            helper.setText(
                R.id.tv_rent_sub_title,
                helper.itemView.resources.getString(
                    R.string.power_rent_subtitle,
                    StringUtils.formatDistance(item.distance),
                    item.address
                )
            )
            // Only the first device is shown. With a null or empty list, neither count view is set
            // in this call.
            getFirstDeviceInfo(item.leaseInfo?.itemList)?.let { power ->
                helper.setText(R.id.tv_rent_need_count, power.first)
                helper.setText(R.id.tv_rent_has_count, power.second)
            }

            // The badge is hidden only when lanV is exactly false, so a null lanV leaves it shown.
            helper.setGone(R.id.tv_lan_v, item.lanV == false)

            val startDate = TimeUtils.parseDateTime(item.startTime)
            val endDate = TimeUtils.parseDateTime(item.endTime)
            // The flag is true when either time passes isNextYear, so both dates are formatted
            // with the same flag and show the year together.
            val haveYear = TimeUtils.isNextYear(item.startTime) || TimeUtils.isNextYear(item.endTime)

            helper.setText(
                R.id.tv_start,
                TimeUtils.formatDateVariant(haveYear, startDate) + " " + TimeUtils.formatTime(
                    startDate
                )
            )
            helper.setText(
                R.id.tv_end,
                TimeUtils.formatDateAdaptive(
                    haveYear, endDate
                ) + " " + TimeUtils.formatTime(endDate)
            )
            // absoluteAdapterPosition is read when the click fires, not at bind time, so the
            // listener gets the row's position at that moment.
            helper.getView<ImageView>(R.id.tv_rent_navigation).setDebouncedClickListener {
                globalPublishListener?.onGlobalPublishClick(item, helper.absoluteAdapterPosition)
            }
        }
    }

    /**
     * Returns null for a null or empty list. Example: requireNum 3, itemName "X", availableNum 2
     * gives ("3", "已有X 2台"). Null counts print as 0.
     */
    private fun getFirstDeviceInfo(items: List<DeviceInfo>?): Pair<String, String>? {
        if (items.isNullOrEmpty()) return null
        // Only items[0] is read; any further devices are ignored.
        return items[0].run {
            val need = (requireNum ?: 0).toString()
            val has = "已有" + itemName + " " + (availableNum ?: 0) + "台"
            need to has
        }
    }
}
