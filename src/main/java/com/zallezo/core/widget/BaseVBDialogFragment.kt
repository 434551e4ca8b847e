/*
 * Base dialog fragment built on a ViewBinding. onCreate applies the theme, passes non-null
 * arguments to handleArguments, then calls initField. onCreateView stores the result of
 * createBinding in binding, and onViewCreated then runs initView, initListener and loadData in
 * that order. onStart sizes, places and styles the window from the overridable getters.
 * isDismissible controls back-key, outside-touch and cancel behaviour, and resume, pause,
 * visibility and hidden changes are forwarded to FragmentTrackHelper.
 */
package com.zallezo.core.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper

/**
 * Dialog基类
 *
 */
@Suppress("unused")
abstract class BaseVBDialogFragment<VB : ViewBinding> : DialogFragment() {
    //主题
    @StyleRes open fun getThemeResId(): Int {
        return android.R.style.ThemeOverlay_Material_Dialog
    }

    //获取参数
    @CallSuper open fun handleArguments(arguments: Bundle?) {}

    //初始化属性变量
    @CallSuper open fun initField() {
    }

    //初始化视图控件
    abstract fun initView()

    //初始化控件的事件
    @CallSuper open fun initListener() {
    }

    //加载数据
    @CallSuper open fun loadData() {
    }

    /**
     * 宽度
     */
    open fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * 高度
     */
    open fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * 位置
     */
    open fun getGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * 是否可取消弹窗
     */
    open fun isDismissible(): Boolean {
        return true
    }

    open fun getWindowAnimations(): Int? {
        return null
    }

    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before the dialog is built in onCreateDialog, so the theme from
        // getThemeResId applies to it.
        setStyle(
            STYLE_NORMAL,
            getThemeResId(),
        )
        super.onCreate(savedInstanceState)
        val arguments: Bundle? = this.arguments
        if (arguments != null) {
            handleArguments(arguments)
        }
        initField()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Returning true consumes the key event. The back key is therefore swallowed only when
        // isDismissible is false, and other keys keep their default handling.
        dialog.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK && !isDismissible()
        }
        dialog.setCanceledOnTouchOutside(isDismissible())
        dialog.setCancelable(isDismissible())
        // The fragment's own cancelable flag is set too, because DialogFragment applies that flag
        // to its dialog and would otherwise override the value just set.
        isCancelable = isDismissible()
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // binding is lateinit. Reading it before onCreateView throws, but it is ready by the time
        // the init methods run in onViewCreated.
        binding = createBinding(inflater, container, savedInstanceState)
        return binding.root
    }

    /**
     * The window's attributes are edited in place here and then assigned back below, before
     * super.onStart shows the dialog.
     */
    override fun onStart() {
        var params: WindowManager.LayoutParams? = null
        val dialog = this.dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                params = window.attributes
            }
        }
        if (params != null) {
            params.width = getDialogWidth()
            params.height = getDialogHeight()
            params.gravity = getGravity()
        }
        val dialog1 = this.dialog
        if (dialog1 != null) {
            val window = dialog1.window
            if (window != null) {
                //去掉dialog默认的padding
                window.setBackgroundDrawableResource(android.R.color.transparent)
                window.decorView.setPadding(
                    0,
                    0,
                    0,
                    0,
                )
                // Assigning the edited attributes back is what makes the window apply the new
                // width, height and gravity.
                window.attributes =
                    params as WindowManager.LayoutParams
                val windowAnimations = getWindowAnimations()
                // The default animation is kept unless a subclass returns a style resource.
                if (windowAnimations != null) {
                    window.setWindowAnimations(windowAnimations)
                }
            }
        }
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These run before super.onViewCreated and the tracking call, so subclasses can already
        // use binding here.
        initView()
        initListener()
        loadData()
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * A fragment already under the same tag is dismissed and removed in its own transaction before
     * showing, so repeated calls do not stack dialogs. Any exception, such as a commit after the
     * manager saved its state, is swallowed and the dialog is then not shown.
     */
    @SuppressLint("CheckResult") override fun show(manager: FragmentManager, tag: String?) {
        try {
            // 查找并移除同tag的fragment
            val transaction = manager.beginTransaction()
            val prev =
                manager.findFragmentByTag(tag)
            if (prev != null) {
                if (prev is DialogFragment) {
                    prev.dismiss()
                }
                transaction.remove(prev)
            }
            transaction.commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            // ignore
        }
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    /**
     * The controller is looked up on every access and throws if this fragment is not hosted inside
     * a navigation host.
     */
    val navController: NavController
        get() = NavHostFragment.findNavController(this)

    abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): VB
}
