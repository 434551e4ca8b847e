/*
 * Base activity for view-binding screens that builds the binding, wraps its root in a
 * WrapLayoutDelegate and runs subclass hooks from onCreate. The order is ARouter injection,
 * createBinding, handleIntent, delegate setup, initView, initListener, loadData, onClick, status
 * bar setup and, last, init. setState shows page states through the delegate, and getViewModel
 * hands out ViewModels scoped to this activity. A touch outside a focused EditText hides the soft
 * keyboard.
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
 * For ViewBinding Activity, need to extends it
 *
 * @param T
 * @property binding
 * @constructor Create empty Sub base vm bind activity
 */
abstract class SubsBaseVmBindActivity<T : ViewBinding> : AppCompatActivity(), IViewState {
    lateinit var binding: T
    /**
     * Created on the first getViewModel call and reused afterwards.
     */
    private var viewModelProvider: ViewModelProvider? = null
    private var layoutDelegate: WrapLayoutDelegate? = null
    private var titleView: IToolbarTitleView? = null
    private val tag by lazy { javaClass.simpleName }

    abstract fun init(savedInstanceState: Bundle?)

    abstract fun createBinding(): T

    open fun loadData() {}

    open fun initView() {}

    open fun initListener() {}

    open fun handleIntent(intent: Intent) {}

    open fun onClick() {}

    open fun isTitleBarCoverContent(): Boolean {
        return false
    }

    open fun getLayoutConfig(): LayoutConfig? {
        return null
    }

    private fun goBack() {
        onBackPressed()
    }

    open fun getTitleView(): IToolbarTitleView? {
        ensureTitleView()
        return titleView
    }

    /**
     * The delegate creates the title bar once. If it is a Toolbar, it becomes the support action
     * bar with its own title hidden. Its left button goes back through onBackPressed.
     */
    private fun ensureTitleView() {
        if (titleView == null) {
            titleView =
                layoutDelegate?.ensureTitleBar(isTitleBarCoverContent()) as IToolbarTitleView
        }
        titleView?.run {

            if (this is Toolbar) {
                setSupportActionBar(this)
                supportActionBar?.run {
                    setDisplayShowTitleEnabled(false)
                }
            }

            this.setLeftClickListener {
                goBack()
            }

        }
    }

    private fun initLayoutDelegate(view: View) {
        layoutDelegate = WrapLayoutDelegate(
            this,
            null,
            view,
            MyViewStateListener(),
            getLayoutConfig()
        )
        layoutDelegate?.createRootView()
    }

    /**
     * Forwards shown to onPageReload, hidden to noDataReloadClick and destroyed to
     * loadCustomLayout.
     */
    inner class MyViewStateListener : OnViewStateListener {
        override fun onViewShown(view: View?) {
            onPageReload(view)
        }

        override fun onViewHidden(view: View?) {
            noDataReloadClick(view)
        }

        override fun onViewDestroyed(view: View?) {
            loadCustomLayout(view)
        }

    }

    open fun onPageReload(view: View?) {}
    open fun loadCustomLayout(view: View?) {}
    open fun noDataReloadClick(view: View?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs first so fields filled by ARouter are ready for createBinding,
        // handleIntent and the later hooks.
        injectARoute()
        binding = createBinding()
        intent?.run {
            handleIntent(this)
        }
        // The delegate is built after handleIntent, so getLayoutConfig can use values read from
        // the intent.
        initLayoutDelegate(binding.root)
        initView()
        initListener()
        loadData()
        onClick()
        setStatusColor()
        // init runs right after this step, last of all the hooks, after the view, listeners, data
        // loading and status bar are set up.
        setSystemInvadeBlack()
        // ui代码执行
        init(savedInstanceState)
    }

    /**
     * 用于子类向父类更新状态
     */
    override fun setState(stateWithMsg: ViewStateWithMsg) {
        // Only non-null states are shown; the third flag is false for STATE_LOADING and true for
        // every other state.
        stateWithMsg.state?.let {
            layoutDelegate?.showState(
                it,
                true,
                it != ViewState.STATE_LOADING,
                stateWithMsg.msg,
                stateWithMsg.illustrateStrRes
            )
        }
    }

    open fun defaultViewModel(): BaseViewModel {
        // Scoped to this activity, so repeated calls return the same SimpleViewModel.
        return getViewModel(SimpleViewModel::class.java)
    }

    /**
     * Only EditText views are measured; any other focused view counts as inside, so the keyboard
     * is not hidden for it.
     */
    open fun isTouchOutside(v: View, event: MotionEvent): Boolean {
        if (v !is EditText) {
            return false
        }
        val top = IntArray(2)
        val left: Int
        val right: Int
        val bottom: Int
        //获取输入框当前的location位置
        v.getLocationInWindow(top)
        left = top[0]
        // Example: a field at window position (100, 200) sized 300 by 50 covers x from 100 to 400
        // and y from 200 to 250. A touch at (50, 220) fails the x test, so this returns true. The
        // bounds are strict, so a touch exactly on an edge counts as outside.
        top[1].also { bottom = it + v.height }
        (left + v.width).also { right = it }
        // 点击位置 x 坐标不在输入框的区域内 y 坐标不在输入区域内
        return !(event.x > left && event.x < right && event.y > top[1] && event.y < bottom)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Checked only on the first finger down. The event is always passed on to super, so the
        // touched view still receives it.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.run {
                if (isTouchOutside(this, ev)) {
                    KeyboardUtils.hideSoftInput(this)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }


    fun getTAG(): String {
        return tag
    }

    /**
     * 获取ViewModel
     */
    open fun <T : ViewModel> getViewModel(modelClass: Class<T>): T {
        if (viewModelProvider == null) {
            viewModelProvider = ViewModelProvider(this)
        }
        return viewModelProvider!!.get(modelClass)
    }

    private fun injectARoute() {
        if (!isInjectARouter()) {
            return
        }
        // Fills this activity's ARouter @Autowired fields from the intent extras.
        ARouter.getInstance().inject(this)
    }

    open fun isInjectARouter(): Boolean {
        return true
    }

    @ColorRes
    open fun getStatusBarColor(): Int {
        return android.R.color.transparent
    }

    //判断是否进行状态栏的设置
    open fun shouldSetStatusBar(): Boolean {
        return true
    }

    //透明状态栏
    open fun isTranslucentStatusBar(): Boolean {
        return false
    }

    //是否黑色字体和黑色状态栏的图标
    open fun isDareFontInStatusBar(): Boolean {
        return true
    }

    /**
     * 设置沉浸式状态栏
     */
    open fun setStatusColor() {
        // Clears earlier ImmersionBar settings before the mode chosen below is applied.
        ImmersionBar.with(this)
            .reset()
            .init()

        if (isTranslucentStatusBar()) {
            var pair = ImmersionBar.with(this)
                .transparentStatusBar() //沉浸状态栏 TRANSLUCENT_STATUS
                .navigationBarColor(getStatusBarColor()) //导航栏颜色
                .statusBarColor(getStatusBarColor()) //状态栏颜色
                .keyboardEnable(true)
                .statusBarDarkFont(isDareFontInStatusBar()) // 状态栏黑色字体
                .navigationBarDarkIcon(isDareFontInStatusBar())

            // Here shouldSetStatusBar decides whether a padding target is set: the title bar view
            // when the delegate has one, otherwise the content view.
            if (shouldSetStatusBar()) {
                //有标题、标题栏和content，分别对标题栏和里面内容填充适配
                layoutDelegate?.titleBarView?.run {
                    pair.titleBar(this)
                } ?: kotlin.run {
                    layoutDelegate?.contentView?.run {
                        pair.titleBar(this)
                    }
                }
            }
            pair.init()
        } else {
            // In non-translucent mode shouldSetStatusBar becomes the fitsSystemWindows flag, and
            // the status and navigation bars share getStatusBarColor.
            ImmersionBar.with(this)
                .fitsSystemWindows(shouldSetStatusBar()) // 使用该属性,必须指定状态栏颜色
                .navigationBarColor(getStatusBarColor()) //导航栏颜色
                .statusBarColor(getStatusBarColor()) //状态栏颜色
                .statusBarDarkFont(isDareFontInStatusBar()) // 状态栏黑色字体
                .navigationBarDarkIcon(isDareFontInStatusBar())
                .init()
        }

    }

    open fun setSystemInvadeBlack() {}
}
