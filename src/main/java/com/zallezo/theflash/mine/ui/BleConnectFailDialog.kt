/*
 * Displays a full-width dialog anchored at the bottom that offers a retry action and a home
 * action, sharing the activity-scoped DeviceVm. The retry button stays disabled until the checkbox
 * is ticked, and both controls are reset on every resume. Each button dismisses the dialog and
 * posts true to a different LiveData on the view model (busy or powerOn), so observers of that
 * view model decide what happens next.
 */
package com.zallezo.theflash.mine.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.theflash.mine.util.getScreenHeight
import com.zallezo.theflash.mine.util.getStatusBarHeight
import com.zallezo.theflash.mine.viewmodel.DeviceVm
import com.zallezo.theflash.power.R
import com.zallezo.theflash.power.databinding.PowerDialogBleConnectFailBinding
import com.zallezo.utils.ktx.setDebouncedClickListener

class BleConnectFailDialog : BaseVBDialogFragment<PowerDialogBleConnectFailBinding>() {
    private lateinit var vm: DeviceVm


    /**
     * Enables retry only while the box is checked and reports the toggle to the analytics
     * auto-tracker.
     */
    @SensorsDataInstrumented
    private fun onAgainCheckChanged(btn: CompoundButton, isChecked: Boolean) {
        binding.tvConnectAgain.isEnabled = isChecked
        SensorsDataAutoTrackHelper.trackViewOnClick(btn)
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getThemeResId(): Int {
        return R.style.PowerDialogFragmentTopInOut
    }

    override fun initView() {
        // Scoping to the activity gives the dialog the same DeviceVm instance as the activity and
        // its other fragments.
        vm = ViewModelProvider(requireActivity())[DeviceVm::class.java]
        binding.deviceVm = vm
        binding.tvConnectAgain.isEnabled = false
        binding.cbSure.let {
            it.setOnCheckedChangeListener { btn, isChecked -> onAgainCheckChanged(btn, isChecked) }
        }
        binding.tvConnectAgain.let {
            it.setDebouncedClickListener {
                dismiss()
                // postValue delivers true to busy observers on the main thread after the dialog
                // has already been dismissed.
                vm.busy.postValue(true)
            }
        }
        binding.tvHome.let {
            it.setDebouncedClickListener {
                dismiss()
                vm.powerOn.postValue(true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A box ticked before the dialog went to the background does not keep retry enabled after
        // it returns.
        resetConnectState()
    }

    private fun resetConnectState() {
        binding.cbSure.isChecked = false
        binding.tvConnectAgain.isEnabled = false
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        // The height fills the screen minus the status bar, so the dialog covers everything below
        // it.
        return getScreenHeight() - getStatusBarHeight()
    }

    override fun onStart() {
        super.onStart()
        // Reapplies the theme style as the window animation on every start.
        dialog?.window?.setWindowAnimations(getThemeResId())
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): PowerDialogBleConnectFailBinding {
        // The view is not attached to the container because the dialog framework adds it to the
        // window.
        return PowerDialogBleConnectFailBinding.inflate(inflater, container, false)
    }
}
