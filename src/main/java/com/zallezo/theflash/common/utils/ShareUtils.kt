/*
 * Shares a web link, a single image or a text-plus-image post through the Umeng social SDK to one
 * of three SHARE_MEDIA platforms. share2 is the only public entry: it checks that the target app's
 * package is installed, shows a toast and stops if it is not, then picks a private builder by
 * platform and ShareType. Each builder assembles a ShareAction with the media, the platform and a
 * listener from obtainShareListener, which closes the optional caller dialog when sharing ends.
 * Platform and type pairs without a builder fall through without any feedback.
 */
package com.zallezo.theflash.common.utils

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.zallezo.core.base.BaseApp
import com.zallezo.theflash.common.R
import com.zallezo.theflash.common.widget.ShareDialog
import com.zallezo.toast.AppToast

object ShareUtils {

    /**
     * Package names passed to ThirdBusinessUtils.isPackageInstalled before any share is attempted;
     * WEIBO_PACKAGE guards SINA, and WECHAT_PACKAGE guards both WEIXIN targets.
     */
    private val WEIBO_PACKAGE = "com.sina.weibo"
    private val WECHAT_PACKAGE = "com.tencent.mm"

    /**
     * Builds a fresh callback for each share that dismisses the given dialog, if there is one,
     * when the share finishes, fails or is cancelled.
     */
    private fun obtainShareListener(dialog: Dialog?): UMShareListener {
        return object : UMShareListener {
            override fun onStart(platform: SHARE_MEDIA?) {
                // For SINA the dialog is closed 2000 ms after the share starts, posted on the main
                // looper of the dialog's context, so it goes away even before onResult, onError or
                // onCancel arrives; any later callback calls dismiss on it as well.
                if (platform == SHARE_MEDIA.SINA) {
                    dialog?.let { currentDialog ->
                        Handler(currentDialog.context.mainLooper).postDelayed({
                            dismissDialog(currentDialog)
                        }, 2000)
                    }
                }
            }

            override fun onResult(platform: SHARE_MEDIA?) {
                dialog?.dismiss()
            }

            override fun onError(platform: SHARE_MEDIA?, ex: Throwable?) {
                dialog?.dismiss()
            }

            override fun onCancel(platform: SHARE_MEDIA?) {
                dialog?.dismiss()
            }

            private fun dismissDialog(dialog: Dialog) {
                dialog.dismiss()
            }
        }
    }

    /**
     * Posts one image plus text to SINA; the text is the title, a space, at most the first 20
     * characters of description, a fixed suffix and then shareUrl.
     */
    private fun shareTextImageToWeibo(
        activity: Activity,
        dialog: Dialog?,
        shareUrl: String,
        title: String?,
        imageUrl: String?,
        description: String?,
        processUrl: Boolean
    ) {
        ShareAction(activity)
            .withMedia(UMImage(activity, if (processUrl) ImageUtils.getMediumImageUrl(imageUrl) else imageUrl))
            .setPlatform(SHARE_MEDIA.SINA)
            .withText((title ?: "") + " " + (description?.substring(0, Math.min(20, description.length)) ?: "") + "...戳我看完整内容>>" + shareUrl)
            .setCallback(obtainShareListener(dialog))
            .share()
    }

    /**
     * Shares a bare image to WEIXIN_CIRCLE; when processUrl is true the address goes through
     * ImageUtils.getThumbnailImageUrl first.
     */
    private fun shareImageToWeixinCircle(
        activity: Activity,
        dialog: Dialog?,
        imageUrl: String,
        processUrl: Boolean
    ) {
        // The image is built on the application context from BaseApp, while ShareAction still
        // takes the activity.
        val image = UMImage(BaseApp.getContext(), if (processUrl) ImageUtils.getThumbnailImageUrl(imageUrl) else imageUrl)
        ShareAction(activity)
            .withMedia(image)
            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
            .setCallback(obtainShareListener(dialog))
            .share()
    }

    /**
     * Shares a link card to WEIXIN_CIRCLE: shareUrl is the target, title and description are set
     * as given, and imageUrl becomes the thumbnail, passed through the thumbnail conversion when
     * processUrl is true.
     */
    private fun shareWebToWeixinCircle(
        activity: Activity,
        dialog: Dialog?,
        shareUrl: String,
        title: String?,
        imageUrl: String?,
        description: String?,
        processUrl: Boolean
    ) {
        val web = UMWeb(shareUrl)
        web.setTitle(title)
        web.setThumb(UMImage(BaseApp.getContext(), if (processUrl) ImageUtils.getThumbnailImageUrl(imageUrl) else imageUrl))
        web.setDescription(description)
        ShareAction(activity)
            .withMedia(web)
            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
            .setCallback(obtainShareListener(dialog))
            .share()
    }

    /**
     * Same as shareImageToWeixinCircle, but targets WEIXIN.
     */
    private fun shareImageToWeixin(
        activity: Activity,
        dialog: Dialog?,
        imageUrl: String,
        processUrl: Boolean
    ) {
        val image = UMImage(BaseApp.getContext(), if (processUrl) ImageUtils.getThumbnailImageUrl(imageUrl) else imageUrl)
        ShareAction(activity)
            .withMedia(image)
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .setCallback(obtainShareListener(dialog))
            .share()
    }

    /**
     * Same link card as shareWebToWeixinCircle, but targets WEIXIN.
     */
    private fun shareWebToWeixin(
        activity: Activity,
        dialog: Dialog?,
        shareUrl: String,
        title: String?,
        imageUrl: String?,
        description: String?,
        processUrl: Boolean
    ) {
        val web = UMWeb(shareUrl)
        web.setTitle(title)
        web.setThumb(UMImage(BaseApp.getContext(), if (processUrl) ImageUtils.getThumbnailImageUrl(imageUrl) else imageUrl))
        web.setDescription(description)
        ShareAction(activity)
            .withMedia(web)
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .setCallback(obtainShareListener(dialog))
            .share()
    }

    /**
     * Only WebLink and SingleImage for the two WEIXIN targets, and WebLink for Weibo, produce a
     * share; any other combination returns silently. The caller's dialog is passed on only so that
     * the listener can dismiss it.
     */
    fun share2(
        activity: Activity,
        dialog: Dialog? = null,
        sharePlatform: ShareDialog.Companion.SharePlatform,
        shareUrl: String,
        title: String? = null,
        imageUrl: String? = null,
        description: String? = null,
        processUrl: Boolean = true,
        shareType: ShareDialog.Companion.ShareType = ShareDialog.Companion.ShareType.WebLink
    ) {
        when (sharePlatform) {
            ShareDialog.Companion.SharePlatform.WeiXin -> {
                // A missing app ends the call after the toast, so no share callback runs and the
                // dialog is left for the caller to close.
                if (!ThirdBusinessUtils.isPackageInstalled(WECHAT_PACKAGE)) {
                    AppToast.show(R.string.common_share_not_install_weixin)
                    return
                }
                when (shareType) {
                    ShareDialog.Companion.ShareType.WebLink -> shareWebToWeixin(activity, dialog, shareUrl, title, imageUrl, description, processUrl)
                    // For SingleImage, shareUrl is passed as the image address, and title,
                    // imageUrl and description are not used.
                    ShareDialog.Companion.ShareType.SingleImage -> shareImageToWeixin(activity, dialog, shareUrl, processUrl)
                    else -> {}
                }
            }
            ShareDialog.Companion.SharePlatform.WeixinCircle -> {
                if (!ThirdBusinessUtils.isPackageInstalled(WECHAT_PACKAGE)) {
                    AppToast.show(R.string.common_share_not_install_weixin)
                    return
                }
                when (shareType) {
                    ShareDialog.Companion.ShareType.WebLink -> shareWebToWeixinCircle(activity, dialog, shareUrl, title, imageUrl, description, processUrl)
                    ShareDialog.Companion.ShareType.SingleImage -> shareImageToWeixinCircle(activity, dialog, shareUrl, processUrl)
                    else -> {}
                }
            }
            ShareDialog.Companion.SharePlatform.Weibo -> {
                if (!ThirdBusinessUtils.isPackageInstalled(WEIBO_PACKAGE)) {
                    AppToast.show(R.string.common_share_not_install_sina)
                    return
                }
                // Weibo accepts only WebLink; a SingleImage request does nothing here.
                when (shareType) {
                    ShareDialog.Companion.ShareType.WebLink -> shareTextImageToWeibo(activity, dialog, shareUrl, title, imageUrl, description, processUrl)
                    else -> {}
                }
            }
            else -> {}
        }
    }
}
