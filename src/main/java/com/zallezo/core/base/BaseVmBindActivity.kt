/*
 * ViewBinding base activity: onCreate gets the binding from createBinding, builds the ViewModel,
 * and wraps the binding root in a WrapLayoutDelegate that hosts the state views and an optional
 * title bar. observeViewModel feeds the ViewModel's stateLiveData into setState, which hands each
 * state to the delegate's showState. The toolbar is fetched lazily through getToolbarTitleView.
 * initImmersionBar uses the delegate's title bar or content view as ImmersionBar's title-bar view.
 * A down touch outside the focused EditText hides the keyboard, and obtainViewModel gives
 * activity-scoped ViewModels from one lazily created provider.
 */
package com.zallezo.core.base

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.zallezo.core.page.IViewState
import com.zallezo.core.page.LayoutConfig
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.core.page.WrapLayoutDelegate
import com.zallezo.core.page.iface.OnViewStateListener
import com.zallezo.lib.ui.widget.IToolbarTitleView
import com.blankj.utilcode.util.KeyboardUtils

/**
 *
 * ViewBinding 版Activity 基类
 *
 */
abstract class BaseVmBindActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity(),
    IViewState {

    /**
     * Set from createBinding at the start of onCreate; its root is the view the layout delegate
     * wraps.
     */
    lateinit var binding: VB

    /**
     * Set before handleIntent and every later hook; observeViewModel reads it, so it must be
     * assigned before that hook runs.
     */
    lateinit var mViewModel: VM

    /**
     * Still null while handleIntent runs, so getToolbarTitleView or setState called there find no
     * delegate.
     */
    private var layoutDelegate: WrapLayoutDelegate? = null

    /**
     * Toolbar cached from the delegate and filled on the first getToolbarTitleView call.
     */
    private var toolbarTitleView: IToolbarTitleView? = null

    val TAG by lazy { this.javaClass.simpleName }

    /**
     * Return false to make onCreate skip ARouter injection.
     */
    open fun shouldInjectRouter() = true

    private fun injectRouter() {
        if (!shouldInjectRouter()) return
        ARouter.getInstance().inject(this)
    }

    /**
     * 点击除输入框居外区域关闭键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, and the event always goes on to super, so views still
        // receive the touch.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view != null && shouldHideKeyboard(view,
                    ev)
            ) {
                KeyboardUtils.hideSoftInput(view)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 除非输入框，否则都隐藏输入法
     */
    open fun shouldHideKeyboard(v: View, event: MotionEvent): Boolean {
        if (v is EditText) {
            // Example: an EditText at (100, 200) sized 300×80 spans x 100–400 and y 200–280; a tap
            // at (150, 250) returns false and the keyboard stays. The bounds are exclusive, and a
            // focused view that is not an EditText never hides the keyboard.
            val ll = intArrayOf(0, 0)
            v.getLocationInWindow(ll)
            val left = ll[0]
            val top = ll[1]
            val bottom = top + v.height
            val right = left + v.width
            // 点击位置在EditText的坐标区间内则不隐藏
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    private var viewModelProvider: ViewModelProvider? = null

    open fun <T : ViewModel> obtainViewModel(modelClass: Class<T>): T {
        // One provider scoped to this activity, so a class gets the same instance on every call
        // and across configuration changes.
        if (viewModelProvider == null) {
            viewModelProvider = ViewModelProvider(this)
        }
        return viewModelProvider!!.get(modelClass)
    }

    /**
     * handleIntent runs once binding and mViewModel both exist but before the layout delegate is
     * built. The delegate is created before initImmersionBar, which reads its title bar and
     * content views, and observeViewModel is registered before initData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectRouter()
        binding = createBinding()
        mViewModel = createViewModel()
        intent?.let { handleIntent(it) }
        val root = binding.root
        initLayoutDelegate(root)
        initListeners()
        initPreViews()
        initLayout()
        observeViewModel()
        initImmersionBar()
        initData()
        initView(savedInstanceState)
    }

    /**
     * 配置延迟初始化的状态视图
     * 可以重写 [getLayoutConfig]
     */
    private fun initLayoutDelegate(view: View) {
        // getLayoutConfig, null by default, lets subclasses customise the delegate;
        // MyViewStateListener passes the delegate's callbacks on to the onEmptyView, onErrorView
        // and onLoadingView hooks.
        layoutDelegate = WrapLayoutDelegate(this,
            wrappedView = view,
            listener = MyViewStateListener(),
            layoutConfig = getLayoutConfig())
        // 创建延迟布局根视图
        layoutDelegate?.createRootView()
    }

    open fun getToolbarTitleView(): IToolbarTitleView? {
        // Every call re-runs initTitleView, so setSupportActionBar and the left-click listener are
        // applied again even when the toolbar is already cached.
        initTitleView()
        return toolbarTitleView
    }

    /**
     * 初始化Toolbar
     */
    private fun initTitleView() {
        if (toolbarTitleView == null) {
            // isToolbarEnabled is passed to the delegate's ensureTitleBar.
            toolbarTitleView =
                layoutDelegate?.ensureTitleBar(isToolbarEnabled()) as IToolbarTitleView
        }
        toolbarTitleView?.let {
            // Only a Toolbar becomes the support action bar, with its built-in title hidden; other
            // IToolbarTitleView types just get the click listener.
            if (it is Toolbar) {
                // 需要将toolbar设置给activity
                setSupportActionBar(it)
                // 隐藏自带标题
                supportActionBar?.apply {
                    setDisplayShowTitleEnabled(false)
                }
            }
            // 设置toolbar 导航点击事件
            it.setLeftClickListener {
                // The left click calls goBack, which calls onBackPressed, so it acts like the
                // system back action.
                goBack()
            }
        }
    }

    open fun isToolbarEnabled(): Boolean {
        return false
    }

    @ColorRes
    open fun getStatusBarColorRes(): Int {
        return android.R.color.transparent
    }

    /**
     * Chooses between the transparent-status-bar branch and the plain branch in initImmersionBar.
     */
    open fun isImmersionEnabled() = false

    open fun isStatusBarDarkFont() = true

    abstract fun createBinding(): VB
    /**
     * 处理传递过来的intent数据
     */
    open fun handleIntent(intent: Intent) {

    }

    /**
     * 初始化ViewModel
     * @return VM: 返回值赋值给mViewModel
     */
    abstract fun createViewModel(): VM

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initLayout() {

    }

    /**
     * 在 [initLayoutDelegate] 之后, [initImmersionBar], [initData], [initView] 之前
     * 执行，主要用于一些自定义的初始化
     */
    open fun initPreViews() {

    }

    /**
     * 初始化ViewModel 监听数据的方式
     */
    open fun observeViewModel() {

        // An override that does not call super drops this link, and state changes no longer reach
        // setState.
        mViewModel.stateLiveData.observe(this) {
            setState(it)
        }
    }

    open fun initListeners() {

    }


    open fun initData() {

    }


    open fun initImmersionBar() {
        // Clears any configuration left by an earlier call before the new settings are applied.
        ImmersionBar.with(this)
            .reset()
            .init()
        if (isImmersionEnabled()) {
            val factory = ImmersionBar.with(this)
                .transparentStatusBar()
                .navigationBarColor(getStatusBarColorRes())
                .statusBarColor(getStatusBarColorRes())
                .keyboardEnable(true)
                .statusBarDarkFont(isStatusBarDarkFont())
                .navigationBarDarkIcon(isStatusBarDarkFont())

            // When the delegate has a title bar view, it goes to ImmersionBar's titleBar;
            // otherwise the content view does. When isFitsWindow is false, neither is set.
            if (isFitsWindow()) {
                var decorView = layoutDelegate?.titleBarView?.run {
                    factory.titleBar(this)
                }
                if (decorView == null) {
                    decorView = layoutDelegate?.contentView?.run {
                        factory.titleBar(this)
                    }
                }
            }
            factory.init()
        } else {
            ImmersionBar.with(this)
                .fitsSystemWindows(isFitsWindow())
                .navigationBarColor(getStatusBarColorRes())
                .statusBarColor(getStatusBarColorRes())
                .statusBarDarkFont(isStatusBarDarkFont())
                .navigationBarDarkIcon(isStatusBarDarkFont())
                .init()
        }
    }

    open fun isFitsWindow() = true

    open fun getLayoutConfig(): LayoutConfig? = null

    /**
     * 关闭页面
     */
    private fun goBack() {
        onBackPressed()
    }

    /**
     * 处理ViewState
     */
    override fun setState(stateWithMsg: ViewStateWithMsg) {
        val state = stateWithMsg.state
        // Null states are ignored. loadFinished is false only for STATE_LOADING: a loading state
        // passes false, and any other state, such as an error, passes true, along with the message
        // and the illustration string resource.
        if (state != null) {
            // 加载完成
            val loadFinished = state != ViewState.STATE_LOADING
            layoutDelegate?.showState(state, true, loadFinished,
                stateWithMsg.msg, stateWithMsg.illustrateStrRes)
        }
    }

    open fun onEmptyView(view: View?) {

    }

    open fun onErrorView(view: View?) {

    }

    open fun onLoadingView(view: View?) {

    }

    /**
     * Receives the delegate's view callbacks and hands each one to a hook. Those hooks are empty
     * by default.
     */
    inner class MyViewStateListener : OnViewStateListener {
        override fun onViewShown(view: View?) {
            onErrorView(view)
        }

        override fun onViewHidden(view: View?) {
            onEmptyView(view)
        }

        override fun onViewDestroyed(view: View?) {
            onLoadingView(view)
        }
    }

}
