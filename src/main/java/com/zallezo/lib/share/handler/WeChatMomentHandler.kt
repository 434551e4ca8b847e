/*
 * Sends text, image or web-page content to the WeChat Moments timeline through the WeChat open
 * SDK. share first checks that the WeChat app is installed and, if it is not, reports an error
 * through ShareLiveData's listener. Otherwise it picks a builder by content type code. Each
 * builder creates and registers a fresh API object from the WECHAT platform config, wraps the
 * payload in a WXMediaMessage, and sends a request with the timeline scene.
 */
package com.zallezo.lib.share.handler

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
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
import com.zallezo.lib.share.data.TextObject
import com.zallezo.lib.share.data.WebObject
import com.zallezo.lib.share.util.ShareUtil
import java.io.File

class WeChatMomentHandler(context: Context) : ShareHandler(context) {

    private fun createApi(): IWXAPI {
        // Config must be set for SharePlatform.WECHAT before any share, or every builder throws
        // RuntimeException here.
        val platFormConfig = PlatFormConfig.configs[SharePlatform.WECHAT]
            ?: throw RuntimeException("必须要先设置appId")
        // Initialize a  WeChat API instance and register the app
        val api = WXAPIFactory.createWXAPI(this.context, platFormConfig.appId, false)
        // Registration repeats on every share, because each builder creates a new API object.
        api.registerApp(platFormConfig.appId)
        return api
    }

    private suspend fun shareImage(imageObject: ImageObject) {

        val weChatApi: IWXAPI = createApi()

        val weChatImage = WXImageObject()
        val imagePath = imageObject.converter.asUrl()!!
        // Paths without an http prefix are treated as local files; http and https URLs are instead
        // loaded as bytes into imageData through the converter.
        if (!imagePath.startsWith("http")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority is the package name plus .sharefileprovider, and getUriForFile
                // fails unless a provider with this authority covers the file.
                val provider = context.packageName+".sharefileprovider"
                // Local files are handed to WeChat as a content URI from the FileProvider
                val tmpUri: Uri = FileProvider.getUriForFile(
                    context,
                    provider,
                    File(imagePath)
                )
                // Grants WeChat read access to the content URI so its process can open the file.
                this.context.grantUriPermission("com.tencent.mm", tmpUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                weChatImage.imagePath = tmpUri.toString()

            } else {
                // Before API 24 the raw file path is passed directly.
                weChatImage.imagePath = imagePath
            }
        } else {
            weChatImage.imageData  = imageObject.converter.asBytes()
        }

        val weChatMsg = WXMediaMessage()
        weChatMsg.mediaObject = weChatImage
        // Thumbnail bytes come from loadThumbnail, which suspends; that is why this function is a
        // suspend function.
        weChatMsg.thumbData = imageObject.loadThumbnail()
        val request = SendMessageToWX.Req()
        request.transaction = imageObject.description
        request.message = weChatMsg

        // Scene code is used to determine whether to send to the chat window or the Moments window.
        request.scene = SendMessageToWX.Req.WXSceneTimeline

        // Send message to WeChat
        weChatApi?.sendReq(request)
    }


    private fun shareText(textObject: TextObject) {


        val weChatApi: IWXAPI = createApi()

        val weChatMsg = WXTextObject()
        weChatMsg.text = textObject.text
        val msg = WXMediaMessage()
        msg.mediaObject = weChatMsg
        // The text is also set as the message description, alongside the WXTextObject.
        msg.description = textObject.text

        val request = SendMessageToWX.Req()
        request.transaction = textObject.description
        request.message = msg

        // Scene code is used to determine whether to send to the chat window or the Moments window.
        request.scene = SendMessageToWX.Req.WXSceneTimeline

        // Send message to WeChat
        weChatApi?.sendReq(request)
    }


    private suspend fun shareWeb(webObject: WebObject) {

        val weChatApi: IWXAPI = createApi()


        val weChatWebObject = WXWebpageObject()
        weChatWebObject.webpageUrl = webObject.webPageUrl

        // Create the WeChat message
        val weChatMessage = WXMediaMessage(weChatWebObject).apply {
            title = webObject.title
            description = webObject.description
            // loadThumbnail suspends, and its bytes become the card's preview image.
            thumbData = webObject.loadThumbnail()
        }


        // Create the request to send the message to WeChat
        val req = SendMessageToWX.Req().apply {
            transaction = webObject.description
            message = weChatMessage
            scene = SendMessageToWX.Req.WXSceneTimeline
        }

        // Send the message to WeChat
        weChatApi?.sendReq(req)
    }


    override suspend fun share(content: ShareContent) {
        if (!ShareUtil.isAppInstalled(
                this.context,
                "com.tencent.mm"
            )
        ) {
            ShareLiveData.listener?.onError(
                ShareError(
                    SharePlatform.WECHAT,
                    -1,
                    "未安装",
                    ""
                )
            )
            return
        }
        // Only codes 1, 2 and 4 are handled; any other type returns without sending or notifying a
        // listener. The shareObject cast must match the code, or a ClassCastException is thrown.
        when (content.getContentType()) {
            1 -> shareText(content.shareObject as TextObject)
            2 -> shareImage(content.shareObject as ImageObject)
            4 -> shareWeb(content.shareObject as WebObject)
        }
    }


}
