/*
 * Shows a six-row status list (network, location, camera, album, Bluetooth, notification) that is
 * rebuilt on every resume. Each check returns a Pair of status text and an arrow flag, and the
 * flag is the inverse of the granted state. Tapping a row whose arrow flag is true opens the app's
 * system settings. The list therefore reflects changes made there once the user returns.
 */
package com.zallezo.theflash.mine.ui

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.sdk.photochoose.util.SettingsUtil
import com.zallezo.theflash.mine.R
import com.zallezo.theflash.mine.data.bean.PermissionType
import com.zallezo.theflash.mine.data.bean.SettingBean
import com.zallezo.theflash.mine.databinding.MineFragmentPermissionBinding
import com.zallezo.theflash.mine.ui.adapter.SettingAdapter
import com.zallezo.theflash.mine.viewmodel.MineVM
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.PermissionUtils

class MinePermissionFragment : SubsBaseVmFragment<MineFragmentPermissionBinding>() {

    private lateinit var mSettingAdapter: SettingAdapter

    /**
     * Row order is fixed, and each row pairs a PermissionType with the text and flag from its
     * check.
     */
    private fun getPermissionList(): List<SettingBean> {
        val dataList = arrayListOf<SettingBean>()
        val network = hasPermission(Manifest.permission.INTERNET)
        dataList.add(SettingBean("网络", PermissionType.typeOne, network.first, network.second))

        val location = hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        dataList.add(SettingBean("定位", PermissionType.typeTwo, location.first, location.second))

        val camera = hasPermission(Manifest.permission.CAMERA)
        dataList.add(SettingBean("相机", PermissionType.typeThree, camera.first, camera.second))

        val phoneBook = hasPermission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        dataList.add(SettingBean("相册", PermissionType.typeFour, phoneBook.first, phoneBook.second))

        val ble = isBleOpen()
        dataList.add(SettingBean("蓝牙", PermissionType.typeFive, ble.first, ble.second))

        val notification = hasNotification()
        dataList.add(SettingBean("通知", PermissionType.typeSix, notification.first, notification.second))

        return dataList
    }

    private fun hasNotification(): Pair<String, Boolean> {
        val result = NotificationUtils.areNotificationsEnabled()
        val text = if (result) "已授权" else "未授权"
        // The second value is true when notifications are off, which shows the row's arrow and
        // makes it clickable.
        return Pair(text, !result)
    }

    /**
     * Only permission[0] is checked; any further arguments passed in, such as
     * READ_EXTERNAL_STORAGE for the album row, do not affect the result.
     */
    private fun hasPermission(vararg permission: String): Pair<String, Boolean> {
        val result = PermissionUtils.isGranted(permission[0])
        val text = if (result) "已授权" else "未授权"
        return Pair(text, !result)
    }

    private fun isBleOpen(): Pair<String, Boolean> {
        val bluetoothManager = mContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val bleAdapter = bluetoothManager.adapter

        // A null adapter, meaning the device has no Bluetooth, counts the same as Bluetooth being
        // switched off. This checks whether the adapter is enabled, not a runtime permission.
        val result = bleAdapter != null && bleAdapter.isEnabled
        val text = if (result) "已授权" else "未授权"
        return Pair(text, !result)
    }

    override fun getLayoutId(): Int = R.layout.mine_fragment_permission

    override fun initView() {
        binding.titleBar.setTitleText("权限管理")
        binding.titleBar.setLeftIconClickListener {
            nav().navigateUp()
        }

        mSettingAdapter = SettingAdapter()
        binding.recyclerView.adapter = mSettingAdapter
        // Only rows with isShowArrow exactly true react to a click; false or null does nothing.
        mSettingAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            if (item is SettingBean) {
                if (item.isShowArrow == true) {
                    context?.let { SettingsUtil.openAppSettings(it) }
                }
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {

    }

    override fun onResume() {
        super.onResume()
        // Rebuilding on resume picks up permissions changed in system settings, because
        // openAppSettings leaves this screen and returns to it.
        mSettingAdapter.setList(getPermissionList())
    }

    override fun initViewModel() {
        mineVM = ViewModelProvider(this)[MineVM::class.java]
    }

    private lateinit var mineVM: MineVM
}
