/*
 * Hosts a DWebView page inside a routed fragment and bridges it to native pieces: the app bar, a
 * popup menu, a "more" bottom panel, the soft keyboard, and two plate-entry keyboards. ARouter
 * fills the public fields in onCreate. onCreateView then builds or adopts the WebView, injects JS
 * objects, subscribes to bus events and loads the url. Pending JS requests are kept as
 * CompletionHandlers keyed by name; keyboard input and bus results reach the page through them.
 * onDestroyView releases the JS objects, the handlers, the WebView and the layout listener in that
 * order.
 */
package com.zallezo.sdk.ditto.webviewui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zallezo.lib.ui.widget.bottomDialog.BaseBottomDialogFragment
import com.zallezo.lib.ui.widget.licensePlate.PlateTerritoryKeyboardFragment
import com.zallezo.lib.ui.widget.plateno.KeyBoardData
import com.zallezo.lib.ui.widget.plateno.PlateNoKeyboardFragment
import com.zallezo.sdk.ditto.base.model.JsResponseBean
import com.zallezo.sdk.ditto.base.utils.CommonUtil
import com.zallezo.sdk.ditto.core.CompletionHandler
import com.zallezo.sdk.ditto.core.DWebView
import com.zallezo.sdk.ditto.core.OnReturnValue
import com.zallezo.sdk.ditto.core.manager.JsObjectManager
import com.zallezo.sdk.ditto.core.utils.ProcessUtil
import com.zallezo.sdk.ditto.navigation.callback.AppBarBtnCallBack
import com.zallezo.sdk.ditto.navigation.impl.NavigationInstructionImpl
import com.zallezo.sdk.ditto.webviewui.databinding.FragmentWebviewBinding
import com.zallezo.sdk.ditto.webviewui.model.MenuItem
import com.zallezo.sdk.ditto.webviewui.model.PlateNoKeyboradEvent
import com.zallezo.sdk.ditto.webviewui.model.SettingsItem
import com.zallezo.sdk.ditto.webviewui.model.ShareItem
import com.zallezo.sdk.ditto.webviewui.widget.MenuPopupWindow
import com.zallezo.sdk.ditto.webviewui.widget.MoreBottomDialogFragment
import com.zallezo.toast.AppToast
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.LinkedHashMap

@Route(path = "/webview/fragment")
class WebViewFragment : Fragment() {
    private lateinit var binding: FragmentWebviewBinding
    private var webView: DWebView? = null
    private var menuPopupWindow: MenuPopupWindow? = null
    private var headers: HashMap<String, String>? = null

    /**
     * Zero means the window height has not been measured yet; the first layout callback stores the
     * full visible height here as the reference.
     */
    private var baseHeight = 0
    private var previousScreenHeight = 0
    private var currentScreenHeight = 0
    private var keyboardHeight = 0
    private var softInputListener: SoftInputGlobalListener? = null
    private var navigationInstruction: NavigationInstructionImpl? = null
    /**
     * Position of the plate box being edited. Box 0 belongs to the territory keyboard; boxes 1
     * through 7 belong to the plate number keyboard.
     */
    private var plateNoIndex = 0
    /**
     * Pending JS callbacks keyed by name. Putting a name that already exists replaces the earlier
     * handler.
     */
    private val completionHandlers: MutableMap<String, CompletionHandler<Any>> =
        LinkedHashMap<String, CompletionHandler<Any>>()

    /**
     * 省份简称键盘
     */
    private var territoryKeyboard: PlateTerritoryKeyboardFragment? = null
        get() {
            // Created on first read and cached afterwards, so every later access returns the same
            // dialog and listener.
            if (field == null) {
                field = PlateTerritoryKeyboardFragment()
                val proviceList = resources.getStringArray(R.array.ui_plate_territory_array).toList()
                field!!.setDataList(proviceList)
                field!!.setListener(object : PlateTerritoryKeyboardFragment.PlateTerritoryDialogListener {
                    override fun onItemSelected(position: Int, territory: String) {
                        // The event is built with the current plateNoIndex before the index is
                        // reset below, so it reports the box that was being edited.
                        val plateNoKeyboradEvent =  PlateNoKeyboradEvent(territory, plateNoIndex, 0, 0)

                        // getHandler does not remove the handler, so the same JS callback keeps
                        // receiving progress for later keys.
                        val handler = getHandler(HANDLER_EDIT_PLATE_NO)
                        handler?.setProgressData(GsonUtils.toJson(JsResponseBean(1000, plateNoKeyboradEvent)))

                        // Resetting before incrementing makes the next box 1 whatever the index
                        // was before, e.g. 5 becomes 0 and then 1.
                        plateNoIndex = 0
                        plateNoIndex++

                        plateNoKeyboard?.setClickPos(plateNoIndex.toString())

                        // Closes the territory keyboard and opens the plate number keyboard on the
                        // same dialog tag.
                        showKeyboardDialog(territoryKeyboard!!, plateNoKeyboard!!)
                    }

                    override fun onDismiss() {}
                })
            }
            return field
        }

    /**
     * 车牌号输入键盘
     */
    private var plateNoKeyboard: PlateNoKeyboardFragment? = null
        get() {
            // Created lazily and cached like territoryKeyboard; both getters must be read while
            // the fragment is attached, because they use resources or open dialogs.
            if (field == null) {
                field = PlateNoKeyboardFragment()
                field!!.setListener(object : PlateNoKeyboardFragment.PlateNoDialogListener {
                    override fun onItemClick(position: Int, keyboardData: KeyBoardData) {
                        // Type 3 is handled below as delete; every other key type is treated as a
                        // character for the current box.
                        if (keyboardData.type != 3) {
                            val plateNoKeyboradEvent =  PlateNoKeyboradEvent(keyboardData.keyNum, plateNoIndex, 0, 0)
                            // Boxes below 7 stream progress to the page. At box 7 the same event
                            // is sent through complete instead.
                            if (plateNoIndex < 7) {
                                val handler = getHandler(HANDLER_EDIT_PLATE_NO)
                                handler?.setProgressData(GsonUtils.toJson(JsResponseBean(1000, plateNoKeyboradEvent)))
                            } else {
                                val handler = getHandler(HANDLER_EDIT_PLATE_NO)
                                handler?.complete(GsonUtils.toJson(JsResponseBean (1000, plateNoKeyboradEvent)))
                            }

                            //先输入完七个再全部操作下一个盒子 第七个盒子输入完成之后统一处理
                            if (plateNoIndex < 7) {
                                // Example: with the index at 6, a key is sent as progress for box
                                // 6 and the index moves to 7; the next key then completes and
                                // dismisses the keyboard.
                                plateNoIndex++
                                plateNoKeyboard?.setClickPos(plateNoIndex.toString())
                            } else {
                                plateNoKeyboard?.dismiss()
                            }
                        } else { //删除
                            // A delete event carries an empty key and a 1 as its fourth argument,
                            // and it reports the box the index was on before stepping back.
                            val plateNoKeyboradEvent = PlateNoKeyboradEvent("", plateNoIndex, 0, 1)

                            val handler = getHandler(HANDLER_EDIT_PLATE_NO)
                            handler?.setProgressData(GsonUtils.toJson(JsResponseBean(1000, plateNoKeyboradEvent)))

                            // The index is clamped at 0 so repeated deletes cannot go negative.
                            if (plateNoIndex > 0) {
                                plateNoIndex--
                            }
                            plateNoKeyboard?.setClickPos(plateNoIndex.toString())
                            // Deleting back to box 0 hands input back to the territory keyboard.
                            if (plateNoIndex == 0) {
                                showKeyboardDialog(plateNoKeyboard!!, territoryKeyboard!!)
                            }
                        }
                    }

                    override fun onComplete(position: Int) {
                        // The explicit complete button sends an empty key with a 1 as the third
                        // argument and the current index.
                        val plateNoKeyboradEvent = PlateNoKeyboradEvent("", plateNoIndex,1, 0)

                        val handler = getHandler(HANDLER_EDIT_PLATE_NO)
                        handler?.complete(GsonUtils.toJson(JsResponseBean(1000, plateNoKeyboradEvent)))
                    }

                    override fun onDismiss() {}
                })
            }
            return field
        }

    /**
     * A WebView set here before onCreateView is reused; otherwise initWebView creates one.
     */
    fun setWebView(wvContent : DWebView){
        this.webView = wvContent
    }

    fun getWebView(): DWebView?{
        return webView
    }


    /**
     * Both header setters only replace the stored map. loadUrl reads it at call time, so changes
     * apply from the next load.
     */
    fun setHeaders(headers : HashMap<String, String>){
        this.headers = headers
    }

    fun updateHeaders(headers: HashMap<String, String>?) {
        this.headers = headers
    }

    fun getHeaders(): HashMap<String, String>?{
        return headers
    }

    /**
     * Null until setupAppBar runs during onCreateView.
     */
    fun getNavigationInstruction() : NavigationInstructionImpl?{
        return navigationInstruction
    }

    /**
     * 加载的Url
     */
    @Autowired(name = "url")
    @JvmField
    var url: String? = null

    /**
     * 导航栏模式
     */
    @Autowired(name = "actionbar_mode")
    @JvmField
    var actionBarMode = 10001

    /**
     * 是否拦截系统Back事件
     */
    @Autowired(name = "intercept_backpress")
    @JvmField
    var interceptBackpress = false

    /**
     * 是否开启调试模式
     */
    @Autowired(name = "isDebug")
    @JvmField
    var isDebug = false


    /**
     * finish时要启动的Intent action
     */
    @Autowired(name = "pending_start_action")
    @JvmField
    var pendingAction: String? = null

    fun getUrl(): String? {
        return url
    }

    /**
     * inject must run here, before onCreateView reads actionBarMode, isDebug and url.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }

    /**
     * Order matters: the WebView must exist before JS objects are injected, and the url is loaded
     * in observeEvents only after that injection.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWebviewBinding.inflate(this.layoutInflater, container, false)
        initWebView(binding.root)
        injectJsObjects()
        observeEvents()
        return binding.root
    }

    private fun initWebView(root: View) {
        if (webView == null) {
            // A null webView means no view was supplied through setWebView, so a fresh one is
            // built for the host activity.
            webView = createWebView(activity)
        }
        val webViewContainer = root.findViewById<FrameLayout>(R.id.fl_webview_container)
        // Index 0 places the WebView beneath any other children of the container.
        webViewContainer.addView(webView,0)
        webView?.setup(true)
        DWebView.setWebContentsDebuggingEnabled(isDebug)

        setupAppBar()

    }

    private fun setupAppBar() {
        binding.topAppBar.setActionBarMode(actionBarMode)
        // Wraps the app bar so other code can drive it through getNavigationInstruction.
        navigationInstruction = NavigationInstructionImpl(binding.topAppBar)
        // Mode 10006 keeps the app bar fully hidden; every other mode leaves it visible.
        if (actionBarMode == 10006) {
            binding.topAppBar.visibility = View.GONE
        }
        // Runs after navigationInstruction exists so progress updates have a target.
        initListener()
    }

    private fun observeEvents() {
        // 加载Url
        loadUrl(url)

        // Observed with this fragment as lifecycle owner. Null results are ignored, and
        // completeHandler removes the handler, so each stored brand request is answered once.
        LiveEventBus.get(EVENT_SELECT_VEHICLE_BRAND, String::class.java).observe(this) { result ->
          result?.let {
              completeHandler(HANDLER_SELECT_VEHICLE_BRAND, it)
          }
        }

        // Any value posted on this event reloads the page; the payload itself is not read.
        LiveEventBus.get(EVENT_REFRESH, Boolean::class.java).observe(this){
            webView?.reload()
        }
    }

    fun showMenuPop(dataJson: String) {
        // TypeToken keeps the generic List<MenuItem> type so Gson can build the list from the JSON
        // array.
        val type = object : TypeToken<List<MenuItem>>() {}.type
        val menuItems: List<MenuItem> = GsonUtils.fromJson(dataJson, type)

        // A new popup is built on every call and replaces the stored reference, which
        // onDestroyView dismisses.
        menuPopupWindow = MenuPopupWindow(requireActivity(), R.layout.ditto_popup_menu, R.layout.ditto_customer_menu)
        menuPopupWindow!!.createPopupWindow(SizeUtils.dp2px(136f), ViewGroup.LayoutParams.WRAP_CONTENT, ColorDrawable((ResourcesCompat.getColor(resources,
            android.R.color.transparent, null))), true)
        menuPopupWindow!!.setMenuClickListener(object : MenuPopupWindow.OnMenuClickListener {
            override fun onMenuItemClick(menuItem: MenuItem) {
                val click = menuItem.click
                val click1 = click ?: ""
                // A menu item's click string (empty when null) goes to the protocol processor, the
                // same path used for app bar buttons.
                ProcessUtil.getProtocolProcess().handleProtocol(activity, this@WebViewFragment, webView, click1)
            }
        })
        menuPopupWindow!!.setMenuItems(menuItems)
        // Anchored under the top app bar with a 220dp horizontal offset; the popup is 136dp wide.
        menuPopupWindow!!.showAsDropDownAt(binding.topAppBar, SizeUtils.dp2px(220f), 0)
    }

    /**
     * 更多panel
     */
    fun showMoreDialog() {
        // navigation() returns a plain object; the panel is shown only when it is a
        // MoreBottomDialogFragment, otherwise nothing happens.
        val dialog = ARouter.getInstance().build("/webview/morepanel").navigation()
        if (dialog is MoreBottomDialogFragment) {
            val dialogFragment = dialog as MoreBottomDialogFragment
            dialogFragment.setItemClickListener(object : MoreBottomDialogFragment.OnItemClickListener {
                override fun onShareItemClick(item: ShareItem) {
                    Toast.makeText(activity, item.title, Toast.LENGTH_SHORT).show()
                }

                override fun onSettingsItemClick(item: SettingsItem) {
                    // Only these three ids act; any other settings id is ignored.
                    when (item.id) {
                        "reload"            -> {
                            CommonUtil.reloadWebView(webView)
                        }

                        "copy_link"         -> {
                            CommonUtil.copyToClipboard(webView?.firstUrl, activity)
                            AppToast.show("已复制到剪贴板")
                        }

                        "open_in_browser"   -> {
                            val firstUrl = webView?.firstUrl
                            // Any url starting with "http", https included, opens in an external
                            // viewer through ACTION_VIEW; any other url only shows a toast.
                            if (firstUrl!!.startsWith("http")) {
                                val uri = Uri.parse(webView?.firstUrl)
                                startActivity(Intent(Intent.ACTION_VIEW, uri))
                            } else {
                                AppToast.show("请输入合法网址")
                            }
                        }

                        else                -> {}
                    }
                }
            })
            // Assumes the host activity is a FragmentActivity; the class name serves as the
            // fragment tag.
            dialogFragment.show(((activity) as FragmentActivity).supportFragmentManager, MoreBottomDialogFragment::class.java.getName())
        }
    }

    private fun initListener() {
        // Forwards page load progress to the app bar.
        webView?.setProgressListener { view, newProgress ->
            //to update webView progress bar here.
            navigationInstruction?.updateProgress(newProgress)
        }

        binding.topAppBar.setAppBarBtnCallBack(object : AppBarBtnCallBack {

            override fun onBtnClick(btnName: String?,index:Int) {
                val click1 = btnName ?: ""
                // App bar buttons are dispatched by name to the protocol processor, with an empty
                // string when the name is null.
                ProcessUtil.getProtocolProcess().handleProtocol(activity, this@WebViewFragment, webView, click1)
            }
        })

        // One listener instance is kept, so the removal in onDestroyView targets the same object
        // that was added here.
        if (softInputListener == null) {
            softInputListener = SoftInputGlobalListener(this)
        }
        requireActivity().window.decorView.viewTreeObserver.addOnGlobalLayoutListener(softInputListener)
    }

    /**
     * Holds the fragment only weakly, so the decor view's observer does not keep it alive; once it
     * is collected, layout callbacks do nothing.
     */
    internal class SoftInputGlobalListener(fragment: WebViewFragment?) : ViewTreeObserver.OnGlobalLayoutListener {
        private var fragmentRef: WeakReference<WebViewFragment>? = null

        init {
            if (fragment != null) {
                fragmentRef = WeakReference<WebViewFragment>(fragment)
            }
        }

        override fun onGlobalLayout() {
            if (fragmentRef == null) {
                return
            }
            val fragment = fragmentRef!!.get()
            if (fragment != null) {
                fragment.checkKeyboardChange()
            }
        }
    }

    /**
     * Example: the first pass records base 2000px. Then the keyboard opens and the height becomes
     * 1200, so keyboardHeight is 800 and previous equals base, which sends keyboardUpCallback with
     * 800px converted to dp. Back at 2000, previous 1200 is below base, so keyboardDownCallback
     * fires once. Further passes at 2000 send nothing.
     */
    private fun checkKeyboardChange() {
        val r = Rect()
        // Requires the fragment to be attached to an Activity; the layout listener only reaches it
        // while it is alive.
        val activity = (context as Activity?)!!
        // 通过这个view获取当前界面的高度
        activity.window.decorView.getWindowVisibleDisplayFrame(r)
        // 记录上次输入法下拉的高度
        previousScreenHeight = currentScreenHeight
        // 记录当前输入法下拉的高度
        currentScreenHeight = r.height()
        // 如果底部高度和获取的高度一致说明键盘已经收起
        if (baseHeight == 0) {
            // 记录屏幕原始高度
            baseHeight = r.height()
        } else if (baseHeight != currentScreenHeight) {
            // 当原始高度和当前高度不一致时，这个高度差即键盘的高度
            keyboardHeight = baseHeight - currentScreenHeight// 键盘的高度
            // 若上次高度和原始高度一致，说明是第一次弹起输入法
            if (previousScreenHeight == baseHeight) {
                // 说明主动弹起键盘
                webView?.callHandler(
                    "keyboardUpCallback",
                    arrayOf<Any>(SizeUtils.px2dp(keyboardHeight.toFloat())),
                    OnReturnValue<String?> { v -> onKeyboardUpResult(v) }
                )
            }
        } else if (previousScreenHeight < baseHeight) {
            // 说明键盘收起
            webView?.callHandler(
                "keyboardDownCallback",
                arrayOfNulls<Any>(1),
                OnReturnValue<String?> { v -> onKeyboardDownResult(v) }
            )
        }
    }

    /**
     * 键盘弹起的回调，具体输出什么内容，有js提供方约定
     *
     * @param value 需要h5提供约定
     */
    private fun onKeyboardUpResult(value: String?) {
    }

    /**
     * 键盘收起的回调，具体输出什么内容，有js提供方约定
     *
     * @param value
     */
    private fun onKeyboardDownResult(value: String?) {
    }

    /**
     * 初始化要注册的js对象类
     */
    fun injectJsObjects() {
        // Registers the JS objects against this fragment's current webView, so it must run after
        // initWebView.
        JsObjectManager.injectJsObjects(activity, this, webView)
    }

    /**
     * set url and headers
     * @param url web url
     * @param headers headers in the hashmap could be null
     */
    fun loadUrlWithHeaders(url: String?, headers: HashMap<String, String>?){
        this.headers = headers
        loadUrl(url)
    }

    /**
     * Null or empty urls and a missing webView are silently ignored. Each load goes both to the
     * WebView and to the Sensors tracking helper, with headers only when the map has entries.
     */
    fun loadUrl(url: String?) {
        if(url.isNullOrEmpty()){
            return
        }
        if(headers.isNullOrEmpty()){
            if (webView != null) {
                webView?.loadUrl(url)
                SensorsDataAutoTrackHelper.loadUrl2(webView, url)
            }
        }else{
            if (webView != null) {
                webView?.loadUrl(url,headers!!)
                SensorsDataAutoTrackHelper.loadUrl2(webView, url,headers!!)
            }
        }
    }

    /**
     * 处理返回事件
     */
    fun onBackPressed() {
        // When interception is on, back does nothing here at all, neither history navigation nor
        // finish.
        if (interceptBackpress) {
            return
        }

        // Walks back through the WebView history first and closes the activity only when there is
        // no history left.
        if (webView != null) {
            if (webView?.canGoBack()!!) {
                webView?.goBack()
            } else {
                finish()
            }
        } else {
            finish()
        }
    }


    /**
     * 处理按下事件
     *
     * @param keyCode
     * @param event
     * @return
     */
    fun onMenuKey(keyCode: Int, event: KeyEvent?): Boolean {
        // Reports the menu key as consumed so the host skips its default handling; every other key
        // is left to the host.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true
        }
        return false
    }

    fun putHandler(handler: CompletionHandler<Any>,name: String) {
        completionHandlers[name] = handler

    }

    /**
     * 取出完成的handler
     *
     * @return
     */
    fun removeHandler(name: String): CompletionHandler<Any>? {
        // Removing makes a handler one-shot for callers that use completeHandler.
        return completionHandlers.remove(name)
    }

    /**
     * 获取完成的handler
     *
     * @return
     */
    fun getHandler(name: String): CompletionHandler<Any>? {
        return completionHandlers[name]
    }

    /**
     * 完成任务
     *
     * @param resJsonStr
     */
    fun completeHandler(name: String,resJsonStr: String) {
        // An unknown or already completed name is a no-op because remove returns null.
        val handler = removeHandler(name)
        handler?.complete(resJsonStr)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onDestroyView() {
        // JS objects are released while webView is still set. The handlers are dropped next, then
        // the WebView is destroyed and nulled, so later calls on it do nothing.
        releaseJsObjects()
        clearHandlers()
        webView?.let{ webView ->
            webView.removeAllViews()
            webView.clearHistory()
            webView.release()
            webView.destroy()
        }
        webView = null
        menuPopupWindow?.dismiss()
        super.onDestroyView()
        // Runs after super, so the activity must still be reachable through requireActivity.
        requireActivity().window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(softInputListener)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }


    fun clearHandlers() {
        completionHandlers.clear()
    }

    fun releaseJsObjects() {
        JsObjectManager.destroyWebView(webView)
    }

    fun finish() {
        // The pending action is started before the activity finishes. requireActivity throws
        // IllegalStateException when the fragment is detached, and that exception is swallowed.
        webIntent(pendingAction)
        try {
            requireActivity().finish()
        } catch (e: IllegalStateException) {
            // no-op
        }
    }

    /**
     * A null action starts nothing. Otherwise an implicit intent is started with the default
     * category, which implicit activity matching requires.
     */
    private fun webIntent(action: String?) {
        if (action == null) return
        val intent = Intent(action)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        startActivity(intent)
    }

    /**
     * Dismisses only a dialog that is currently added, then shows the other one; both dialogs
     * share one tag.
     */
    private fun showKeyboardDialog(dialogToDismiss: BaseBottomDialogFragment, dialogToShow: BaseBottomDialogFragment) {
        val supportFragmentManager = (context as FragmentActivity).supportFragmentManager
        if (dialogToDismiss.isAdded) {
            dialogToDismiss.dismiss()
        }
        dialogToShow.show(supportFragmentManager, CURRENT_KEYBOARD_DIALOG)
    }

    /**
     * Entry point for the page to jump to a box. Index 0 opens the territory keyboard; any other
     * index opens the plate number keyboard with that box selected.
     */
    fun setPlateNoIndex(index: Int) {
        plateNoIndex = index
        plateNoKeyboard?.setClickPos(plateNoIndex.toString())
        if (index == 0) {
            showKeyboardDialog(plateNoKeyboard!!, territoryKeyboard!!)
        } else {
            showKeyboardDialog(territoryKeyboard!!, plateNoKeyboard!!)
        }
    }

    companion object {
        const val TAG: String = "WebViewFragment"
        const val HANDLER_SELECT_VEHICLE_BRAND: String = "handlerSelectVehicleBrand"
        const val HANDLER_EDIT_PLATE_NO: String = "handlerEditPlateNo"

        const val EVENT_SELECT_VEHICLE_BRAND: String = "eventSelectVehicleBrand"
        const val EVENT_REFRESH: String = "eventRefresh"

        const val CLOSE: String = "close"
        const val BACK: String = "back"
        const val MORE: String = "More"


        /**
         * Shared tag under which either plate keyboard dialog is shown.
         */
        const val CURRENT_KEYBOARD_DIALOG: String = "currentKeyBoardDialog"

        /**
         * 创建WebView
         *
         * @param context
         * @return
         */
        fun createWebView(context: Context?): DWebView? {
            // Match-parent params make the view fill the container it is added to in initWebView.
            val webView: DWebView? = DWebView(context)
            webView?.setLayoutParams(
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
            return webView
        }
    }
}
