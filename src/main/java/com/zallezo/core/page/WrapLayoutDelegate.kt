/*
 * Wraps a caller-supplied view inside a shared base layout that can switch between the content, a
 * loading dialog, and error, empty and custom state views. The host activity or fragment supplies
 * the context, and createRootView must run first because every stub lookup goes through rootView.
 * Each state view sits in a ViewStub that receives its layout from config and is inflated lazily
 * on first need, after which its child views are cached and styled from config. Setters write both
 * to config, for views inflated later, and to any child view already cached. showState routes a
 * ViewState to the individual show and hide helpers.
 */
package com.zallezo.core.page

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zallezo.core.R
import com.zallezo.core.page.iface.OnViewStateListener
import com.zallezo.core.widget.LoadingDialog
import com.zallezo.utils.ktx.setDebouncedClickListener

/**
 * 提供将View包装成为支持状态切换的View的工具类
 */
class WrapLayoutDelegate(
    val activity: AppCompatActivity? = null,
    val fragment: Fragment? = null,
    val wrappedView: View? = null,
    var listener: OnViewStateListener? = null,
    var layoutConfig: LayoutConfig? = null
) {

    /**
     * Taken from the activity when present, otherwise from the fragment; construction throws if
     * neither host is supplied.
     */
    private val context: Context

    private val inflater: LayoutInflater?

    // 实际生效的配置，未传入配置时使用默认配置
    private var config: LayoutConfig?

    var rootView: View? = null
        private set
    /**
     * Container inside the base layout that receives wrappedView; it stays null until
     * createRootView has run.
     */
    private var contentWrap: View? = null
    var contentView: View? = null
        private set
    private var loadingView: View? = null
    private var emptyView: View? = null
    private var errorView: View? = null
    var titleBarView: View? = null
        private set
    private var customView: View? = null
    private var errorImage: ImageView? = null
    private var errorText: TextView? = null
    private var retryButton: TextView? = null
    private var emptyImage: ImageView? = null
    private var emptyText: TextView? = null
    private var emptyButton: TextView? = null
    private var illustrateText: TextView? = null
    /**
     * Created on demand and set back to null after a dismissal, so the next show builds a fresh
     * dialog instance.
     */
    private var loadingDialog: LoadingDialog? = null

    init {
        context = activity ?: fragment?.requireContext()!!
        inflater = LayoutInflater.from(context)
        config = layoutConfig ?: LayoutConfig()
    }

    /**
     * 初始化根部局
     */
    fun createRootView(): View? {
        // The root is built only once and later calls return the cached view. An activity installs
        // the base layout with setContentView and looks it up by R.id.root_main. A fragment
        // inflates the layout without a parent, so the caller must attach the returned view.
        if (rootView == null) {
            rootView =
                if (activity != null) {
                    activity.setContentView(getLayoutRes())
                    activity.findViewById<View>(R.id.root_main)
                } else if (fragment != null) {
                    inflater?.inflate(getLayoutRes(), null)
                } else {
                    null
                }

            // Must run after rootView is assigned, because it moves wrappedView's background onto
            // the root.
            setupContentBackground()

            contentWrap = rootView?.findViewById(R.id.content_wrap)

            // The view is moved into the container only when both the wrapped view and the
            // container exist.
            if (wrappedView != null && contentWrap != null) attachToGroup(contentWrap!! as ViewGroup)
        }

        return rootView
    }

    fun getLayoutRes(): Int {
        return R.layout.core_base_layout
    }

    /**
     * 显示不同的状态
     */
    fun showState(
        viewState: ViewState,
        state: Boolean,
        onOr: Boolean,
        vararg illustrations: Any?
    ) {
        // Exclusive mode: each part is shown only if it matches viewState and state is true, and
        // every other existing part is hidden. For example, (STATE_EMPTY, true, true) hides the
        // content, dismisses the dialog, hides the error view and shows the empty view. The custom
        // view follows viewState alone and ignores state.
        if (onOr) {
            setContentVisible(state and (viewState == ViewState.STATE_COMPLETED))
            toggleLoadingDialog(
                (viewState == ViewState.STATE_LOADING ||
                        viewState == ViewState.STATE_SHOW_LOADING_DIALOG)
                        and state
            )
            showError(
                (viewState == ViewState.STATE_ERROR ||
                        viewState == ViewState.STATE_NETWORK_ERROR) and state,
                true,
                *illustrations
            )
            showEmpty(state and (viewState == ViewState.STATE_EMPTY), *illustrations)
            showCustomView(viewState == ViewState.STATE_CUSTOM)
        } else {
            // Single-target mode toggles only the matching part and leaves the others untouched;
            // STATE_CUSTOM and any other unlisted state throw.
            when (viewState) {
                ViewState.STATE_LOADING, ViewState.STATE_SHOW_LOADING_DIALOG -> toggleLoadingDialog(
                    state
                )

                ViewState.STATE_ERROR, ViewState.STATE_NETWORK_ERROR -> showError(
                    state,
                    true,
                    *illustrations
                )

                ViewState.STATE_EMPTY -> showEmpty(state, *illustrations)
                ViewState.STATE_COMPLETED -> setContentVisible(state)
                else -> throw IllegalArgumentException("Invalid state!")
            }
        }
    }

    fun setContentVisible(state: Boolean) {
        // Acts on wrappedView itself, not on the surrounding container.
        wrappedView?.visibility = if (state) View.VISIBLE else View.GONE
    }

    private fun setupContentBackground() {
        val contentViewStub = rootView?.findViewById<View>(R.id.stub_content) as ViewStub
        // wrappedView's background moves to rootView, so it spans the whole base layout, and the
        // wrapped view is left without its own background.
        contentView = wrappedView
        val background = contentView?.background
        background?.let {
            contentView?.background = null
            rootView?.background = it
        }
    }

    private fun attachToGroup(group: ViewGroup) {
        // A View can have only one parent, so it is detached first; otherwise addView would throw.
        wrappedView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        group.addView(wrappedView)
    }

    private fun toggleLoadingDialog(show: Boolean) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog()
        }

        loadingDialog?.let {
            // The dialog is shown through the fragment's childFragmentManager, so showing needs a
            // fragment host; any exception raised here is swallowed. A dismissal only happens
            // while the fragment still has a fragmentManager, and the reference is then dropped.
            try {
                if (!it.isAdded) {
                    if (show) it.show(fragment!!.childFragmentManager, "loading")
                    else {
                        if (fragment?.fragmentManager != null) {
                            loadingDialog!!.dismiss()
                            loadingDialog = null
                        }
                    }
                } else {
                    if (fragment?.fragmentManager != null) {
                        loadingDialog!!.dismiss()
                        loadingDialog = null
                    }
                }
            } catch (ignored: Exception) {
            }
        }
    }

    private fun showCustomView(show: Boolean) {
        // The custom view is inflated only the first time it is shown, so hiding it before then
        // does nothing.
        if (show && customView == null) ensureCustomView()
        customView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun ensureCustomView() {
        if (customView == null) {
            // The stub receives the configured layout right before inflation, and the listener is
            // then passed the new view through onViewDestroyed.
            config?.let { setStubLayout(R.id.stub_custom, it.customLayoutId) }
            customView = inflateStub(R.id.stub_custom)
            listener?.onViewDestroyed(customView)
        }
    }

    fun setCustomLayoutId(@LayoutRes layoutId: Int) {
        // This takes effect only if called before the custom view is first inflated, because the
        // stub layout is set at that moment.
        config?.customLayoutId = layoutId
    }

    private fun showEmpty(show: Boolean, vararg illustrations: Any?) {
        if (show && emptyView == null) ensureEmptyView()
        emptyView?.run {
            // An Int is treated as a resource id and applied to the illustration text only when it
            // names a string resource, while a CharSequence replaces the empty text. For example,
            // (R.string.x, "No orders") sets both. A non-positive Int leaves the function at once,
            // so the visibility below is not updated.
            for (any: Any? in illustrations) {
                if (any is Int) {
                    if (any <= 0) return
                    if ("string" == this@WrapLayoutDelegate.context.resources.getResourceTypeName(any))
                        illustrateText?.setText(any)
                } else if (any is CharSequence) {
                    emptyText?.text = any
                }
            }

            visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * 设置空页面布局
     */
    fun setEmptyLayoutId(@LayoutRes layoutId: Int) {
        // Like the other layout setters, this must be called before the matching stub is first
        // inflated.
        config?.emptyLayoutId = layoutId
    }

    /**
     * 设置插图说明文字的内容
     */
    fun setIllustrateText(txt: String?) {
        config?.illustrateTxt = txt
        // illustrateText refers to whichever of the error or empty views was inflated last,
        // because both ensure methods overwrite it.
        illustrateText?.text = txt
    }

    /**
     * 设置插图说明文字的内容
     */
    fun setIllustrateText(@StringRes txt: Int) {
        config?.illustrateTxt = context.getString(txt)
        illustrateText?.setText(txt)
    }

    /**
     * 获取空页面的view引用
     */
    fun getEmptyView(): View? {
        // Calling this inflates the empty view if it does not exist yet, even when no empty state
        // has been shown.
        ensureEmptyView()
        return emptyView
    }

    /**
     * The any flag only controls the retry button, and showState always passes true. Illustrations
     * are handled as in showEmpty, except that a CharSequence goes to the error text.
     */
    private fun showError(show: Boolean, any: Boolean, vararg illustrations: Any?) {
        if (show && errorView == null) ensureErrorView()
        errorView?.run {
            for (any: Any? in illustrations) {
                if (any is Int) {
                    if (any <= 0) return
                    if ("string" == this@WrapLayoutDelegate.context.resources.getResourceTypeName(any))
                        illustrateText?.setText(any)
                } else if (any is CharSequence) {
                    errorText?.text = any
                }
            }

            visibility = if (show) View.VISIBLE else View.GONE
        }
        // This runs even when no error view exists, in which case retryButton is still null.
        retryButton?.visibility = if (any) View.VISIBLE else View.GONE
    }

    /**
     * 设置错误页面布局
     */
    fun setErrorLayoutId(@LayoutRes layoutId: Int) {
        config?.errorLayoutId = layoutId
    }

    /**
     * 获取错误页面的view引用
     */
    fun getErrorView(): View? {
        ensureErrorView()
        return errorView
    }

    /**
     * 设置重试按钮的文字
     */
    fun setRetryButtonText(text: String?) {
        config?.retryBtnTxt = text
        retryButton?.text = text
    }

    /**
     * 设置重试按钮的文字
     */
    fun setRetryButtonText(@StringRes text: Int) {
        // The string is resolved now so config holds text that a later inflation can apply.
        config?.retryBtnTxt = context.getString(text)
        retryButton?.setText(text)
    }

    /**
     * 设置错误页面的插图资源
     */
    fun setErrorDrawableId(@DrawableRes id: Int) {
        config?.errorDrawableId = id
        errorImage?.setImageResource(id)
    }

    /**
     * 设置错误页面的文字颜色
     */
    fun setErrorTextColor(@ColorRes color: Int) {
        config?.errorTxtColor = color
        // config stores the color resource id, and 0 means unset; ensureErrorView skips the color
        // in that case.
        errorText?.setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * 设置空页面的插图资源
     */
    fun setEmptyDrawableId(@DrawableRes id: Int) {
        config?.emptyDrawableId = id
        emptyImage?.setImageResource(id)
    }

    /**
     * 设置空页面的文字
     */
    fun setEmptyText(text: String?) {
        config?.emptyTxt = text
        emptyText?.text = text
    }

    /**
     * 设置空页面的文字
     */
    fun setEmptyText(text: Int) {
        config?.emptyTxt = context.getString(text)
        emptyText?.setText(text)
    }

    /**
     * 设置空页面的按钮文字
     */
    fun setEmptyButtonText(text: String?) {
        config?.emptyBtnTxt = text
        emptyButton?.text = text
        // Setting text also forces the button visible, because ensureEmptyView makes it visible
        // only when button text is configured.
        emptyButton?.visibility = View.VISIBLE
    }

    /**
     * 设置空页面的按钮文字
     */
    fun setEmptyButtonText(@StringRes text: Int) {
        config?.emptyBtnTxt = context.getString(text)
        emptyButton?.setText(text)
        emptyButton?.visibility = View.VISIBLE
    }

    /**
     * 设置空页面文字的颜色
     */
    fun setEmptyTextColor(@ColorRes color: Int) {
        config?.emptyTxtColor = color
        emptyText?.setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * 设置页面加载框布局
     */
    fun setLoadingLayoutId(@LayoutRes layoutId: Int) {
        config?.loadingLayoutId = layoutId
    }

    /**
     * 获取页面加载框的view引用
     */
    fun getLoadingView(): View? {
        ensureLoadingView()
        return loadingView
    }

    /**
     * The loading view is inflated only through getLoadingView, since showState uses the dialog
     * for loading instead.
     */
    private fun ensureLoadingView() {
        if (loadingView == null) {
            config?.let {
                setStubLayout(
                    R.id.stub_loading, it.loadingLayoutId
                )
            }
            loadingView = inflateStub(R.id.stub_loading)
        }
    }

    private fun ensureErrorView() {
        if (errorView == null) {
            config?.let {
                setStubLayout(
                    R.id.stub_error, it.errorLayoutId
                )
            }
            errorView = inflateStub(R.id.stub_error)
            errorImage = errorView?.findViewById<View>(R.id.imgError) as? ImageView
            errorImage?.let {
                // A value of -1 means no drawable or button background is configured, and 0 means
                // no text color; these values skip styling.
                if (config?.errorDrawableId != -1)
                    it.setImageResource(config!!.errorDrawableId)
            }
            errorText = errorView?.findViewById<View>(R.id.tvError) as? TextView
            if (config?.errorTxtColor != 0)
                errorText?.apply {
                    setTextColor(ContextCompat.getColor(this@WrapLayoutDelegate.context, config!!.errorTxtColor))
                }
            retryButton = errorView?.findViewById<View>(R.id.tvRetry) as? TextView
            retryButton?.let {
                if (config?.btnBackgroundRes != -1)
                    retryButton?.setBackgroundResource(config!!.btnBackgroundRes)
                if (!TextUtils.isEmpty(config?.retryBtnTxt))
                    retryButton?.text = config?.retryBtnTxt
                // Taps are debounced and forwarded to listener.onViewShown along with the button.
                retryButton?.setDebouncedClickListener {
                    listener?.onViewShown(it)
                }
            }

            illustrateText = errorView?.findViewById<View>(R.id.tvIllustrate) as? TextView
            if (!TextUtils.isEmpty(config?.illustrateTxt)) illustrateText?.text =
                config?.illustrateTxt
        }
    }

    private fun ensureEmptyView() {
        if (emptyView == null) {
            config?.let {
                setStubLayout(
                    R.id.stub_empty, it.emptyLayoutId
                )
            }
            emptyView = inflateStub(R.id.stub_empty)
            emptyImage = emptyView?.findViewById<View>(R.id.imgNoData) as? ImageView
            emptyImage?.let {
                // Uses the same sentinels as the error view: -1 skips the drawable or background
                // and 0 skips the color.
                if (config?.emptyDrawableId != -1)
                    it.setImageResource(config!!.emptyDrawableId)
            }
            emptyText = emptyView?.findViewById<View>(R.id.tvNoData) as? TextView
            emptyText?.let {
                if (!TextUtils.isEmpty(config?.emptyTxt))
                    it.text = config?.emptyTxt
                if (config?.emptyTxtColor != 0)
                    it.setTextColor(ContextCompat.getColor(context, config!!.emptyTxtColor))
            }
            emptyButton = emptyView?.findViewById<View>(R.id.tvReload) as? TextView
            emptyButton?.let {
                if (config?.btnBackgroundRes != -1)
                    it.setBackgroundResource(config!!.btnBackgroundRes)
                if (!TextUtils.isEmpty(config?.emptyBtnTxt)) {
                    it.text = config?.emptyBtnTxt
                    it.visibility = View.VISIBLE
                }
                // Taps are debounced and forwarded to listener.onViewHidden along with the button.
                it.setDebouncedClickListener {
                    listener?.onViewHidden(it)
                }
            }

            illustrateText = emptyView?.findViewById<View>(R.id.tvIllustrate) as? TextView
            if (!TextUtils.isEmpty(config?.illustrateTxt)) illustrateText?.text =
                config
                    ?.illustrateTxt
        }
    }

    /**
     * 对不需要统一顶部间距的页面设置顶部间距
     *
     * @param include           是否包含标题栏
     * */
    fun setContentTopMargin(include: Boolean = false, transparent: Boolean) {
        // This does nothing before createRootView. Otherwise, include sets the top margin to 0 so
        // content starts at the very top, and false offsets the content by the action bar height.
        // The parent is asked to relayout only when transparent is false.
        if (contentWrap == null) return
        val params = contentWrap?.layoutParams
        val layoutParams = params as ViewGroup.MarginLayoutParams
        if (include) {
            layoutParams.topMargin = 0
        } else {
            layoutParams.topMargin = context.resources.getDimensionPixelOffset(
                R.dimen.ui_action_bar_height
            )
        }
        if (!transparent) contentWrap?.parent?.requestLayout()
    }

    fun ensureTitleBar(transparent: Boolean): View? {
        if (titleBarView != null) return titleBarView
        config?.let {
            setStubLayout(
                R.id.stub_titlebar, it.titleLayoutId
            )
        }
        titleBarView = inflateStub(R.id.stub_titlebar)
        // transparent is passed as include, so a transparent title bar overlays the content, while
        // an opaque one pushes the content down by the bar height. The second argument is fixed at
        // true, so no relayout is requested here.
        setContentTopMargin(include = transparent, true)
        return titleBarView
    }

    /**
     * 设置标题栏布局
     */
    fun setTitleLayoutId(@LayoutRes layoutId: Int) {
        config?.titleLayoutId = layoutId
    }

    /**
     * A ViewStub replaces itself when inflated, so a second lookup finds nothing and returns null;
     * that is why callers cache the result. Null is also returned when no positive layout resource
     * is set.
     */
    private fun inflateStub(@IdRes stubId: Int): View? {
        val stub = rootView?.findViewById<View>(stubId) as? ViewStub
        val view = if (stub != null && stub.layoutResource > 0) {
            stub.inflate()
        } else {
            null
        }
        return view
    }

    private fun setStubLayout(@IdRes stubId: Int, @LayoutRes layoutId: Int) {
        // Once the stub has been inflated it can no longer be found, so the layout change is
        // silently ignored.
        val stub = rootView?.findViewById<View>(stubId) as? ViewStub
        stub?.layoutResource = layoutId
    }
}
