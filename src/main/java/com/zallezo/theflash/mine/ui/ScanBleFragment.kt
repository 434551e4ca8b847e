/*
 * Scans for nearby Bluetooth LE devices and lets the user choose a found device or a product from
 * a stored list, then hands the choice to the shared AddDeviceVm and navigates to
 * ActivatorFragment. The scan runs only when Bluetooth is on, GPS is on and both location
 * permissions are granted. Each attempt goes through checkAndStartScan, which is called on first
 * view setup, when the fragment is shown again, on Bluetooth state changes, after returning from
 * location settings, and from the warning button. Each scan starts a countdown coroutine that
 * shows an empty state if nothing was found. Found devices drive a resize animation of the scan
 * graphic, and one warning area is reused for the Bluetooth-off, GPS-off and nothing-found states.
 */
package com.zallezo.theflash.mine.ui

import android.Manifest
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.transition.TransitionManager
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.animation.doOnEnd
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.tuya.sdk.blelib.utils.BluetoothUtils
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.navigator.utils.navigate
import com.zallezo.sdk.zpermission.IPermissionCallback
import com.zallezo.sdk.zpermission.ZPermissions
import com.zallezo.theflash.common.bean.PidBean
import com.zallezo.theflash.common.bean.PidList
import com.zallezo.theflash.mine.ActivatorMode
import com.zallezo.theflash.mine.adapter.ManualAddDeviceListAdapter
import com.zallezo.theflash.mine.adapter.ScanDeviceDecoration
import com.zallezo.theflash.mine.adapter.ScanDeviceListAdapter
import com.zallezo.theflash.mine.ble.startScan
import com.zallezo.theflash.mine.data.bean.ScanBleBean
import com.zallezo.theflash.mine.viewmodel.AddDeviceVm
import com.zallezo.theflash.power.R
import com.zallezo.theflash.power.databinding.PowerFragmentScanBleBinding
import com.zallezo.utils.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.zallezo.utils.SpUtil
import com.blankj.utilcode.util.Utils
import com.zallezo.utils.ktx.setDebouncedClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

class ScanBleFragment : SubsBaseVmFragment<PowerFragmentScanBleBinding>() {
    /**
     * Set on the first scroll past 10 px and never reset, so the title is moved into the toolbar
     * only once per view.
     */
    private var hasMove = false
    private val vm: AddDeviceVm by activityViewModels()
    /**
     * Holds the discovered devices; its item count drives the countdown's empty check and each
     * step of updateListStatus.
     */
    private lateinit var scabDeviceListAdapter: ScanDeviceListAdapter
    private lateinit var manualAddDeviceListAdapter: ManualAddDeviceListAdapter
    /**
     * Resting top margin of the scan animation, set to 48dp in initView. showScanView restores it,
     * and the first-device animation subtracts from it.
     */
    private var ivBleScanMarginTop = 0
    /**
     * Width and height taken from the scan animation's layout params after the first layout pass.
     * They stay 0 until then, and showScanView only restores the size when both are non-zero.
     */
    private var initialBleScanW = 0
    private var initialBleScanH =0
    /**
     * Countdown currently running. countDown cancels it before starting another, so only one timer
     * can end a scan.
     */
    private var countDownJob: Job? = null
    /**
     * Registered when the fragment is created, as the Activity Result API requires registration
     * before the fragment starts. The result code is ignored: after a 300 ms delay the full check
     * runs again.
     */
    private val gpsLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
    ) {
        lifecycleScope.launch {
            delay(300)
            checkAndStartScan()
        }
    }

    /**
     * Checks run in a fixed order, Bluetooth first and then GPS, and the first failure leaves its
     * warning on screen. When both pass, the scanning layout and animation are shown before the
     * permission request, but the scan itself starts only after the permission is granted.
     */
    private fun checkAndStartScan() {
        if (!checkBleOpen()) return
        if (!checkGpsOpen()) return
        showScanView()
        playScanAni(true)
        checkLocationPermissionAndScanBle()
    }

    /**
     * Returns whether Bluetooth is enabled. When it is off, the warning layout is shown first,
     * with the Bluetooth texts.
     */
    private fun checkBleOpen(): Boolean {
        if (!BluetoothUtils.isBluetoothEnabled()) {
            showBleCloseView()
            setBleCloseWarnInfo()
            return BluetoothUtils.isBluetoothEnabled()
        }
        return BluetoothUtils.isBluetoothEnabled()
    }

    /**
     * Returns whether the GPS provider is enabled. When it is off, the warning layout is shown
     * with the GPS info text, and onClick later compares against that text to choose the settings
     * screen.
     */
    private fun checkGpsOpen(): Boolean {
        if (!isGpsOpen()) {
            showBleCloseView()
            setGpsCloseWarnInfo()
            return isGpsOpen()
        }
        return isGpsOpen()
    }

    /**
     * Requests permission only when the parent's child fragment manager holds exactly one
     * fragment; otherwise nothing happens and no scan starts. A permanent denial opens the app's
     * settings, and a plain denial does nothing. The scan starts only when every requested
     * permission is granted.
     */
    private fun checkLocationPermissionAndScanBle() {
        if (parentFragment != null && parentFragment?.childFragmentManager != null && parentFragment?.childFragmentManager?.fragments != null && parentFragment?.childFragmentManager?.fragments?.size == 1) {
            ZPermissions.fromFragment(this)
                .addPermissionArray(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION).request(object : IPermissionCallback {

                    override fun onDenied(permissions: List<String>, doNotAsk: Boolean) {
                        if (doNotAsk) {
                            ZPermissions.startSettingsForResult(requireActivity(), permissions)
                        }
                    }

                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        if (all) {
                            startScanBle()
                        }
                    }
                })
        }
    }

    /**
     * Emits 60 down to 0 with a one-second delay after each value, including 0, so a normal run
     * takes about 61 seconds. onCompletion gets a null cause only on normal completion. A
     * cancellation, from a newer countdown or the lifecycle scope ending, skips the empty check.
     */
    private fun countDown() {
        countDownJob?.cancel()
        countDownJob = lifecycleScope.launch {
            // The first flowOn keeps emission and delays on IO. The later flowOn(Main) covers
            // onCompletion, which sits upstream of it, so its view updates run on the main thread.
            flow {
                for (i in 60 downTo 0) {
                    emit(i)
                    delay(1000)
                }
            }.flowOn(Dispatchers.IO)
                .onCompletion { cause ->
                    if (cause != null) return@onCompletion
                    // The empty state is shown only when no device arrived during the countdown
                    // and Bluetooth is still on. A Bluetooth-off warning takes priority.
                    if (scabDeviceListAdapter.data.size == 0) {
                        if(BluetoothUtils.isBluetoothEnabled())
                        {
                            translationBleScanView()
                            showScanEmptyView()
                            setScanEmptyInfo()
                        }
                    }
                }.flowOn(Dispatchers.Main)
                .launchIn(this)
        }
    }

    override fun init(savedInstanceState: Bundle?) {}

    /**
     * Re-runs the whole check each time the fragment becomes visible again after a hide.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            checkAndStartScan()
        }
    }

    /**
     * Sizes are recorded and the lists built before the first check, because checkAndStartScan and
     * the scan callbacks use both.
     */
    override fun initView() {
        super.initView()
        binding.addDeviceVm = vm
        ivBleScanMarginTop =  SizeUtils.dp2px(48f)
        // Deferred with post so the layout params are read after the view is attached. The values
        // are the params' width and height, not the measured size.
        binding.bleScanAnimation.post{
            initialBleScanW = binding.bleScanAnimation.layoutParams.width
            initialBleScanH = binding.bleScanAnimation.layoutParams.height
            LogUtils.log("scanTop:",ivBleScanMarginTop," initialBleScanW:${initialBleScanW}")
        }
        // Any scroll position past 10 px, in either direction, triggers the one-time title move.
        binding.rootScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 10) {
                if (!hasMove) {
                    hasMove = true
                    moveTitleToToolBar()
                }
            }
        })
        initScanDeviceListView()
        // Bluetooth turning on re-runs the full check. Turning off stops the scan and its
        // animation and shows the Bluetooth warning.
        TuyaHomeSdk.getBleOperator().registerBluetoothStateListener {
            if (it) {
                checkAndStartScan()
            } else {
                stopScanBle()
                showBleCloseView()
                setBleCloseWarnInfo()
            }
        }
        checkAndStartScan()
    }


    /**
     * The back icon finishes the whole activity instead of popping this fragment.
     */
    override fun onClick() {
        super.onClick()
        binding.titleBar.setLeftIconResource(R.drawable.power_white_back)
        binding.titleBar.setLeftIconClickListener {
            requireActivity().finish()
        }
        // The warning button decides what to do from the displayed texts. With the scan-again
        // label it restarts the scan. With the GPS info text it opens location settings through
        // gpsLauncher, so the check re-runs on return. Otherwise it opens Bluetooth settings, and
        // the state listener from initView reacts when Bluetooth turns on.
        binding.warnOperateText.setDebouncedClickListener {
            // Compares the shown text with string resources. Changing the texts set by the
            // set*Info methods changes which branch runs.
            if (binding.warnOperateText.getText().equals(getString(R.string.power_frag_scan_again))) {
                checkAndStartScan()
            } else {
                if (binding.warnInfoText.getText().equals(Utils.getApp().getString(R.string.power_string_open_gps))) {
                    openGpsSetting()
                } else {
                    startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
                }
            }
        }

    }

    /**
     * Shrinks the title to 16sp and measures it unconstrained. It then centres the title
     * horizontally in the toolbar, with a bottom margin of half the height difference. For
     * example, a 60 px toolbar title and a 40 px measured title give marginValue 20 and a bottom
     * margin of 10 px. If the toolbar title view is null, the margin is 0.
     */
    private fun moveTitleToToolBar() {
        binding.addDeviceText.setTextSize(16f)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        binding.addDeviceText.measure(widthSpec, heightSpec)
        val toolBarTextViewHeight = binding.titleBar.getTitleText()?.height
        var marginValue: Int = 0
        toolBarTextViewHeight?.let {
            marginValue = (it - binding.addDeviceText.measuredHeight)
        }
        var set = androidx.constraintlayout.widget.ConstraintSet()
        set.clone(binding.rootLayout)
        val id1 = R.id.tv_add_device
        val id2 = R.id.ll_hint
        // Clearing removes every earlier constraint on both views, so the width, height and all
        // anchors must be set again below. Otherwise the views would have no size or position.
        set.clear(R.id.tv_add_device)
        set.clear(R.id.ll_hint)
        set.constrainWidth(id1, ConstraintSet.WRAP_CONTENT)
        set.constrainHeight(id1, ConstraintSet.WRAP_CONTENT)
        set.constrainWidth(id2, ConstraintSet.WRAP_CONTENT)
        set.constrainHeight(id2, ConstraintSet.WRAP_CONTENT)
        set.connect(
            R.id.tv_add_device,
            ConstraintSet.LEFT,
            R.id.tb_title,
            ConstraintSet.LEFT,
            0
        )
        set.connect(
            R.id.tv_add_device,
            ConstraintSet.RIGHT,
            R.id.tb_title,
            ConstraintSet.RIGHT,
            0
        )
        set.connect(
            R.id.tv_add_device,
            ConstraintSet.BOTTOM,
            R.id.tb_title,
            ConstraintSet.BOTTOM,
            marginValue/2
        )
        // The hint row moves to 8dp under the toolbar and 16dp from the parent's left edge.
        set.connect(
            R.id.ll_hint,
            ConstraintSet.TOP,
            R.id.tb_title,
            ConstraintSet.BOTTOM,
            SizeUtils.dp2px(8f)
        )
        set.connect(
            R.id.ll_hint,
            ConstraintSet.LEFT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.LEFT,
            SizeUtils.dp2px(16f)
        )
        set.applyTo(binding.rootLayout)
        TransitionManager.beginDelayedTransition(binding.rootLayout)
    }

    /**
     * Both lists share one decoration instance. A device tap stops the scan and stores the
     * ScanBleBean in BLE_WIFI mode. A product tap stores the PidBean in EZ mode. Both then
     * navigate to ActivatorFragment and rely on the activity-scoped vm to pass the choice along.
     */
    fun initScanDeviceListView() {
        val divider = ScanDeviceDecoration(mContext)
        scabDeviceListAdapter = ScanDeviceListAdapter()
        scabDeviceListAdapter.onAttachedToRecyclerView(binding.rlScanDevice)
        binding.rlScanDevice.setAdapter(scabDeviceListAdapter)
        binding.rlScanDevice.addItemDecoration(divider)
        scabDeviceListAdapter.setOnItemClickListener { adapter, _, position ->
            stopScanBle()
            vm.scanBleBean = adapter.data[position] as ScanBleBean
            vm.activatorMode = ActivatorMode.BLE_WIFI.ordinal
            nav().navigate("ActivatorFragment", null)
        }
        // The manual-add list is a two-column grid.
        val layoutManager = GridLayoutManager(requireActivity(), 2)
        manualAddDeviceListAdapter = ManualAddDeviceListAdapter()
        binding.manualAddList.setLayoutManager(layoutManager)
        binding.manualAddList.setAdapter(manualAddDeviceListAdapter)
        binding.manualAddList.addItemDecoration(divider)
        manualAddDeviceListAdapter.setOnItemClickListener { adapter, _, position ->
            stopScanBle()
            val pidBean = adapter.data[position] as PidBean
            vm.activatorMode = ActivatorMode.EZ.ordinal
            vm.pidBean = pidBean
            nav().navigate("ActivatorFragment")
        }
        // Filled from the PidList stored under KEY_PID_LIST. If nothing is stored, the grid stays
        // empty.
        var list = SpUtil.getParcelable("KEY_PID_LIST", PidList::class.java)
        list?.list?.forEach {
            manualAddDeviceListAdapter.addData(it)
        }
    }


    /**
     * Checks only the GPS provider. Network-based location being on does not count as open.
     */
    private fun isGpsOpen(): Boolean {
        val locationManager = Utils.getApp()
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun openGpsSetting() {
        gpsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    private fun playScanAni(play: Boolean) {
        if (play) binding.bleScanAnimation.playAnimation() else binding.bleScanAnimation.cancelAnimation()
    }

    /**
     * Both the Bluetooth and GPS warnings use the same button label, so only the info text tells
     * them apart in onClick.
     */
    private fun setBleCloseWarnInfo() {
        binding.warnOperateText.setText(Utils.getApp().getString(R.string.power_string_to_open_ble))
        binding.warnInfoText.setText(Utils.getApp().getString(R.string.power_string_open_ble))
    }

    private fun setGpsCloseWarnInfo() {
        binding.warnOperateText.setText(Utils.getApp().getString(R.string.power_string_to_open_ble))
        binding.warnInfoText.setText(Utils.getApp().getString(R.string.power_string_open_gps))
    }

    /**
     * The scan-again label makes the warning button restart the scan instead of opening settings.
     */
    private fun setScanEmptyInfo() {
        binding.warnOperateText.setText(Utils.getApp().getString(R.string.power_frag_scan_again))
        binding.warnInfoText.setText(Utils.getApp().getString(R.string.power_frag_scan_again_hint))
    }

    /**
     * Hides the list, the large animation and the hint. The small animation's visibility is left
     * as it is.
     */
    private fun showBleCloseView() {
        binding.warnIcon.visibility = View.VISIBLE
        binding.warnInfoText.visibility = View.VISIBLE
        binding.warnOperateText.visibility = View.VISIBLE
        binding.rlScanDevice.visibility = View.GONE
        binding.bleScanAnimation.visibility = View.GONE
        binding.scanDeviceHintText.visibility = View.GONE
    }

     /**
      * Unlike showBleCloseView, this leaves the animations alone. The countdown calls
      * translationBleScanView first, so the small animation stays visible.
      */
     private fun showScanEmptyView() {
        binding.warnIcon.visibility = View.VISIBLE
        binding.warnInfoText.visibility = View.VISIBLE
        binding.warnOperateText.visibility = View.VISIBLE
        binding.rlScanDevice.visibility = View.GONE
        binding.scanDeviceHintText.visibility = View.GONE
    }

    /**
     * Undoes the effects of updateListStatus. It restores a top margin of at least 48dp, since the
     * first device lowered it by up to 24dp. It restores the recorded size, since later devices
     * shrank it. Finally it swaps the small animation back to the large one.
     */
    private fun showScanView() {
        val layoutParam = binding.bleScanAnimation.layoutParams as ConstraintLayout.LayoutParams
        if (layoutParam.topMargin < ivBleScanMarginTop) {
            layoutParam.topMargin = ivBleScanMarginTop
        }
        if (initialBleScanW != 0 && initialBleScanH != 0) {
            layoutParam.width = initialBleScanW
            layoutParam.height = initialBleScanH
        }
        binding.bleScanAnimation.layoutParams = layoutParam
        binding.warnIcon.visibility = View.GONE
        binding.warnInfoText.visibility = View.GONE
        binding.warnOperateText.visibility = View.GONE
        binding.rlScanDevice.visibility = View.VISIBLE
        binding.bleScanAnimation.visibility = View.VISIBLE
        binding.scanDeviceHintText.visibility = View.VISIBLE
        binding.smaleBleScanAnimation.visibility = View.GONE
        binding.bleScanAnimation.visibility = View.VISIBLE
        binding.smaleBleScanAnimation.pauseAnimation()
        binding.bleScanAnimation.playAnimation()
    }

    /**
     * Clears results from any earlier scan, then passes the stored PID list to startScan. Each
     * delivered device is appended and triggers updateListStatus. Errors are only logged, and the
     * countdown is restarted for this scan.
     */
    private fun startScanBle() {
        scabDeviceListAdapter.data.clear()
        scabDeviceListAdapter.notifyDataSetChanged()
        val  list = SpUtil.getParcelable("KEY_PID_LIST", PidList::class.java)?.list
        startScan(callBack =  {
            scabDeviceListAdapter.addData(it)
            updateListStatus()
        }, errorCallBack = { errorCode, errorMsg ->
            LogUtils.log(TAG,"startScanBle onError errorCode-->${errorCode}  errorMsg-->${errorMsg}")
        },list)
        countDown()
    }

    /**
     * Stops the scan and cancels the large animation. The countdown job is not cancelled here.
     */
    private fun stopScanBle() {
        TuyaHomeSdk.getBleOperator().stopLeScan()
        playScanAni(false)
    }

    /**
     * Swaps the large scan animation for the small one, playing the small one and pausing the
     * large one.
     */
    private fun translationBleScanView() {
        binding.smaleBleScanAnimation.visibility = View.VISIBLE
        binding.bleScanAnimation.visibility = View.GONE
        binding.smaleBleScanAnimation.playAnimation()
        binding.bleScanAnimation.pauseAnimation()
    }

    /**
     * Resizes only while the animation is taller than 16dp. The first device moves it up by 24dp
     * over 300 ms, from a 48dp margin to 24dp. Each later device shrinks its width and height
     * together by 72dp from the current height. For example, 240dp becomes 168 after the second
     * device, 96 after the third and 24 after the fourth. When the fourth device's shrink ends
     * with Bluetooth on, the small animation takes over.
     */
    private fun updateListStatus() {
        scabDeviceListAdapter.notifyDataSetChanged()
        if (scabDeviceListAdapter.data.size >= 1) {
            binding.scanDeviceHintText.visibility = View.GONE
            binding.rlScanDevice.visibility = View.VISIBLE
        }
        if (binding.bleScanAnimation.layoutParams.height > SizeUtils.dp2px(16f)){
            if ( scabDeviceListAdapter.data.size >= 1) {
                // Read when this device arrives. If a new device arrives mid-animation, its shrink
                // starts from the partly reduced height.
                val oldHeight = binding.bleScanAnimation.layoutParams.height
                if (scabDeviceListAdapter.data.size == 1) {
                    // first device found: slide the scan animation up
                    val animator = ValueAnimator.ofInt(0, SizeUtils.dp2px(24f))
                    animator.duration = 300
                    animator.addUpdateListener { animation ->
                        val layoutParam = binding.bleScanAnimation.layoutParams as ConstraintLayout.LayoutParams
                        layoutParam.topMargin =ivBleScanMarginTop - (animation.animatedValue as Int)
                        binding.bleScanAnimation.layoutParams = layoutParam
                    }
                    animator.start()
                } else {
                    // every further device shrinks the scan animation
                    val animator = ValueAnimator.ofInt(oldHeight, oldHeight - SizeUtils.dp2px(72f))
                    animator.duration = 300
                    animator.addUpdateListener { animation ->
                        val layoutParam =  binding.bleScanAnimation.layoutParams
                        layoutParam.height  = animation.animatedValue as Int
                        layoutParam.width  = animation.animatedValue as Int
                        binding.bleScanAnimation.layoutParams = layoutParam
                    }
                    animator.doOnEnd {
                        if (scabDeviceListAdapter.data.size == 4 && BluetoothUtils.isBluetoothEnabled()) {
                            translationBleScanView()
                        }
                    }
                    animator.start()
                }
            }
        }

    }

    override fun getLayoutId() = R.layout.power_fragment_scan_ble

     /**
      * Every 2 s, after a 1 s delay, posts an empty ScanBleBean and a status update to the UI
      * thread. The timer task cancels itself once the adapter holds exactly one item.
      */
     fun tempTest(){
        var tm = Timer()
        tm.schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread(Runnable {
                    scabDeviceListAdapter.addData(ScanBleBean())
                    updateListStatus()
                })
                if(scabDeviceListAdapter.data.size == 1){
                    cancel()
                }
            }
        }, 1000, 2000)
    }
}
