/*
 * Builds a configurable navigation bar for web pages: a vertical LinearLayout that holds one
 * ConstraintLayout row, as tall as the action bar, built from a NavigationConfig. The config comes
 * from ConfigReader for the current action-bar mode, or is passed in through updateConfig; either
 * path ends in rebuildLayout. rebuildLayout discards the old row and, when a config exists, lays
 * out a background, a bottom divider, a progress line, up to two lead and two tail buttons and a
 * centered title. All children are positioned through one shared ConstraintSet that each add-step
 * fills and buildContent applies once at the end, and the leadWidth and tailWidth summed by the
 * button steps decide how wide the title may grow. Button clicks go to an optional
 * AppBarBtnCallBack, and the status bar is styled through ImmersionBar after every rebuild, which
 * requires the context to be an Activity.
 */
package com.zallezo.sdk.ditto.navigation.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.toColorInt
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.zallezo.sdk.ditto.navigation.callback.AppBarBtnCallBack
import com.zallezo.sdk.ditto.navigation.model.CenterMode
import com.zallezo.sdk.ditto.navigation.model.NavigationConfig
import com.zallezo.sdk.ditto.navigation.utils.ConfigReader
import com.zallezo.sdk.ditto.webviewui.R
import com.blankj.utilcode.util.GsonUtils
import com.zallezo.utils.LogUtils
import com.zallezo.utils.ScreenUtil
import com.blankj.utilcode.util.SizeUtils
import com.zallezo.utils.ktx.setDebouncedClickListener

class AppBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Caps how many lead and tail entries are read from the config: only indices 0 and 1, and
         * extra entries are ignored. Also assigned to centerSlot for search and tab centers.
         */
        private const val MAX_BUTTONS = 2
        /**
         * Starting value of centerSlot, and the value setTitle restores.
         */
        private const val DEFAULT_GAP = 4
        private const val SIDE_MARGIN = 6
        /**
         * Compared against CenterMode.type in buildContent to pick centerSlot; the tab type also
         * checks the option count.
         */
        private const val SEARCH_TYPE = "search"
        private const val TAB_TYPE = "tab"
    }

    /**
     * Constructor context, kept for building child views and for ImmersionBar, which casts it to
     * Activity.
     */
    private val context: Context
    private var btnCallBack: AppBarBtnCallBack? = null
    /**
     * Public and settable directly, but assigning it does not redraw; only setActionBarMode and
     * updateConfig trigger rebuildLayout.
     */
    var config: NavigationConfig? = null
    /**
     * Replaced on each rebuildLayout, so views found through it belong to the latest build;
     * non-null from the end of init onward.
     */
    private var container: ConstraintLayout? = null
    /**
     * Pixel widths taken by the lead and tail buttons plus counted gaps, summed while buttons are
     * added and reset at the start of buildContent.
     */
    private var leadWidth = 0
    private var tailWidth = 0
    /**
     * Single set reused across builds: add-steps record constraints here, and nothing takes effect
     * until applyTo(container).
     */
    private val constraints: ConstraintSet
    /**
     * Mode handed to ConfigReader.getConfig; changing it through setActionBarMode reloads the
     * config.
     */
    private var actionBarMode = 10001
    private var screenWidth = 0
    /**
     * Widest the title may be, derived from screenWidth and the wider button side; must be
     * computed before addCenterTitle runs.
     */
    private var titleWidth = 0
    private var extraTag: Any? = null
    /**
     * Set from the center mode in buildContent, then reset to DEFAULT_GAP by setTitle whenever a
     * title is drawn.
     */
    private var centerSlot = DEFAULT_GAP
    /**
     * Read only by updateProgress. addProgressBar ignores it during a rebuild, so a rebuild brings
     * the progress line back even after hideProgress.
     */
    private var progressVisible = true

    /**
     * By now constraints must exist. Without a config (its asset missing) the bar stays empty.
     */
    init {
        orientation = VERTICAL
        this.context = context
        constraints = ConstraintSet()
        screenWidth = ScreenUtil.getScreenWidth()
        // The config must be loaded before rebuildLayout, which builds nothing while config is
        // null.
        loadConfig()
        rebuildLayout()
    }

    /**
     * Clears ConfigReader's stored config, then asks for the one matching actionBarMode. If
     * getInstance returns null, config becomes null.
     */
    private fun loadConfig() {
        ConfigReader.getInstance()?.clearConfig()
        config = ConfigReader.getInstance()?.getConfig(context, actionBarMode)
    }

    private fun getActionBarHeight(): Int {
        // Height of the row and of image buttons; setTitle also subtracts it from titleWidth.
        return resources.getDimensionPixelSize(R.dimen.ui_action_bar_height)
    }

    /**
     * Fallback color for text buttons without a textColor: the config's primaryColor, or white.
     * Needs a non-null config, and Color.parseColor throws on a malformed string.
     */
    private fun getPrimaryColor(): Int {
        return Color.parseColor(config!!.primaryColor ?: "#FFFFFF")
    }

    /**
     * Reloads the config for the new mode and rebuilds the whole bar, so every view is recreated;
     * the progress line reappears if enabled.
     */
    fun setActionBarMode(mode: Int) {
        actionBarMode = mode
        loadConfig()
        rebuildLayout()
    }

    /**
     * Stored and read at click time, so it can be set before or after the buttons are built.
     */
    fun setAppBarBtnCallBack(callBack: AppBarBtnCallBack?) {
        btnCallBack = callBack
    }

    private fun rebuildLayout() {
        // Removing the previous row drops all its buttons and their click listeners, so nothing
        // from an earlier build survives.
        container?.let { removeView(it) }
        container = ConstraintLayout(context)
        if (config != null) buildContent()
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, getActionBarHeight()))
        // GONE only when a config exists and disables the bar; a null config keeps a full-height
        // row visible.
        visibility = if (config != null && !config!!.enable) GONE else VISIBLE
        // Runs even without a config, falling back to white bar colors.
        applyStatusBar()
    }

    /**
     * container is non-null after init. When the progress line is disabled, findViewById returns
     * null and no view changes.
     */
    fun hideProgress() {
        progressVisible = false
        container!!.findViewById<View>(R.id.zallezo_webview_navigation_progress)?.visibility = GONE
    }

    fun showProgress() {
        progressVisible = true
        container!!.findViewById<View>(R.id.zallezo_webview_navigation_progress)?.visibility = VISIBLE
    }

    /**
     * Re-creates the progress line and applies the shared set on the current row without the rest
     * of buildContent. Does nothing while the line is hidden or disabled.
     */
    private fun updateProgress() {
        val progressMode = config!!.progressMode
        if (progressMode != null && progressMode.enable && progressVisible) {
            addProgressBar()
            // addProgressBar only records constraints, so they must be applied here for the new
            // bar to be positioned.
            constraints.applyTo(container)
            container!!.visibility = VISIBLE
        }
    }

    /**
     * Runs only with a non-null config; centerMode, leadMode with its btn list, and
     * bottomDividerMode must be present, since they are dereferenced with !!.
     */
    private fun buildContent() {
        leadWidth = 0
        tailWidth = 0
        // Re-read on every build, so the title width follows the current screen width.
        screenWidth = ScreenUtil.getScreenWidth()
        // Takes the set from the freshly created, empty row, so constraints recorded for views of
        // an earlier build are dropped.
        constraints.clone(container)
        val bgColorStr = if (config?.bgColor != null) config!!.bgColor else "#FFFFFF"
        // toColorInt throws IllegalArgumentException for an unparseable color, which aborts the
        // build.
        val bgColor = bgColorStr!!.toColorInt()
        // Both the outer layout and the row get the color, so any area of the outer layout around
        // the row matches.
        setBackgroundColor(bgColor)
        container!!.setBackgroundColor(bgColor)
        // The divider is added before the progress line. Both sit on the bottom 1dp, and the later
        // child, the progress line, draws over it.
        applyBottomDivider()
        addProgressBar()

        val centerMode = config!!.centerMode
        val centerType = centerMode!!.type
        val centerEnabled = centerMode.enable
        val isSpecialCenter = centerType == SEARCH_TYPE || centerType == TAB_TYPE

        // Example: an enabled center of type search sets centerSlot to 2; an enabled tab with 3
        // options sets 2, then 1.
        if (centerEnabled && isSpecialCenter) {
            centerSlot = MAX_BUTTONS
        }
        if (centerType == TAB_TYPE && centerEnabled &&
            centerMode.option != null && centerMode.option!!.size > MAX_BUTTONS
        ) {
            centerSlot = 1
        }

        // Both button sides must be added first, because they fill the leadWidth and tailWidth
        // that titleWidth depends on.
        addLeadButtons()
        addTailButtons()
        // Reserves the wider side on both edges, so a centered title cannot run under either side.
        // Example at 3px per dp: one lead image gives 72 + 57 = 129px and one tail image at index
        // 0 gives 72px, so a 1080px screen yields 1080 - 2 * 129 = 822.
        titleWidth = screenWidth - 2 * maxOf(leadWidth, tailWidth)
        addCenterTitle()
        // Single apply for everything recorded above; views added without this step would have no
        // position constraints.
        constraints.applyTo(container)
    }

    private fun applyStatusBar() {
        // Resets ImmersionBar first, so options from a previous build, such as a transparent
        // status bar, are not kept. The cast throws ClassCastException if the context is not an
        // Activity.
        ImmersionBar.with(context as Activity).reset().init()
        if (config != null && config!!.translucentMode) {
            val bar = ImmersionBar.with(context as Activity)
                .transparentStatusBar()
                .navigationBarColor(if (config?.bgColor != null) config!!.bgColor else "#FFFFFF")
                .statusBarColor(if (config?.bgColor != null) config!!.bgColor else "#FFFFFF")
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
            // titleBar(this) has ImmersionBar offset this bar below the transparent status bar;
            // skipped when the config disables the bar.
            if (config != null && config!!.enable) {
                bar.titleBar(this)
            }
            bar.init()
        } else {
            ImmersionBar.with(context as Activity)
                .navigationBarColor(if (config?.bgColor != null) config!!.bgColor else "#FFFFFF")
                .statusBarColor(if (config?.bgColor != null) config!!.bgColor else "#FFFFFF")
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init()
        }
    }

    /**
     * Removes any existing progress line first, so repeated calls never leave two views with the
     * same id.
     */
    private fun addProgressBar() {
        val progressMode = config!!.progressMode
        container?.findViewById<View?>(R.id.zallezo_webview_navigation_progress)?.let {
            container!!.removeView(it)
        }
        if (progressMode == null || !progressMode.enable) return

        val progress = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
        progress.visibility = VISIBLE
        progress.id = R.id.zallezo_webview_navigation_progress
        progress.progress = 0
        // Range 0..100, so setProgress expects a percentage.
        progress.max = 100
        // ClipDrawable reveals a left-aligned horizontal slice matching the progress level; for
        // example, progress 40 shows the left 40% of the color. The fallback color is used when
        // progressMode.color is null.
        progress.progressDrawable = ClipDrawable(
            ColorDrawable(
                (progressMode.color ?: "#ff4040").toColorInt()
            ),
            Gravity.LEFT,
            ClipDrawable.HORIZONTAL
        )
        container?.addView(progress)
        // MATCH_PARENT width with start and end anchors spans the row, and the bottom anchor pins
        // it to the row's bottom edge.
        constraints.constrainWidth(progress.id, ViewGroup.LayoutParams.MATCH_PARENT)
        constraints.constrainHeight(progress.id, SizeUtils.dp2px(1f))
        constraints.connect(progress.id, ConstraintSet.START, 0, ConstraintSet.START)
        constraints.connect(progress.id, ConstraintSet.END, 0, ConstraintSet.END)
        constraints.connect(progress.id, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM)
    }

    /**
     * Unlike the tail side, leadMode and its btn list must be non-null. Null or disabled entries
     * are skipped, and an entry with neither imageUrl nor text adds no view.
     */
    private fun addLeadButtons() {
        val leadMode = config!!.leadMode
        val firstBtn = container?.findViewById<View?>(R.id.zallezo_webview_navigation_lead_button_first)
        val secondBtn = container?.findViewById<View?>(R.id.zallezo_webview_navigation_lead_button_second)
        firstBtn?.let { container!!.removeView(it) }
        secondBtn?.let { container!!.removeView(it) }

        val btns = leadMode!!.btn!!
        for (i in 0..<btns.size.coerceAtMost(MAX_BUTTONS)) {
            val btnBean = btns[i] ?: continue
            if (!btnBean.enable) continue
            val imageUrl = btnBean.imageUrl
            // An image takes priority over text when both are set.
            if (!TextUtils.isEmpty(imageUrl)) {
                val imgView = ImageView(context)
                if (i == 0) {
                    imgView.id = R.id.zallezo_webview_navigation_lead_button_first
                    // In the first slot, a network URL is loaded with Glide, showing the back icon
                    // while loading and on failure; any other non-empty value shows the back icon.
                    if (URLUtil.isNetworkUrl(imageUrl)) {
                        Glide.with(context).load(imageUrl)
                            .placeholder(R.drawable.ic_nav_back)
                            .error(R.drawable.ic_nav_back)
                            .into(imgView)
                    } else {
                        imgView.setImageResource(R.drawable.ic_nav_back)
                    }
                } else {
                    imgView.id = R.id.zallezo_webview_navigation_lead_button_second
                    if (URLUtil.isNetworkUrl(imageUrl)) {
                        Glide.with(context).load(imageUrl)
                            .placeholder(R.drawable.ic_nav_close)
                            .error(R.drawable.ic_nav_close)
                            .into(imgView)
                    } else {
                        // In the second slot, these keywords map to built-in icons; any other
                        // non-network value leaves the image empty but still clickable.
                        when (imageUrl) {
                            "share" -> imgView.setImageResource(R.drawable.ic_nav_share)
                            "close" -> imgView.setImageResource(R.drawable.ic_nav_close)
                            "back" -> imgView.setImageResource(R.drawable.ic_nav_back)
                            "more" -> imgView.setImageResource(R.drawable.ic_nav_more)
                        }
                    }
                }
                // Debounced. With a non-empty click value, the callback is told first with the
                // view id, then handleClick runs; an exception from either is logged instead of
                // escaping the click.
                imgView.setDebouncedClickListener {
                    val click = btnBean.click
                    if (!TextUtils.isEmpty(click)) {
                        try {
                            if (btnCallBack != null) {
                                btnCallBack!!.onBtnClick(click, imgView.id)
                            }
                            handleClick(click)
                        } catch (e: Exception) {
                            LogUtils.error(Log.getStackTraceString(e))
                        }
                    }
                }
                container?.addView(imgView)
                // Image buttons are 24dp wide and as tall as the bar; the width counts toward
                // leadWidth.
                val size = SizeUtils.dp2px(24f)
                leadWidth += size
                constraints.constrainWidth(imgView.id, size)
                constraints.constrainHeight(imgView.id, getActionBarHeight())
                constraints.connect(imgView.id, ConstraintSet.TOP, 0, ConstraintSet.TOP)
                constraints.connect(imgView.id, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM)

                // Index 0 sits 19dp from the start edge. Index 1 follows the first button by 7dp
                // when entry 0 is enabled, otherwise it takes the 19dp start position itself. In
                // both cases 7dp is added to leadWidth.
                if (i == 0) {
                    constraints.connect(imgView.id, ConstraintSet.START, 0, ConstraintSet.START, SizeUtils.dp2px(19f))
                    leadWidth += SizeUtils.dp2px(19f)
                } else if (btns[0]?.enable == true) {
                    constraints.connect(imgView.id, ConstraintSet.START, R.id.zallezo_webview_navigation_lead_button_first, ConstraintSet.END, SizeUtils.dp2px(7f))
                    leadWidth += SizeUtils.dp2px(7f)
                } else {
                    constraints.connect(imgView.id, ConstraintSet.START, 0, ConstraintSet.START, SizeUtils.dp2px(19f))
                    leadWidth += SizeUtils.dp2px(7f)
                }
            } else if (!TextUtils.isEmpty(btnBean.text)) {
                // textSize is treated as dp and converted to pixels, so text follows screen
                // density but not the user's font scale. Example: textSize 14 at 3px per dp gives
                // 42px.
                val size = btnBean.textSize
                val color = if (TextUtils.isEmpty(btnBean.textColor)) getPrimaryColor()
                            else btnBean.textColor!!.toColorInt()
                val textView = TextView(context)
                if (i == 0) {
                    textView.id = R.id.zallezo_webview_navigation_lead_button_first
                } else {
                    textView.id = R.id.zallezo_webview_navigation_lead_button_second
                }
                textView.text = btnBean.text
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(size.toFloat()).toFloat())
                textView.setTextColor(color)
                textView.gravity = Gravity.CENTER_VERTICAL
                // A plain listener, unlike the debounced image and tail listeners, so rapid taps
                // each fire.
                textView.setOnClickListener { v: View? ->
                    val click = btnBean.click
                    if (!TextUtils.isEmpty(click)) {
                        try {
                            if (btnCallBack != null) {
                                btnCallBack!!.onBtnClick(btnBean.click, textView.id)
                            }
                            handleClick(click)
                        } catch (e: Exception) {
                            LogUtils.error(Log.getStackTraceString(e))
                        }
                    }
                }
                container?.addView(textView)
                // Adds whatever measured width the new TextView reports at this point, before any
                // layout pass.
                leadWidth += textView.measuredWidth
                constraints.constrainWidth(textView.id, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Height 0 with top and bottom anchors stretches the view over the bar's height;
                // CENTER_VERTICAL then centers the text within it.
                constraints.constrainHeight(textView.id, 0)
                constraints.connect(textView.id, ConstraintSet.TOP, 0, ConstraintSet.TOP)
                constraints.connect(textView.id, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM)

                // Same start placement as image buttons, but for text buttons only index 0's 19dp
                // margin counts toward leadWidth.
                if (i == 0) {
                    constraints.connect(textView.id, ConstraintSet.START, 0, ConstraintSet.START, SizeUtils.dp2px(19f))
                    leadWidth += SizeUtils.dp2px(19f)
                } else if (btns[0]?.enable == true) {
                    constraints.connect(textView.id, ConstraintSet.START, R.id.zallezo_webview_navigation_lead_button_first, ConstraintSet.END, SizeUtils.dp2px(7f))
                } else {
                    constraints.connect(textView.id, ConstraintSet.START, 0, ConstraintSet.START, SizeUtils.dp2px(19f))
                }
            }
        }
    }

    /**
     * Requires a centerMode with a non-null textColor; textSize is converted from dp, like button
     * text.
     */
    private fun setTitle(centerMode: CenterMode?) {
        centerSlot = DEFAULT_GAP
        val title = TextView(context)
        title.id = R.id.zallezo_webview_navigation_title
        title.text = centerMode!!.text
        title.setTextColor(centerMode.textColor!!.toColorInt())
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(centerMode.textSize).toFloat())
        title.gravity = Gravity.CENTER_VERTICAL
        title.isSingleLine = true
        title.setLines(1)
        title.ellipsize = TextUtils.TruncateAt.END
        // Keeps one more action-bar height off the title's width. Example: titleWidth 822 and a
        // 168px bar give maxWidth 654. When titleWidth is not above the bar height, only the
        // constraint below limits the width.
        if (titleWidth > getActionBarHeight()) {
            title.maxWidth = titleWidth - getActionBarHeight()
        }
        container!!.addView(title)
        constraints.constrainWidth(title.id, ViewGroup.LayoutParams.WRAP_CONTENT)
        // WRAP_CONTENT capped at titleWidth lets short titles shrink, while long ones ellipsize at
        // the end on a single line.
        constraints.constrainMaxWidth(title.id, titleWidth)
        constraints.constrainHeight(title.id, ViewGroup.LayoutParams.MATCH_PARENT)
        setCenterConstraint(title)
    }

    /**
     * bottomDividerMode must be present, and its color too when enabled; Color.parseColor throws
     * on an invalid value.
     */
    private fun applyBottomDivider() {
        val dividerMode = config!!.bottomDividerMode!!
        // The previous divider is removed first, so repeated calls leave at most one.
        container?.findViewById<View?>(R.id.zallezo_webview_navigation_bottom_line)?.let {
            container!!.removeView(it)
        }
        if (dividerMode.enable) {
            val line = View(context)
            line.id = R.id.zallezo_webview_navigation_bottom_line
            line.setBackgroundColor(Color.parseColor(dividerMode.color!!))
            container?.addView(line)
            constraints.constrainWidth(line.id, ViewGroup.LayoutParams.MATCH_PARENT)
            constraints.constrainHeight(line.id, SizeUtils.dp2px(1f))
            constraints.connect(line.id, ConstraintSet.START, 0, ConstraintSet.START)
            constraints.connect(line.id, ConstraintSet.END, 0, ConstraintSet.END)
            constraints.connect(line.id, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM)
        }
    }

    /**
     * Returns without adding views when tailMode or its list is absent, but a null entry among the
     * first two throws because of btns[i]!!.
     */
    private fun addTailButtons() {
        val tailMode = config!!.tailMode
        val firstBtn = container?.findViewById<View?>(R.id.zallezo_webview_navigation_tail_button_first)
        val secondBtn = container?.findViewById<View?>(R.id.zallezo_webview_navigation_tail_button_second)
        firstBtn?.let { container!!.removeView(it) }
        secondBtn?.let { container!!.removeView(it) }

        if (tailMode == null || tailMode.btn == null) return
        val btns = tailMode.btn!!
        for (i in 0..<btns.size.coerceAtMost(MAX_BUTTONS)) {
            if (!btns[i]!!.enable) continue
            val btnBean = btns[i]
            val imageUrl = btnBean!!.imageUrl

            if (!TextUtils.isEmpty(imageUrl)) {
                val imgView = ImageView(context)
                // The first slot falls back to the share icon for non-network values and while
                // loading. The second slot uses the same keyword mapping as the lead side, with
                // the more icon while loading.
                when (i) {
                    0 -> {
                        imgView.id = R.id.zallezo_webview_navigation_tail_button_first
                        if (URLUtil.isNetworkUrl(imageUrl)) {
                            Glide.with(context).load(imageUrl)
                                .placeholder(R.drawable.ic_nav_share)
                                .error(R.drawable.ic_nav_share)
                                .into(imgView)
                        } else {
                            imgView.setImageResource(R.drawable.ic_nav_share)
                        }
                    }
                    1 -> {
                        imgView.id = R.id.zallezo_webview_navigation_tail_button_second
                        if (URLUtil.isNetworkUrl(imageUrl)) {
                            Glide.with(context).load(imageUrl)
                                .placeholder(R.drawable.ic_nav_more)
                                .error(R.drawable.ic_nav_more)
                                .into(imgView)
                        } else {
                            when (imageUrl) {
                                "share" -> imgView.setImageResource(R.drawable.ic_nav_share)
                                "close" -> imgView.setImageResource(R.drawable.ic_nav_close)
                                "back" -> imgView.setImageResource(R.drawable.ic_nav_back)
                                "more" -> imgView.setImageResource(R.drawable.ic_nav_more)
                            }
                        }
                    }
                }
                // Same click path as lead image buttons: the callback gets the view id, then
                // handleClick runs, and exceptions are logged.
                imgView.setDebouncedClickListener {
                    val click = btnBean.click
                    if (!TextUtils.isEmpty(click)) {
                        try {
                            if (btnCallBack != null) {
                                btnCallBack!!.onBtnClick(btnBean.click, imgView.id)
                            }
                            handleClick(click)
                        } catch (e: Exception) {
                            LogUtils.error(Log.getStackTraceString(e))
                        }
                    }
                }
                container?.addView(imgView)
                val size = SizeUtils.dp2px(24f)
                tailWidth += size
                constraints.constrainWidth(imgView.id, size)
                constraints.constrainHeight(imgView.id, getActionBarHeight())
                constraints.connect(imgView.id, ConstraintSet.TOP, 0, ConstraintSet.TOP)
                constraints.connect(imgView.id, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM)
                // Tail buttons are anchored from the end edge. Index 1 sits 19dp from it; index 0
                // sits 7dp before index 1 when entry 1 is enabled, otherwise 19dp from the end.
                // Only index 1 adds its 19dp margin to tailWidth, and the 7dp gap is not counted.
                when (i) {
                    0 -> {
                        // Looks ahead at entry 1, so index 0 is constrained to a view that does
                        // not exist yet; the constraint resolves once the set is applied.
                        if (btns.size > 1 && btns[1]!!.enable) {
                            constraints.connect(imgView.id, ConstraintSet.END, R.id.zallezo_webview_navigation_tail_button_second, ConstraintSet.START, SizeUtils.dp2px(7f))
                        } else {
                            constraints.connect(imgView.id, ConstraintSet.END, 0, ConstraintSet.END, SizeUtils.dp2px(19f))
                        }
                    }
                    1 -> {
                        constraints.connect(imgView.id, ConstraintSet.END, 0, ConstraintSet.END, SizeUtils.dp2px(19f))
                        tailWidth += SizeUtils.dp2px(19f)
                    }
                }
            } else if (!TextUtils.isEmpty(btnBean.text)) {
                // Text size and default color follow the same rules as the lead side.
                val size = btnBean.textSize
                val color = if (TextUtils.isEmpty(btnBean.textColor)) getPrimaryColor()
                            else btnBean.textColor!!.toColorInt()
                val textView = TextView(context)
                when (i) {
                    0 -> textView.id = R.id.zallezo_webview_navigation_tail_button_first
                    1 -> textView.id = R.id.zallezo_webview_navigation_tail_button_second
                }
                textView.text = btnBean.text
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(size.toFloat()).toFloat())
                textView.setTextColor(color)
                textView.gravity = Gravity.CENTER_VERTICAL
                textView.setDebouncedClickListener {
                    val click = btnBean.click
                    if (!TextUtils.isEmpty(click)) {
                        try {
                            if (btnCallBack != null) {
                                btnCallBack!!.onBtnClick(btnBean.click, textView.id)
                            }
                            handleClick(click)
                        } catch (e: Exception) {
                            LogUtils.error(Log.getStackTraceString(e))
                        }
                    }
                }
                container?.addView(textView)
                tailWidth += textView.measuredWidth
                constraints.constrainWidth(textView.id, ViewGroup.LayoutParams.WRAP_CONTENT)
                constraints.constrainHeight(textView.id, 0)
                constraints.connect(textView.id, ConstraintSet.TOP, 0, ConstraintSet.TOP)
                constraints.connect(textView.id, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM)
                when (i) {
                    0 -> {
                        if (btns.size > 1 && btns[1]!!.enable) {
                            constraints.connect(textView.id, ConstraintSet.END, R.id.zallezo_webview_navigation_tail_button_second, ConstraintSet.START, SizeUtils.dp2px(7f))
                        } else {
                            constraints.connect(textView.id, ConstraintSet.END, 0, ConstraintSet.END, SizeUtils.dp2px(19f))
                        }
                    }
                    1 -> {
                        constraints.connect(textView.id, ConstraintSet.END, 0, ConstraintSet.END, SizeUtils.dp2px(19f))
                        tailWidth += SizeUtils.dp2px(19f)
                    }
                }
            }
        }
    }

    /**
     * Anchoring both start and end to the parent centers the view across the full row, not between
     * the buttons; titleWidth keeps it clear of them.
     */
    private fun setCenterConstraint(centerView: View) {
        constraints.connect(centerView.id, ConstraintSet.START, 0, ConstraintSet.START)
        constraints.connect(centerView.id, ConstraintSet.END, 0, ConstraintSet.END)
    }

    /**
     * Every enabled center mode, whatever its type, is drawn here as a text title. A disabled one
     * adds nothing and leaves centerSlot as buildContent set it.
     */
    private fun addCenterTitle() {
        val centerMode = config!!.centerMode
        if (!centerMode!!.enable) return
        setTitle(centerMode)
    }

    /**
     * A null newConfig leaves the bar empty.
     */
    fun updateConfig(newConfig: NavigationConfig?) {
        // Uses the given config directly, without going through ConfigReader or actionBarMode.
        this.config = newConfig
        GsonUtils.toJson(newConfig)
        rebuildLayout()
    }

    /**
     * ProgressBar clamps the value to 0..max (100). Nothing changes when the progress line is
     * disabled.
     */
    fun setProgress(progress: Int) {
        container!!.findViewById<ProgressBar>(R.id.zallezo_webview_navigation_progress)?.progress = progress
    }

    /**
     * Receives the click value after AppBarBtnCallBack, for every button whose click is non-empty;
     * callers catch and log its exceptions.
     */
    private fun handleClick(clickPath: String?) {}
}
