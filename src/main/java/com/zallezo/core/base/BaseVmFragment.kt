/*
 * Base fragment that inflates a data-binding layout, wraps its root in a WrapLayoutDelegate for
 * the title bar and page states, and runs subclass hooks in a fixed order. onAttach stores the
 * host and calls initViewModel. onCreate reads the arguments, runs initField and assigns
 * mViewModel from createViewModel. onViewCreated runs init, ARouter injection, initView,
 * initListener, loadData, observe, onClick and the status bar setup. observe forwards the
 * ViewModel's stateLiveData to setState, which asks the delegate to show that state, and lifecycle
 * callbacks report to the SensorsData fragment tracker.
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
import androidx.navigation.NavDestination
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

/**
 * 基于Jetpack mvvm架构的fragment
 * 包含viewModel ,databing 功能
 *
 * @param BD extend [ViewDataBinding]
 * @param VM extend [BaseViewModel]
 */
abstract class BaseVmFragment<BD : ViewDataBinding, VM : BaseViewModel> : Fragment(),
    IViewState {
    //全局持有变量
    lateinit var mContext: Context
    lateinit var mActivity: AppCompatActivity
    /**
     * Both providers are made on first use by getFragmentViewModel and getActivityViewModel, then
     * reused.
     */
    private var fragmentViewModelProvider: ViewModelProvider? = null
    private var activityViewModelProvider: ViewModelProvider? = null
    lateinit var mViewModel: VM
    lateinit var binding: BD
    /**
     * Computed once on first use, so each subclass reports its own simple class name.
     */
    private val tagName by lazy { javaClass.simpleName }

    // StateView 辅助类
    private var layoutDelegate: WrapLayoutDelegate? = null

    private var titleView: IToolbarTitleView? = null

    /**
     * Forwards the delegate's three view callbacks to overridable hooks: shown goes to
     * onPageReload, hidden to noDataReloadClick, and destroyed to loadCustomLayout.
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

    /** 页面重新加载 */
    open fun onPageReload(view: View?) {}

    open fun loadCustomLayout(view: View?) {}

    open fun noDataReloadClick(view: View?) {}

    /**
     * Returning null skips data binding and the layout delegate, and onCreateView falls back to
     * Fragment's default view.
     */
    abstract fun getLayoutId(): Int?

    abstract fun init(bundle: Bundle?)

    open fun loadData() {}

    open fun onClick() {}

    open fun initListener() {}

    open fun initView() {}

    open fun initField() {}

    open fun initViewModel() {}

    open fun handleArguments(args: Bundle?) {}

    open fun isTitleBarCoverContent(): Boolean {
        return false
    }

    open fun getLayoutConfig(): LayoutConfig? {
        return null
    }

    /**
     * Called once in onCreate, before any view exists; the result becomes mViewModel.
     */
    abstract fun createViewModel(): VM

    open fun getTitleView(): IToolbarTitleView? {
        ensureTitleView()
        return titleView
    }


    /**
     * The delegate creates the title bar once and it is cached; the left click listener is set
     * again on every call, each time to clickNavIcon.
     */
    private fun ensureTitleView() {
        if (titleView == null) {
            titleView =
                layoutDelegate?.ensureTitleBar(isTitleBarCoverContent()) as IToolbarTitleView
        }
        titleView?.setLeftClickListener {
            clickNavIcon()
        }
    }

    /**
     * 获取当前Fragment的NavController
     */
    fun Fragment.nav(): NavController {
        // NavHostFragment.findNavController searches this fragment's parents, so the fragment must
        // sit inside a navigation host or this throws.
        return NavHostFragment.findNavController(this)
    }

    /**
     * Example: on a non-start destination of the graph this navigates up. On the start
     * destination, or with no current destination, it finishes the host activity unless that
     * activity is already destroyed.
     */
    open fun clickNavIcon() {
        val destinationNow: NavDestination? = nav().currentDestination
        if (destinationNow != null && destinationNow.id != nav().graph.startDestination) {
            nav().navigateUp()
            return
        }
        mActivity.takeIf {
            !it.isDestroyed
        }?.run {
            finish()
        }
    }

    private fun initWrapDelegate(view: View): View {
        layoutDelegate = WrapLayoutDelegate(
            null,
            this,
            view,
            MyViewStateListener(),
            getLayoutConfig()
        )
        // createRootView gives the wrapped view that becomes the fragment's root; a null result
        // throws here.
        return layoutDelegate!!.createRootView()!!
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The host must be an AppCompatActivity or the cast throws. initViewModel runs here,
        // before onCreate, so mViewModel is not yet assigned when it is called.
        mActivity = context as AppCompatActivity
        // 初始化ViewModel
        initViewModel()
        ParamUtil.bindFragmentParams(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are handled before initField and createViewModel, so both can use values read
        // from them.
        arguments?.run { handleArguments(this) }
        initField()
        // 初始化ViewModel
        mViewModel = createViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // 初始化 rootView
        val layoutID = getLayoutId() ?: return super.onCreateView(inflater, container, savedInstanceState)
        // 防止重复创建rootView
        layoutDelegate?.rootView?.run {
            // When the fragment returns from the back stack, its earlier wrapped root is reused.
            // Only the binding's lifecycle owner is moved to the new view lifecycle, because the
            // old one has ended.
            binding.lifecycleOwner = viewLifecycleOwner
            return this
        }
        // Inflated with attachToParent false because the fragment manager adds the returned view
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            layoutID,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner

        return initWrapDelegate(binding.root)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ui代码执行
        init(savedInstanceState)
        // init has already run before this injection, so fields filled by ARouter are not yet set
        // inside init, but they are set for initView and every later hook.
        injectARoute()
        // 视图初始化
        initView()
        // 设置监听事件
        initListener()
        // 请求数据
        loadData()
        // 状态改变 监听
        observe()
        // 设置点击事件
        onClick()
        // 状态栏设置StatusColor
        setStatusColor()
        // 设置状态栏深色
        setSystemInvadeBlack()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }


    open fun observe() {
        // Observed with the view lifecycle, so the observer is removed with the view and a
        // recreated view registers a fresh one instead of a duplicate.
        mViewModel.stateLiveData.observe(viewLifecycleOwner) {
            setState(it)
        }
    }

    /**
     * 隐藏内容
     */
    fun setGoneContent() {
        layoutDelegate?.setContentVisible(false)
    }

    /**
     * 用于子类向父类更新状态
     */
    override fun setState(stateWithMsg: ViewStateWithMsg) {
        stateWithMsg.state?.let {
            // Only non-null states are shown; the third flag is false for STATE_LOADING and true
            // for every other state.
            layoutDelegate?.showState(
                it,
                true,
                it != ViewState.STATE_LOADING,
                stateWithMsg.msg,
                stateWithMsg.illustrateStrRes
            )
        }

    }

    fun getTAG(): String {
        return tagName
    }

    /**
     * 获取ViewModel
     */
    open fun <T : ViewModel> getFragmentViewModel(modelClass: Class<T>): T {
        if (fragmentViewModelProvider == null) {
            fragmentViewModelProvider = ViewModelProvider(this)
        }
        // For the same fragment and class this returns the same instance for as long as the
        // fragment's ViewModel store lives.
        return fragmentViewModelProvider!!.get(modelClass)
    }

    /**
     * 获取宿主的ViewModel
     */
    fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T {
        if (activityViewModelProvider == null) {
            // Scoped to the host activity, so fragments of that activity that ask for the same
            // class share one instance. mActivity must already be set by onAttach.
            activityViewModelProvider = ViewModelProvider(mActivity)
        }
        return activityViewModelProvider!!.get(modelClass)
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

    //内容区域fitsSystemWindows 是否为true
    open fun contentFitsSystemWindowsWhenHasTitle(): Boolean {
        return true
    }

    //整个界面是否也要侵入fitsSystemWindows 是否为true
    open fun fitsSystemWindows(): Boolean {
        return true
    }

    /**
     * 设置沉浸式状态栏
     */
    open fun setStatusColor() {
        if (!shouldSetStatusBar()) {
            return
        }
        // Clears earlier ImmersionBar settings so the branch below starts from defaults.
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

            // The title bar view, if the delegate has one, gets the status bar padding, and the
            // content may also fit system windows. That block ends in an if without else and
            // yields Unit, so the content view becomes the padding target only when there is no
            // title bar view.
            if (fitsSystemWindows()) {
                (layoutDelegate?.titleBarView?.run {
                    pair.titleBar(this)
                    if (contentFitsSystemWindowsWhenHasTitle()) {
                        layoutDelegate?.contentView?.setFitsSystemWindows(true)
                    }
                } ?: kotlin.run {
                    null
                }) ?: run {
                    layoutDelegate?.contentView?.run {
                        pair.titleBar(this)
                    }
                }
            }

            pair.init()
        } else {
            // In non-translucent mode the layout fits system windows as fitsSystemWindows says,
            // and the status and navigation bars share getStatusBarColor.
            ImmersionBar.with(this)
                .fitsSystemWindows(fitsSystemWindows()) // 使用该属性,必须指定状态栏颜色
                .navigationBarColor(getStatusBarColor()) //导航栏颜色
                .statusBarColor(getStatusBarColor()) //状态栏颜色
                .statusBarDarkFont(isDareFontInStatusBar()) // 状态栏黑色字体
                .navigationBarDarkIcon(isDareFontInStatusBar())
                .init()
        }

    }

    open fun setSystemInvadeBlack() {}

    private fun injectARoute() {
        if (!isInjectARouter()) {
            return
        }
        // Fills this fragment's ARouter @Autowired fields from its arguments.
        ARouter.getInstance().inject(this)
    }

    open fun isInjectARouter(): Boolean {
        return true
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)

    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()

        FragmentTrackHelper.trackFragmentPause(this)
    }
}
