/*
 * Shows a bottom-anchored, nearly full-screen dialog that reads the activity's AddDeviceVm and
 * offers either a retry of activation or a return home. Retry is enabled only while the checkbox
 * is ticked. Both actions dismiss the dialog first and then request removal of the view model's
 * current device, and only a failure is reported, as a toast. Retry pops the add-device navigation
 * host back to ActivatorFragment, while home finishes the activity. Every dismiss unticks the box
 * and disables retry.
 */
package com.zallezo.theflash.mine.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.tuya.smart.sdk.api.IResultCallback
import com.zallezo.core.navigation.NavHostFragment
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.navigator.utils.popBackStack
import com.zallezo.theflash.mine.util.getScreenHeight
import com.zallezo.theflash.mine.util.getStatusBarHeight
import com.zallezo.theflash.mine.viewmodel.AddDeviceVm
import com.zallezo.theflash.power.R
import com.zallezo.theflash.power.databinding.PowerDialogActivatorMismatchBinding
import com.zallezo.toast.AppToast
import com.zallezo.utils.ktx.setDebouncedClickListener

class ActivatorMismatchDialog : BaseVBDialogFragment<PowerDialogActivatorMismatchBinding>() {

    private lateinit var vm: AddDeviceVm
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): PowerDialogActivatorMismatchBinding {
        return PowerDialogActivatorMismatchBinding.inflate(inflater, container, false)
    }

    override fun getThemeResId(): Int {
        return R.style.PowerDialogFragmentTopInOut
    }

    override fun getDialogHeight(): Int {
        // Fills the screen below the status bar; for example, a 2400px screen with an 80px status
        // bar gives a 2320px dialog.
        return getScreenHeight() - getStatusBarHeight()
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onStart() {
        super.onStart()
        // If the dialog or its window is null, the animation call is skipped.
        dialog?.let{
            it.window?.setWindowAnimations(getThemeResId())
        }
    }

    override fun initView() {
        // Scoped to the activity, so this dialog shares one AddDeviceVm instance, and its
        // tuyaDevice, with any other activity-scoped user.
        vm = ViewModelProvider(requireActivity())[AddDeviceVm::class.java]
        binding.lifecycleOwner = this
        binding.viewModel = vm
        binding.tvActivatorAgain.isEnabled = false
        binding.cbSure.setOnCheckedChangeListener { _, isChecked ->
            binding.tvActivatorAgain.isEnabled = isChecked
        }
        /**
         * 重新激活
         */
        binding.tvActivatorAgain.setDebouncedClickListener {
            dismiss()
            removeDevice()

            val navHostFragment = requireActivity().supportFragmentManager
                .findFragmentById(R.id.power_add_device) as NavHostFragment
            // Passing false keeps ActivatorFragment on the stack, so the user lands back on it to
            // start activation again.
            navHostFragment.navController.popBackStack("ActivatorFragment", false)
        }
        binding.tvHome.setDebouncedClickListener {
            dismiss()
            removeDevice()
            requireActivity().finish()
        }
    }

    /**
     *  移除当前设备,失败时提示错误信息
     */
    private fun removeDevice() {
        // When tuyaDevice is null, no removal is requested and no callback runs.
        vm.tuyaDevice?.removeDevice(object : IResultCallback{
            override fun onSuccess() {
            }

            override fun onError(code: String?, error: String?) {
                // A null error message shows no toast.
                error?.let { AppToast.show(it) }
            }
        })
    }

    override fun dismiss() {
        super.dismiss()
        // Runs on every dismiss, including the one from each button, so the dialog always starts
        // with retry disabled.
        resetToggles()
    }

    private fun resetToggles() {
        binding.cbSure.isChecked = false
        binding.tvActivatorAgain.isEnabled = false
    }
}
