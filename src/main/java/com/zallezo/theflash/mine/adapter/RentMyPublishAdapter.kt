/*
 * Adapter for the user's own rent posts, draggable through DraggableModule, with a swipe menu
 * whose delete button and content area report child clicks. convert maps the numeric leaseType and
 * logicStatus codes to text, picks active or inactive icons and colours depending on whether
 * logicStatus is 1, and blocks left swipe on those rows. Device labels follow two paths: lease
 * type 3 always shows both labels, built from the first entry's available and required counts,
 * while other types show one label per entry that has stock above 0.
 */
package com.zallezo.theflash.mine.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zallezo.theflash.common.utils.TimeUtils
import com.zallezo.theflash.mine.bean.DeviceInfo
import com.zallezo.theflash.mine.bean.RentPublish
import com.zallezo.theflash.mine.widget.EasySwipeMenuLayout
import com.zallezo.theflash.power.R

class RentMyPublishAdapter:BaseQuickAdapter<RentPublish, BaseViewHolder>(R.layout.power_adapter_rent_my_publish), DraggableModule {
    init {
        addChildClickViewIds(R.id.right_delete)
        addChildClickViewIds(R.id.cl_content)
    }

    /**
     * Only codes 1 and 2 have their own text; any other code, null included, gets the third.
     */
    private fun getStatusText(integer: Int?): String {
        return when(integer) {
            1-> "已发布"
            2-> "已结束"
            else->"已过期"
        }
    }
    /**
     * Codes 1 and 2 map to their own text; 3, null and any other value share the last one.
     */
    private fun getLeaseTypeText(integer: Int?): String {
        return when(integer) {
            1-> "出租"
            2-> "出借"
            else->"组团"
        }
    }
    /**
     * Type 3 shows the label whatever the list holds, even when it is null or empty; other types
     * need a second entry with availableNum above 0, with null counted as 0.
     */
    private fun shouldShowSecondLabel(
        isLeaseTypeThree: Boolean,
        deviceList: List<DeviceInfo>?
    ): Boolean {
        if (isLeaseTypeThree) return true
        if (deviceList.isNullOrEmpty() || deviceList.size <= 1) return false
        return (deviceList[1].availableNum ?: 0) > 0
    }

    private fun shouldShowFirstLabel(
        isLeaseTypeThree: Boolean,
        deviceList: List<DeviceInfo>?
    ): Boolean {
        if (isLeaseTypeThree) return true
        if (deviceList.isNullOrEmpty() || deviceList.size <= 0) return false
        return (deviceList[0].availableNum ?: 0) > 0
    }

    /**
     * Lease type 3 needs only the first entry, showing available versus required counts. Other
     * types with a single entry get text for the first label only.
     */
    private fun buildDeviceLabels(
        isLeaseTypeThree: Boolean,
        deviceList: List<DeviceInfo>?
    ): Pair<String, String>? {
        // A null or empty list returns null, and the caller then leaves both label texts as they
        // were from the last bind.
        if (deviceList.isNullOrEmpty()) return null
        if (isLeaseTypeThree) {
            val first = deviceList[0]
            return Pair(
                "已有电源${first.availableNum}台",
                "还需电源${first.requireNum}台"
            )
        }
        // One entry, Red with 2, gives (Red2台, empty); shouldShowSecondLabel then hides the empty
        // label on rows that are not type 3.
        if (deviceList.size <= 1) {
            return Pair("${deviceList[0].itemColor}${deviceList[0].availableNum}台", "")
        }
        val firstInfo = deviceList[0]
        val secondInfo = deviceList[1]
        return Pair(
            "${firstInfo.itemColor}${firstInfo.availableNum}台",
            "${secondInfo.itemColor}${secondInfo.availableNum}台"
        )
    }

    override fun convert(helper: BaseViewHolder, item: RentPublish) {
        // 活动状态变量提前定义
        val isOutRent = item.logicStatus == 1
        val isLeaseTypeThree = item.leaseType == 3
        //状态
        val logicStatu = item.logicStatus
        //时间
        val start = TimeUtils.parseDateTime(item.startTime)
        val end= TimeUtils.parseDateTime(item.endTime)
        val showYear = TimeUtils.isNextYear(item.startTime) || TimeUtils.isNextYear(item.endTime)

        // 整体视图引用
        val bgSwipeMenu = helper.getView<EasySwipeMenuLayout>(R.id.esl_bg)

        // 统一设置文本
        helper.setText(R.id.tv_title, getLeaseTypeText(item.leaseType))
        helper.setText(R.id.tv_status, getStatusText(item.logicStatus))
        helper.setText(R.id.tv_start, "${TimeUtils.formatDateVariant(showYear, start)} ${TimeUtils.formatTime(start)}")
        helper.setText(R.id.tv_end, "${TimeUtils.formatDateAdaptive(showYear, end)} ${TimeUtils.formatTime(end)}")
        helper.setText(R.id.tv_location, item.address)

        // 统一设置视图可见性
        helper.setVisible(R.id.iv_status, item.logicStatus == 1)
        // The location icon and text appear only for lease type 3.
        helper.setGone(R.id.iv_location, isLeaseTypeThree.not())
        helper.setGone(R.id.tv_location, isLeaseTypeThree.not())

        // 设置动态资源（根据状态）
        helper.setImageResource(R.id.iv_location, when{isOutRent->R.drawable.power_rent_location else->R.drawable.power_rent_group_over_time})
        // 设置图标
        helper.setImageResource(R.id.iv_start, when{isOutRent->R.drawable.common_shape_circle_ff8100 else->R.drawable.common_shape_circle_9da2a5})
        helper.setImageResource(R.id.iv_end, when{isOutRent->R.drawable.common_shape_circle_ffab55 else->R.drawable.common_shape_circle_9da2a5})
        // 统一设置线条颜色
        helper.setBackgroundColor(R.id.view_line, ContextCompat.getColor(context, when{
            isOutRent-> R.color.common_color_1AFF8000
            else-> R.color.common_color_1A9DA2A5
        }))
        // 设备标签处理
        buildDeviceLabels(isLeaseTypeThree, item.leaseInfo?.itemList)?.let { (text1, text2) ->
            helper.setText(R.id.tv_label_one, text1)
            helper.setText(R.id.tv_label_two, text2)
        }

        helper.setGone(
            R.id.tv_label_one,
            !shouldShowFirstLabel(isLeaseTypeThree, item.leaseInfo?.itemList)
        )
        helper.setGone(
            R.id.tv_label_two,
            !shouldShowSecondLabel(isLeaseTypeThree, item.leaseInfo?.itemList)
        )
        // 已发布状态下不可左滑
        bgSwipeMenu.setCanLeftSwipe(!isOutRent)
        // One colour resource is applied to every text view below, so active and inactive rows
        // differ in this single place.
        val textColor =when(logicStatu) {
            1-> R.color.color_24292b
            else-> R.color.power_color_9924292B
        }
        helper.setTextColorRes(R.id.tv_title, textColor)
        helper.setTextColorRes(R.id.tv_label_one, textColor)
        helper.setTextColorRes(R.id.tv_label_two, textColor)
        helper.setTextColorRes(R.id.tv_status, textColor)
        helper.setTextColorRes(R.id.tv_location, textColor)
        helper.setTextColorRes(R.id.tv_start,textColor)
        helper.setTextColorRes(R.id.tv_end,textColor)
    }
}
