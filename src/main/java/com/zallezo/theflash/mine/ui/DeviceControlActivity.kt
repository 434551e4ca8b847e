/*
 * Shows the control screen for one device whose id arrives in the "device_id" intent extra. init
 * looks up the device bean from the SDK cache, swaps its icon for a matching picture URL from the
 * cached PID list, and gives the bean and a new device instance to DeviceVm. A BLE connection
 * listener and a device listener then turn SDK callbacks into DeviceStatus ordinals and LiveData
 * posts on the view model. init must run after nav is assigned, because the back callback reads
 * it. onNewIntent releases the old listeners before init runs for the new id, and onDestroy
 * unregisters them.
 */
package com.zallezo.theflash.mine.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.alibaba.fastjson.JSON
import com.gyf.immersionbar.ImmersionBar
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IDevListener
import com.tuya.smart.sdk.api.ITuyaDevice
import com.tuya.smart.sdk.bean.DeviceBean
import com.zallezo.core.base.BaseVmActivity
import com.zallezo.navigator.utils.toNavIdRes
import com.zallezo.navigator.utils.NavigatorManager
import com.zallezo.theflash.common.bean.PidList
import com.zallezo.theflash.mine.BleStatus
import com.zallezo.theflash.mine.enums.MessageType
import com.zallezo.theflash.mine.util.DeviceStatus
import com.zallezo.theflash.mine.util.getWorkMode
import com.zallezo.theflash.mine.util.isFaulted
import com.zallezo.theflash.mine.util.workModel
import com.zallezo.theflash.mine.viewmodel.DeviceVm
import com.zallezo.theflash.power.R
import com.zallezo.utils.LogUtils
import com.zallezo.utils.SpUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DeviceControlActivity : BaseVmActivity<DeviceVm>() {
    /**
     * Also the key for the BLE connection-status registration, so unregistering must use the id
     * that was registered.
     */
    private var deviceId: String? = null
    private var tuyaDevice: ITuyaDevice? = null
    private var deviceBean: DeviceBean? = null
    /**
     * When true, leaving from the root destination plays the slide-out-right animation.
     */
    private var showChangeNameTips: Boolean = false
    /**
     * Assigned in initView before init runs; the back callback created in init depends on it.
     */
    private lateinit var nav: NavController
    /**
     * Kept so init can remove the previous callback; otherwise each onNewIntent would stack
     * another enabled callback.
     */
    private var backCallback: OnBackPressedCallback? = null

    override fun createViewModel(): DeviceVm {
        return obtainViewModel(DeviceVm::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.power_activity_main
    }

    override fun initView(savedInstanceState: Bundle?) {
        val navHostFragment = findNavController(R.id.power_nav_host_fragment)
        nav = navHostFragment
        // The graph is built around the same "DeviceControlFragment" name that the back handler
        // compares against.
        NavigatorManager.buildNavigatorGraph(navHostFragment, "DeviceControlFragment")

        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).init()
        deviceId = intent.getStringExtra("device_id")
        showChangeNameTips = intent.getBooleanExtra("SHOW_CHANGE_NAME_TIPS", false)
        // Runs last so that nav and deviceId are already set.
        init()
    }

    override fun initObservers() {
        super.initObservers()
        viewModel.powerOn.observe(this) {
            // Waits 500 ms before finishing; lifecycleScope cancels the wait if the activity is
            // destroyed first.
            lifecycleScope.launch {
                delay(500)
                finish()
            }

        }
    }

    override fun isStatusBarDarkFont(): Boolean {
        return true
    }

    override fun hasNavigationBar(): Boolean {
        return true
    }

    override fun isFitsWindow(): Boolean {
        return false
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Releases the previous device's listeners while deviceId still holds the old id, which
        // the BLE unregistration needs.
        tuyaDevice?.unRegisterDevListener()
        tuyaDevice?.onDestroy()
        tuyaDevice = null
        deviceBean = null
        deviceId?.let {
            TuyaHomeSdk.getBleManager().unregisterDevcieConnectStatus(it)
        }
        // If the new intent has no id, deviceId becomes null, deviceBean stays null, and init
        // registers no device listeners.
        deviceId = intent?.getStringExtra("device_id")
        init()
    }

    private fun init() {

        backCallback?.remove()
        // Enabled from the start, so it overrides default back handling while this activity is
        // active.
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val destinationId = "DeviceControlFragment".toNavIdRes()
                // At the root destination the activity closes; on any deeper screen only one entry
                // is popped.
                if (nav.currentBackStackEntry?.destination?.id == destinationId) {
                    finishWithTransition()
                } else {
                    nav.popBackStack()
                }
            }
        }.also { onBackPressedDispatcher.addCallback(this, it) }

        LogUtils.log("deviceId:", deviceId)
        // With a null id the lookup is skipped, and the later deviceBean block and tuyaDevice
        // registration do nothing.
        if (deviceId != null) {
            deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(deviceId)
            SpUtil.getParcelable(
                "KEY_PID_LIST",
                PidList::class.java
            )?.let { pids ->
                val pidBean = pids.list?.find {
                    // Compares the IDs case-insensitively, so "ab12" matches "AB12"; a null
                    // product id matches nothing.
                    it.pid.uppercase() == deviceBean?.productId?.uppercase()
                }
                // The icon is replaced only when a matching entry has a non-null picture URL.
                pidBean?.pidPicUrl?.let { mobileUrl ->
                    deviceBean?.iconUrl = mobileUrl
                }
            }

            tuyaDevice = TuyaHomeSdk.newDeviceInstance(deviceId)
            // The view model shares the same bean and device instance, so its observers see these
            // objects.
            viewModel.deviceBean.set(deviceBean)
            viewModel.tuyaDevice = tuyaDevice
        }
        deviceBean?.let { devBean ->
            updateDeviceStatus(devBean)
            // Registered with the bean's devId; onNewIntent and onDestroy unregister it through
            // deviceId.
            TuyaHomeSdk.getBleManager().registerDeviceConnectStatus(devBean.devId) { devId, status ->
                LogUtils.log(
                    "Tuya: status1 DeviceConnectStatus",
                    "$status : ${devBean.isOnline} isLocalOnline:${devBean.isLocalOnline}"
                )

                // The callback's status text is uppercased before it is compared with the
                // BleStatus strings.
                when (status.uppercase()) {
                    BleStatus.CONNECTING.status -> {

                    }
                    BleStatus.CONNECTED.status -> {
                        viewModel.online = false
                        viewModel.loadingState.postValue(false)
                        viewModel.countdown.postValue(MessageType.HINT_BLE_CONNECTED.ordinal)
                    }
                    BleStatus.CONNECT_BREAK.status -> {
                        // The device is marked offline only when the bean reports offline and the
                        // view model's online flag is also false.
                        if (viewModel.deviceBean.get()?.isOnline == false && !viewModel.online) {
                            refreshStatusField()
                            viewModel.statusOrdinal.set(DeviceStatus.OFFLINE.ordinal)
                        }
                        viewModel.online = false
                    }
                }
                // Runs for every status, including CONNECTING and unmatched values, so bound views
                // rebind each time.
                viewModel.deviceBean.notifyChange()
            }
        }
        tuyaDevice?.registerDevListener(object : IDevListener {
            override fun onDpUpdate(devId: String?, dpStr: String?) {
                // Reads the view model's bean, which onStatusChanged and onDevInfoUpdate keep
                // refreshed, instead of the local field.
                val bean = viewModel.deviceBean.get()
                bean?.let { mBean ->
                    updateDeviceStatus(mBean)
                }
                viewModel.deviceBean.notifyChange()
                LogUtils.log(
                    "Tuyacus onDpUpdate",
                    "" + dpStr + " deviceStatus: ${viewModel.deviceBean.get()?.devId} errorVale :" +
                            viewModel.deviceBean.get()?.isOnline.toString() + "dpStr:" + dpStr
                )

                if (dpStr != null) {
                    // dpStr is expected to be a JSON object; its keys go to deviceList and the raw
                    // string goes to title.
                    var list =
                        JSON.parse(dpStr) as Map<String, Any>
                    list.let { m ->
                        val keyList = m.keys.toList()
                        viewModel.deviceList.postValue(keyList)
                        viewModel.title.postValue(dpStr)
                    }
                }
            }

            override fun onRemoved(devId: String?) {
                if (devId.equals(viewModel.deviceBean.get()?.devId)) {
                    finish()
                }
            }

            override fun onStatusChanged(devId: String?, online: Boolean) {
                // Reloads the bean from the SDK cache and keeps the local field pointing at the
                // same object.
                viewModel.deviceBean.set(TuyaHomeSdk.getDataInstance().getDeviceBean(devId))
                deviceBean = viewModel.deviceBean.get()
                LogUtils.log("Tuyacus: status1 onStatusChanged ", online)
                if (online) {
                    viewModel.deviceBean.get()?.let { mBean ->
                        updateDeviceStatus(mBean)
                    }
                } else {
                    // Going offline skips the work-mode check and sets the OFFLINE ordinal
                    // directly.
                    refreshStatusField()
                    viewModel.statusOrdinal.set(DeviceStatus.OFFLINE.ordinal)
                }
            }

            override fun onNetworkStatusChanged(devId: String?, status: Boolean) {
                LogUtils.log("Tuya: status1 onNetworkStatusChanged ", status)
            }

            override fun onDevInfoUpdate(devId: String?) {
                viewModel.deviceBean.set(TuyaHomeSdk.getDataInstance().getDeviceBean(devId))
                deviceBean = viewModel.deviceBean.get()
            }
        })
    }

    /**
     * overridePendingTransition is called right after finish so the exit animation applies to this
     * close.
     */
    private fun finishWithTransition() {
        finish()
        if (showChangeNameTips) {
            // 退出动画
            overridePendingTransition(R.anim.power_empty, R.anim.power_out_right)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the powerOn observers while the device listener and BLE status registration are
        // released.
        viewModel.powerOn.removeObservers(this)
        tuyaDevice?.unRegisterDevListener()
        deviceId?.let {
            TuyaHomeSdk.getBleManager().unregisterDevcieConnectStatus(it)
        }
    }

    /**
     * Callers run this before setting a new statusOrdinal, so status ends up holding the ordinal
     * from before the update.
     */
    private fun refreshStatusField() {
        viewModel.status.set(viewModel.statusOrdinal.get())
    }

    /**
     * For example, an online, non-faulted bean in "charging" mode yields CHARGING, an unknown mode
     * falls back to DISCHARGING, and an offline faulted bean yields ERROR.
     */
    private fun updateDeviceStatus(deviceBean: DeviceBean) {
        val deviceStatus = if (deviceBean.isOnline) {
            LogUtils.log("updateDeviceStatus ", deviceBean.getWorkMode())
            if (deviceBean.isFaulted()) {
                DeviceStatus.ERROR.ordinal
            } else {
                when (deviceBean.getWorkMode()) {
                    workModel.turn_shutdown.name -> DeviceStatus.TURN_SHUTDOWN.ordinal
                    workModel.turn_standby.name -> DeviceStatus.TURN_STANDBY.ordinal
                    workModel.charging.name -> DeviceStatus.CHARGING.ordinal
                    workModel.discharging.name -> DeviceStatus.DISCHARGING.ordinal
                    workModel.turn_on.name -> DeviceStatus.TURN_ON.ordinal
                    else -> DeviceStatus.DISCHARGING.ordinal
                }
            }
        } else {
            // A faulted device shows ERROR even when offline; otherwise OFFLINE is used.
            DeviceStatus.OFFLINE.ordinal.let { offlineState ->
                if (deviceBean.isFaulted()) DeviceStatus.ERROR.ordinal else offlineState
            }
        }
        refreshStatusField()
        viewModel.statusOrdinal.set(deviceStatus)
    }
}
