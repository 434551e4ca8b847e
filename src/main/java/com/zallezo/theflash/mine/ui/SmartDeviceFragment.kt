package com.zallezo.theflash.mine.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Criteria
import android.location.Geocoder
import android.location.LocationManager
import android.os.Looper
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.header.ClassicsHeader
import com.tuya.sdk.blelib.utils.BluetoothUtils
import com.zallezo.theflash.common.bean.PidList
import com.zallezo.theflash.common.viewmodule.CancelReasonVM
import com.zallezo.theflash.mine.ADD_DEVICE_SUCCESS
import com.zallezo.theflash.mine.PID_LIST
import com.zallezo.theflash.mine.SCAN_BLE_BEAN
import com.zallezo.theflash.mine.UPLOAD_DEVICE_INFO
import com.zallezo.theflash.mine.ble.startScan
import com.zallezo.theflash.mine.data.bean.ScanBleBean
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.theflash.mine.DEVICE_ID
import com.zallezo.theflash.mine.HOME_ID
import com.zallezo.theflash.mine.adapter.DeviceListAdapter
import com.zallezo.theflash.mine.bean.DeviceListBean
import com.zallezo.theflash.mine.ble.IDevListenerImpl
import com.zallezo.theflash.mine.util.DeviceUtil
import com.zallezo.theflash.mine.util.controlAc
import com.zallezo.theflash.mine.util.controlDc
import com.zallezo.theflash.mine.util.controlUsb
import com.zallezo.theflash.mine.util.isAcOn
import com.zallezo.theflash.mine.util.isDcOn
import com.zallezo.theflash.mine.util.isUsbOn
import com.zallezo.theflash.power.R
import com.zallezo.theflash.power.databinding.PowerFragmentSmartDeviceBinding
import com.zallezo.toast.AppToast
import com.zallezo.utils.LogUtils
import com.zallezo.utils.SpUtil
import kotlinx.coroutines.Job

/**
 * The main screen's first tab: the power stations of the user's smart-home account (its first home,
 * made on first use and kept under "home_id"), each with its state and USB/AC/DC buttons. A tap opens
 * the device's control screen; the lists follow the devices' reports. A home that can't be read shows
 * the error page, whose 重试 loads again.
 */
class SmartDeviceFragment : SubsBaseVmFragment<PowerFragmentSmartDeviceBinding>() {
    val deviceListAdapter = DeviceListAdapter()
    var job: Job? = null
    val cancelReasonVM: CancelReasonVM by viewModels()
    private val foundDevices = mutableListOf<ScanBleBean>()
    private var deviceFindDialog: DeviceFindDialog? = null
    private val devListeners = mutableListOf<DeviceListBean>()

    override fun getLayoutId() = R.layout.power_fragment_smart_device

    override fun init(bundle: Bundle?) = Unit

    override fun initView() {
        binding.deviceList.layoutManager = GridLayoutManager(mContext, 2).apply { spanSizeLookup = ShowItemSpanSizeLookup(2) }
        binding.deviceList.adapter = deviceListAdapter
        deviceListAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(mContext, DeviceControlActivity::class.java).putExtra(DEVICE_ID, deviceListAdapter.getItem(position).devicebean.devId))
        }
        deviceListAdapter.setOnItemChildClickListener { _, view, position ->
            val item = deviceListAdapter.getItem(position)
            // the port buttons act only while the device can switch, as on the control screen
            if (!DeviceUtil.isSwitchableStatus(item.deviceStatus)) return@setOnItemChildClickListener
            when (view.id) {
                R.id.clUsb -> item.device?.controlUsb(!item.devicebean.isUsbOn())
                R.id.clAc -> item.device?.controlAc(!item.devicebean.isAcOn())
                R.id.clDc -> item.device?.controlDc(!item.devicebean.isDcOn())
            }
        }
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(mContext))
        binding.refreshLayout.setOnRefreshListener { refreshDeviceList() }
        binding.actionText.setOnClickListener { startActivity(Intent(mContext, ScanBleActivity::class.java)) }
        binding.thirdIcon.setOnClickListener { startActivity(Intent(mContext, ScanBleActivity::class.java)) }
        // the products the app can add: kept for the scans and the device icons, then a station nearby is looked for
        cancelReasonVM.pidList.observe(viewLifecycleOwner) {
            SpUtil.putParcelable(PID_LIST, PidList(it.toMutableList()))
            if (BluetoothUtils.isBluetoothEnabled()) startScan(DeviceFoundListener(this), null, it)
        }
        LiveEventBus.get<String>(UPLOAD_DEVICE_INFO).observe(viewLifecycleOwner) { requestLocationPermission(it) }
        LiveEventBus.get<Boolean>(ADD_DEVICE_SUCCESS).observe(viewLifecycleOwner) { refreshDeviceList() }
    }

    /** Offers the stations found nearby (each once) in the found-device dialog. */
    fun showDeviceFindDialog(bean: ScanBleBean) {
        if (bean !in foundDevices) foundDevices += bean
        val dialog = deviceFindDialog ?: DeviceFindDialog(foundDevices) { found ->
            startActivity(Intent(mContext, ScanBleActivity::class.java).putExtra("autoSearch", true)
                .putExtra(SCAN_BLE_BEAN, Gson().toJson(found)))
        }.also { deviceFindDialog = it }
        if (dialog.isAdded) dialog.refresh() else dialog.show(childFragmentManager, "DeviceFindDialog")
    }

    /** Uploads where the phone is now as the location of the device [deviceId]. */
    @SuppressLint("MissingPermission")
    fun uploadLocation(deviceId: String) {
        val locationManager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val provider = locationManager.getBestProvider(Criteria(), true) ?: return
        locationManager.requestLocationUpdates(provider, 0L, 0f,
            SmartDeviceFragmentUploadLocationListener(locationManager, Geocoder(mContext), this, deviceId), Looper.getMainLooper())
    }

    override fun onResume() {
        super.onResume()
        loadDevicesIfNetworkAvailable()
    }

    /** Finds the account's home (making one the first time), keeps its id and lists its devices. */
    fun initTuyaHomeAndGetDeviceList() {
        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(object : ITuyaGetHomeListCallback {
            override fun onSuccess(homeBeans: List<HomeBean>?) {
                val home = homeBeans?.firstOrNull()
                if (home != null) {
                    SpUtil.put(HOME_ID, home.homeId)
                    refreshDeviceList()
                } else {
                    TuyaHomeSdk.getHomeManagerInstance().createHome("我的家", 0.0, 0.0, "", emptyList(), homeResult)
                }
            }

            override fun onError(errorCode: String?, error: String?) {
                AppToast.show(error)
                homeResult.onError(errorCode, error)
            }
        })
    }

    override fun onPageReload(view: View?) = initTuyaHomeAndGetDeviceList()

    private val homeResult = object : ITuyaHomeResultCallback {
        override fun onSuccess(bean: HomeBean?) {
            bean ?: return
            SpUtil.put(HOME_ID, bean.homeId)
            showDevices(bean)
        }

        override fun onError(errorCode: String?, errorMsg: String?) {
            binding.refreshLayout.finishRefresh(false)
            setState(ViewStateWithMsg(errorMsg, ViewState.STATE_ERROR))
            LogUtils.log(TAG, "home $errorCode $errorMsg")
        }
    }

    fun refreshDeviceList() {
        val homeId = SpUtil.getLong(HOME_ID) ?: 0L
        if (homeId > 0) TuyaHomeSdk.newHomeInstance(homeId).getHomeDetail(homeResult) else initTuyaHomeAndGetDeviceList()
    }

    private fun showDevices(home: HomeBean) {
        binding.refreshLayout.finishRefresh()
        setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        devListeners.forEach { it.device?.unRegisterDevListener() }
        val devices = home.deviceList.map { DeviceListBean(it).apply { updateDeviceStatus() } }
        devices.forEach { it.device?.registerDevListener(IDevListenerImpl(deviceListAdapter)) }
        devListeners.clear()
        devListeners += devices
        deviceListAdapter.setList(devices)
        binding.ivEmpty.isVisible = devices.isEmpty()
    }

    override fun onDestroyView() {
        devListeners.forEach { it.device?.unRegisterDevListener() }
        TuyaHomeSdk.getBleOperator().stopLeScan()
        super.onDestroyView()
    }
}
