/*
 * Shows the help-center page in a web view below a toolbar. The toolbar's back icon pops the
 * navigation stack. The web view loads the URL from getHelpUrl with both scroll bars hidden.
 */
package com.zallezo.theflash.mine.ui

import android.os.Bundle
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.theflash.common.utils.getHelpUrl
import com.zallezo.theflash.power.R
import com.zallezo.theflash.power.databinding.PowerFragmentHelpCenterBinding

class HelpCenterFragment : SubsBaseVmFragment<PowerFragmentHelpCenterBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.power_fragment_help_center
    }

    override fun init(savedInstanceState: Bundle?) {
        //标题设置
        binding.toolbarTitle.apply {
            setLeftIconResource(R.drawable.power_white_back)
            setTitleText(mContext.getString(R.string.power_title_help_center))
            setLeftIconClickListener {
                // Goes back one entry in the fragment navigation stack.
                nav().popBackStack()
            }
        }

        //webView初始化
        binding.webView.apply {
            setup(true)
            setVerticalScrollBarEnabled(false)
            setHorizontalScrollBarEnabled(false)
            val url = getHelpUrl()
            loadUrl(url)
            // The same URL is also passed to the Sensors Data auto-track helper for this web view.
            SensorsDataAutoTrackHelper.loadUrl2(this,url)
        }
    }
}
