/*
 * Base activity that runs a fixed setup sequence in onCreate: optional ARouter field injection, an
 * optional layout from getLayoutId, the ViewModel from createViewModel, then a chain of
 * overridable hooks. Subclasses customise it by overriding those hooks and the status-bar getters,
 * which initImmersionBar reads to configure ImmersionBar. A down touch outside the focused
 * EditText hides the soft keyboard before the touch is dispatched as usual. obtainViewModel hands
 * out activity-scoped ViewModels from one lazily created provider.
 */
package com.zallezo.core.base

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.blankj.utilcode.util.KeyboardUtils

abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    lateinit var viewModel: VM

    /**
     * Simple name of the runtime subclass, computed on first use, so each subclass gets its own
     * name.
     */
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
        // Only ACTION_DOWN is checked, so the keyboard is hidden once at the start of a gesture;
        // the event always goes on to super, so views still receive it.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view != null && shouldHideKeyboard(view, ev)) {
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
            // Example: an EditText at window position (100, 200) sized 300×80 spans x 100–400 and
            // y 200–280; a tap at (150, 250) is inside, returns false, and the keyboard stays. The
            // bounds are exclusive, so a tap exactly on an edge hides it.
            val ll = intArrayOf(0, 0)
            v.getLocationInWindow(ll)
            val left = ll[0]
            val top = ll[1]
            val bottom = top + v.height
            val right = left + v.width
            // 点击位置在EditText的坐标区间内则不隐藏
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        // When any view other than an EditText has focus, the keyboard is never hidden.
        return false
    }

    private var viewModelProvider: ViewModelProvider? = null

    /**
     * The provider is scoped to this activity, so a class returns the same instance on every call
     * and across configuration changes.
     */
    open fun <T : ViewModel> obtainViewModel(modelClass: Class<T>): T {
        if (viewModelProvider == null)
            viewModelProvider = ViewModelProvider(this)
        return viewModelProvider!!.get(modelClass)
    }

    /**
     * Router injection runs before handleIntent, so injected fields are already set there.
     * viewModel is assigned before handleIntent and every later hook, so reading it earlier
     * throws. initView always runs last, after initImmersionBar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectRouter()
        // A null layout id skips setContentView and leaves the content view to the subclass.
        getLayoutId()?.let {
            setContentView(it)
        }
        viewModel = createViewModel()
        intent?.let {
            handleIntent(it)
        }
        initEarly()
        initPreData()
        initObservers()
        initListeners()
        initImmersionBar()
        initLate()
        initView(savedInstanceState)
    }

    @ColorRes
    open fun getStatusBarColorRes(): Int {
        return android.R.color.transparent
    }

    /**
     * Also sets whether navigation-bar icons are dark in initImmersionBar.
     */
    open fun isStatusBarDarkFont() = true

    open fun isFullScreen(): Boolean {
        return false
    }

    abstract fun getLayoutId(): Int?

    /**
     * 处理传递过来的intent数据
     */
    open fun handleIntent(intent: Intent) {

    }

    /**
     * 初始化ViewModel
     * @return VM: 返回值赋值给viewModel
     */
    abstract fun createViewModel(): VM

    open fun initEarly() {

    }

    /**
     * 在View 和ViewModel实例化之后执行
     */
    open fun initPreData() {

    }

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initObservers() {

    }

    open fun initListeners() {

    }

    open fun initLate() {

    }

    open fun initImmersionBar() {
        // Clears any configuration left by an earlier call before the new settings are applied.
        ImmersionBar.with(this)
            .reset()
            .init()

        // With hasNavigationBar true, the status bar becomes transparent and keyboardEnable
        // adjusts the layout for the soft keyboard. Both branches use getStatusBarColorRes for the
        // status bar and the navigation bar alike.
        if (hasNavigationBar()) {
            ImmersionBar.with(this)
                .transparentStatusBar()
                .navigationBarColor(getStatusBarColorRes())
                .statusBarColor(getStatusBarColorRes())
                .keyboardEnable(true)
                .statusBarDarkFont(isStatusBarDarkFont())
                .navigationBarDarkIcon(isStatusBarDarkFont())
                .fitsSystemWindows(isFitsWindow())
                .init()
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

    open fun isFitsWindow(): Boolean {
        return true
    }

    open fun hasNavigationBar(): Boolean {
        return false
    }
}
