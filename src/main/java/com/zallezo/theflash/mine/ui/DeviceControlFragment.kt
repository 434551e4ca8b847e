/*
 * Runs the control screen for one power-station device, with its state held in the activity-scoped
 * DeviceVm. Observers set up in observe() turn countdown, loadingState, busy and deviceList
 * updates into entries in messageGroup, rebuild messageView, and move a two-dot indicator with its
 * animation. Taps toggle the USB, AC and DC outputs or switch standby and shutdown through
 * vm.tuyaDevice. A manual connect sends a BLE connect request, sets CONNECTING, and starts a
 * countdown job that competes with loadingState: if the countdown finishes first the status
 * becomes CONNECT_FAIL, and if loadingState turns false first it becomes CONNECTED.
 * setDeviceDotAdapter must run before updateCircle, because updateCircle reads the adapter's data.
 */
package com.zallezo.theflash.mine.ui

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tuya.smart.android.ble.builder.BleConnectBuilder
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.navigator.utils.navigate
import com.zallezo.theflash.common.ui.dialog.ConfirmDialog
import com.zallezo.theflash.mine.adapter.DeviceCircleAdapter
import com.zallezo.theflash.mine.bean.DeviceDotBean
import com.zallezo.theflash.mine.enums.MessageType
import com.zallezo.theflash.mine.interf.MessageDismissListener
import com.zallezo.theflash.mine.interf.MessageOptionListener
import com.zallezo.theflash.mine.util.DeviceStatus
import com.zallezo.theflash.mine.util.DeviceUtil
import com.zallezo.theflash.mine.util.ErrorCode
import com.zallezo.theflash.mine.util.controlAc
import com.zallezo.theflash.mine.util.controlDc
import com.zallezo.theflash.mine.util.controlTurnOnOff
import com.zallezo.theflash.mine.util.controlUsb
import com.zallezo.theflash.mine.util.findCombinations
import com.zallezo.theflash.mine.util.getErrorCodes
import com.zallezo.theflash.mine.util.getFaultCode
import com.zallezo.theflash.mine.util.getWorkState
import com.zallezo.theflash.mine.util.isAcOn
import com.zallezo.theflash.mine.util.isBusy
import com.zallezo.theflash.mine.util.isDcOn
import com.zallezo.theflash.mine.util.isShipOrSleep
import com.zallezo.theflash.mine.util.isUsbOn
import com.zallezo.theflash.mine.viewmodel.DeviceVm
import com.zallezo.theflash.mine.widget.setDebouncedClickListener
import com.zallezo.theflash.power.R
import com.zallezo.theflash.power.databinding.PowerFragmentDeviceControlBinding
import com.zallezo.toast.AppToast
import com.zallezo.utils.LogUtils
import com.zallezo.utils.SpUtil
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion

class DeviceControlFragment : SubsBaseVmFragment<PowerFragmentDeviceControlBinding>() {
    /**
     * Scoped to the host activity, so any other fragment that uses activityViewModels in that
     * activity shares this status, device bean and LiveData.
     */
    internal val vm: DeviceVm by activityViewModels()
    /**
     * Assigned only in setDeviceDotAdapter; updateCircle reads it, so calling updateCircle before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var mDeviceCircleAdapter: DeviceCircleAdapter

    /**
     * Holds 0 or 1 and is used both as the viewPager page and as the selected dot; dot 0 shows the
     * USB state and dot 1 shows the AC/DC state.
     */
    private var mSelectPosition = 0
    /**
     * Attached to messageView: a progress event clears every message, showing resets the group,
     * and confirming starts a new manual connect.
     */
    private var mMessageOptionListener: MessageOptionListener =
        object : MessageOptionListener {
            override fun onProgress(progress: Float) {
                removeAllViews()
            }

            override fun onShow() {
                binding.messageGroup.visibility = View.VISIBLE
                binding.messageGroup.reset()
            }

            override fun onCancel() {
                super.onCancel()
            }

            override fun onHide() {
                super.onHide()
            }

            override fun onConfirm() {
                manualConnectDevice()
            }
        }
    /**
     * Handle of the running connect countdown. Cancelling it before it ends is how a successful
     * connection stops the timeout.
     */
    private var mBleConnectCountDown: Job? = null
    /**
     * Set true only when loadingState reports false and reset to false on each manual connect; the
     * countdown's onCompletion reads it to choose the success branch.
     */
    private var mBleConnected = false

    override fun getLayoutId(): Int = R.layout.power_fragment_device_control

    override fun initView() {
        super.initView()
        binding.imageOne.post {
            binding.imageOne.invalidate()
        }
        binding.deviceVm = vm
        initToolbar()
        // Seeds deviceList with the "4" key, so the deviceList observer runs one fault-code pass
        // when the screen opens. postValue delivers it later on the main thread, after
        // setDeviceDotAdapter below has run.
        vm.deviceList.postValue(listOf("4"))

        LogUtils.debug(
            "deviceStatus:",
            "isOnline:",
            vm.deviceBean.get()?.isOnline,
        )
        // A device that is already OFFLINE when the view is built is reconnected at once instead
        // of waiting for the user.
        if (vm.statusOrdinal.get() == DeviceStatus.OFFLINE.ordinal) {
            manualConnectDevice()
        }
        setDeviceDotAdapter()
    }

    /**
     * The countdown is launched in GlobalScope, so it is not tied to this fragment. Cancelling it
     * ends it with a cause, so its onCompletion skips the fail branch.
     */
    private fun destroyData() {
        mBleConnectCountDown?.cancel()
    }

    /* 初始化标题栏 */
    private fun initToolbar() {
        binding.apply {
            toolbarTitleView.getTitleText()?.ellipsize = TextUtils.TruncateAt.END
            toolbarTitleView.getTitleText()?.typeface = Typeface.DEFAULT_BOLD
            toolbarTitleView.setTitleColor(ContextCompat.getColor(requireActivity(), R.color.color_white))
            toolbarTitleView.setRightTextColor(ContextCompat.getColor(requireActivity(), R.color.color_white))
            toolbarTitleView.disableRightTextFocus()
            toolbarTitleView.getRightText()?.setCompoundDrawablesWithIntrinsicBounds(null, null, Utils.getApp().getDrawable(R.drawable.power_white_more), null)
            toolbarTitleView.getRightText()?.visibility = View.VISIBLE
            toolbarTitleView.setLeftIconResource(R.drawable.power_white_back)
            // messageView gets the option listener (confirm retries the connection), while
            // messageGroup gets a dismiss listener that hides the group when it is dismissed or
            // empty.
            messageView.setMessageDismissListener(mMessageOptionListener)
            messageGroup.setMessageDismissListener(
                object : MessageDismissListener {
                    override fun onDismiss(
                        isDismiss: Boolean,
                        count: Int,
                    ) {
                        LogUtils.debug(TAG, "messageDismissListener isDismiss-->$isDismiss count-->$count")
                        if (isDismiss || count == 0) {
                            binding.messageGroup.visibility = View.GONE
                        }
                        // Runs even when the group stays visible, so messageView always reflects
                        // the message type that remains after a dismissal.
                        addGroupOne()
                    }
                },
            )
        }
    }

    /**
     * Each set*Status method calls this before changing statusOrdinal, so vm.status keeps the
     * status from just before the change. Reversing that order would copy the new status instead.
     */
    private fun savePreDeviceStatus() {
        vm.status.set(vm.statusOrdinal.get())
    }

    override fun observe() {
        super.observe()
        // countdown carries a MessageType ordinal, so posting CONNECTING there shows the
        // connecting hint. Any emission on busy starts a manual reconnect.
        vm.countdown.observe(this) {
            addMessage(it)
            addGroupOne()
        }
        vm.busy.observe(this) {
            manualConnectDevice()
        }
        vm.loadingState.observe(
            this,
        ) {
            // true shows the connect-fail hint. setDeviceConnectFailStatus posts true itself, so a
            // countdown timeout also ends up here. false marks the link as up and cancels the
            // countdown, which lets onCompletion choose CONNECTED.
            if (it) {
                addMessage(MessageType.HINT_BLE_CONNECT_FAIL.ordinal)
                addGroupOne()
            } else {
                mBleConnected = true
                mBleConnectCountDown?.cancel()
            }
            LogUtils.debug(TAG, "bleConnectStatus $it")
        }
        vm.deviceList.observe(
            this,
        ) {
            // Collects distinct MessageType ordinals, so several fault codes that map to one type
            // produce a single message.
            val errorList = arrayListOf<Int>()
            for (i in it) {
                when (i) {
                    "4" -> {
                        vm.deviceBean.get()
                            ?.run {
                                // Only the first combination is used. For example, a first
                                // combination of [AC_OUT_SHORT, AC_OUT_OVERLOAD, DC_OUT_ERROR]
                                // gives errorList [ERROR_AC, ERROR_DC]. If there is no
                                // combination, errorList stays empty and the messages are cleared
                                // below.
                                val errorCodeList: List<List<Int>> = findCombinations(getErrorCodes(), getFaultCode(this))
                                if (errorCodeList.isNotEmpty() && errorCodeList[0].isNotEmpty()) {
                                    // Clearing here means a later "4" entry in the same list
                                    // replaces the errors from an earlier one instead of adding to
                                    // them.
                                    errorList.clear()
                                    for (code in errorCodeList[0]) {
                                        val messageType = getMessageErrorType(code)
                                        if (!errorList.contains(messageType)) {
                                            errorList.add(messageType)
                                        }
                                    }
                                }
                            }
                    }

                    "124", "125", "126", "154" -> {
                        // These keys only re-check which indicator dot should be selected; they
                        // add no messages.
                        scrollImageIndicate()
                    }
                }
            }
            // The whole message set is rebuilt on every emission. Errors that have gone away
            // disappear, and so does any pending BLE hint.
            removeAllViews()
            for (type: Int in errorList) {
                addMessage(type)
            }
            addGroupOne()
        }
    }

    private fun addMessage(messageErrorType: Int) {
        binding.messageGroup.addMessageType(messageErrorType)
    }

    /**
     * Maps a fault code to a MessageType ordinal, with several codes folding into one type; for
     * example, all three Type-C output codes become ERROR_TYPE_C. A code not listed here returns
     * -1.
     */
    private fun getMessageErrorType(code: Int): Int {
        if (code == ErrorCode.AC_OUT_SHORT.code || code == ErrorCode.AC_OUT_OVERLOAD.code) {
            return MessageType.ERROR_AC.ordinal
        } else if (code == ErrorCode.TYPE1_OUT_ERROR.code || code == ErrorCode.TYPE2_OUT_ERROR.code || code == ErrorCode.TYPEC3_C4_OUT_ERROR.code) {
            return MessageType.ERROR_TYPE_C.ordinal
        } else if (code == ErrorCode.USBA1_A2_OUT_ERROR.code || code == ErrorCode.USBA3_A4_OUT_ERROR.code) {
            return MessageType.ERROR_USB.ordinal
        } else if (code == ErrorCode.DC_OUT_ERROR.code) {
            return MessageType.ERROR_DC.ordinal
        } else if (code == ErrorCode.CAR_CHARGE_PORT_OUT_ERROR.code) {
            return MessageType.ERROR_CAR.ordinal
        } else if (code == ErrorCode.BATTERY_HIGH_TEMP.code || code == ErrorCode.INVERTER_HIGH_TEMP.code) {
            return MessageType.ERROR_TEMP_HIGH.ordinal
        } else if (code == ErrorCode.BATTERY_LOW_TEMP.code) {
            return MessageType.ERROR_TEMP_LOW.ordinal
        } else if (code == ErrorCode.DC_INPUT_OVER_VOL.code) {
            return MessageType.ERROR_RECHARGE.ordinal
        } else if (code == ErrorCode.FANS_ERROR.code) {
            return MessageType.ERROR_POWER.ordinal
        }
        return -1
    }

    override fun onClick() {
        super.onClick()
        binding.apply {
            toolbarTitleView.setLeftIconClickListener {
                // Finishes the whole host activity rather than popping this fragment.
                this@DeviceControlFragment.requireActivity().finish()
            }
            toolbarTitleView.setRightClickListener {
                nav().navigate("PowerSettingFragment", null)
            }
            clUsbControl.setDebouncedClickListener {
                // All three output toggles check in the same order: a standby or shutdown status
                // shows a toast and stops; then isCanClick blocks offline, failed or busy states;
                // then the command sends the opposite of the state the device last reported.
                if (vm.statusOrdinal.get() == DeviceStatus.TURN_STANDBY.ordinal || vm.statusOrdinal.get() == DeviceStatus.TURN_SHUTDOWN.ordinal) {
                    AppToast.show("请先开启设备")
                    return@setDebouncedClickListener
                }
                if (!isCanClick()) {
                    return@setDebouncedClickListener
                }
                // Nothing is sent unless both tuyaDevice and deviceBean are non-null; the tap is
                // then silently ignored.
                vm.tuyaDevice?.run {
                    vm.deviceBean.get()?.let {
                        controlUsb(!it.isUsbOn())
                    }
                }
            }
            clAcControl.setDebouncedClickListener {
                if (vm.statusOrdinal.get() == DeviceStatus.TURN_STANDBY.ordinal || vm.statusOrdinal.get() == DeviceStatus.TURN_SHUTDOWN.ordinal) {
                    AppToast.show("请先开启设备")
                    return@setDebouncedClickListener
                }
                if (!isCanClick()) {
                    return@setDebouncedClickListener
                }
                vm.tuyaDevice?.run {
                    vm.deviceBean.get()?.let {
                        controlAc(!it.isAcOn())
                    }
                }
            }
            clDcControl.setDebouncedClickListener {
                if (vm.statusOrdinal.get() == DeviceStatus.TURN_STANDBY.ordinal || vm.statusOrdinal.get() == DeviceStatus.TURN_SHUTDOWN.ordinal) {
                    AppToast.show("请先开启设备")
                    return@setDebouncedClickListener
                }
                if (!isCanClick()) {
                    return@setDebouncedClickListener
                }
                vm.tuyaDevice?.run {
                    vm.deviceBean.get()?.let {
                        controlDc(!it.isDcOn())
                    }
                }
            }
            clDeviceStandby.setDebouncedClickListener {
                // Compares the button's displayed label with the connect-device string; while it
                // shows that label, a tap reconnects instead of changing the power mode.
                if (binding.textSeven.text == Utils.getApp().getString(R.string.power_connect_device)) {
                    manualConnectDevice()
                } else {
                    showDialog(1) {
                        vm.tuyaDevice?.run {
                            vm.deviceBean.get()?.let {
                                val ship = getWorkState(it)
                                if (ship != null) {
                                    // "Normal" switches to "Sleep", and any other non-null state
                                    // switches back to "Normal". A null work state sends nothing.
                                    // updateImage runs as the command's callback.
                                    val value = if (ship == "Normal") "Sleep" else "Normal"
                                    controlTurnOnOff(value, { updateImage() })
                                }
                            }
                        }
                    }
                }
            }
            clDeviceShutdown.setDebouncedClickListener {
                if (binding.textSeven.text == Utils.getApp().getString(R.string.power_connect_device)) {
                    manualConnectDevice()
                } else {
                    showDialog(2) {
                        vm.tuyaDevice?.run {
                            vm.deviceBean.get()?.let {
                                val ship = getWorkState(it)
                                if (ship != null) {
                                    // Shutdown always sends "Ship" once the work state is known,
                                    // whatever its current value.
                                    controlTurnOnOff("Ship", { updateImage() })
                                }
                            }
                        }
                    }
                }
            }
            setViewScroll { x: Float ->
                LogUtils.debug(TAG, "setViewScroll $x")
                // Each call flips between the two positions whatever x is; for example, 0 becomes
                // 1 and updateCircle moves the pager to page 1.
                mSelectPosition = if (mSelectPosition == 0) {
                    1
                } else {
                    0
                }
                updateCircle(mSelectPosition, true)
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
    }

    /**
     * The preference flags skip the dialog after its callback has fired once for that type,
     * running the action straight away with true. Any type other than 1 shows the shutdown text
     * but saves no flag.
     */
    private fun showDialog(type: Int, action: (isOK: Boolean) -> Unit) {
        val dialogShow1 = SpUtil.getBoolean("powerDeviceStandby")
        val dialogShow2 = SpUtil.getBoolean("powerDeviceShut")
        if (dialogShow1 == true && type == 1) {
            action(true)
            return
        }
        if (dialogShow2 == true && type == 2) {
            action(true)
            return
        }
        val msg = if (type == 1) "1、待机状态下IoT模组会持续工作(满电状态下可待机约41天)\n2、若您长时间不使用电源，请关机" else "1、电源关机后，将关闭所有输出接口\n2、需要长按电源开关按键3s重新开机"
        ConfirmDialog(mContext, msg, confirm = {
            action(it)
            if (type == 1) {
                SpUtil.put("powerDeviceStandby", true)
            } else if (type == 2) {
                SpUtil.put("powerDeviceShut", true)
            }
        })
            .setConfirmVisible(false)
            .setGravity(Gravity.START)
            .setExtraText("您可以去电源设置-帮助-电源操作中查看相关信息")
            .setCancelText("我知道了")
            .show()
    }

    /* 检测是否可以点击事件 */
    private fun isCanClick(): Boolean = when {
        // Checks run in order: OFFLINE, then CONNECT_FAIL, then the device's own busy flag. A null
        // deviceBean does not block the click.
        vm.statusOrdinal.get() == DeviceStatus.OFFLINE.ordinal -> false
        vm.statusOrdinal.get() == DeviceStatus.CONNECT_FAIL.ordinal -> false
        vm.deviceBean.get()?.isBusy() == true -> false
        else -> true
    }

    /**
     * Rebuilds messageView from the group's current message type and count. BLE hint types
     * (connecting, fail, connected) are removed from the group right after they are shown, so they
     * appear once; error types stay queued.
     */
    private fun addGroupOne() {
        binding.messageView.removeAllViews()
        binding.messageGroup.messageType?.let {
            binding.messageView.createMessageView(it, binding.messageGroup.messageCount)
            if (it == MessageType.HINT_BLE_CONNECTING.ordinal || it == MessageType.HINT_BLE_CONNECT_FAIL.ordinal || it == MessageType.HINT_BLE_CONNECTED.ordinal) {
                binding.messageGroup.removeMessageType(it)
            }
        }
    }

    private fun setDeviceConnectingStatus() {
        // Posting the CONNECTING hint on countdown lets the countdown observer display it; the
        // status is saved before it is overwritten.
        vm.countdown.postValue(MessageType.HINT_BLE_CONNECTING.ordinal)
        savePreDeviceStatus()
        vm.statusOrdinal.set(DeviceStatus.CONNECTING.ordinal)
    }

    private fun setDeviceConnectFailStatus() {
        // Posting true routes the fail hint through the loadingState observer, which leaves
        // mBleConnected unchanged.
        vm.loadingState.postValue(true)
        savePreDeviceStatus()
        vm.statusOrdinal.set(DeviceStatus.CONNECT_FAIL.ordinal)
    }

    private fun setDeviceConnectSuccessStatus() {
        savePreDeviceStatus()
        vm.statusOrdinal.set(DeviceStatus.CONNECTED.ordinal)
    }

    /**
     * Sends the connect request and enters CONNECTING, then replaces any earlier countdown.
     * mBleConnected is reset before the new countdown so that only a loadingState false after this
     * point counts as success.
     */
    private fun manualConnectDevice() {
        vm.online = true
        bleConnectDevice()
        setDeviceConnectingStatus()
        mBleConnectCountDown?.cancel()
        mBleConnected = false
        mBleConnectCountDown = bleConnectCountDown()
    }

    /**
     * Builds one connect request for the current device: direct connect, FORCE level, auto-connect
     * on. devId is null if no device bean is set. The call reports nothing back, so this fragment
     * learns the result only through loadingState or the countdown timeout.
     */
    private fun bleConnectDevice() {
        val bleConnectBuilderList = mutableListOf<BleConnectBuilder>()
        val bleConnectBuilder = BleConnectBuilder()
        bleConnectBuilder.devId = vm.deviceBean.get()?.devId
        bleConnectBuilder.isDirectConnect = true
        bleConnectBuilder.level = BleConnectBuilder.Level.FORCE
        bleConnectBuilder.isAutoConnect = true
        bleConnectBuilderList.add(bleConnectBuilder)
        TuyaHomeSdk.getBleManager().connectBleDevice(bleConnectBuilderList)
        LogUtils.debug(TAG, "bleConnectDevice")
    }

    /* 15 秒倒计时：正常结束视为连接失败，因 loadingState 为 false 被取消视为连接成功 */
    private fun bleConnectCountDown(): Job =
        flow {
            val countdownTime = 15
            for (i in countdownTime downTo 0) {
                emit(i)
                delay(1000)
            }
        }
            .flowOn(Dispatchers.IO)
            .onCompletion {
                // A null cause means all 16 ticks ran (15 down to 0, one second apart, about 16 s)
                // with no cancel, so that is read as a failed connection. Only a cancel from
                // loadingState false takes the success branch; other cancels leave the status.
                if (it == null) {
                    setDeviceConnectFailStatus()
                } else if (mBleConnected) {
                    setDeviceConnectSuccessStatus()
                }
                LogUtils.debug("onCompletion: ", it == null)
                // Dropping the reference keeps later cancel calls from reaching a job that has
                // already finished; a newer running job keeps its reference.
                if (it == null || mBleConnectCountDown?.isCancelled == true) {
                    mBleConnectCountDown = null
                }
            }
            .flowOn(Dispatchers.Main)
            .launchIn(GlobalScope)

    /**
     * Clears both message views and the group's type list, then hides the group, so the next
     * addMessage starts from an empty set.
     */
    private fun removeAllViews() {
        binding.messageGroup.removeAllViews()
        binding.messageView.removeAllViews()
        binding.messageGroup.messageTypeList.clear()
        binding.messageGroup.visibility = View.GONE
    }

    private fun setDeviceDotAdapter() {
        // Dot 0 tracks USB and dot 1 tracks AC or DC. For example, USB off and AC on gives
        // DeviceDotBean(false, false) and DeviceDotBean(true, true), and the start position is 1.
        // updateCircle then sets isOpen and isSelect again.
        val deviceUSBValue = vm.deviceBean.get()?.isUsbOn() == true
        val deviceValue = vm.deviceBean.get()?.isAcOn() == true || vm.deviceBean.get()?.isDcOn() == true
        val list = mutableListOf<DeviceDotBean>()
        list.add(DeviceDotBean(!deviceValue, deviceUSBValue))
        list.add(DeviceDotBean(deviceValue && !deviceUSBValue, deviceValue))
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mDeviceCircleAdapter = DeviceCircleAdapter()
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = mDeviceCircleAdapter
        mDeviceCircleAdapter.setList(list)
        updateCircle(if (deviceValue) 1 else 0, true)
    }

    /**
     * The touch listener on imageFour consumes every event by returning true and calls the
     * callback with 0f on each finger lift. The detector's scroll and fling handlers would pass
     * the horizontal distance from the first touch to the current one.
     */
    private fun setViewScroll(callback: (x: Float) -> Unit = {}) {
        val gestureDetector =
            GestureDetector(
                mContext,
                object : GestureDetector.OnGestureListener {
                    override fun onDown(p0: MotionEvent?): Boolean = true
                    override fun onShowPress(p0: MotionEvent?) {}
                    override fun onSingleTapUp(p0: MotionEvent?): Boolean = true
                    override fun onScroll(
                        p0: MotionEvent,
                        p1: MotionEvent,
                        p2: Float,
                        p3: Float,
                    ): Boolean {
                        val x = p1.x - p0.x
                        callback(x)
                        return true
                    }

                    override fun onLongPress(p0: MotionEvent?) {}

                    override fun onFling(
                        p0: MotionEvent,
                        p1: MotionEvent,
                        p2: Float,
                        p3: Float,
                    ): Boolean {
                        val x = p1.x - p0.x
                        callback(x)
                        return true
                    }
                },
            )
        binding.imageFour.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                callback(0f)
            }
            true
        }
    }

    private fun scrollImageIndicate() {
        // Ship or sleep selects 0; USB off with AC or DC on selects 1; anything else selects 0.
        // The pager scrolls only if the target differs; for example, from 0 with USB off and DC on
        // it moves to 1.
        val deviceShip = vm.deviceBean.get()?.isShipOrSleep() == true
        val deviceUSBValue = vm.deviceBean.get()?.isUsbOn() == true
        val deviceACValue = vm.deviceBean.get()?.isAcOn() == true
        val deviceDCValue = vm.deviceBean.get()?.isDcOn() == true
        val position: Int
        val scroll: Boolean
        if (deviceShip) {
            position = 0
            scroll = mSelectPosition != 0
        } else if (!deviceUSBValue && (deviceACValue || deviceDCValue)) {
            position = 1
            scroll = mSelectPosition != 1
        } else {
            position = 0
            scroll = mSelectPosition != 0
        }
        updateCircle(position, scroll)
    }

    private fun updateCircle(
        position: Int,
        isScroll: Boolean,
    ) {
        // The position is always stored, but the pager page, dot selection and animation change
        // only when isScroll is true. isOpen is recomputed every time and forced false in ship or
        // sleep.
        mSelectPosition = position
        if (isScroll) {
            binding.viewPager.setCurrentItem(mSelectPosition)
        }
        val deviceShip = vm.deviceBean.get()?.isShipOrSleep() == true
        val deviceUSBValue = vm.deviceBean.get()?.isUsbOn() == true
        val deviceValue = vm.deviceBean.get()?.isAcOn() == true || vm.deviceBean.get()?.isDcOn() == true
        mDeviceCircleAdapter.apply {
            data.forEachIndexed { index, item ->
                val deviceBean = item as DeviceDotBean
                if (isScroll) deviceBean.isSelect = index == mSelectPosition
                when (index) {
                    0 -> {
                        deviceBean.isOpen = deviceUSBValue && !deviceShip
                    }

                    1 -> {
                        deviceBean.isOpen = deviceValue && !deviceShip
                    }
                }
            }
            LogUtils.debug(TAG, "updateCircle  position:$mSelectPosition isScroll:$isScroll")
            notifyDataSetChanged()
            if (isScroll) {
                // In ship or sleep, positions 0 and 1 play animations 1 and 2; otherwise they play
                // 5 and 6.
                if (deviceShip) {
                    when (mSelectPosition) {
                        0 -> {
                            playLottie(1)
                        }

                        1 -> {
                            playLottie(2)
                        }
                    }
                } else {
                    when (mSelectPosition) {
                        0 -> {
                            playLottie(5)
                        }

                        1 -> {
                            playLottie(6)
                        }
                    }
                }
            }
        }
    }

    /* 播放动画文件 */
    private fun playLottie(position: Int) {
        var res = ""
        var json = ""
        // Each number selects an asset folder and a JSON file with the same base name. A number
        // outside 1–12 leaves both strings empty.
        when (position) {
            1 -> {
                res = "blackShutAcUsb"
                json = "blackShutAcUsb.json"
            }

            2 -> {
                res = "blackShutUsbAc"
                json = "blackShutUsbAc.json"
            }

            3 -> {
                res = "blackErrorAcUsb"
                json = "blackErrorAcUsb.json"
            }

            4 -> {
                res = "blackErrorUsbAc"
                json = "blackErrorUsbAc.json"
            }

            5 -> {
                res = "blackNormalAcUsb"
                json = "blackNormalAcUsb.json"
            }

            6 -> {
                res = "blackNormalUsbAc"
                json = "blackNormalUsbAc.json"
            }

            7 -> {
                res = "blackSwitchShutError"
                json = "blackSwitchShutError.json"
            }

            8 -> {
                res = "blackSwitchShutNormal"
                json = "blackSwitchShutNormal.json"
            }

            9 -> {
                res = "blackSwitchErrorShut"
                json = "blackSwitchErrorShut.json"
            }

            10 -> {
                res = "blackSwitchErrorNormal"
                json = "blackSwitchErrorNormal.json"
            }

            11 -> {
                res = "blackSwitchNormalShut"
                json = "blackSwitchNormalShut.json"
            }

            12 -> {
                res = "blackSwitchNormalError"
                json = "blackSwitchNormalError.json"
            }
        }
        LogUtils.debug(TAG, "playLottie $position")
        // A failed asset load is caught and logged, so a bad animation file does not crash the
        // screen.
        try {
            binding.lottieView.imageAssetsFolder = res
            binding.lottieView.setAnimation(json)
            binding.lottieView.playAnimation()
        } catch (e: Exception) {
            // 动画资源加载失败
            LogUtils.debug(TAG, "")
        }
    }

    /* 更新动画文件 */
    internal fun updateImage() {
        // Called after a standby or shutdown command: a workable status plays animation 11, and
        // any other status plays 8.
        if (DeviceUtil.instance.isWorkableStatus(vm.statusOrdinal.get())) {
            playLottie(11)
        } else {
            playLottie(8)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        // The observers were registered with the fragment as owner rather than its view lifecycle,
        // so they would outlive this view; removing them here stops duplicates when the view is
        // created again.
        vm.countdown.removeObservers(this)
        vm.deviceList.removeObservers(this)
        vm.busy.removeObservers(this)
        vm.loadingState.removeObservers(this)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown before the animation view is cleared, so the countdown ends with a
        // cause and its fail branch is not run.
        destroyData()
        binding.lottieView.cancelAnimation()
        binding.lottieView.clearAnimation()
    }
}
