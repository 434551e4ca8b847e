/*
 * Collects the Wi-Fi name and password for a device being added and then activates the device onto
 * that network through the Tuya SDK. The SSID is read from the phone's current connection and the
 * password from preferences saved under that SSID. Tapping Next checks, in order, that Wi-Fi is
 * connected, that the password is non-empty and that the band is 2.4 GHz, then requests an
 * activator token for the stored home id. It starts either the BLE multi-mode activator or the EZ
 * activator, chosen by the shared view model's activatorMode. Two chained ValueAnimators move
 * vm.progress from 0 to 99 over 600 seconds, and the end of the second one counts as a failure.
 * hasShowFailDialog lets only the first outcome of each attempt take effect: a success opens the
 * device screen, while a failure switches the activator dialog to its failed state.
 */
package com.zallezo.theflash.mine.ui

import android.Manifest
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import android.text.method.HideReturnsTransformationMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.jeremyliao.liveeventbus.LiveEventBus
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.builder.ActivatorBuilder
import com.tuya.smart.sdk.api.IMultiModeActivatorListener
import com.tuya.smart.sdk.api.IResultCallback
import com.tuya.smart.sdk.api.ITuyaActivator
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener
import com.tuya.smart.sdk.bean.DeviceBean
import com.tuya.smart.sdk.bean.MultiModeActivatorBean
import com.tuya.smart.sdk.enums.ActivatorModelEnum
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.lib.ui.widget.dialog.CommonDialogBuilder
import com.zallezo.navigator.utils.navigate
import com.zallezo.sdk.zpermission.IPermissionCallback
import com.zallezo.sdk.zpermission.ZPermissions
import com.zallezo.theflash.common.databinding.CommonDialogCustomLayoutBinding
import com.zallezo.theflash.common.utils.CommonUtil
import com.zallezo.theflash.mine.ActivatorMode
import com.zallezo.theflash.mine.util.DeviceConnectStatus
import com.zallezo.theflash.mine.util.getPidName
import com.zallezo.theflash.mine.viewmodel.AddDeviceVm
import com.zallezo.theflash.mine.widget.AsteriskTransformationMethod
import com.zallezo.theflash.mine.widget.setDebouncedClickListener
import com.zallezo.theflash.power.R
import com.zallezo.theflash.power.databinding.PowerFragmentInputWifiBinding
import com.zallezo.toast.AppToast
import com.zallezo.utils.LogUtils
import com.zallezo.utils.SpUtil
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.KeyboardUtils
import com.zallezo.utils.ktx.dpToPx

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 输入WIFI信息
 */
@Suppress("DEPRECATION")
class WifiManagerFragment : SubsBaseVmFragment<PowerFragmentInputWifiBinding>() {

    //配网弹窗
    private var activatorDialog: ActivatorDialog? = null

    //绑定环境错误弹窗
    private var activatorMismatchDialog: ActivatorMismatchDialog? = null

    //控制进度条0-70%的动画
    private lateinit var firstValueAnimator: ValueAnimator

    //控制进度条71-99%的动画
    private lateinit var secondValueAnimator: ValueAnimator

    //超时和成功回调都会操作这个值
    private var hasShowFailDialog = false
    /**
     * Scoped to the activity, so activatorMode, scanBleBean, pidBean and the SSID and password
     * LiveData are shared with the other screens of the add-device flow.
     */
    private val vm by activityViewModels<AddDeviceVm>()

    /**
     * Starts true, so the password is shown as plain text until the eye icon is tapped.
     */
    private var pwdVisible = true
    /**
     * Assigned only in ezActivator and destroyed in onDestroyView.
     */
    private var tuyaActivator: ITuyaActivator? = null
    /**
     * Assigned in bleActivator so that onDestroyView can stop the multi-mode activator by this
     * uuid.
     */
    private var bleActivatorUuid: String? = null

    //超时时间
    private var timeOut = 10 * 60 * 1000L

    // 定义一个ActivityResultLauncher
    private val wifiLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Runs on return from the system Wi-Fi settings whatever the result code, so a network
        // picked there is read in again.
        updateWifiInfo()
    }

    override fun getLayoutId(): Int = R.layout.power_fragment_input_wifi
    override fun init(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        super.initView()
        binding.vm = vm
        // The animators are lateinit, so cancelActivatorProcess and onDestroyView depend on
        // initView having run first.
        firstValueAnimator = ValueAnimator()
        secondValueAnimator = ValueAnimator()
        activatorDialog =
            ActivatorDialog { showError -> //showDialog true false接收配网弹窗的结果，用于把失败弹窗的显示，这里需要控制失败弹窗只展示一次
                hasShowFailDialog = showError
                cancelActivatorProcess()

            }
        activatorMismatchDialog = ActivatorMismatchDialog()
        updatePsdVisibility()
        // When connected, the SSID is read at once; otherwise the connect prompt is shown after a
        // 300 ms pause.
        if (isWifiConnect()) {
            updateWifiInfo()
        } else {
            lifecycleScope.launch {
                delay(300)
                connectWifiFirst()
            }
        }
        // Puts focus and the keyboard on whichever field still needs input.
        initEditTextStatus()

    }

    override fun observe() {
        super.observe()
        vm.statusMessage.observe(this) {
            // statusMessage holds the SSID, so Next stays disabled while the name is empty.
            binding.tvNext.isEnabled = it.isNotEmpty()
        }
    }

    override fun onClick() {
        super.onClick()
        binding.clRoot.setDebouncedClickListener {
            // Tapping outside the inputs hides the keyboard.
            KeyboardUtils.hideSoftInput(requireActivity())
        }
        binding.toolbarTitle.setLeftIconResource(R.drawable.power_white_back)
        binding.toolbarTitle.setLeftIconClickListener {
            nav().navigateUp()
        }
        //眼睛图标 psd 点击
        binding.ivPsdVisibility.setDebouncedClickListener {
            pwdVisible = !pwdVisible
            updatePsdVisibility()
        }
        //设置图标点击
        binding.ivWifiChange.setDebouncedClickListener {
            openWifiSetting()
        }
        //帮助
        binding.imgHelp.setDebouncedClickListener {
            nav().navigate("ActivatorHelpFragment")
        }
        //下一步
        binding.tvNext.setDebouncedClickListener {
            //隐藏键盘
            KeyboardUtils.hideSoftInput(requireActivity())
            //手机是否连接wifi
            if (!isWifiConnect()) {
                //引导用户去连接wifi
                connectWifiFirst()
                // Each failed check shows its own dialog and returns, so the token is requested
                // only after all three checks pass.
                return@setDebouncedClickListener
            }
            //wifi 的密码是否为空
            if (vm.tipMessage.value.isNullOrEmpty()) {
                // tipMessage holds the password; an empty one asks for confirmation instead of
                // blocking, and the band check happens inside that dialog.
                ensureWifiWithoutPsd()
                return@setDebouncedClickListener
            }

            //当前连接的wifi 是否为2.4Ghz
            if (!is24ghz()) {
                // The dialog only informs the user; the user has to switch networks before tapping
                // Next again.
                changeWifiDialog()
                return@setDebouncedClickListener
            }
            //保存wifi名字和密码
            saveWifiNameAndPsd()
            //配网
            distributionNetWork()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The EZ activator is kept in a field. The multi-mode activator started in
        // bleActivator is stopped by its device uuid.
        tuyaActivator?.onDestroy()
        bleActivatorUuid?.let { TuyaHomeSdk.getActivator().newMultiModeActivator().stopActivator(it) }
        // Listeners are removed before cancelling, so the cancel does not chain into the second
        // animation or into distributionNetWorkFail after the view is gone.
        firstValueAnimator.removeAllListeners()
        firstValueAnimator.cancel()
        secondValueAnimator.removeAllListeners()
        secondValueAnimator.cancel()
        KeyboardUtils.hideSoftInput(requireActivity())
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            KeyboardUtils.hideSoftInput(requireActivity())
        } else {
            // Showing the fragment again puts focus and the keyboard back on the right field.
            initEditTextStatus()
        }
    }

    //处理密码为空的warning
    private fun ensureWifiWithoutPsd() {
        // The three prompt dialogs share this builder setup and differ only in texts and buttons;
        // the builder result is used through safe calls.
        val binding = CommonDialogCustomLayoutBinding.inflate(
            LayoutInflater.from(Utils.getApp().applicationContext)
        )
        val dialog = CommonDialogBuilder(mContext, 6)
            .setCustomView(binding.root)
            .setHorizontalMargin(CommonUtil.getDialogLeftMargin())
            .setMessageGravity(Gravity.CENTER_HORIZONTAL)
            .setCancelOnTouchOutside(true)
            .setCancelable(true)
            .create(true)
        binding.tvTitle.run {
            text = requireContext().getString(R.string.power_empty_psd_warn)
            setPadding(0, 0, 0, dpToPx(24f))
        }
        binding.contentView.run {
            setBackgroundResource(R.drawable.ui_shape_common_dialog_r16_bg)
        }
        binding.tvContent.visibility = View.GONE
        binding.tvLeft.run {
            setTextColor(ContextCompat.getColor(mContext, R.color.power_color_9da2a5))
            text = requireContext().getString(R.string.power_string_cancel)
            setDebouncedClickListener {
                dialog?.dismiss()
            }
        }
        binding.tvRight.run {
            text = requireContext().getString(R.string.power_string_confirm)
            setTextColor(ContextCompat.getColor(mContext, R.color.power_color_FF8000))
            setDebouncedClickListener {
                // The band is checked here because the empty-password route returned before the
                // 2.4 GHz check in the Next handler.
                if (is24ghz()) {
                    saveWifiNameAndPsd()
                    distributionNetWork()
                } else {
                    changeWifiDialog()
                }
                dialog?.dismiss()
            }
        }
        dialog?.show()

    }

    /**
     * 是否连接WIFI 弹窗
     */
    private fun connectWifiFirst() {
        val binding = CommonDialogCustomLayoutBinding.inflate(
            LayoutInflater.from(Utils.getApp().applicationContext)
        )
        val dialog = CommonDialogBuilder(mContext, 6)
            .setCustomView(binding.root)
            .setHorizontalMargin(CommonUtil.getDialogLeftMargin())
            .setMessageGravity(Gravity.CENTER_HORIZONTAL)
            .setCancelOnTouchOutside(true)
            .setCancelable(true)
            .create(true)
        binding.tvTitle.run {
            text = requireContext().getString(R.string.power_connect_wifi_first)
            setPadding(0, 0, 0, dpToPx(24f))
        }
        binding.contentView.run {
            setBackgroundResource(R.drawable.ui_shape_common_dialog_r16_bg)
        }
        binding.tvContent.visibility = View.GONE
        binding.tvLeft.run {
            setTextColor(ContextCompat.getColor(mContext, R.color.power_color_9da2a5))
            text = requireContext().getString(R.string.power_string_get_it)
            setDebouncedClickListener {
                dialog?.dismiss()
            }
        }
        binding.tvRight.run {
            setTextColor(ContextCompat.getColor(mContext, R.color.power_color_FF8000))
            text = requireContext().getString(R.string.power_connect)
            setDebouncedClickListener {
                openWifiSetting()
                dialog?.dismiss()
            }
        }
        dialog?.show()
    }

    /**
     * 校验当前连接的wifi 是否为2.4Ghz
     */
    private fun is24ghz(): Boolean {
        val wifiManager =
            requireActivity().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // With no connection info the network counts as not 2.4 GHz.
        if (wifiManager.connectionInfo == null) return false
        val frequency = wifiManager.connectionInfo.frequency
        // frequency is in MHz, so 2401 to 2499 passes: channel 6 at 2437 is accepted, while 5180
        // on the 5 GHz band is rejected.
        return frequency in 2401 until 2500
    }

    /**
     * 配网
     */
    private fun distributionNetWork() {
        //如果设备为空
        if (vm.scanBleBean?.scanDeviceBean == null && vm.activatorMode == ActivatorMode.BLE_WIFI.ordinal
        ) {
            // Only BLE_WIFI mode needs a scanned device; EZ mode goes on without one.
            AppToast.show("配网设备为空")
            return
        }

        // Re-arms the one-shot flag so this attempt's callbacks can act after a previous success
        // or failure.
        hasShowFailDialog = false
        // A missing or non-positive home id stops here with an error toast, and no token is
        // requested.
        val homeId = SpUtil.getLong("home_id") ?: 0L
        if (homeId > 0) {
            // The loading state covers only the token request; both callbacks clear it.
            setState(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            TuyaHomeSdk.getActivatorInstance()
                .getActivatorToken(homeId, object : ITuyaActivatorGetToken {

                    override fun onFailure(errorCode: String, errorMsg: String) {
                        setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                        AppToast.show(errorMsg)
                        LogUtils.debug(TAG, "distributionNetWork $errorCode：$errorMsg")
                    }

                    override fun onSuccess(token: String) {
                        LogUtils.debug(TAG, "token received")
                        setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                        // A mode other than BLE_WIFI or EZ starts no activator, but the dialog and
                        // progress below still begin.
                        if (vm.activatorMode == ActivatorMode.BLE_WIFI.ordinal) {
                            bleActivator(token, homeId)
                        } else if (vm.activatorMode == ActivatorMode.EZ.ordinal) {
                            ezActivator(token)
                        }
                        // The dialog and the 0–70 animation start only once a token has arrived.
                        showActivatorDialog()
                        startFirstActivatorProcess()

                    }
                })
        } else {
            AppToast.show(Utils.getApp().getString(R.string.power_error_home_id))
        }
    }


    private fun bleActivator(token: String, homeId: Long) {
        // Returns without starting anything if the scanned device has gone since the check in
        // distributionNetWorkFail's caller.
        val scanDeviceBean = vm.scanBleBean?.scanDeviceBean ?: return
        val bean = MultiModeActivatorBean()
        bean.deviceType = scanDeviceBean.deviceType
        bean.uuid = scanDeviceBean.uuid
        bean.address = scanDeviceBean.address
        bean.mac = scanDeviceBean.mac
        bean.ssid = vm.statusMessage.value
        bean.pwd = vm.tipMessage.value
        bean.token = token
        bean.homeId = homeId
        // timeOut is 10 * 60 * 1000 = 600000 ms, the same total as the two progress animations
        // (100 s + 500 s).
        bean.timeout = timeOut
        LogUtils.debug(TAG, "activatorDevice :$scanDeviceBean")
        bleActivatorUuid = scanDeviceBean.uuid
        TuyaHomeSdk.getActivator().newMultiModeActivator().startActivator(bean,
            object : IMultiModeActivatorListener {
                // A failure is logged and shown to the user right away.
                override fun onFailure(type: Int, errorMsg: String?, handle: Any?) {
                    LogUtils.debug(TAG, "bleActivator :onFailure msg:$errorMsg")
                    distributionNetWorkFail()
                }

                // A null deviceBean is dropped with neither success nor failure, so the attempt
                // ends only when the second animation finishes.
                override fun onSuccess(deviceBean: DeviceBean?) {
                    LogUtils.debug(TAG, "bleActivator : onSuccess ${scanDeviceBean}")
                    deviceBean?.let {
                        distributionNetWorkSuccess(it)
                    }
                }
            })
    }

    private fun ezActivator(token: String) {
        val builder = ActivatorBuilder()
        builder.setSsid(vm.statusMessage.value).setPassword(vm.tipMessage.value)
            .setContext(requireContext()).setActivatorModel(ActivatorModelEnum.TY_EZ)
            .setToken(token).setTimeOut(timeOut) // Set activator timeout.

            .setListener(object : ITuyaSmartActivatorListener {
                override fun onError(code: String?, msg: String?) {
                    LogUtils.debug(TAG, "ezActivator :onError$code：$msg")
                    distributionNetWorkFail()
                }

                override fun onActiveSuccess(devResp: DeviceBean?) {
                    LogUtils.debug(TAG, "ezActivator :onSuccess${devResp?.toString()}")
                    devResp?.let {
                        distributionNetWorkSuccess(it)
                    }
                }

                // Step events are ignored; progress comes only from the animators.
                override fun onStep(step: String?, data: Any?) {
                }

            })
        // Kept in a field so onDestroyView can call onDestroy on it.
        tuyaActivator = TuyaHomeSdk.getActivatorInstance().newMultiActivator(builder)
        tuyaActivator?.start()
    }

    /**
     * 成功回调
     */
    private fun distributionNetWorkSuccess(devResp: DeviceBean) {
        //做过一次就不在做了
        hasShowFailDialog = true
        //成功就关闭计时器
        cancelActivatorProcess()
        //添加成功设置进度100%
        vm.progress.set(100)
        // Set before the rename so the shared view model holds the new device for this method and
        // for later screens.
        vm.tuyaDevice = TuyaHomeSdk.newDeviceInstance(devResp.devId)
        vm.connectingHint.postValue(getString(R.string.power_frag_control_device_connect_suc))
        vm.connectStatus.set(DeviceConnectStatus.CONNECT_SUC.ordinal)
        // A null pid name skips the rename; a rename error is only logged and toasted and does not
        // undo the success.
        val pidName = getPidName(devResp)
        pidName?.let {
            vm.tuyaDevice?.renameDevice(it, object : IResultCallback {
                override fun onError(code: String?, error: String?) {
                    LogUtils.debug("distributionNetWorkSuccess", "rename $code")
                    AppToast.show(error)
                }

                override fun onSuccess() {
                    LogUtils.debug("distributionNetWorkSuccess", "rename success")
                }
            })
        }
        // Every mode other than EZ takes the BLE success path.
        if (vm.activatorMode == ActivatorMode.EZ.ordinal) {
            distributionEzNetWorkSuccess(devResp)
        } else {
            distributionBleNetWorkSuccess(devResp)
        }

    }

    /**
     * 蓝牙配网成功
     */
    private fun distributionBleNetWorkSuccess(devResp: DeviceBean) {
        // Both events are posted before the 800 ms pause; the activity is finished even when devId
        // is null, in which case no device screen is opened.
        LiveEventBus.get<String>("KEY_UPLOAD_DEVICE_INFO")
            .post(devResp.devId)
        LiveEventBus.get<Boolean>("add_device_success")
            .post(true)
        lifecycleScope.launch {
            delay(800)
            devResp.devId?.let {
                startActivity(
                    Intent(mContext, DeviceControlActivity::class.java)
                        .putExtra("device_id", it).putExtra("SHOW_CHANGE_NAME_TIPS", true)
                )
                requireActivity().overridePendingTransition(R.anim.power_in_right, R.anim.power_empty)
            }
            requireActivity().finish()

        }
    }

    /**
     * ez配网成功
     */
    private fun distributionEzNetWorkSuccess(devResp: DeviceBean) {
        lifecycleScope.launch {
            // pidBean comes from an earlier step of the flow; when it is null, pidStr is null and
            // Kotlin's nullable equals returns false, so the mismatch dialog is shown.
            val pidStr = vm.pidBean?.pid
            delay(800)
            // Both sides are uppercased, so "abC" and "ABc" match; only a match posts the events
            // and opens the device screen.
            if (pidStr?.uppercase().equals(devResp.productId.uppercase(), ignoreCase = false)) {
                LiveEventBus.get<String>("KEY_UPLOAD_DEVICE_INFO")
                    .post(devResp.devId)
                LiveEventBus.get<Boolean>("add_device_success")
                    .post(true)
                devResp.devId?.let {
                    startActivity(
                        Intent(mContext, DeviceControlActivity::class.java)
                            .putExtra("device_id", it).putExtra("SHOW_CHANGE_NAME_TIPS", true)
                    )
                    requireActivity().overridePendingTransition(R.anim.power_in_right, R.anim.power_empty)
                }
                requireActivity().finish()
            } else {
                // On a mismatch the activity stays open and no events are posted.
                showActivatorMismatchDialog()
            }
        }
    }

    /**
     * 失败回调
     */
    private fun distributionNetWorkFail() {
        LogUtils.debug(TAG, "distributionNetWorkFail mHasShowFailDialog-->${hasShowFailDialog}")
        // The EZ onError, the multi-mode onFailure callback and the end of the second progress animation lead here. The
        // flag lets the fail path run once per attempt, and a success sets it too so that a later
        // timeout is ignored.
        if (hasShowFailDialog) return
        // This is set before cancelling for the same reason as on success: a later callback or
        // timeout in this attempt is then ignored.
        hasShowFailDialog = true
        // The progress is stopped and the dialog dismissed, then shown again 500 ms later with the
        // fail status, loading hidden and content visible.
        cancelActivatorProcess()
        activatorDialog?.dismissAllowingStateLoss()
        lifecycleScope.launch {
            delay(500)
            showActivatorDialog()
            vm.connectStatus.set(DeviceConnectStatus.CONNECT_FAIL.ordinal)
            vm.loadingVisibility.set(View.GONE)
            vm.contentVisibility.set(View.VISIBLE)
        }
    }

    /**
     * 开启第一段进度动画
     */
    private fun startFirstActivatorProcess() {
        LogUtils.debug(TAG, "startFirstActivatorProcess : mHasShowFailDialog $hasShowFailDialog")

        // Decelerates from 0 to 70 over 100000 ms (100 seconds), so most of the movement happens
        // early.
        firstValueAnimator.setIntValues(0, 70)
        firstValueAnimator.setDuration(1000 * 100)
        firstValueAnimator.interpolator = DecelerateInterpolator() // 设置减速插值器
        // Old listeners are removed so a retry does not add a second set that would run the chain
        // twice.
        firstValueAnimator.removeAllUpdateListeners()
        firstValueAnimator.removeAllListeners()
        firstValueAnimator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
            vm.progress.set(animation.animatedValue as Int)
        })
        firstValueAnimator.addListener(object : Animator.AnimatorListener {
            // A new listener, and so a new flag, is created on each start, so the flag covers one
            // attempt only.
            private var canceled = false

            override fun onAnimationStart(animator: Animator?) {
            }

            override fun onAnimationEnd(animator: Animator?) {
                LogUtils.debug(
                    TAG,
                    "firstValueAnimator : onAnimationEnd ${animator?.duration} ${animator?.totalDuration}"
                )
                firstValueAnimator.cancel()
                // A cancel calls onAnimationCancel before onAnimationEnd, so a cancelled first
                // stage does not start the second one.
                if (canceled) return
                startSecondActivatorProcess()
            }

            override fun onAnimationCancel(animator: Animator?) {
                canceled = true
            }

            override fun onAnimationRepeat(animator: Animator?) {
            }
        })
        firstValueAnimator.start()
    }

    /**
     * 开启第二段进度动画
     */
    private fun startSecondActivatorProcess() {
        // Decelerates from 71 to 99 over 500 seconds; with the first stage this adds up to the
        // 600-second activator timeout.
        secondValueAnimator.setIntValues(71, 99)
        secondValueAnimator.setDuration((1000 * 500).toLong())
        secondValueAnimator.interpolator =
            DecelerateInterpolator() // 设置减速插值器
        secondValueAnimator.removeAllUpdateListeners()
        secondValueAnimator.removeAllListeners()
        secondValueAnimator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation: ValueAnimator ->
            vm.progress.set(animation.animatedValue as Int)
        })

        secondValueAnimator.addListener(object : Animator.AnimatorListener {
            private var canceled = false

            override fun onAnimationStart(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                LogUtils.debug(TAG, "SecondValueAnimator onAnimationEnd")
                // A cancel from success, failure or the dialog callback ends here without
                // reporting a failure.
                if (canceled) return
                // This is also the timeout failure path for BLE mode, alongside the multi-mode
                // onFailure callback.
                distributionNetWorkFail()
            }

            override fun onAnimationCancel(animation: Animator?) {
                canceled = true
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }
        })
        secondValueAnimator.start()
    }

    /**
     * 停止动画
     */
    private fun cancelActivatorProcess() {
        // Only running animators are cancelled, so each cancel goes through the listeners' flag
        // path once.
        if (firstValueAnimator.isRunning) {
            firstValueAnimator.cancel()
        }
        if (secondValueAnimator.isRunning) {
            secondValueAnimator.cancel()
        }
        LogUtils.debug(TAG, "cancelActivatorProcess")
    }

    /**
     * 显示配网弹窗
     */
    private fun showActivatorDialog() {
        // Uses the activity's fragment manager, and the failure path dismisses and shows this same
        // instance again.
        activatorDialog?.show(mActivity.supportFragmentManager, "ActivatorDialog")
    }


    /**
     * 显示环境错误弹窗
     */
    private fun showActivatorMismatchDialog() {
        activatorMismatchDialog?.show(mActivity.supportFragmentManager, "ActivatorMismatchDialog")
    }

    private fun updatePsdVisibility() {
        // true shows plain text through HideReturnsTransformationMethod; false masks it with
        // AsteriskTransformationMethod.
        if (pwdVisible) {
            binding.ivPsdVisibility.setImageResource(R.drawable.power_layer_psd_visible)
            binding.inputTwo.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            binding.ivPsdVisibility.setImageResource(R.drawable.power_layer_psd_invisible)
            binding.inputTwo.transformationMethod = AsteriskTransformationMethod()
        }
        // Moves the cursor to the end of the password after the transformation changes.
        binding.inputTwo.setSelection(binding.inputTwo.text.length)
    }

    /**
     * 打开系统wifi设置页面
     */
    private fun openWifiSetting() {
        // 使用wifiLauncher启动系统Wifi设置页面
        wifiLauncher.launch(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    private fun updateWifiInfo() {
        // Fine location is requested before the SSID is read, because the code treats "<unknown
        // ssid>" as an unreadable name.
        ZPermissions.create(activity)
            .addPermissionArray(Manifest.permission.ACCESS_FINE_LOCATION)
            .request(object : IPermissionCallback {
                override fun onGranted(
                    permissions: List<String>,
                    isAllGranted: Boolean
                ) {
                    if (isAllGranted) {
                        val wifiManager =
                            requireActivity().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                        val wifiInfo = wifiManager.connectionInfo
                        wifiInfo?.let {
                            val ssid = it.ssid
                            if (ssid != "<unknown ssid>" && ssid != null) {
                                // The SSID comes back quoted, so the first and last characters are
                                // removed: "\"Home\"" becomes Home, and its saved password is
                                // looked up under that key.
                                vm.statusMessage.value = ssid.substring(1, ssid.length - 1)
                                vm.tipMessage.value =
                                    SpUtil.getString(vm.statusMessage.value.toString())
                            }
                        }
                    }
                }

                override fun onDenied(
                    permissions: List<String>,
                    isDoNotAskAgain: Boolean
                ) {
                    if (isDoNotAskAgain) {
                        // Only a permanent denial sends the user to the app settings; an ordinary
                        // denial leaves the fields as they are.
                        ZPermissions.startSettingsForResult(requireActivity(), permissions)
                    }
                }
            })

    }

    private fun isWifiConnect(): Boolean {
        val wifiManager =
            requireActivity().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

        // A phone on no network reports frequency -1.
        return wifiManager.isWifiEnabled && (wifiManager.connectionInfo?.frequency ?: -1) > 0

    }

    //保存账号名称和密码
    private fun saveWifiNameAndPsd() {
        // The elvis binds tighter than the comparison, so a null SSID counts as length 0 and
        // nothing is saved; the password is stored under the SSID as its key.
        if (vm.statusMessage.value?.length ?: 0 > 0) {
            SpUtil.put(vm.statusMessage.value.toString(), vm.tipMessage.value.toString())
        }
    }

    private fun changeWifiDialog() {
        // A single-button notice: visibleGroup is hidden and the right button is stretched to the
        // full width.
        val binding = CommonDialogCustomLayoutBinding.inflate(
            LayoutInflater.from(Utils.getApp().applicationContext)
        )
        val dialog = CommonDialogBuilder(mContext, 6)
            .setCustomView(binding.root)
            .setHorizontalMargin(CommonUtil.getDialogLeftMargin())
            .setMessageGravity(Gravity.CENTER_HORIZONTAL)
            .setCancelOnTouchOutside(true)
            .setCancelable(true)
            .create(true)
        binding.tvTitle.run {
            text = requireContext().getString(R.string.power_change_wifi)
            setPadding(0, 0, 0, dpToPx(24f))
        }
        binding.contentView.run {
            setBackgroundResource(R.drawable.ui_shape_common_dialog_r16_bg)
        }
        binding.tvContent.visibility = View.GONE
        binding.visibleGroup.visibility = View.GONE
        binding.tvRight.run {
            setTextColor(ContextCompat.getColor(mContext, R.color.power_color_FF8000))
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            text = requireContext().getString(R.string.power_string_get_it_me)
            setDebouncedClickListener {
                dialog?.dismiss()

            }
        }
        dialog?.show()
    }

    private fun initEditTextStatus() {
        // An empty SSID puts focus on the name field; otherwise focus goes to the password field.
        if (vm.statusMessage.value.isNullOrEmpty()) {
            binding.inputOne.isFocusable = true
            binding.inputOne.isFocusableInTouchMode = true
            binding.inputOne.requestFocus()
            KeyboardUtils.showSoftInput(binding.inputOne)
        } else {
            binding.inputTwo.isFocusable = true
            binding.inputTwo.isFocusableInTouchMode = true
            binding.inputTwo.requestFocus()
            KeyboardUtils.showSoftInput(binding.inputTwo)
        }
    }
}
