/*
 * Implements IToolbarTitleView as a LinearLayout that looks up its child views by id once
 * inflation finishes, so its XML must hold a RelativeLayout bar with a left group (image and
 * text), a title, a right container and two ViewStubs. Setters act on those cached views and
 * return this, so calls can be chained. A setter does nothing where its view is absent. Right
 * views and menu items are appended to the right container. The stubs swap in custom content
 * either in place of the left group and title or in the centre.
 */
package com.zallezo.lib.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat

import com.zallezo.lib.ui.R
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.BarUtils

class ToolbarTitleView2 : LinearLayout, IToolbarTitleView {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, set: AttributeSet?) : super(context, set)

    constructor(context: Context?, set: AttributeSet?, i: Int) : super(context, set, i)

    private var rootLayout: RelativeLayout? = null
    private var leftLayout: LinearLayout? = null
    private var leftImage: ImageView? = null
    private var leftText: TextView? = null
    private var titleText: TextView? = null
    private var rightLayout: LinearLayout? = null

    /**
     * Runs after the XML children are attached, and every setter below depends on it. Before it,
     * all cached views are null and calls have no effect.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        rootLayout = findViewById(R.id.rlTopBar)
        leftLayout = findViewById(R.id.llToolbarLeft)
        leftImage = findViewById(R.id.imgToolbarLeft)
        leftText = findViewById(R.id.tvToolbarLeft)
        rightLayout = findViewById(R.id.llToolbarRight)
        titleText = findViewById<TextView>(R.id.tvTitle)?.apply {
            // The selected state lets a marquee ellipsize scroll without the view holding focus,
            // if the layout gives the title one.
            isSelected = true
        }
    }

    /**
     * Only the image carries this click; the left text gets its own listener through
     * setLeftTextWithClick.
     */
    override fun setLeftClickListener(onClickListener: () -> Unit): IToolbarTitleView {
        leftImage?.setOnClickListener { _ ->
            onClickListener()
        }
        return this
    }

    /**
     * Also forces the text visible. A null listener removes any earlier handler, which is what
     * setLeftText relies on.
     */
    override fun setLeftTextWithClick(s: String?, listener: OnClickListener?): IToolbarTitleView {
        leftText?.visibility = View.VISIBLE
        leftText?.text = s
        leftText?.setOnClickListener(listener)
        return this
    }


    override fun setTitleTextRes(@StringRes resId: Int): IToolbarTitleView {
        titleText?.setText(resId)
        return this
    }

    override fun setImmersionBarEnable(enable: Boolean) {
        try {
            // 开启沉浸式状态栏且系统版本不低于 4.4 时，top 设置为状态栏高度
            if (enable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // The cast assumes the bar is a direct child of this LinearLayout. A null bar or
                // another params type throws, and the catch then leaves the margin as it was.
                val layoutParams = rootLayout?.layoutParams as LinearLayout.LayoutParams
                layoutParams.topMargin = BarUtils.getStatusBarHeight()
            } else {
                val layoutParams = rootLayout?.layoutParams as LinearLayout.LayoutParams
                layoutParams.topMargin = 0
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Hides the title together with the left group, since full-width stub content takes their
     * place.
     */
    private fun setLeftLayoutHidden(hidden: Boolean) {
        leftLayout?.visibility = if (hidden) GONE else VISIBLE
        titleText?.visibility = if (hidden) GONE else VISIBLE
    }


    /**
     * A ViewStub removes itself from the hierarchy when inflated, so this can run only once per
     * view. The cast to T is unchecked, so a wrong type fails where the result is used.
     */
    override fun <T : View> inflateStubLayout(layoutRes: Int): T? {
        val stub = findViewById<ViewStub>(R.id.stubLayout)
        stub.layoutResource = layoutRes
        setLeftLayoutHidden(true)
        val inflated = stub.inflate() as T
        return inflated
    }

    /**
     * Same one-shot stub rule as inflateStubLayout, but the left group and title stay visible.
     */
    override fun <T : View> inflateCenterStub(@LayoutRes layoutRes: Int): T? {
        val stub = findViewById<ViewStub>(R.id.stubCenter)
        stub.layoutResource = layoutRes
        val inflated = stub.inflate() as T
        return inflated
    }

    override fun addRightViewWithClick(view: View?, listener: OnClickListener?): IToolbarTitleView? {
        // LayoutParams resolves to LinearLayout's nested class here. The 12 dp right margin is
        // converted to pixels for the device, for example 36 px at density 3.
        val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        params.rightMargin = SizeUtils.dp2px(12F)
        view?.setOnClickListener(listener)
        rightLayout?.addView(view, params)
        return this
    }

    override fun addRightView(view: View?): IToolbarTitleView {
        // Unlike addRightViewWithClick, no margin is added, so these views sit flush against their
        // neighbours.
        val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        rightLayout?.addView(view, params)
        return this
    }

    override fun alignTitle(): IToolbarTitleView {
        // Pins the title between the left and right groups so a long title cannot run over them.
        // The title must sit directly in the RelativeLayout.
        val titleLayoutParam = titleText?.layoutParams as RelativeLayout.LayoutParams
        titleLayoutParam.addRule(RelativeLayout.RIGHT_OF, R.id.llToolbarLeft)
        titleLayoutParam.addRule(RelativeLayout.LEFT_OF, R.id.llToolbarRight)
        return this
    }


    override fun addMenuItem(s: String?, listener: View.OnClickListener?): TextView {
        // Inflated without a parent, so the item's root layout params are dropped and replaced by
        // the ones addRightViewWithClick builds. The click goes on the whole item, while the
        // returned TextView lets callers restyle the label.
        val view = LayoutInflater.from(context).inflate(R.layout.ui_layout_menu_item, null)
        val textView = view.findViewById<TextView>(R.id.text)
        textView.setTextColor(ResourcesCompat.getColor(resources, R.color.color_262626, null))
        textView.text = s
        addRightViewWithClick(view, listener)
        return textView
    }

    /**
     * No Toolbar backs this view, so callers always get null.
     */
    override fun getToolbar(): Toolbar? {
        return null
    }

    override fun getView(): View {
        return this
    }


    override fun getLeftText(): TextView? {
        return leftText
    }

    override fun getRightLayout(): View? {
        return rightLayout
    }

    override fun getTitleText(): TextView? {
        return titleText
    }

    override fun setLeftText(s: String?): IToolbarTitleView {
        return setLeftTextWithClick(s, null)

    }

    override fun setLeftTextColor(@ColorInt color: Int): IToolbarTitleView {
        leftText?.setTextColor(color)
        return this
    }

    override fun setLeftImageRes(@DrawableRes resId: Int): IToolbarTitleView {
        leftImage?.visibility = VISIBLE
        leftImage?.setImageResource(resId)
        return this
    }

    /**
     * The Int is applied in scaled pixels, so 16 becomes 16 sp. setTitleTextSize treats its value
     * the same way.
     */
    override fun setLeftTextSize(size: Int): IToolbarTitleView {
        leftText?.textSize = size.toFloat()
        return this
    }

    override fun setLeftImageVisible(visible: Boolean): IToolbarTitleView {
        leftImage?.visibility = if (visible) VISIBLE else GONE
        return this
    }

    override fun setLeftImage(drawable: Drawable?): IToolbarTitleView {
        leftImage?.visibility = VISIBLE
        leftImage?.setImageDrawable(drawable)
        return this
    }

    override fun setLeftBackIcon(): IToolbarTitleView? {
        leftImage?.visibility = VISIBLE
        leftImage?.setImageResource(R.drawable.ui_ic_nav_back_wihite)
        return this
    }

    /**
     * Also removes menu items, since addMenuItem places them in the same container.
     */
    override fun clearRightViews() {
        rightLayout?.removeAllViews()
    }

    override fun setTitleColor(@ColorInt color: Int): IToolbarTitleView {
        titleText?.setTextColor(color)
        return this
    }

    override fun setTitleTextSize(size: Int): IToolbarTitleView {
        titleText?.textSize = size.toFloat()
        return this
    }

    override fun setTitleText(sequence: CharSequence?): IToolbarTitleView {
        titleText?.text = sequence
        return this
    }

}
