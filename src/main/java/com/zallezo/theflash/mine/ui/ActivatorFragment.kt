/*
 * Shows a confirmation screen whose activation button stays disabled until the checkbox is ticked.
 * Pressing the button then opens the Wi-Fi setup screen by its route name.
 */
package com.zallezo.theflash.mine.ui

import android.os.Bundle
import android.widget.CompoundButton
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.navigator.utils.navigate
import com.zallezo.theflash.power.R
import com.zallezo.theflash.power.databinding.PowerFragmentActivatorDeviceBinding
import com.zallezo.utils.ktx.setDebouncedClickListener

class ActivatorFragment : SubsBaseVmFragment<PowerFragmentActivatorDeviceBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.power_fragment_activator_device
    }

    override fun initView() {
        super.initView()
        binding.lifecycleOwner = this
        // Both views are set here so the button always starts disabled, matching the unticked box.
        // The listener below keeps them in step afterwards.
        binding.cbSure.isChecked = false
        binding.tvActivatorDevice.isEnabled = false
        binding.cbSure.setOnCheckedChangeListener { buttonView: CompoundButton?, checked: Boolean ->
            binding.tvActivatorDevice.isEnabled = checked
        }
    }

    override fun onClick() {
        super.onClick()
        // 自定义标题栏返回按钮
        binding.tbTitle.setLeftIconResource(R.drawable.power_white_back)
        // Pops only this screen off the navigation stack rather than finishing the activity.
        binding.tbTitle.setLeftIconClickListener { nav().popBackStack() }
        binding.tvActivatorDevice.setDebouncedClickListener {
            nav().navigate("WifiManagerFragment", null)
        }
    }

    /**
     * Nothing is needed here: view state is set in initView and the listeners in onClick.
     */
    override fun init(savedInstanceState: Bundle?) {

    }
}
