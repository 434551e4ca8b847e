/*
 * Lets web page JavaScript share images, close the page, read the user token, save a poster image
 * and navigate inside the app. WebView calls @JavascriptInterface methods on a background thread,
 * so every method that touches UI or navigation first moves to the activity's main thread through
 * runOnUiThread. getUserToken is the only method that returns its value directly to the caller.
 */
package com.zallezo.theflash.common.bridge

import android.app.Activity
import android.webkit.JavascriptInterface
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import com.zallezo.sdk.zpermission.IPermissionCallback
import com.zallezo.sdk.zpermission.ZPermissions
import com.zallezo.theflash.common.utils.DeepLinkUtils
import com.zallezo.theflash.common.utils.ImageUtils
import com.zallezo.theflash.common.utils.ShareUtils
import com.zallezo.theflash.common.utils.UserUtil
import com.zallezo.theflash.common.widget.ShareDialog
import com.zallezo.toast.AppToast
import com.blankj.utilcode.util.GsonUtils
import com.zallezo.utils.LogUtils

/**
 * The activity is used for main-thread dispatch and sharing, and the fragment for NavController
 * access and permission requests. Both must stay attached while the page can still call in.
 */
class ZallezoJsBridge(private val activity: Activity, private val fragment: Fragment) {

    /**
     * Activity.runOnUiThread runs the block at once if already on the main thread, and otherwise
     * posts it there.
     */
    private fun runOnUiThread(block: () -> Unit) {
        activity.runOnUiThread {
            block.invoke()
        }
    }

    /**
     * A null url is ignored without any feedback to JavaScript. processUrl = false passes the url
     * on unchanged as a single-image share.
     */
    @JavascriptInterface
    fun shareWeixin(url: String?) {
        runOnUiThread {
            url?.let {
                //分享工具
                ShareUtils.share2(
                    activity = activity,
                    sharePlatform = ShareDialog.Companion.SharePlatform.WeiXin,
                    shareUrl = url,
                    processUrl = false,
                    shareType = ShareDialog.Companion.ShareType.SingleImage
                )
            }
        }
    }

    /**
     * Same flow as shareWeixin, but shares to the WeixinCircle platform.
     */
    @JavascriptInterface
    fun shareWeixinCircle(url: String?) {
        runOnUiThread {
            url?.let {
                //分享工具
                ShareUtils.share2(
                    activity = activity,
                    sharePlatform = ShareDialog.Companion.SharePlatform.WeixinCircle,
                    shareUrl = url,
                    processUrl = false,
                    shareType = ShareDialog.Companion.ShareType.SingleImage
                )
            }
        }
    }

    @JavascriptInterface
    fun close() {
        // findNavController throws if the fragment is not hosted by a NavHost.
        runOnUiThread { fragment.findNavController().popBackStack() }
    }

    /**
     * Runs on the WebView bridge thread with no UI-thread hop, so UserUtil.getToken is called off
     * the main thread.
     */
    @JavascriptInterface
    fun getUserToken(): String {
        return UserUtil.getToken()
    }

    @JavascriptInterface
    fun download(url: String?) {
        runOnUiThread {
        // The catch covers only exceptions thrown while building or starting the request, not
        // later failures inside the callbacks.
        try {
            val req: MutableList<String> =
                arrayListOf("android.permission.WRITE_EXTERNAL_STORAGE")
            ZPermissions.fromFragment(fragment)
                .addPermissions(req)
                .setShowRationale(false)
                .request(object : IPermissionCallback {
                    // A denial is only logged, so the page gets no signal.
                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        LogUtils.error(
                            "onDenied permissions:" + GsonUtils.toJson(
                                permissions
                            )
                        )
                    }

                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        // The image is saved only when all requested permissions are granted and
                        // url is non-null. A partial grant does nothing.
                        if (all) {
                            url?.let { url ->
                                ImageUtils.saveImage(
                                    url,
                                    {
                                        // The first lambda handles success and the trailing lambda
                                        // handles failure.
                                        AppToast.show("海报生成成功")
                                    }
                                ) {
                                    AppToast.show("海报生成失败")
                                }
                            }
                        }
                    }
                })

        } catch (throwable: Throwable) {
            LogUtils.error("download permission request error: " + throwable.message)
            AppToast.show("海报生成失败")
        }
        }
    }

    @JavascriptInterface
    fun navigatorTo(url: String?) {
        runOnUiThread {
            url?.let {
                // A url that does not parse as a URI still builds a request. The unmatched case is
                // handled below.
                val deepLinkRequest = NavDeepLinkRequest.Builder.fromUri(it.toUri())
                    .build()
                try {
                    fragment.findNavController().navigate(
                        deepLinkRequest,
                        DeepLinkUtils.createNavOptions()
                    )
                } catch (e: IllegalArgumentException) {
                    // navigate throws IllegalArgumentException when no deep link in the graph
                    // matches. Catching it keeps a bad url from crashing the app.
                    LogUtils.error("navigatorTo no matching deep link: " + e.message)
                }
            }
        }
    }
}
