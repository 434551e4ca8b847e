/*
 * Sets up and tears down push delivery through the JPush private SDK, plus the notification
 * channel that shows pushes. initPush points the SDK at a caller-given server and report URL,
 * turns on debug mode and starts the SDK. In the main process it binds the logged-in user's id as
 * the push alias. It then creates the channel. startPush and closePush bind and clear that alias,
 * keyed by TheFlashApi.appKey parsed as an Int. closePush also removes every notification this app
 * is showing.
 */
package com.zallezo.theflash.common.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import cn.jiguang.privates.core.api.Address
import cn.jiguang.privates.core.api.JCorePrivatesApi
import cn.jiguang.privates.push.api.JPushPrivatesApi

import com.zallezo.theflash.common.net.TheFlashApi
import com.zallezo.theflash.common.utils.UserUtil
import com.zallezo.utils.LogUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.Utils

object PushManage {

    private fun findSoundUri(context: Context, sound: String?): Uri? {
        try {
            if (TextUtils.isEmpty(sound)) {
                return null
            }
            val packageName: String = context.packageName
            val resId: Int = context.resources.getIdentifier(sound, "raw", packageName)
            return if (resId != 0) {
                Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + packageName + "/raw/" + sound)
                    ?.also {
                        LogUtils.info("push-- found sound uri:$it")
                    }
            } else {
                LogUtils.info("push--not found sound:$sound")
                null
            }
        } catch (e: Throwable) {
            // ignored, no sound uri
        }
        return null
    }

    private fun createNotificationChannels(context: Context) {
        // Channels and channel groups exist only from Android O, so older versions get no channel
        // at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The group is created first, so the channel can be assigned to it before the channel
            // is registered.
            manager.createNotificationChannelGroup(
                NotificationChannelGroup(
                    "push--",
                    "自定义通知组"
                )
            )
            val channel =
                NotificationChannel(
                    "high_custom_1",
                    "自定义通知",
                    NotificationManager.IMPORTANCE_HIGH
                )
            channel.group = "push--"
            channel.enableLights(true)
            channel.enableVibration(true)
            // If the "order" raw resource is missing, findSoundUri returns null and the channel
            // gets a null sound URI.
            channel.setSound(
                findSoundUri(context, "order"),
                Notification.AUDIO_ATTRIBUTES_DEFAULT
            )
            manager.createNotificationChannel(channel)
        }
    }

    fun closePush() {
        LogUtils.info("push--close--pushUserId ${UserUtil.getUserInfo().userId}")
        val manager = Utils.getApp().getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as? NotificationManager
        manager?.cancelAll()
        // appKey.toInt() throws NumberFormatException if the key is not numeric.
        JPushPrivatesApi.clearAlias(Utils.getApp(), TheFlashApi.appKey.toInt())
    }

    fun initPush(defaultIp: String, defaultReport: String) {
        LogUtils.info("push-- init ip== $defaultIp ==ReportUrl==$defaultReport")
        // The address is configured before JPushPrivatesApi.init, so the SDK starts against
        // defaultIp on port 3000.
        JCorePrivatesApi.configAddress(
            Utils.getApp(),
            Address()
                .setDefaultIp(defaultIp)
                .setDefaultPort(3000)
                .setDefaultReportUrl(defaultReport)
        )
        JCorePrivatesApi.configDebugMode(Utils.getApp(), true)
        JPushPrivatesApi.init(Utils.getApp())
        // The alias is bound only from the main process, while channels are created in every
        // process that calls this.
        if (ProcessUtils.isMainProcess()) {
            startPush()
        }
        createNotificationChannels(Utils.getApp())
    }

    fun startPush() {
        LogUtils.info("push--start--pushUserId ${UserUtil.getUserInfo().userId}")
        // A logged-out user gets no alias, so pushes aimed at a user id cannot reach this device
        // until startPush runs again after login.
        if (UserUtil.isLogin()) {
            JPushPrivatesApi.setAlias(
                Utils.getApp(),
                TheFlashApi.appKey.toInt(),
                UserUtil.getUserInfo().userId.toString()
            )
        }
    }

}
