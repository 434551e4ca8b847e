/*
 * Base fragment that inflates a data-binding layout, wraps its root in a WrapLayoutDelegate that
 * supplies the title bar, content and page-state views, and runs a fixed sequence of overridable
 * hooks. onAttach stores the host activity and calls initViewModel. onCreate passes arguments to
 * handleArguments, then calls initField. onCreateView builds the binding and the delegate, and
 * onViewCreated runs init, ARouter injection, the view/listener/data/observe/click hooks and
 * status-bar setup. Page states and status-bar padding read the shared delegate and skip their
 * work when it is absent; lifecycle overrides also report to FragmentTrackHelper.
 */
package com.zallezo.core.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.zallezo.core.page.IViewState
import com.zallezo.core.page.LayoutConfig
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.core.page.WrapLayoutDelegate
import com.zallezo.core.page.iface.OnViewStateListener
import com.zallezo.core.utils.ParamUtil
import com.zallezo.lib.ui.widget.IToolbarTitleView

@Suppress("UNCHECKED_CAST")
abstract class SubsBaseVmFragment<BD : ViewDataBinding> : Fragment(), IViewState {

    /**
     * Resolved on first read to the runtime subclass's simple name, not this base class's.
     */
    val TAG: String by lazy { this::class.java.simpleName }
    lateinit var binding: BD
    lateinit var mActivity: AppCompatActivity
    lateinit var mContext: Context
    /**
     * Never assigned here; a subclass must set it before any read, or the lateinit access throws.
     */
    lateinit var mViewModel: BaseViewModel
    /**
     * Both providers are created lazily on the first ViewModel request and reused afterwards.
     */
    private var activityProvider: ViewModelProvider? = null
    private var fragmentProvider: ViewModelProvider? = null
    private var mTitleView: IToolbarTitleView? = null
    /**
     * Recreated on each onCreateView that has a layout id; stays null when getLayoutId returns
     * null.
     */
    private var layoutDelegateImpl: WrapLayoutDelegate? = null

    /**
     * 布局文件id，为null时不创建DataBinding
     */
    abstract fun getLayoutId(): Int?

    /**
     * 确保获取了titleView
     */
    private fun ensureTitleView() {
        // Caches the delegate's title bar so it is requested once per view creation; onCreateView
        // clears this cache.
        if (mTitleView == null) {
            mTitleView = layoutDelegateImpl?.ensureTitleBar(isTitleBarCoverContent()) as IToolbarTitleView
        }
        // Runs on every call, so the back-click listener is reattached each time getTitleView is
        // used.
        mTitleView?.setLeftClickListener {
            clickNavIcon()
        }
    }

    /**
     * Forwards the delegate's state-view callbacks to subclass hooks: shown goes to onPageReload,
     * hidden to noDataReloadClick, destroyed to loadCustomLayout.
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

    private fun initWrapDelegate(inflate: View): View {
        // getLayoutConfig is read here, once per view creation, so a changed config only applies
        // to the next view.
        layoutDelegateImpl = WrapLayoutDelegate(null, this, inflate, MyViewStateListener(), getLayoutConfig())
        return layoutDelegateImpl!!.createRootView()!!
    }

    /**
     * 配置WrapLayout 布局参数
     */
    open fun getLayoutConfig(): LayoutConfig? {
        return null
    }

    /**
     * 在onCreate中调用，用于初始化页面的字段
     */
    open fun initField() {}

    /**
     * 注入Arouter
     * @return true 注入ARouter ,false 不注入
     */
    open fun isInjectARouter(): Boolean {
        return true
    }

    /**
     * 注入Arouter
     */
    private fun injectARoute() {
        if (!isInjectARouter()) {
            return
        }
        ARouter.getInstance().inject(this)
    }

    /**
     * 初始化参数 当从其他页面进入Fragment的时候，可以通过arguments拿到值
     */
    open fun handleArguments(bundle: Bundle?) {
    }

    /**
     * 点击标题栏的返回键
     */
    open fun clickNavIcon() {
        // Pops back within the navigation graph unless there is no current destination or it is
        // the graph's start destination; in that case the whole activity is finished, unless it is
        // already destroyed.
        if (nav().currentDestination != null && nav().currentDestination!!.id != nav().graph.startDestination) {
            nav().navigateUp()
        } else if (!mActivity.isDestroyed) {
            mActivity.finish()
        }
    }

    /**
     * 绑定上下文，初始化ViewModel并注入页面参数
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        mContext = context
        // Throws ClassCastException if the host is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
        // Runs before onCreate and before any view exists, so initViewModel may use mActivity and
        // getActivityViewModel but not binding.
        initViewModel()
        ParamUtil.bindFragmentParams(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //在dispatchOnAttach之后 所以 onCreate 可以获取args
        arguments?.let {
            handleArguments(it)
        }
        initField()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no layout id, binding stays uninitialized and no wrap delegate is built, so binding
        // reads throw and delegate-based features are skipped.
        val id = getLayoutId() ?: return super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, id, container, false)
        // Ties LiveData observation in the layout to the view lifecycle rather than the
        // fragment's, so observers stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // The wrap delegate is rebuilt on every view creation around the newly inflated binding
        // root.
        mTitleView = null
        return initWrapDelegate(binding.root)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(savedInstanceState)
        // ARouter injection runs after init, so injected fields are not yet set inside init; they
        // are available from initView onward.
        injectARoute()
        initView()
        initListener()
        loadData()
        observe()
        onClick()
        setStatusColor()
        setSystemInvadeBlack()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * 子类传入初始化页面的参数
     */
    abstract fun init(bundle: Bundle?)

    /**
     * 设置沉浸式颜色的...
     */
    open fun setStatusColor() {
        if (!shouldSetStatusBar()) {
            return
        }
        // Clears any earlier ImmersionBar configuration for this fragment before the new one is
        // applied.
        ImmersionBar.with(this).reset().init()
        if (isTranslucentStatusBar()) {
            ImmersionBar.with(this).transparentStatusBar()
                .navigationBarColor(getStatusBarColor())
                .statusBarColor(getStatusBarColor())
                .keyboardEnable(true)
                .statusBarDarkFont(isDareFontInStatusBar())
                .navigationBarDarkIcon(isDareFontInStatusBar())
                .apply {
                    // Pads the title bar below the status bar when the delegate has one, otherwise
                    // the content view gets that padding; e.g. with a title bar and
                    // contentFitsSystemWindowsWhenHasTitle true, the title bar is padded and the
                    // content view is also marked fitsSystemWindows.
                    if (this@SubsBaseVmFragment.fitsSystemWindows()) {
                        var skip = false
                        layoutDelegateImpl?.titleBarView?.let { titleBarView ->
                            titleBar(titleBarView)
                            if (contentFitsSystemWindowsWhenHasTitle()) {
                                val contentView = layoutDelegateImpl?.contentView
                                contentView?.let {
                                    it.fitsSystemWindows = true
                                }
                            }
                            skip = true
                        }
                        if (!skip) {
                            layoutDelegateImpl?.contentView?.let { contentView ->
                                titleBar(contentView)
                            }
                        }
                    }
                }.init()
        } else {
            // Without translucency, fitsSystemWindows is passed to ImmersionBar directly and
            // neither the title bar nor the content view is involved.
            ImmersionBar.with(this)
                .fitsSystemWindows(fitsSystemWindows())
                .navigationBarColor(getStatusBarColor())
                .statusBarColor(getStatusBarColor())
                .statusBarDarkFont(isDareFontInStatusBar())
                .navigationBarDarkIcon(isDareFontInStatusBar())
                .init()
        }
    }

    override fun setState(stateWithMsg: ViewStateWithMsg) {
        // A null state leaves the page unchanged; the message and illustration resource are passed
        // through as given.
        stateWithMsg.state?.let { state ->
            // 加载中之外的状态会隐藏加载动画
            layoutDelegateImpl?.showState(state, true, state != ViewState.STATE_LOADING, stateWithMsg.msg, stateWithMsg.illustrateStrRes)
        }
    }

    /**
     * 点击重新加载
     */
    open fun onPageReload(view: View?) {
    }

    /**
     * 自定义页面视图
     */
    open fun loadCustomLayout(view: View?) {
    }

    /**
     * 加载动画隐藏后 出现无网络或者暂无数据时的点击事件
     */
    open fun noDataReloadClick(view: View?) {
    }

    open fun initViewModel() {
    }

    open fun initView() {
    }

    open fun initListener() {
    }

    open fun loadData() {
    }

    open fun observe() {
    }

    open fun onClick() {
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * 当前fragment的标题栏的view
     */
    open fun getTitleView(): IToolbarTitleView? {
        // Needs the wrap delegate from onCreateView; when it or its title bar is missing, the cast
        // in ensureTitleView throws rather than returning null.
        ensureTitleView()
        return mTitleView
    }

    @ColorRes
    open fun getStatusBarColor(): Int {
        // Used for both the status bar and the navigation bar, in either branch of setStatusColor.
        return android.R.color.transparent
    }

    /**
     * 状态栏是否适应系统窗口
     */
    open fun fitsSystemWindows(): Boolean {
        return true
    }

    /**
     * 是否透明状态栏
     */
    open fun isTranslucentStatusBar(): Boolean {
        return false
    }

    /**
     * 是否设置 状态栏
     * 有些页面不需要设置状态栏
     */
    open fun shouldSetStatusBar(): Boolean {
        return true
    }

    /**
     * 标题栏是否覆盖在内容之上
     */
    open fun isTitleBarCoverContent(): Boolean {
        return false
    }

    /**
     * 当存在Title的时候，是否让右内容区域适应状态栏高度问题
     */
    open fun contentFitsSystemWindowsWhenHasTitle(): Boolean {
        return true
    }

    /**
     * Also controls dark navigation-bar icons, not only the status-bar font.
     */
    open fun isDareFontInStatusBar(): Boolean {
        return true
    }

    /**
     * 获取NavController
     */
    fun Fragment.nav(): NavController {
        // Looks up the controller from the fragment's navigation host on each call; clickNavIcon
        // calls it several times per click.
        return NavHostFragment.findNavController(this)
    }

    /**
     * 获取当前Activity的ViewModel
     */
    fun <T : androidx.lifecycle.ViewModel> getActivityViewModel(modelClass: Class<T>): T {
        if (activityProvider == null) {
            // Uses mActivity, so this must not be called before onAttach; ViewModels obtained here
            // are shared with other fragments of the same activity.
            activityProvider = ViewModelProvider(mActivity)
        }
        return activityProvider!![modelClass]
    }

    /**
     * 获取当前Fragment的ViewModel
     */
    open fun <T : androidx.lifecycle.ViewModel> getFragmentViewModel(modelClass: Class<T>): T {
        if (fragmentProvider == null) {
            // Scoped to this fragment, so the same class returns the same instance across view
            // recreations.
            fragmentProvider = ViewModelProvider(this)
        }
        return fragmentProvider!![modelClass]
    }

    /**
     * 设置全面屏适配
     */
    open fun setSystemInvadeBlack() {
    }

    fun setGoneContent() {
        // Only hides the content area inside the delegate; does nothing before onCreateView or
        // without a layout id.
        layoutDelegateImpl?.setContentVisible(false)
    }
}
