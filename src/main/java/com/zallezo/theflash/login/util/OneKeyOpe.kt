/*
 * Wraps PhoneNumberAuthHelper for one-tap phone login and turns its token callbacks into two
 * caller lambdas. startOneKeyLogin sets the SDK secret, builds the UI config, checks the
 * environment, applies the config and requests a token. The helper is created lazily with
 * tokenResultListener. Since it is first read only after construction, the listener is already set
 * by then.
 */
package com.zallezo.theflash.login.util

import android.app.Activity
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.zallezo.theflash.common.utils.getRegionBlob
import com.zallezo.theflash.login.interf.LoginTypeListener
import com.zallezo.utils.LogUtils

class OneKeyOpe constructor(
    private val activity: Activity,
    private val onKeyFailed: (String, String?) -> Unit = { _, _ -> },
    private val onKeySuccess: (String, String) -> Unit = { _, _ -> }
) {

    private val phoneNumberAuthHelper by lazy {
        PhoneNumberAuthHelper.getInstance(activity, tokenResultListener)
    }

    // Every failure calls onKeyFailed exactly once. If the result is null or cannot be parsed, the
    // code falls back to "600030" with an empty message.
    private val tokenResultListener: TokenResultListener = object : TokenResultListener {
        override fun onTokenFailed(s: String) {
            LogUtils.error("获取token失败：$s")
            try {
                val tokenRet: TokenRet? = TokenRet.fromJson(s)
                if (tokenRet != null) {
                    onKeyFailed.invoke(tokenRet.code, tokenRet.msg)
                } else {
                    onKeyFailed.invoke("600030", "")
                }
            } catch (e: java.lang.Exception) {
                onKeyFailed.invoke("600030", "")
            }
        }

        // Only two codes reach onKeySuccess. "600001" passes the code as both arguments, and
        // "600000" passes the token with the code. Any other code, or an exception while parsing,
        // calls nothing.
        override fun onTokenSuccess(s: String) {
            try {
                val tokenRet = TokenRet.fromJson(s)
                if ("600001" == tokenRet.code) {
                    LogUtils.log("唤起授权页成功：$s")
                    onKeySuccess.invoke("600001", "600001")
                }
                if ("600000" == tokenRet.code) {
                    LogUtils.log("获取token成功")
                    onKeySuccess.invoke(tokenRet.token, "600000")
                }
            } catch (e: Exception) {

            }
        }
    }

    // Null until startOneKeyLogin runs; prepareLogin skips configure while it is null.
    var uiConfig: BaseUIConfig? = null
    private fun requestToken() {
        phoneNumberAuthHelper.getLoginToken(activity, 5_000)
    }

    private fun prepareLogin() {
        phoneNumberAuthHelper.checkEnvAvailable()
        uiConfig?.configure()
        requestToken()
    }

    private fun configureSdk(secret: String) {
        phoneNumberAuthHelper.reporter?.setLoggerEnable(true)
        phoneNumberAuthHelper.setAuthSDKInfo(secret)
    }

    fun isEnvAvailable(): Boolean {
        return phoneNumberAuthHelper.checkEnvAvailable()
    }

    fun hideLoading() {
        phoneNumberAuthHelper.hideLoginLoading()
    }

    fun startOneKeyLogin() {
        configureSdk(getRegionBlob())
        uiConfig = BaseUIConfig.create(
            activity,
            phoneNumberAuthHelper,
            LoginTypeListener { type: Int ->
                when (type) {
                    // Login-type choices 1 and 2 go to onKeyFailed with a label as the first
                    // argument and an empty message. Other types do nothing.
                    1 -> onKeyFailed.invoke("示例登录", "")
                    2 -> onKeyFailed.invoke("手机号登录", "")
                    else -> {

                    }
                }
            }
        )
        prepareLogin()
    }
}
