// Stand-in for AndroidPicker's dialog base (com.github.gzuliyujiang.dialog, not served): a dialog at the bottom
// of the screen whose content view the subclass makes.
package com.github.gzuliyujiang.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

abstract class BottomDialog(activity: Activity) : Dialog(activity) {
    private var content: View? = null
    protected val contentView: View get() = content!!

    init {
        @Suppress("LeakingThis") onInit(activity, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        content = createContentView()
        setContentView(contentView)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        initView()
    }

    protected abstract fun createContentView(): View
    protected open fun onInit(activity: Activity, savedInstanceState: Bundle?) {}
    protected open fun initView() {}
    protected open fun initData() {}
}

object DialogLog {
    @JvmStatic
    fun print(log: Any?) { Log.d("AndroidPicker", log.toString()) }
}
