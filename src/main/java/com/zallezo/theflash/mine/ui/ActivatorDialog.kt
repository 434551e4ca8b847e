/*
 * Bottom-anchored, near-full-screen dialog for device activation that shares its state with the
 * host activity's AddDeviceVm through data binding. Retry stays disabled until the checkbox is
 * ticked and then pops back to the activation screen. Home finishes the activity, and close
 * reports confirm(true) to the caller. On dismissal the checkbox and the shared view model return
 * to the connecting state, so the next showing starts fresh.
 */
package com.zallezo.theflash.mine.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zallezo.core.navigation.NavHostFragment
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.navigator.utils.popBackStack
import com.zallezo.theflash.mine.util.DeviceConnectStatus
import com.zallezo.theflash.mine.util.getScreenHeight
import com.zallezo.theflash.mine.util.getStatusBarHeight
import com.zallezo.theflash.mine.viewmodel.AddDeviceVm
import com.zallezo.theflash.power.R
import com.zallezo.theflash.power.databinding.PowerDialogActivatorProcessBinding
import com.blankj.utilcode.util.Utils
import com.zallezo.utils.ktx.setDebouncedClickListener

class ActivatorDialog(private val confirm: (editable: Boolean) -> Unit = {}) :
    BaseVBDialogFragment<PowerDialogActivatorProcessBinding>() {
    // Assigned in initView, which must run before resetState touches it.
    private lateinit var vm: AddDeviceVm

    // Sets progress to 0, shows the loading view instead of the content and stores the CONNECTING
    // ordinal as the status, so a reopened dialog does not show the last result.
    private fun resetState() {
        binding.cbCheck.isChecked = false
        binding.tvActivatorAgain.isEnabled = false
        vm.run {
            progress.set(0)
            loadingVisibility.set(View.VISIBLE)
            contentVisibility.set(View.GONE)
            connectingHint.setValue(getString(R.string.power_frag_control_device_connecting))
            connectStatus.set(DeviceConnectStatus.CONNECTING.ordinal)
        }
    }

    /**
     * 消息提示
     */
    private fun showTipMessages() {
        val tips = mutableListOf("请将手机尽量靠近设备", "请确保所连接的WiFi网络可用")
        // Clearing first keeps repeated initView calls from stacking duplicate tips.
        binding.viewFlipper.removeAllViews()
        for (tip in tips) {
            val textView = TextView(context).apply {
                setTextColor(Utils.getApp().getColor(R.color.color_9da2a5))
                textSize = 14f
                text = tip
                gravity = Gravity.CENTER
            }
            binding.viewFlipper.addView(textView)
            binding.viewFlipper.setAutoStart(true)
        }
        // Each tip shows for 3000 ms, so the two tips cycle every 6 s.
        binding.viewFlipper.flipInterval = 3000
        binding.viewFlipper.startFlipping()
    }

    override fun initView() {
        // Scoped to the activity, so the dialog reads the same progress and status that the
        // activation screen writes.
        vm = ViewModelProvider(requireActivity()).get(AddDeviceVm::class.java)
        binding.lifecycleOwner = this
        binding.viewModel = vm

        binding.tvActivatorAgain.isEnabled = false
        // The retry button follows the checkbox: ticking enables it and unticking disables it
        // again.
        binding.cbCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.tvActivatorAgain.isEnabled = isChecked
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }

        binding.tvActivatorAgain.setDebouncedClickListener {
            dismissAllowingStateLoss()
            val navHostFragment = requireActivity().supportFragmentManager
                .findFragmentById(R.id.power_add_device) as NavHostFragment
            val navController = navHostFragment.navController
            // Pops to the ActivatorFragment destination and keeps it, since inclusive is false.
            navController.popBackStack("ActivatorFragment", false)
        }

        binding.tvHome.setDebouncedClickListener {
            dismissAllowingStateLoss()
            requireActivity().finish()
        }
        binding.ivClose.setDebouncedClickListener {
            // The caller's callback runs while the fragment is still attached.
            confirm(true)
            dismissAllowingStateLoss()
        }
        showTipMessages()
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = PowerDialogActivatorProcessBinding.inflate(inflater, container, false)

    override fun getGravity(): Int = Gravity.BOTTOM
    // Screen height minus the status bar; for example, a 2400 px screen with an 80 px bar gives
    // 2320 px.
    override fun getDialogHeight(): Int = getScreenHeight() - getStatusBarHeight()

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getThemeResId(): Int = R.style.PowerDialogFragmentTopInOut

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        resetState()
    }


    override fun onStart() {
        super.onStart()
        // Reapplies the theme as the window animation on each start, so the top-in-out transition
        // is used.
        dialog?.window?.setWindowAnimations(getThemeResId())
    }
}
