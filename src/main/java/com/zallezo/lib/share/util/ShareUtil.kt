/*
 * Share helpers: JPEG compression at quality 95, fixed-size thumbnails and installed-app checks.
 * WeChat detection asks the WeChat SDK first and falls back to scanning the installed packages.
 */
package com.zallezo.lib.share.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri

import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zallezo.lib.share.PlatFormConfig
import com.zallezo.lib.share.SharePlatform

import java.io.ByteArrayOutputStream

class ShareUtil {
    companion object {

        private fun openMarketPage(context: Context, pkgName: String?) {
            try {
                val uri = "market://details?id=$pkgName"
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(uri)
                context.startActivity(intent)
            } catch (e: Exception) {
                // ignore
            }
        }

        fun compressBitmapToJpeg(bmp: Bitmap): ByteArray {
            val bout = ByteArrayOutputStream()
            bmp.compress(Bitmap.CompressFormat.JPEG, 95, bout)
            val result = bout.toByteArray()
            try {
                bout.close()
            } catch (e: Exception) {
                // ignore
            }
            return result
        }

        fun createThumbnail(bmp: Bitmap): Bitmap {
            // Scales to exactly 150 by 150 pixels with filtering and ignores the aspect ratio, so
            // a 300x150 bitmap is squeezed horizontally by half.
            return Bitmap.createScaledBitmap(bmp, 150, 150, true)
        }

        fun isAppInstalled(context: Context, pkgName: String): Boolean {
            val pm = context.packageManager
            var flag: Boolean
            try {
                val info = pm.getApplicationInfo(pkgName, 0)
                // A package that exists but is disabled counts as not installed, and a missing
                // package throws NameNotFoundException, which also gives false.
                flag = info.enabled
            } catch (e: PackageManager.NameNotFoundException) {
                flag = false
            }
            return flag
        }

        fun isWeChatInstalled(context: Context): Boolean {
            val config =
                PlatFormConfig.configs[SharePlatform.WECHAT] as PlatFormConfig.Config?
            val api = WXAPIFactory.createWXAPI(context, config?.appId, false)
            return if (api.isWXAppInstalled) {
                true
            } else {
                // Fall back to scanning the installed packages for the WeChat package
                val installedPackages = context.packageManager.getInstalledPackages(0)
                for (i in 0 until installedPackages.size) {
                    if (installedPackages[i].packageName == "com.tencent.mm") {
                        return true
                    }
                }
                return false
            }
        }
    }
}
