/*
 * Toolbar view that inflates a fixed layout with a left icon, a center title, an optional center
 * stub and a right text, and offers chainable setters that return the view itself. Only the
 * two-argument constructor reads title_text_size, inflates the layout and binds the child views.
 * With the other constructors every child reference stays null, so the null-safe setters do
 * nothing. Binding also pushes the top bar down by the system status bar height.
 */
package com.zallezo.lib.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zallezo.lib.ui.R
import com.blankj.utilcode.util.SizeUtils

@SuppressLint("CustomViewStyleable")
open class ToolbarTitleView :
    LinearLayout {

    private var topBarLayout: RelativeLayout? = null
    private var leftLayout: LinearLayout? = null
    private var leftImage: ImageView? = null
    private var rightText: TextView? = null
    private var rightLayout: LinearLayout? = null
    private var titleText: TextView? = null
    private var hostContext: Context? = null
    /**
     * Title size in pixels. It is replaced from the styled attribute, which defaults to 17sp
     * converted to pixels.
     */
    private var titleTextSize = 17

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun initAttributes(context: Context?, attrs: AttributeSet?) {
        // context is asserted non-null here, so a null context passed to the attribute constructor
        // throws.
        val array = context!!.obtainStyledAttributes(attrs, R.styleable.ui_toolbarTitleView, 0, 0)
        titleTextSize = array.getDimensionPixelSize(
            R.styleable.ui_toolbarTitleView_title_text_size,
            SizeUtils.sp2px(17f)
        )
        array.recycle()

        val layoutId = R.layout.ui_base_toolbar
        // Inflates directly into this LinearLayout, so the layout's views become children of this
        // view.
        LayoutInflater.from(context).inflate(layoutId, this)
        hostContext = context
        bindViews()
    }

    private fun bindViews() {
        topBarLayout = findViewById(R.id.top_bar_layout)
        leftLayout = findViewById(R.id.toolbar_left_layout)
        rightText = findViewById(R.id.right_tv)
        leftImage = findViewById(R.id.toolbar_left_imgv)
        rightLayout = findViewById(R.id.toolbar_right_layout)
        titleText = findViewById(R.id.title_tv)
        // Uses pixel units because titleTextSize already holds pixels from getDimensionPixelSize.
        titleText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize.toFloat())
        titleText?.isSelected = true
        setImmersionBarEnable(true)
    }

    private fun getStatusBarHeight(): Int {
        // Looks up the platform's status_bar_height dimension in system resources and returns it
        // in pixels.
        val resources = Resources.getSystem()
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return resources.getDimensionPixelSize(resourceId)
    }

    /**
     * Stops the right text from taking focus, including in touch mode.
     */
    fun disableRightTextFocus(): ToolbarTitleView {
        rightText?.let {
            it.isFocusable = false
            it.isFocusableInTouchMode = false
        }
        return this
    }

    /**
     * Can be used once per instance, because inflating removes the ViewStub from the hierarchy.
     * The cast to T is unchecked.
     */
    fun <T : View> inflateCenterStub(@LayoutRes layoutId: Int): T? {
        val viewStub: ViewStub =
            findViewById(R.id.stub_center)
        viewStub.layoutResource = layoutId
        return viewStub.inflate() as T?
    }

    fun setLeftIconResource(@DrawableRes resId: Int): ToolbarTitleView {
        leftImage?.setImageResource(resId)
        return this
    }

    fun setLeftIconDrawable(drawable: Drawable?): ToolbarTitleView {
        leftImage?.setImageDrawable(drawable)
        return this
    }

    fun setLeftIconClickListener(listener: (() -> Unit)?): ToolbarTitleView {
        // The listener runs before the click is reported to the Sensors Data tracker, and a null
        // listener still reports the click.
        leftImage?.setOnClickListener {
            listener?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        return this
    }

    fun setRightTextRes(@StringRes textId: Int): ToolbarTitleView {
        rightText?.setText(textId)
        return this
    }

    fun setRightText(text: String?): ToolbarTitleView {
        return setRightTextWithListener(text, null)
    }

    fun setRightTextWithListener(
        text: String?,
        onRightTextClick: OnClickListener?
    ): ToolbarTitleView {
        // Always makes the right text visible and replaces any earlier click listener, so
        // setRightText clears a listener that was set before it.
        rightText?.visibility = View.VISIBLE
        rightText?.text = text
        rightText?.setOnClickListener(onRightTextClick)
        return this
    }

    fun setRightTextColor(@ColorInt color: Int): ToolbarTitleView {
        rightText?.setTextColor(color)
        return this
    }

    fun setRightClickListener(listener: () -> Unit): ToolbarTitleView {
        // Replaces any existing right-text listener; the click runs the lambda and then reports to
        // the tracker.
        rightText?.setOnClickListener {
            listener.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        return this
    }

    fun setRightTextSize(size: Int): ToolbarTitleView {
        // This single-argument textSize is interpreted in sp, unlike the pixel size applied to the
        // title at construction.
        rightText?.textSize = size.toFloat()
        return this
    }

    fun setTitleRes(@StringRes textId: Int): ToolbarTitleView {
        titleText?.setText(textId)
        return this
    }

    fun setTitleText(text: CharSequence?): ToolbarTitleView {
        titleText?.text = text
        return this
    }

    fun getTitleText(): TextView? {
        return titleText
    }

    fun getRightText(): TextView? {
        return rightText
    }

    fun setImmersionBarEnable(enable: Boolean) {
        try {
            // The top bar's layout params are cast to LinearLayout params. A null top bar or
            // another params type throws, and the catch swallows it, leaving the margin unchanged.
            if (enable) {
                (topBarLayout?.layoutParams as LinearLayout.LayoutParams).topMargin =
                    getStatusBarHeight()
            } else {
                (topBarLayout?.layoutParams as LinearLayout.LayoutParams).topMargin =
                    0
            }
        } catch (ignored: Exception) {
            //Any exception is ignored.
        }
    }

    fun setNavIconShow(show: Boolean) {
        if (show) {
            leftImage?.visibility
        } else {
            leftImage?.visibility
        }

    }

    fun setTitleColor(@ColorInt color: Int): ToolbarTitleView {
        titleText?.setTextColor(color)
        return this
    }

    fun setTitleSize(size: Int): ToolbarTitleView {
        // Interpreted in sp, while the initial size from the attributes is applied in pixels.
        titleText?.textSize = size.toFloat()
        return this
    }

    fun setToolbarBackgroundColor(@ColorInt color: Int): ToolbarTitleView {
        setBackgroundColor(color)
        return this
    }

}
