/*
 * Shows a static help page for Wi-Fi activation, with a toolbar title and a back icon that
 * navigates up one level.
 */
package com.zallezo.theflash.mine.ui

import android.os.Bundle
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.theflash.power.R
import com.zallezo.theflash.power.databinding.PowerFragmentActivatorHelpBinding

class ActivatorHelpFragment : SubsBaseVmFragment<PowerFragmentActivatorHelpBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.power_fragment_activator_help
    }

    override fun init(savedInstanceState: Bundle?) {
        // All setup happens in init, and the title text is read from resources through mContext.
        binding.toolbarTitle.setTitleText(mContext.getString(R.string.power_title_wifi_activator_center))
        binding.toolbarTitle.setLeftIconResource(R.drawable.power_white_back)
        binding.toolbarTitle.setLeftIconClickListener {
            nav().navigateUp()
        }
    }
}
