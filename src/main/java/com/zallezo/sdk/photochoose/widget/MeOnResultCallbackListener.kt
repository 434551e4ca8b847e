/*
 * Closes the picker's host dialog once a selection is made.
 */
package com.zallezo.sdk.photochoose.widget

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 选择完成后关闭发起选择的弹窗；取消时弹窗留着，可以再选
 */
class MeOnResultCallbackListener(private val fragment: Fragment) : OnResultCallbackListener<LocalMedia> {
    /**
     * Only a DialogFragment host is dismissed, and state loss is allowed so the dismiss still
     * works after the state has been saved.
     */
    override fun onResult(result: ArrayList<LocalMedia>) {
        (fragment as? DialogFragment)?.dismissAllowingStateLoss()
    }

    override fun onCancel() {
    }
}
