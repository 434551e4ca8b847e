/*
 * Runs a GT3 captcha check for login through one shared object. init must come first: it stores
 * the activity, the LoginVM and a new GT3GeetestUtils, and clears the activity-bound fields when
 * that activity is destroyed. startCustomVerity builds a new config and listener, starts the
 * custom flow, then fetches server data through vmLogin.getChallenge and passes it in before
 * calling getGeetest. When the dialog returns a result, the parsed challenge is stored and sent to
 * vmLogin.validation. The caller's block gets the stored challenge with true on success or false
 * on close.
 */
package com.zallezo.theflash.login.util

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.geetest.sdk.GT3ConfigBean
import com.geetest.sdk.GT3ErrorBean
import com.geetest.sdk.GT3GeetestUtils
import com.geetest.sdk.GT3Listener
import com.geetest.sdk.GTURLConfig
import com.google.gson.Gson
import com.zallezo.theflash.common.utils.getCaptchaUrl
import com.zallezo.theflash.login.data.bean.ChallengeBean
import com.zallezo.theflash.login.viewmodel.LoginVM
import com.zallezo.utils.LogUtils
import org.json.JSONObject

object GeetestUtil {
    /**
     * lateinit, so calling startCustomVerity or startValidation before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var vmLogin: LoginVM
    private var activity: AppCompatActivity?=null
    /**
     * Starts as an empty string, so a close before any dialog result passes "" to the block. It is
     * not reset when a new flow starts, so a later flow can report the challenge from an earlier
     * one.
     */
    private var challenge: String? = ""

    /**
     * Set to null when the activity is destroyed. Every later call goes through ?., so those calls
     * then do nothing instead of throwing.
     */
    private var gtUtils: GT3GeetestUtils? = null
    private var configBean: GT3ConfigBean? = null

    fun init(
        act: AppCompatActivity,
        vm: LoginVM,
    ) {
        vmLogin = vm
        activity = act
        // 创建验证管理类
        gtUtils = GT3GeetestUtils(act)
        // The identity check stops an older activity's destroy from clearing state set by a later
        // init. For example, init(A), then init(B), then A is destroyed: B's fields stay.
        act.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && activity === act) {
                activity = null
                gtUtils = null
                configBean = null
            }
        })
    }


    fun startCustomVerity(block: (String, Boolean) -> Unit) {
        // A new config on each call, so settings and the listener never carry over from an earlier
        // flow.
        configBean = GT3ConfigBean()
        // 配置验证模式
        configBean!!.setPattern(2)
        // 设置debug模式
        configBean!!.setDebug(false)
        // 设置带dialog属性的实例是否可以按物理返回键取消验证
        configBean!!.setUnCanceledOnTouchKeyCodeBack(true)
        // 设置语言
        configBean!!.setLang("zh-CN")
        // 设置超时时间，单位毫秒
        configBean!!.setTimeout(10000)
        // 设置web超时时间，单位毫秒
        configBean!!.setWebviewTimeout(8000)
        // 设置请求的api url
        val urlConfig = GTURLConfig()
        urlConfig.f(getCaptchaUrl() + "/get.php")
        urlConfig.e(getCaptchaUrl() + "/ajax.php")
        urlConfig.h(getCaptchaUrl() + "/www/static/app-index.html")
        configBean!!.m(urlConfig)

        // 设置监听器
        val initListener = object : GT3Listener() {
            /**
             * 验证初始化，不接受任何信息，仅回调
             */
            override fun onButtonClick() {
            }

            /**
             * 验证弹窗结果回调，解析出challenge后进行二次校验
             *
             * @param result
             */
            override fun onDialogResult(result: String) {
                // A parse failure is swallowed. challenge stays unchanged, validation is skipped,
                // and the raw result is still logged below.
                try {
                    val challengeBean =
                        Gson().fromJson(result, ChallengeBean::class.java)
                    challenge = challengeBean.challenge
                    startValidation(challengeBean.challenge)
                } catch (e: Exception) {
                }
                LogUtils.error("LOGIN_GT3", "GT3BaseListener-->onDialogResult-->$result")
            }

            /**
             * 统计信息
             *
             * @param result
             */
            override fun onStatistics(result: String) {
                LogUtils.error("LOGIN_GT3", "GT3BaseListener-->onStatistics-->$result")
            }

            /**
             * 验证关闭
             *
             * @param code
             */
            override fun onClosed(code: Int) {
                // Reports whatever challenge is stored at close time, with false.
                block(challenge!!, false)
                LogUtils.error("LOGIN_GT3", "GT3BaseListener-->onClosed-->$code")
            }

            /**
             * 验证结果
             *
             * @param result
             */
            override fun onSuccess(result: String) {
                // Success reports the challenge with true before gtUtils.dismissGeetestDialog()
                // runs.
                block(challenge!!, true)
                gtUtils?.dismissGeetestDialog()
                LogUtils.error("LOGIN_GT3", "GT3BaseListener-->onSuccess-->$result")
            }

            /**
             * 验证失败
             *
             * @param errorBean
             */
            override fun onFailed(errorBean: GT3ErrorBean) {
                // Failure only shows the SDK's failed dialog; the caller's block is not called
                // here.
                gtUtils?.showFailedDialog()
            }

            /**
             * api1结果回调
             *
             * @param result
             */
            override fun onApi1Result(result: String) {
                LogUtils.error("LOGIN_GT3", "GT3BaseListener-->onApi1Result-->$result")
            }

            /**
             * api2完成回调
             *
             * @param result
             */
            override fun onApi2Result(result: String) {
                LogUtils.error("LOGIN_GT3", "GT3BaseListener-->onApi2Result-->$result")
            }

            /**
             * 验证框就绪回调
             *
             * @param duration
             */
            override fun onDialogReady(duration: String) {
                LogUtils.error("LOGIN_GT3", "GT3BaseListener-->onDialogReady-->$duration")
            }
        }
        // The listener is attached before the config is applied below, so init receives a config
        // that already carries it.
        configBean!!.setListener(initListener)
        // 应用配置
        gtUtils?.init(configBean)
        // The config is applied before startCustomFlow(). The server data arrives later through the
        // getChallenge callback below.
        gtUtils?.startCustomFlow()

        // 用服务端返回的数据继续验证
        vmLogin.getChallenge {
            var dataJson: JSONObject? = null
            try {
                // If the server string is not valid JSON, dataJson stays null. Null is then set as
                // the api1 JSON, and getGeetest still runs.
                dataJson = JSONObject(it)
            } catch (_: Exception) {

            }
            // After the activity is destroyed, both fields are null and these two calls do
            // nothing.
            configBean?.setApi1Json(dataJson)
            gtUtils?.getGeetest()
        }
    }

    /**
     * The challenge is sent back to the server for a second check. gtUtils.showSuccessDialog() runs
     * only when the view model calls back.
     */
    private fun startValidation(it: String) {
        // The challenge is wrapped in a new ChallengeBean for the server check.
        vmLogin.validation(ChallengeBean(it)) {
            gtUtils?.showSuccessDialog()
        }
    }
}
