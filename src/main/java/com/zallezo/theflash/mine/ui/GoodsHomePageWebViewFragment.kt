/*
 * Loads the goods home-page URL in the shared web view fragment and hides its toolbar.
 */
package com.zallezo.theflash.mine.ui

import android.view.View
import com.zallezo.theflash.common.databinding.CommonFragmentWebviewBinding
import com.zallezo.theflash.common.ui.fragment.CommonWebViewFragment
import com.zallezo.theflash.common.utils.getHomePageGoodsUrl

class GoodsHomePageWebViewFragment : CommonWebViewFragment() {
    override fun getUrl(): String = getHomePageGoodsUrl()

    /**
     * Hides the toolbar instead of setting a tab title.
     */
    override fun initTabTitle() {
        (binding as CommonFragmentWebviewBinding).toolbar.visibility = View.GONE
    }
}
