/*
 * Shows the page from getTheFlashTestInCodeAppUrl in the shared web-view fragment, with its
 * toolbar hidden.
 */
package com.zallezo.theflash.mine.ui

import android.view.View
import com.zallezo.theflash.common.databinding.CommonFragmentWebviewBinding
import com.zallezo.theflash.common.ui.fragment.CommonWebViewFragment
import com.zallezo.theflash.common.utils.getTheFlashTestInCodeAppUrl

class TheFlashTestInWebViewFragment : CommonWebViewFragment() {
    override fun getUrl(): String {
        return getTheFlashTestInCodeAppUrl()
    }

    /**
     * Hides the toolbar instead of titling it. The cast requires the binding to be a
     * CommonFragmentWebviewBinding.
     */
    override fun initTabTitle() {
        (binding as CommonFragmentWebviewBinding).toolbar.apply {
            visibility = View.GONE
        }
    }
}
