/*
 * Hosts the add-device navigation graph, which is built at runtime with the name ScanBleFragment.
 * When launched with autoSearch set and a JSON ScanBleBean extra, it parses the bean into
 * AddDeviceVm and navigates straight to ActivatorFragment. Back presses go through one callback
 * whose behaviour depends on autoSearch and the current destination.
 */
package com.zallezo.theflash.mine.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.zallezo.core.base.BaseVmActivity
import com.zallezo.navigator.utils.toNavIdRes
import com.zallezo.navigator.utils.NavigatorManager
import com.zallezo.navigator.utils.navigate
import com.zallezo.theflash.mine.data.bean.ScanBleBean
import com.zallezo.theflash.mine.viewmodel.AddDeviceVm
import com.zallezo.theflash.power.R

class ScanBleActivity : BaseVmActivity<AddDeviceVm>() {
    lateinit var nav: NavController
    /**
     * Read once from the intent in initView; it decides both the jump to ActivatorFragment and how
     * back behaves.
     */
    private var autoSearch = false

    /**
     * setImportantForAutofill requires API 26, hence the annotation.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun initView(savedInstanceState: Bundle?) {
        nav = findNavController(R.id.power_add_device)
        NavigatorManager.buildNavigatorGraph(nav, "ScanBleFragment")
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .init()
        window.decorView.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS)
        autoSearch = intent.getBooleanExtra("autoSearch", false)
        val bean = intent.getStringExtra("SCAN_BLE_BEAN")
        // The bean extra is ignored unless autoSearch is also true.
        if (bean != null && autoSearch) {
            val scanBleBean =
                Gson().fromJson<ScanBleBean>(bean, object : TypeToken<ScanBleBean>() {}.type)
            // A null parse result leaves the view model's existing scanBleBean untouched.
            scanBleBean?.let {
                viewModel.scanBleBean = scanBleBean
            }
        }
        // In auto-search mode, back always closes the activity. Otherwise it closes only on the
        // ScanBleFragment destination and defers to nav.navigateUp() elsewhere.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (autoSearch) {
                    finish()
                } else if (nav.currentBackStackEntry?.destination?.id == "ScanBleFragment".toNavIdRes()) {
                    finish()
                } else {
                    nav.navigateUp()
                }
            }
        })
        // This runs after the back callback is registered, so back from ActivatorFragment in this
        // mode closes the activity.
        if (autoSearch) {
            nav.navigate("ActivatorFragment", null)
        }
    }

    override fun createViewModel(): AddDeviceVm = obtainViewModel(AddDeviceVm::class.java)

    override fun getLayoutId(): Int {
        return R.layout.power_activity_scan_ble
    }

    override fun isFitsWindow(): Boolean {
        return false
    }

    override fun hasNavigationBar(): Boolean {
        return true
    }

    override fun isStatusBarDarkFont(): Boolean {
        return true
    }


}
