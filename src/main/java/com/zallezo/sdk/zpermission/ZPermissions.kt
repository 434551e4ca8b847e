/*
 * Collects permissions through chained setters, then request() runs the flow: grant at once below
 * Android M, run PermissionChecker gates, filter the ungranted permissions, optionally deny during
 * a cooldown, and finally show a confirmation dialog whose confirm button hands the ungranted list
 * to the shared interceptor. Cooldown timestamps are stored per permission name in the
 * "PermissionPref" SharedPreferences; markRequested writes them and isInCooldown reads them. The
 * companion holds one interceptor shared by all instances, plus static helpers that open settings
 * with requestCode or delegate grant checks to PermissionUtils. Setters must be called before
 * request, which reads them.
 */
package com.zallezo.sdk.zpermission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zallezo.lib.ui.widget.dialog.CommonDialogBuilder
import kotlin.jvm.JvmOverloads

/**
 * Instances are obtained only through create or fromFragment; a null context makes request do
 * nothing and hasPermissions throw.
 */
class ZPermissions private constructor(context: Context?) {

    fun setShowRationale(showRationale: Boolean): ZPermissions {
        this.showRationale = showRationale
        return this
    }

    /**
     * The first call keeps the caller's own list, and later calls addAll into it, so that list is
     * mutated by further additions.
     */
    fun addPermissions(permissions: MutableList<String>): ZPermissions {
        if (this.permissions == null) {
            this.permissions = permissions
        } else {
            this.permissions?.addAll(permissions)
        }
        return this
    }

    fun addPermissionArray(vararg permissions: String): ZPermissions {
        return addPermissions(PermissionUtils.asArrayList(*permissions))
    }

    fun addPermissionGroups(vararg permissions: Array<out String>): ZPermissions {
        return addPermissions(PermissionUtils.flattenToList(*permissions))
    }

    /**
     * 执行权限请求，使用默认对话框
     */
    fun request(callback: IPermissionCallback?) {
        val context = this.context
        // A null context returns without invoking the callback at all.
        if (context == null) return
        val permissions = this.permissions
        if (permissions != null) {
            // Below Android M runtime permissions are granted at install, so every requested
            // permission is reported as granted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                callback?.onGranted(permissions, true)
                return
            }
            val debuggable = isDebuggable(this.context)
            val activity = PermissionUtils.getFragmentActivity(this.context)
            // 如果检查失败，不再继续执行
            if (!PermissionChecker.shouldProceed(activity, debuggable)) return

            // Debug-only bookkeeping runs before the request is marked started; forceRequest is
            // the companion flag, which starts false.
            if (debuggable) {
                PermissionChecker.prepareDebugRequest(this.context, permissions, forceRequest)
                PermissionChecker.recordDebugRequest(permissions)
                PermissionChecker.clearCachedPermissions(this.context, permissions)
            }

            PermissionChecker.markRequestStarted(permissions)
            if (debuggable) {
                PermissionChecker.recordRequest(this.context, permissions)
            }
            // 过滤出尚未授予的权限
            val ungrantedPermissions =
                PermissionUtils.getUngrantedPermissions(activity, permissions)
            // A null or empty result means nothing is left to ask for.
            if (ungrantedPermissions.isNullOrEmpty()) {
                // 证明权限全部授予了
                callback?.onGranted(permissions, true)
                return
            }

            // 查询权限有没有被拒绝并且不再询问
            if (showRationale) {
                // 检查是否在冷却期
                if (isInCooldown(permissions, activity)) {
                    // Denies early only when the cooldown holds and at least one permission in the
                    // full list, not only the ungranted ones, is permanently denied.
                    if (PermissionUtils.anyPermanentlyDenied(activity, permissions)) {
                        callback?.onDenied(permissions, false)
                        return
                    }
                }
            }
            // 申请没有授予过的权限
            val dialogContent = dialogContent
            // The caller's dialog text, possibly null, is passed on to override the default
            // message.
            showRequestDialog(dialogContent, activity, callback, ungrantedPermissions)
        }
    }

    /**
     * 每个权限距上次请求的时间都未超过缓存时长（仍在冷却期）时返回 true，出错时也返回 true
     */
    fun isInCooldown(permissions: List<String>, activity: Activity): Boolean {
        try {
            val now = System.currentTimeMillis()
            val sp: SharedPreferences =
                activity.getSharedPreferences("PermissionPref", Context.MODE_PRIVATE)
            // The duration is multiplied by 1000 to compare with milliseconds; e.g. 60 becomes
            // 60,000 ms.
            val cacheDuration = PermissionConfig.cacheDuration * 1000
            for (p in permissions) {
                // A permission never recorded reads 0, so its difference equals now and exceeds
                // any realistic duration. Recorded 10 s ago with a 60 s duration gives 10,000 <
                // 60,000, which is still cooling down; a single permission outside its duration
                // ends the cooldown for the whole list.
                if (now - sp.getLong(p, 0) > cacheDuration) {
                    return false
                }
            }
        } catch (e: Exception) {
        }
        // Also returned when the preference read throws, which counts as being within the duration.
        return true
    }

    private fun showRequestDialog(
        text: String?, activity: FragmentActivity,
        callback: IPermissionCallback?, permissions: List<String>
    ) {
        // With the dialog disabled, both the cooldown check and the dialog are skipped and the
        // request goes straight to the interceptor.
        if (!dialogEnabled) {
            val interceptor = getOrCreateInterceptor()
            interceptor?.interceptRequest(activity, callback, permissions)
            return
        }
        // 检查是否在冷却期内
        if (showRationale && isInCooldown(permissions, activity)) {
            callback?.onDenied(permissions, false)
            return
        }
        val buildDialogText = PermissionDialogUtil().buildDialogText(activity, permissions)
        val title = buildDialogText?.first
        val defaultMessage = buildDialogText?.second
        // A non-empty caller text replaces the message built from the permissions, while the title
        // always comes from the builder.
        val message = if (TextUtils.isEmpty(text)) defaultMessage else text
        CommonDialogBuilder(activity, 9)
            .setSecondaryButton(context?.getString(R.string.ui_cancel),R.color.color_bfbfbf,0,object : CommonDialogBuilder.OnClickListener {
                override fun onClick(view: View?, dialog: AlertDialog?) {
                    // Timestamps are recorded only on cancel and only when a callback exists; the
                    // confirm path records nothing here.
                    if (callback != null) {
                        callback.onDenied(permissions, false)
                        markRequested(permissions)
                    }

                }
            })
            .setPrimaryButton(context?.getString(R.string.permission_confirm),R.color.color_05c29c,0,object : CommonDialogBuilder.OnClickListener {
                override fun onClick(view: View?, dialog: AlertDialog?) {
                    val interceptor = getOrCreateInterceptor()
                    interceptor?.interceptRequest(activity, callback, permissions)
                }
            })
            .setMessage(message)
            .setMessageGravity(Gravity.BOTTOM)
            .setTitle(title)
            .setCancelOnTouchOutside(true)
            .setCancelable(true)
            .create(false)!!
            .show()

    }

    fun hasPermissions(permissions: List<String>): Boolean {
        val sdk = Build.VERSION.SDK_INT
        if (sdk < Build.VERSION_CODES.M) return true
        // Unlike request, a null context here is an error rather than a silent no-op.
        if (context == null) {
            throw IllegalArgumentException("Can't check permissions for null context")
        }
        for (permission in permissions) {
            if (permission == null) continue
            // Stops at the first permission not granted, so an empty list counts as all granted.
            if (ContextCompat.checkSelfPermission(context, permission)
                != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    fun hasAllPermissions(vararg permissions: String): Boolean {
        return hasPermissions(PermissionUtils.asArrayList(*permissions))
    }

    fun hasAllPermissionGroups(vararg permissions: Array<out String>): Boolean {
        return hasPermissions(PermissionUtils.flattenToList(*permissions))
    }

    /**
     * 记录权限请求时间
     */
    fun markRequested(permissions: List<String>?) {
        if (context==null || permissions == null) return
        val now = System.currentTimeMillis()
        val sp: SharedPreferences =
            context.getSharedPreferences("PermissionPref", Context.MODE_PRIVATE)
        for (p in permissions) {
            // Each permission gets its own edit and apply, all stamped with the same time.
            sp.edit().putLong(p, now).apply()
        }
    }

    companion object {
        /**
         * Shared by every instance; when nothing was set, it is created lazily with the
         * interface's default behaviour.
         */
        private var interceptor: IPermissionInterceptor? = null
        private var forceRequest = false

        private fun isDebuggable(context: Context?): Boolean {
            // Reads FLAG_DEBUGGABLE from the app's manifest flags, so debug-only checks follow the
            // build type.
            return context != null && (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        }

        @JvmOverloads
        fun startSettings(context: Context, permissions: List<String>? = null) {
            // When the context resolves to a FragmentActivity, the result-returning path is used,
            // so the caller gets onActivityResult with requestCode.
            val activity = PermissionUtils.getFragmentActivity(context)
            if (activity != null) {
                startSettingsForResult(activity, permissions)
                return
            }
            val intent: Intent? = PermissionSettingPage.getSettingsIntent(context, permissions)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity && intent != null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun startSettingsArray(context: Context, vararg permissions: String) {
            startSettings(context, PermissionUtils.asArrayList(*permissions))
        }

        fun startSettingsGroups(context: Context, vararg permissions: Array<out String>) {
            startSettings(context, PermissionUtils.flattenToList(*permissions))
        }

        fun startSettingsForResult(activity: Activity, permissions: List<String>?) {
            activity.startActivityForResult(
                PermissionSettingPage.getSettingsIntent(
                    activity,
                    permissions
                ), requestCode
            )
        }

        fun startSettingsForResultArray(activity: Activity, vararg permissions: String) {
            startSettingsForResult(activity, PermissionUtils.asArrayList(*permissions))
        }

        fun startSettingsForResultGroups(activity: Activity, vararg permissions: Array<out String>) {
            startSettingsForResult(activity, PermissionUtils.flattenToList(*permissions))
        }

        @JvmOverloads
        fun startFragmentSettingsForResult(
            fragment: Fragment,
            permissions: List<String>? = null
        ) {
            // A fragment not attached to an activity returns silently without opening settings.
            val activity = fragment.activity ?: return
            fragment.startActivityForResult(PermissionSettingPage.getSettingsIntent(activity, permissions)!!, requestCode)
        }

        fun startFragmentSettingsArray(fragment: Fragment, vararg permissions: String) {
            startFragmentSettingsForResult(fragment, PermissionUtils.asArrayList(*permissions))
        }

        fun startFragmentSettingsGroups(fragment: Fragment, vararg permissions: Array<out String>) {
            startFragmentSettingsForResult(fragment, PermissionUtils.flattenToList(*permissions))
        }

        @JvmOverloads
        fun startFragmentSettings(fragment: Fragment) {
            startFragmentSettingsForResult(fragment)
        }

        fun create(context: Context?): ZPermissions {
            return ZPermissions(context)
        }

        fun fromFragment(fragment: Fragment): ZPermissions {
            return create(fragment.activity)
        }

        fun getDeniedPermissions2(
            context: Context?,
            permissions: List<String>?
        ): List<String> {
            return PermissionUtils.filterNotGranted(context, permissions)
        }

        fun getDeniedPermissionArray(
            context: Context?,
            vararg permissions: String
        ): List<String> {
            return getDeniedPermissions2(
                context,
                PermissionUtils.asArrayList(*permissions)
            )
        }

        fun getDeniedPermissionGroups(
            context: Context?,
            vararg permissions: Array<out String>
        ): List<String> {
            return getDeniedPermissions2(
                context,
                PermissionUtils.flattenToList(*permissions)
            )
        }

        fun getOrCreateInterceptor(): IPermissionInterceptor? {
            if (interceptor == null) {
                // The anonymous object relies entirely on IPermissionInterceptor's default method
                // bodies.
                interceptor = object : IPermissionInterceptor {}
            }
            return interceptor
        }

        fun isGranted(context: Context?, permissions: List<String>?): Boolean {
            return PermissionUtils.areAllGranted(context, permissions)
        }

        fun isGrantedArray(context: Context?, vararg permissions: String): Boolean {
            return isGranted(context, PermissionUtils.asArrayList(*permissions))
        }

        fun isGrantedGroups(
            context: Context?,
            vararg permissions: Array<out String>
        ): Boolean {
            return isGranted(context, PermissionUtils.flattenToList(*permissions))
        }

        fun shouldShowRationale(activity: Activity?, permissions: List<String>?): Boolean {
            return PermissionUtils.anyPermanentlyDenied(activity, permissions)
        }

        fun shouldShowRationaleArray(
            activity: Activity?,
            vararg permissions: String
        ): Boolean {
            return shouldShowRationale(activity,
                PermissionUtils.asArrayList(*permissions)
            )
        }

        fun shouldShowRationaleGroups(
            activity: Activity?,
            vararg permissions: Array<out String>
        ): Boolean {
            return shouldShowRationale(activity, PermissionUtils.flattenToList(*permissions))
        }

        fun isSpecialPermission(permission: String?): Boolean {
            return PermissionUtils.isSpecialPermission(permission)
        }

        /**
         * Evaluates to 1025; callers compare this code in onActivityResult to recognise returns
         * from settings.
         */
        const val requestCode = 1000 + 25
        /**
         * Replaces the interceptor for all instances; passing null makes getOrCreateInterceptor
         * rebuild the default on its next call.
         */
        fun setInterceptor(newInterceptor: IPermissionInterceptor?) {
            interceptor = newInterceptor
        }
    }

    private val context: Context?


    private var permissions: MutableList<String>? = null

    private var dialogContent: String? = null

    private var showRationale = false

    /**
     * Defaults to true, so the confirmation dialog is shown unless setDialogEnabled(false) is
     * called.
     */
    private var dialogEnabled = true

    fun setDialogContent(mDialogContent: String): ZPermissions {
        dialogContent = mDialogContent
        return this
    }

    /**
     * 设置是否启用权限弹窗
     * @param enabled true 启用弹窗（默认行为），false 禁用弹窗，直接交给拦截器申请
     */
    fun setDialogEnabled(enabled: Boolean): ZPermissions {
        dialogEnabled = enabled
        return this
    }

    init {
        this.context = context
    }
}
