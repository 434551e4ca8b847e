/*
 * Declares the title bar operations the page base classes call. Most setters return the bar so
 * calls can be chained, and the getters return its views, all nullable except getView.
 */
package com.zallezo.lib.ui.widget

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar

/**
 * The title bar the page base classes drive (ToolbarTitleView2 is the default one).
 */
interface IToolbarTitleView {
    fun setLeftClickListener(onClickListener: () -> Unit): IToolbarTitleView

    fun setLeftTextWithClick(s: String?, listener: View.OnClickListener?): IToolbarTitleView
    fun setTitleTextRes(@StringRes resId: Int): IToolbarTitleView
    fun setImmersionBarEnable(enable: Boolean)
    /**
     * The caller picks T and the result is nullable, so each use has to handle null.
     */
    fun <T : View> inflateStubLayout(layoutRes: Int): T?
    fun <T : View> inflateCenterStub(@LayoutRes layoutRes: Int): T?
    fun addRightViewWithClick(view: View?, listener: View.OnClickListener?): IToolbarTitleView?
    fun addRightView(view: View?): IToolbarTitleView
    fun alignTitle(): IToolbarTitleView
    /**
     * Returns a TextView rather than the bar, so a call chain ends here.
     */
    fun addMenuItem(s: String?, listener: View.OnClickListener?): TextView
    fun getToolbar(): Toolbar?
    fun getView(): View
    fun getLeftText(): TextView?
    fun getRightLayout(): View?
    fun getTitleText(): TextView?
    fun setLeftText(s: String?): IToolbarTitleView
    fun setLeftTextColor(@ColorInt color: Int): IToolbarTitleView
    fun setLeftImageRes(@DrawableRes resId: Int): IToolbarTitleView
    fun setLeftTextSize(size: Int): IToolbarTitleView
    fun setLeftImageVisible(visible: Boolean): IToolbarTitleView
    fun setLeftImage(drawable: Drawable?): IToolbarTitleView
    /**
     * Its result is nullable, unlike the other left-side setters, so a chain through it needs a
     * safe call.
     */
    fun setLeftBackIcon(): IToolbarTitleView?
    fun clearRightViews()
    fun setTitleColor(@ColorInt color: Int): IToolbarTitleView
    fun setTitleTextSize(size: Int): IToolbarTitleView
    fun setTitleText(sequence: CharSequence?): IToolbarTitleView
}
