/*
 * Base for bottom sheet dialogs: subclasses supply a layout and an onContentViewCreated hook. The
 * fragment applies its style in onCreate, builds a FixHeightBottomSheetDialog in onCreateDialog,
 * and inflates and keeps the content view in onCreateView. In onViewCreated it applies the cancel
 * rules and stretches the window full width at the bottom. Only then does it call the hook, so
 * subclasses can rely on the dialog and content view being set.
 */
package com.zallezo.lib.ui.widget.bottomDialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zallezo.lib.ui.R

abstract class BaseBottomDialogFragment : BottomSheetDialogFragment() {
    abstract fun getLayoutRes(): Int
    private var contentView: View? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ui_bottom_dialog_style)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return FixHeightBottomSheetDialog(requireContext(), R.style.ui_bottom_dialog_style, shouldFixHeight())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the fragment's own inflater with attachToRoot false; the returned view is handed
        // back to the fragment, which places it in the dialog.
        val rootView = layoutInflater.inflate(getLayoutRes(), container, false)
        contentView = rootView
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val clickListener = BaseClearOnDetachListener { _, _ -> }
        dialog?.let { clickListener.attachTo(it) }
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(isDialogCancelable())
        dialog?.setCanceledOnTouchOutside(isCanceledOnTouchOutside())
        dialog?.window?.run {
            // Keeps the window from resizing or panning when the soft keyboard opens.
            this.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.BOTTOM
        }
        onContentViewCreated()
    }

    open fun isDialogCancelable(): Boolean {
        return true
    }

    abstract fun onContentViewCreated()
    open fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    fun shouldFixHeight(): Boolean {
        return true
    }

    fun getContentView(): View? {
        return contentView
    }

    fun setContentView(view: View?) {
        this.contentView = view
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Skips only when this instance is already added and a fragment with the same tag
            // exists. Errors such as committing after state is saved are swallowed, so show then
            // does nothing.
            if (isAdded && manager.findFragmentByTag(tag) != null) {
                return
            }
            super.show(manager, tag)
        } catch (e: Exception) {

        }
    }

    /**
     * Wraps a click delegate and drops it once the dialog's window detaches, so the dialog no
     * longer holds whatever the delegate captured. Clicks after that are still reported to the
     * analytics helper.
     */
    class BaseClearOnDetachListener(private var delegate: DialogInterface.OnClickListener?) :
        DialogInterface.OnClickListener {

        // 窗口分离时清空 delegate
        fun attachTo(dialog: Dialog) {
            val listener = object : ViewTreeObserver.OnWindowAttachListener {
                override fun onWindowAttached() { /* do no op */
                }

                override fun onWindowDetached() {
                    delegate = null
                }
            }
            dialog.window?.decorView?.viewTreeObserver?.addOnWindowAttachListener(listener)
        }

        override fun onClick(di: DialogInterface?, i: Int) {
            delegate?.onClick(di, i)
            SensorsDataAutoTrackHelper.trackDialog(di, i)
        }
    }
}
