/*
 * Binds the device list using one of two item providers; the one used is picked by a single view
 * type shared by all rows. Each provider is constructed with this adapter, and bindDeviceInfo and
 * bindPowerButtons are public so code holding the adapter can fill a holder. Each row has three
 * output buttons, indexed 0 USB, 1 AC and 2 DC. Each button's label color, background and icon
 * come from the item's deviceStatus combined with checks from DeviceBean and DeviceUtil.
 */
package com.zallezo.theflash.mine.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.tuya.smart.sdk.bean.DeviceBean
import com.zallezo.theflash.mine.adapter.provider.DeviceDisplayOneProvider
import com.zallezo.theflash.mine.adapter.provider.DeviceDisplayTwoProvider
import com.zallezo.theflash.mine.bean.DeviceListBean
import com.zallezo.theflash.mine.util.DeviceStatus
import com.zallezo.theflash.mine.util.DeviceUtil
import com.zallezo.theflash.mine.util.getDeviceStatus
import com.zallezo.theflash.mine.util.getFaultCode
import com.zallezo.theflash.mine.util.getPidPicUrl
import com.zallezo.theflash.mine.util.isAcOn
import com.zallezo.theflash.mine.util.isDcOn
import com.zallezo.theflash.mine.util.isStandbyDisabled
import com.zallezo.theflash.mine.util.isUsbOn
import com.zallezo.theflash.power.R
import com.blankj.utilcode.util.Utils

class DeviceListAdapter : BaseProviderMultiAdapter<DeviceListBean>() {
    private val tag = "DeviceListAdapter"

    // view type returned for every item
    private var selectedType = 1

    init {
        // A click listener on this adapter gets taps on each of these views with the row position:
        // the power icon, the three output buttons and the control layout.
        addChildClickViewIds(R.id.ivPowerIcon, R.id.clAc, R.id.clDc, R.id.clUsb,R.id.layoutControl)
        addItemProvider(DeviceDisplayOneProvider(this))
        addItemProvider(DeviceDisplayTwoProvider(this))
    }

    override fun getItemType(data: List<DeviceListBean>, position: Int): Int {
        // Position and data are ignored, so every row uses the same layout. Any value given to
        // updateSelectedType needs a registered provider with that item type.
        return selectedType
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
     * Label color has three outcomes. A shutdown, offline, connecting, connect-fail or error
     * status dims the text whatever the switch state. Otherwise the text is white only when that
     * output is on and the status is not TURN_STANDBY; in any other case it is dark. Example: AC
     * on with status TURN_STANDBY gives dark text, not white.
     */
    private fun applyTextColor(
        view: TextView,
        deviceBean: DeviceBean,
        deviceStatus: Int,
        wattType: Int//0 USB, 1 AC, 2 DC
    ) {
        view.apply {
            if (deviceStatus == DeviceStatus.TURN_SHUTDOWN.ordinal ||
                deviceStatus == DeviceStatus.OFFLINE.ordinal ||
                deviceStatus == DeviceStatus.CONNECTING.ordinal ||
                deviceStatus == DeviceStatus.CONNECT_FAIL.ordinal ||
                deviceStatus == DeviceStatus.ERROR.ordinal
            ) {
                setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.power_color_4d24292B))
            } else {
                // An index other than 0, 1 or 2 counts as switched off, which gives dark text.
                val isSwitchOpen = when (wattType) {
                    0 -> deviceBean.isUsbOn
                    1 -> deviceBean.isAcOn
                    2 -> deviceBean.isDcOn
                    else -> false
                }
                if (isSwitchOpen && deviceStatus !=
                    DeviceStatus.TURN_STANDBY.ordinal
                ) {
                    setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_ffffff))
                } else {
                    setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_24292B))
                }
            }
        }
    }

    private fun itemBackgroundResource(
        deviceBean: DeviceBean,
        deviceStatus: Int,
        wattType: Int,
    ): Int {
        // The orange background needs both conditions: DeviceUtil must report the status as
        // workable, and the control must be enabled for this output index. Failing either one
        // gives the grey background.
        return with(DeviceUtil.instance){
            if (isWorkableStatus(deviceStatus) &&
                isControlEnabled(deviceBean, wattType)
            )
                R.drawable.power_selector_shape_rect_solid_ffab55_to_ff8000_r12
            else
                R.drawable.power_selector_shape_rect_solid_f7f7f7_r12
        }
    }

    private fun usbIconResource(deviceBean: DeviceBean, deviceStatus: Int): Int {
        val workableStatus = DeviceUtil.instance
        // The checks run in order. A workable status with the USB control enabled shows the
        // selected icon. Otherwise a status that is not switchable shows the disabled icon, and
        // anything else shows the normal icon.
        return if (workableStatus.isWorkableStatus(deviceStatus) &&
            workableStatus.isControlEnabled(deviceBean, 0)
        )
            R.drawable.power_list_usb_select
        else if (!DeviceUtil.instance.isSwitchableStatus(deviceStatus)) R.drawable.power_list_usb_disable
        else R.drawable.power_list_usb_normal
    }

    private fun acIconResource(deviceBean: DeviceBean, deviceStatus: Int): Int {
        val workableStatus = DeviceUtil.instance
        // Uses the same three-way choice as the USB icon, with output index 1.
        return if (workableStatus.isWorkableStatus(deviceStatus) &&
            workableStatus.isControlEnabled(deviceBean, 1)) R.drawable.power_list_ac_select
        else if (!DeviceUtil.instance.isSwitchableStatus(deviceStatus)) R.drawable.power_list_ac_disable
        else R.drawable.power_list_ac_normal
    }

    private fun dcIconResource(deviceBean: DeviceBean, deviceStatus: Int): Int {
        val workableStatus = DeviceUtil.instance
        // Uses the same three-way choice as the USB icon, with output index 2.
        return if (workableStatus.isWorkableStatus(deviceStatus) &&
                workableStatus.isControlEnabled(deviceBean, 2)) R.drawable.power_list_dc_select
        else if (!DeviceUtil.instance.isSwitchableStatus(deviceStatus)) R.drawable.power_list_dc_disable
        else R.drawable.power_list_dc_normal
    }

    private fun getPowerIcon(deviceBean: DeviceBean): Drawable? {
        // Offline devices and those where isStandbyDisabled holds get the disabled icon before any
        // status is read. Otherwise the status is derived from devicebean: shutdown shows
        // disabled, standby shows off, and any other status shows the on selector.
        return if (!deviceBean.isOnline || isStandbyDisabled(deviceBean)) {
            ContextCompat.getDrawable(context, R.drawable.power_smart_standby_disable)
        } else {
            when {
                getDeviceStatus(deviceBean) == DeviceStatus.TURN_SHUTDOWN.ordinal -> {
                    ContextCompat.getDrawable(context, R.drawable.power_smart_standby_disable)
                }

                getDeviceStatus(deviceBean) == DeviceStatus.TURN_STANDBY.ordinal -> {
                    ContextCompat.getDrawable(context, R.drawable.power_smart_standby_off)
                }

                else -> ContextCompat.getDrawable(
                    context,
                    R.drawable.power_selector_smart_standby_on
                )
            }
        }
    }

    /**
     * Fills the name, power icon, product picture and status text.
     */
    fun bindDeviceInfo(holder: BaseViewHolder, item: DeviceListBean) {
        val id = R.id.tvDeviceName
        holder.setText(id, item.devicebean.name)
        // If getDrawable returns null, the power icon view keeps whatever drawable it already had.
        getPowerIcon(item.devicebean)?.let { drawable ->
            holder.setImageDrawable(R.id.ivPowerIcon, drawable)
        }
        // control_device is shown while the picture URL derived from the pid loads.
        Glide.with(context)
            .load(getPidPicUrl(item.devicebean))
            .placeholder(R.drawable.control_device)
            .into(holder.getView<ImageView>(R.id.ivDeviceIcon))

        holder.setText(R.id.tvDevicePower, item.getDeviceStatusStr())
        // A positive fault code turns the status text red; zero or a negative code leaves it grey.
        if (getFaultCode(item.devicebean) > 0) {
            holder.setTextColor(
                R.id.tvDevicePower,
                ContextCompat.getColor(context, R.color.power_color_FF453A)
            )
        } else {
            holder.setTextColor(
                R.id.tvDevicePower,
                ContextCompat.getColor(context, R.color.color_999999)
            )
        }
        // The name color uses the stored item.deviceStatus, while getPowerIcon derives its status
        // from devicebean. The two can differ if the stored value is stale.
        holder.setTextColor(
            R.id.tvDeviceName,
            ContextCompat.getColor(
                context,
                if (DeviceUtil.instance.isSwitchableStatus(item.deviceStatus)) {
                    R.color.color_24292B
                } else {
                    R.color.power_color_4d24292B
                }
            )
        )
    }
    /**
     * For each output, sets the label color, background and icon from the same item.deviceStatus.
     * Indexes 0, 1 and 2 must line up with applyTextColor and isControlEnabled.
     */
    fun bindPowerButtons(holder: BaseViewHolder, item: DeviceListBean) {
        // USB Button
        applyTextColor(holder.getView(R.id.tvUsb), item.devicebean, item.deviceStatus, 0)

        // AC Button
        applyTextColor(holder.getView(R.id.tvAc), item.devicebean, item.deviceStatus, 1)

        // DC Button
        applyTextColor(holder.getView(R.id.tvDc), item.devicebean, item.deviceStatus, 2)
        holder.setBackgroundResource(
            R.id.clUsb,
            itemBackgroundResource(item.devicebean, item.deviceStatus, 0),
        )
        holder.setBackgroundResource(
            R.id.clAc,
            itemBackgroundResource(item.devicebean, item.deviceStatus, 1),
        )
        holder.setBackgroundResource(
            R.id.clDc,
            itemBackgroundResource(item.devicebean, item.deviceStatus, 2),
        )
        holder.setImageResource(
            R.id.ivUsbIcon,
            usbIconResource(item.devicebean, item.deviceStatus)
        )
        holder.setImageResource(
            R.id.ivACIcon,
            acIconResource(item.devicebean, item.deviceStatus)
        )
        holder.setImageResource(
            R.id.ivDCIcon,
            dcIconResource(item.devicebean, item.deviceStatus)
        )
    }

    fun updateSelectedType(type: Int) {
        // Only stores the new type. Rows that are already bound keep their layout until the
        // adapter is notified and rebinds them.
        selectedType = type
    }

}
