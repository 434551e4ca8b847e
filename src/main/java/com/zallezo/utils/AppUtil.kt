package com.zallezo.utils

import com.blankj.utilcode.util.ProcessUtils

import com.blankj.utilcode.util.StringUtils

import com.blankj.utilcode.util.Utils

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Process
import android.telephony.TelephonyManager
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.ShellUtils
import java.io.File

/**
 * @Description: App 相关
 */
object AppUtil {

    /**
     * 跳转到系统安装页面
     *
     * @param filePath The path of file.
     */
    fun installApkFromPath(filePath: String?) {
        installApk(FileUtils.getFileByPath(filePath))
    }

    /**
     * 用 Intent 跳转到系统安装页面
     *
     * @param file The file of file.
     */
    fun installApk(file: File?) {
        // Does nothing when no install intent can be built for the file.
        val intent = IntentUtils.getInstallAppIntent(file) ?: return
        Utils.getApp().startActivity(intent)
    }

    /**
     * 用 Uri 跳转到系统安装页面
     *
     * @param uri The uri of file.
     */
    fun launchUri(uri: Uri?) {
        val intent = IntentUtils.getInstallAppIntent(uri) ?: return
        Utils.getApp().startActivity(intent)
    }

    /**
     * 判断 App 是否正在运行
     *
     * 检查正在运行的任务和服务
     *
     * @param pkgName The name of the package.
     * @return `true`: yes<br></br> `false`: no
     */
    fun isAppRunning(pkgName: String): Boolean {
        // A blank package name returns false without querying the system.
        if (StringUtils.isSpace(pkgName)) return false
        val am =
            Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Tasks are checked first, then services; a match in either counts as running.
        val taskInfo = am.getRunningTasks(Int.MAX_VALUE)
        if (taskInfo != null && taskInfo.size > 0) {
            for (aInfo in taskInfo) {
                // Tasks without a base activity are skipped so the assertion below cannot fail.
                if (aInfo.baseActivity == null) continue
                if (pkgName == aInfo.baseActivity!!.packageName) {
                    return true
                }
            }
        }
        // Checked second, so a package with only a running service still counts as running.
        val serviceList =  am.getRunningServices(Int.MAX_VALUE)
        if (serviceList != null && serviceList.size > 0) {
            for (aInfo in serviceList) {
                if (pkgName == aInfo.service.packageName) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 启动 App
     *
     * @param packageName The name of the package.
     */
    fun launchApp(packageName: String?) {
        // A blank package name does nothing.
        if (StringUtils.isSpace(packageName)) return
        Utils.getApp().startActivity(IntentUtils.getLaunchAppIntent(packageName))
    }

    /**
     * 重启 App
     */
    fun relaunchApp() {
        relaunchApp(false)
    }

    /**
     * 重启 App
     *
     * @param isKillProcess True to kill the process, false otherwise.
     */
    fun relaunchApp(isKillProcess: Boolean) {
        val intent = IntentUtils.getLaunchAppIntent(Utils.getApp().packageName)
        // NEW_TASK lets this start from the application context; CLEAR_TASK with it drops the
        // existing task, so the app starts fresh.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        Utils.getApp().startActivity(intent)
        // Without the flag, only the activity stack restarts and the current process keeps
        // running.
        if (!isKillProcess) return
        // The process is killed only after the launch intent has been sent.
        Process.killProcess(Process.myPid())
        System.exit(0)
    }

    /**
     * 判断 App 是否有 root 权限
     *
     * @return `true`: yes<br></br> `false`: no
     */
    fun isAppRoot(): Boolean {
        val result = ShellUtils.execCmd("echo root", true)
        // Root is assumed only when the command exits with status 0.
        return result.result == 0
    }

    fun getApp(): Application? = Utils.getApp()

    /**
     * 获取 App 版本号
     *
     * @return such as 1.0.0
     */
    val versionName: String?
        get() {
            // Any failure, including a null app, yields null.
            try {
                val packageManager = getApp()!!.packageManager
                val packageInfo = packageManager.getPackageInfo(
                    getApp()!!.packageName, 0
                )
                return packageInfo.versionName
            } catch (e: Exception) {
            }
            return null
        }

    /**
     * 获取 App 版本号
     *
     * @return such as 100
     */
    val versionCode: String?
        get() {
            // On failure this returns "0", never null; a code of 100 gives "100".
            var versionCode = 0
            try {
                val packageManager = getApp()!!.packageManager
                val packageInfo = packageManager.getPackageInfo(
                    getApp()!!.packageName, 0
                )
                versionCode = packageInfo.versionCode
            } catch (e: Exception) {
            }
            return versionCode.toString() + ""
        }

    /**
     * 判断 App 是否 Debug 版本
     *
     * @return `true`: yes<br></br> `false`: no
     */
    val isCurrentAppDebuggable: Boolean
        get() {
            return isAppDebuggable(Utils.getApp().packageName)
        }

    /**
     * 判断 App 是否 Debug 版本
     *
     * @param packageName The name of the package.
     * @return `true`: yes<br></br> `false`: no
     */
    fun isAppDebuggable(packageName: String?): Boolean {
        if (StringUtils.isSpace(packageName)) return false
        try {
            val pm = Utils.getApp().packageManager
            val ai =
                pm.getApplicationInfo(packageName!!, 0)
            // Parsed as 0 != (flags and FLAG_DEBUGGABLE), since infix and binds tighter than !=.
            return 0 != ai.flags and ApplicationInfo.FLAG_DEBUGGABLE
        } catch (ignore: PackageManager.NameNotFoundException) {
        }
        // An unknown package counts as not debuggable.
        return false
    }

    /**
     * 判断手机是否安装微信
     */
    val isWeChatInstalled: Boolean
        get() {
            val packageManager: PackageManager = getApp()!!.packageManager
            val packageInfoList =
                packageManager.getInstalledPackages(0) as List<PackageInfo>
            var mm: String
            for (i in packageInfoList.indices) {
                mm = packageInfoList[i].packageName
                if (mm == "com.tencent.mm") {
                    return true
                }
            }
            return false
        }

    /**
     * 判断手机是否安装支付宝
     */
    fun isAlipayInstalled(): Boolean {
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // True when any installed activity handles the alipays scheme, not only when a specific
        // package is present.
        val componentName: ComponentName? = intent.resolveActivity(getApp()!!.packageManager)
        return componentName != null
    }

    @get:SuppressLint("MissingPermission")
    val phoneNumber: String?
        /**
         * 获取手机号
         */
        get() {
            val telephonyManager =
                getApp()?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return telephonyManager.line1Number
        }

    /**
     * 获取前台线程包名
     *
     * @return 包名
     */
    fun getProcessName(): String? {
        return ProcessUtils.getForegroundProcessName()
    }

    /**
     * 获取应用签名的 hashCode
     *
     * @param packageName The name of the package.
     * @return 签名的 hashCode，获取失败时为 0
     */
    fun getSignatureHash(packageName: String?): Int {
        val pm = getApp()!!.packageManager
        var result = 0
        try {
            val packageInfo = pm.getPackageInfo(
                packageName!!,
                PackageManager.GET_SIGNATURES
            )
            // Any failure, including a null package name or an empty signature array, leaves the
            // result at 0.
            result = packageInfo.signatures[0].hashCode()
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * 判断 App 是否已经启用
     *
     * @param packageName The name of the package.
     * @return `true`: yes<br></br> `false`: no
     */
    fun isAppEnabled(packageName: String?): Boolean {
        if (StringUtils.isSpace(packageName)) return false
        val pm: PackageManager = Utils.getApp().packageManager
        try {
            // Reports the application-level enabled flag; an unknown package gives false.
            return pm.getApplicationInfo(packageName!!, 0).enabled
        } catch (ignore: PackageManager.NameNotFoundException) {
        }
        return false
    }

}
