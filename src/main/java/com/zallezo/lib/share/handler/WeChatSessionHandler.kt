/*
 * Shares content to WeChat chat sessions through the WeChat open SDK. share first checks that the
 * WeChat package is installed and, if not, reports an error to ShareLiveData.listener; otherwise
 * it dispatches on the content type code to one of four builders. Each builder creates and
 * registers a fresh IWXAPI with the configured WeChat appId, wraps its object in a WXMediaMessage,
 * uses the object's description as the transaction and the chat session as the scene, and sends
 * the request.
 */
package com.zallezo.lib.share.handler

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.FileProvider
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zallezo.lib.share.PlatFormConfig
import com.zallezo.lib.share.ShareContent
import com.zallezo.lib.share.ShareError
import com.zallezo.lib.share.ShareLiveData
import com.zallezo.lib.share.SharePlatform
import com.zallezo.lib.share.data.ImageObject
import com.zallezo.lib.share.data.ProgramObject
import com.zallezo.lib.share.data.TextObject
import com.zallezo.lib.share.data.WebObject
import com.zallezo.lib.share.util.ShareUtil
import java.io.File

/**
 * @Description 微信 分享到会话Handler
 *
 */
internal class WeChatSessionHandler(context: Context) : ShareHandler(context) {

    /**
     * Each share builds and registers a new API instance. A missing WECHAT config throws before
     * any message is built, so setting the config must come before sharing.
     */
    private fun createApi(): IWXAPI {
        val config = PlatFormConfig.configs[SharePlatform.WECHAT]
            ?: throw RuntimeException("必须要先设置appId")
        return WXAPIFactory.createWXAPI(context, config.appId, false).also {
            it.registerApp(config.appId)
        }
    }

    private suspend fun shareImage(image: ImageObject) {
        val api = createApi()
        val imageObj = WXImageObject()
        // A null from asUrl throws here. Any value starting with "http", which includes https, is
        // sent as downloaded bytes. Anything else is treated as a local file path.
        val content = image.converter.asUrl()!!
        if (content.startsWith("http")) {
            imageObj.imageData = image.converter.asBytes()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider the app declares; otherwise getUriForFile
            // throws, as it also does for a file outside that provider's paths.
            val authority = context.packageName + ".sharefileprovider"
            val uri = FileProvider.getUriForFile(
                context,
                authority,
                File(content)
            )
            // WeChat runs as a separate app and cannot open this content URI unless it is given
            // read permission.
            context.grantUriPermission(
                "com.tencent.mm",
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            imageObj.imagePath = uri.toString()
        } else {
            // Below Android N, the plain file path is passed on unchanged.
            imageObj.imagePath = content
        }

        val msg = WXMediaMessage()
        msg.mediaObject = imageObj
        // The thumbnail is loaded for every image, whichever way the image itself is sent.
        msg.thumbData = image.loadThumbnail()
        val req = SendMessageToWX.Req()
        //唯一标识一个请求
        req.transaction = image.description
        req.message = msg
        //分享到好友
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    private suspend fun shareWeb(obj: WebObject) {
        val api = createApi()
        val web = WXWebpageObject()
        web.webpageUrl = obj.webPageUrl
        val wxMediaMessage = WXMediaMessage(web)
        wxMediaMessage.title = obj.title
        wxMediaMessage.description = obj.description
        wxMediaMessage.thumbData = obj.loadThumbnail()
        val req = SendMessageToWX.Req()
        //唯一标识一个请求
        req.transaction = obj.description
        req.message = wxMediaMessage
        //分享到好友
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    suspend fun shareProgram(obj: ProgramObject) {
        val api = createApi()
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = obj.webUrl
        // The release type means the message always targets the published mini program, never a
        // development or preview build.
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
        miniProgramObj.userName = obj.userName // 小程序原始 id
        miniProgramObj.path = obj.path
        val wxMediaMessage = WXMediaMessage(miniProgramObj)
        wxMediaMessage.title = obj.title
        wxMediaMessage.description = obj.description
        wxMediaMessage.thumbData = obj.loadThumbnail()
        val req = SendMessageToWX.Req()
        //唯一标识一个请求
        req.transaction = obj.description
        req.message = wxMediaMessage
        //分享到好友
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    fun shareText(obj: TextObject) {
        val api = createApi()
        val text = WXTextObject()
        text.text = obj.text
        val wxMediaMessage = WXMediaMessage()
        wxMediaMessage.mediaObject = text
        // The text is reused as the description, and no title is set for text shares.
        wxMediaMessage.description = obj.text
        val req = SendMessageToWX.Req()
        //唯一标识一个请求
        req.transaction = obj.description
        req.message = wxMediaMessage
        //分享到好友
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    /**
     * Content type 3 and any other unlisted code match no branch, so nothing is sent and no error
     * is reported.
     */
    override suspend fun share(content: ShareContent) {
        // The check uses WeChat's package name, the same one that image sharing grants URI
        // permission to.
        if (!ShareUtil.isAppInstalled(context, "com.tencent.mm")) {
            //未安装微信
            ShareLiveData.listener?.onError(
                ShareError(
                    sharePlatform = SharePlatform.WECHAT,
                    code = -1,
                    message = "未安装",
                    detailMessage = ""
                )
            )
            return
        }
        // content types: 1 text, 2 image, 4 web page, 5 mini program
        when (content.getContentType()) {
            1 -> {
                // These casts are checked only at runtime. If shareObject does not match its type
                // code, a ClassCastException is thrown.
                shareText(content.shareObject as TextObject)
            }
            2 -> {
                shareImage(content.shareObject as ImageObject)
            }
            4 -> {
                shareWeb(content.shareObject as WebObject)
            }
            5 -> {
                shareProgram(content.shareObject as ProgramObject)
            }
        }
    }
}
