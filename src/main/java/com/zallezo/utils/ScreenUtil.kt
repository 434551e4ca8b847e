/*
 * Screen helpers for an Android app: reading display size, density, orientation, status and
 * navigation bar heights and the screen-off timeout; switching fullscreen and orientation on an
 * activity; resizing views; and grabbing the decor view's drawing cache as a bitmap. The
 * no-argument overloads get the application context from AppUtil.getApp() and pass it to the
 * Context overloads, so the app object must be available first. Display sizes come in two kinds:
 * getMetrics gives the area the app can use, and getRealMetrics gives the full physical panel;
 * hasNavigationBar compares the two. Status bar height is read in several ways, which differ in
 * what they return when the lookup fails.
 */
package com.zallezo.utils

import android.Manifest.permission
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.Surface
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.app.KeyguardManager
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.content.res.Resources
import android.os.Build

import androidx.annotation.RequiresPermission
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object ScreenUtil {

    /**
     * Passes only the left and bottom system-window insets to the callback and returns the insets
     * unchanged; the view argument is not used.
     */
    private fun onApplyInsets(
        callback: (heightSafeLeft: Int, heightSafeBottom: Int) -> Unit,
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {

        callback.invoke(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetBottom())
        return insets
    }

    /**
     * 单位转换
     *
     * @param value      实际值
     * @param valueLimit 规定尺寸
     * @param width      屏幕宽度，为0时取当前屏幕宽度
     * @return
     */
    fun getScaledValue(context: Context?, value: Int, valueLimit: Int, width: Int): Long {
        // A width of 0 means "use the current screen width", which then needs a non-null context.
        // The integer math multiplies before it divides, so screenWidth 1080, value 30 and
        // valueLimit 750 give 32400 / 750 = 43; a valueLimit of 0 throws ArithmeticException.
        var screenWidth = width
        if (screenWidth == 0) {
            screenWidth = getScreenWidth(context!!)
        }
        return (screenWidth * value / valueLimit).toLong()
    }

    /**
     * 非全面屏-是否有导航栏
     */
    fun hasNavigationBar(activity: Activity): Boolean {
        val hasNavigationBar: Boolean
        // On API 17+ a bar is assumed when the real panel height differs from the usable height,
        // so real 2340 against usable 2210 gives true. Older devices count as having a bar when
        // they have neither a permanent menu key nor a hardware back key.
        if (Build.VERSION.SDK_INT >= 17) {
            val display = activity.windowManager.defaultDisplay
            val realDisplayMetrics = Point()
            val displayMetrics = Point()
            display.getSize(displayMetrics)
            display.getRealSize(realDisplayMetrics)
            hasNavigationBar = realDisplayMetrics.y != displayMetrics.y
        } else {
            val menu = ViewConfiguration.get(activity).hasPermanentMenuKey()
            val back = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
            hasNavigationBar = !menu && !back
        }
        return hasNavigationBar
    }

    /**
     * 是否横屏
     */
    fun isLandscape(): Boolean {
        // If the app is unavailable, the safe-call chain yields null, which matches neither
        // orientation, so both isLandscape and isPortrait return false.
        return AppUtil.getApp()?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * 是否竖屏
     */
    fun isPortrait(): Boolean {
        return AppUtil.getApp()?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    /**
     * 是否是锁屏
     */
    fun isKeyguardLocked(): Boolean {
        val keyguard = AppUtil.getApp()?.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        return keyguard.inKeyguardRestrictedInputMode()
    }

    /**
     * 是否为大屏幕(平板)
     */
    fun isLargeScreen(): Boolean {
        // Masks out the size bits of screenLayout and compares with >=, so both LARGE and XLARGE
        // count as large.
        return ((AppUtil.getApp()?.resources?.configuration?.screenLayout!!
                and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE)
    }

    /**
     * 当前屏幕截图，包含状态栏
     */
    fun captureActivity(activity: AppCompatActivity): Bitmap? {
        return captureActivityCropped(activity, false)
    }

    /**
     * 当前屏幕截图
     */
    fun captureActivityCropped(activity: AppCompatActivity, isWithoutStatusBar: Boolean): Bitmap? {
        // Reads the decor view's drawing cache and returns null when the cache cannot be produced.
        // The crop is sized from display metrics, which is the usable display area. The cache is
        // destroyed only after createBitmap has read from it.
        val view = activity.window.decorView
        view.isDrawingCacheEnabled = true
        view.setWillNotCacheDrawing(false)
        val bitmap = view.drawingCache ?: return null
        val dm = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(dm)

        return if (isWithoutStatusBar) {
            // 去掉状态栏
            val resources = activity.resources
            // The top statusBarHeight rows are skipped: a 63 px bar on a 2210 px display gives a
            // bitmap 2147 px tall that starts at row 63.
            val statusBarHeight = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"))
            val canvas = Bitmap.createBitmap(bitmap, 0, statusBarHeight, dm.widthPixels, dm.heightPixels - statusBarHeight)
            view.destroyDrawingCache()
            canvas
        } else {
            val canvas = Bitmap.createBitmap(bitmap, 0, 0, dm.widthPixels, dm.heightPixels)
            view.destroyDrawingCache()
            canvas
        }
    }

    /**
     * 清除全屏
     */
    fun clearFullScreen(activity: AppCompatActivity) {
        val window = activity.window
        window?.let {
            it.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * 获取屏幕旋转角度
     */
    @SuppressLint("SwitchIntDef")
    fun getRotationDegrees(activity: AppCompatActivity): Int {
        val display = activity.windowManager.defaultDisplay
        // Maps the display's Surface rotation constant to degrees; any other value, ROTATION_0
        // included, gives 0.
        return when (display.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
    }

    /**
     * 获取屏幕原始高度
     */
    fun getRealScreenHeight(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        // getRealMetrics reports the full panel including system bars, unlike getScreenHeight,
        // which uses getMetrics.
        windowManager.defaultDisplay.getRealMetrics(outMetrics)
        return outMetrics.heightPixels
    }

    /**
     * 获取屏幕原始高度
     */
    fun getRealScreenHeight(): Int {
        return getRealScreenHeight(AppUtil.getApp()!!)
    }

    /**
     * 获取屏幕原始宽度
     */
    fun getRealScreenWidth(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(outMetrics)
        return outMetrics.widthPixels
    }

    /**
     * 获取屏幕原始宽度
     */
    fun getRealScreenWidth(): Int {
        return getRealScreenWidth(AppUtil.getApp()!!)
    }

    /**
     * 获取屏幕密度
     */
    fun getDensity(): Float {
        // Reads the system resources, so the value is the device default and does not depend on
        // any app context.
        return Resources.getSystem().displayMetrics.density
    }

    /**
     * 获取屏幕密度dpi
     */
    fun getDensityDpi(): Int {
        return Resources.getSystem().displayMetrics.densityDpi
    }

    /**
     * 按比例缩放数值
     *
     * @param value 数值
     * @param scale 比例
     * @return Int
     */
    fun scale(value: Int, scale: Float): Int {
        // The product is truncated toward zero, so scale(10, 1.55f) gives 15.
        return (value*scale).toInt()
    }

    /**
     * 获取状态栏的高度
     *
     * @param context Context
     * @return 状态栏的高度
     */
    fun getStatusBarHeight(context: Context?): Int {
        val result: Int
        // Returns -1 both for a null context and when the platform has no status_bar_height dimen,
        // in which case getIdentifier returns 0.
        if (context == null) return -1
        val resources = context.resources
        val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId == 0) -1
        else {
            result = resources.getDimensionPixelSize(resourceId)
            result
        }
    }

    //通过反射获取statusBar高度
    fun getStatusBarHeightByReflection(context: Context?): Int {
        if (context == null) return -1
        var result = -1
        try {
            // Gets the resource id from the status_bar_height field of the internal resource class
            // through reflection. Any failure is swallowed and -1 is returned.
            val clazz = Class.forName("com.android.internal.R\$dimen")
            val obj = clazz.newInstance()
            val statusBarHeightRes = clazz.getField("status_bar_height").get(obj).toString().toInt()
            result = context.resources.getDimensionPixelSize(statusBarHeightRes)
        } catch (e: Exception) {
        }
        return result
    }

    //直接获取屏幕高度
    fun getScreenHeight(): Int {
        return getScreenHeight(AppUtil.getApp()!!)
    }

    //直接获取屏幕宽度
    fun getScreenWidth(): Int {
        return getScreenWidth(AppUtil.getApp()!!)
    }

    //直接获取状态栏高度
    fun getStatusBarHeight(): Int {
        // This no-argument variant uses the reflection lookup, not the getIdentifier lookup used
        // by getStatusBarHeight(context).
        return getStatusBarHeightByReflection(AppUtil.getApp())
    }

    /**
     * 获取屏幕高度,px
     */
    fun getScreenHeight(context: Context): Int {
        val wm = context.getSystemService(Activity.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        // getMetrics gives the area available to the app, which can leave out system decorations
        // such as the navigation bar.
        wm.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.heightPixels
    }

    /**
     * 获取屏幕宽度,px
     */
    fun getScreenWidth(context: Context): Int {
        val wm = context.getSystemService(Activity.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.widthPixels
    }

    fun getScreenOffTimeout(): Int {
        // Reads the system screen-off timeout in milliseconds and returns -123 when the setting is
        // not found.
        return try { Settings.System.getInt(AppUtil.getApp()?.contentResolver, Settings.System.SCREEN_OFF_TIMEOUT) } catch (e: Settings.SettingNotFoundException) { -123 }
    }

    /**
     * 判断该 Activity 中是否是全屏显示
     */
    fun isFullScreen(activity: AppCompatActivity): Boolean {
        // The infix and binds tighter than ==, so this tests whether the FLAG_FULLSCREEN bit is
        // set.
        return activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN == WindowManager.LayoutParams.FLAG_FULLSCREEN
    }

    /**
     * 设置为全屏
     */
    fun setFullScreen(activity: AppCompatActivity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * 设置为横屏
     */
    fun setLandscape(activity: AppCompatActivity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /**
     * 设置view控件的高度
     */
    fun setViewHeight(view: View, height: Int) {
        // Assigning layoutParams back makes the view request a new layout. The view must already
        // have layout params.
        val params = view.layoutParams
        params.height = height
        view.layoutParams = params
    }

    /**
     * 设置view控件的宽度
     */
    fun setViewWidth(view: View, width: Int) {
        val params = view.layoutParams
        params.width = width
        view.layoutParams = params
    }

    /**
     * 设置view控件的高度&宽度
     */
    fun setViewSize(view: View, length: Int) {
        // Sets both dimensions to the same length, which makes the view square.
        val params = view.layoutParams
        params.width = length
        params.height = length
        view.layoutParams = params
    }

    /**
     * 设置为竖屏
     */
    @SuppressLint("SourceLockedOrientationActivity")
    fun setPortrait(activity: AppCompatActivity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Writing this system setting needs WRITE_SETTINGS granted to the app; the value is in
     * milliseconds.
     */
    @RequiresPermission(permission.WRITE_SETTINGS)
    fun setScreenOffTimeout(screenOffTimeout: Int) {
        val app = AppUtil.getApp()
        val contentResolver = app?.contentResolver
        Settings.System.putInt(contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, screenOffTimeout)
    }

    /**
     * 截屏
     *
     */
    fun captureScreen(activity: Activity): Bitmap? {
        val view = activity.window.decorView
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        // Crops the cache to getScreenWidth/getScreenHeight, which is the usable display size from
        // getMetrics.
        val bitmap = Bitmap.createBitmap(view.drawingCache, 0, 0, getScreenWidth(activity), getScreenHeight(activity))
        view.destroyDrawingCache()
        return bitmap
    }

    /**
     * 截屏，去除状态栏
     *
     */
    fun captureScreenWithoutStatusBar(activity: Activity): Bitmap? {
        val view = activity.window.decorView
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        val bitmap = view.drawingCache
        val frame = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(frame)
        // The top of the visible display frame is used as the status bar height. A top of 72 on a
        // 1920 px screen gives a bitmap of 1848 rows that starts at row 72.
        val statusBarHeight = frame.top
        val bitmap1 = Bitmap.createBitmap(bitmap, 0, statusBarHeight, getScreenWidth(activity), getScreenHeight(activity) - statusBarHeight)
        view.destroyDrawingCache()
        return bitmap1
    }

    /**
     * 切换全屏
     *
     */
    fun toggleFullScreen(activity: AppCompatActivity) {
        val window = activity.window
        // Only FLAG_FULLSCREEN decides which way the toggle goes, but FLAG_LAYOUT_NO_LIMITS is
        // added and cleared together with it.
        if (window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    /**
     * 是否开启虚拟按键
     *
     */
    fun hasSoftNavigationBar(context: Context): Boolean {
        var hasSoftwareKeys = false
        val packageName = "android"
        val resources = context.resources
        // Starts from the framework config_showNavigationBar value, which stays false when the
        // resource is absent. The qemu.hw.mainkeys system property then overrides it: "1" forces
        // false and "0" forces true. Any other value, or a reflection failure, keeps the resource
        // value.
        val id = resources.getIdentifier("config_showNavigationBar", "bool", packageName)
        if (id > 0) {
            hasSoftwareKeys = resources.getBoolean(id)
        }

        try {
            val c = Class.forName("android.os.SystemProperties")
            val m = c.getMethod("get", String::class.java)
            val result = m.invoke(c, "qemu.hw.mainkeys") as String
            if ("1" == result) {
                hasSoftwareKeys = false
            } else if ("0" == result) {
                hasSoftwareKeys = true
            }
        } catch (e: Exception) {
        }

        return hasSoftwareKeys
    }

    /**
     * 虚拟按键状态栏的高度
     *
     */
    fun getNavigationBarHeight(context: Context): Int {
        var result = 0
        val hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey()
        val hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
        // Returns 0 when no soft navigation bar is detected; otherwise returns the framework
        // navigation_bar_height dimen in pixels.
        if (hasSoftNavigationBar(context)) {
            val resources = context.resources
            val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    fun getStatusBarHeightSafe(context: Context): Int {
        val resources = context.resources
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // Same lookup as getStatusBarHeight(context), but it falls back to 0 instead of -1.
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }


    fun observeWindowInsets(
        activity: Activity?,
        requestApply: Boolean = false,
        callback: ((heightSafeLeft: Int, heightSafeBottom: Int) -> Unit)
    ) {
        // The listener runs each time insets are dispatched to the decor view, and requestApply
        // starts a new dispatch right away. With a null activity no listener is set, and the
        // callback runs once immediately with (0, 0).
        activity?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it.window.decorView) { v, insets ->
                onApplyInsets(callback, v, insets)
            }
            if (requestApply) {
                ViewCompat.requestApplyInsets(it.window.decorView)
            }
        }
        activity ?: callback.invoke(0, 0)
    }
}
