/*
 * Presents the login entry page: it starts in a loading state and, when a SIM card is ready and
 * LoginVM's one-key check allows it, starts one-key login through OneKeyOpe. Otherwise, or when
 * one-key login fails, it reveals theFlashLayout with the manual login choices. OneKeyOpe reports
 * back through two callbacks: one for page events and errors, and one for the access token, which
 * LoginVM exchanges before navigateAfterLogin runs. The manual buttons in ProxyClick depend on the
 * agreement checkbox ivSelect, and setProtocol builds the tappable protocol text.
 */
package com.zallezo.theflash.login.ui

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.navigator.utils.navigate
import com.zallezo.theflash.common.livedata.AppLiveData
import com.zallezo.theflash.common.utils.getPrivacyPolicyUrl
import com.zallezo.theflash.common.utils.getUserProtocolUrl
import com.zallezo.theflash.login.R
import com.zallezo.theflash.login.databinding.FragmentLoginSelectBinding
import com.zallezo.theflash.login.util.OneKeyOpe
import com.zallezo.theflash.login.util.navigateAfterLogin
import com.zallezo.theflash.login.viewmodel.LoginVM
import com.zallezo.toast.AppToast
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ThreadUtils
import com.zallezo.utils.ktx.getOrElse
import com.zallezo.utils.ktx.ifTrue

class LoginSelectFragment : SubsBaseVmFragment<FragmentLoginSelectBinding>() {

    /**
     * Scoped to the hosting activity, so the check results and retry events are shared with other
     * fragments of that activity.
     */
    private val loginVM: LoginVM by activityViewModels()
    /**
     * Stays null until initOneKeyOpe runs, so the safe calls on it do nothing before then.
     */
    var oneKeyOpe: OneKeyOpe? = null


    override fun getLayoutId(): Int {
        return R.layout.fragment_login_select
    }

    override fun initViewModel() {
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.toolbar.setLeftIconResource(R.drawable.common_black_close)
        binding.toolbar.setLeftIconClickListener {
            // The activity type is captured before finishing; only when the page is hosted outside
            // LoginActivity does closing also route to /app/MainActivity.
            val isLoginActivity = requireActivity() is LoginActivity
            requireActivity().finish()
            if (!isLoginActivity) {
                ARouter.getInstance().build("/app/MainActivity").navigation(context)
            }
        }

        binding.setProxyClick(ProxyClick())
        // Loading remains until setOriginView or one of the OneKeyOpe callbacks replaces it.
        setState(ViewStateWithMsg(state = ViewState.STATE_LOADING))
        // OneKeyOpe must exist before the check below, because that check's observer may call
        // startOneKeyLogin.
        initOneKeyOpe()
        initView()
        // Without a ready SIM card the one-key path is skipped. The lambda given to
        // checkOneKeyLimit also shows the manual view. A null result is ignored, and a null
        // canOneClick leaves the page loading.
        PhoneUtils.isSimCardReady().ifTrue {
            loginVM.checkOneKeyLimit(DeviceUtils.getAndroidID()) {
                setOriginView()
            }.observe(this@LoginSelectFragment) {
                val result = it ?: return@observe
                result.canOneClick?.let { canOneClick ->
                    canOneClick.ifTrue {
                        oneKeyOpe?.startOneKeyLogin()
                    }.getOrElse {
                        setOriginView()
                    }
                }
            }
        }.getOrElse {
            setOriginView()
        }

        loginVM.retryOneKeyEvent().observe(this@LoginSelectFragment) {
            // Retries only while the manual layout is still hidden. The restart waits until the
            // fragment is resumed and then another 200 ms on the UI thread.
            if (binding.theFlashLayout.isGone) {
                lifecycleScope.launchWhenResumed {
                    // restart one-key login shortly after the page becomes ready again
                    ThreadUtils.runOnUiThreadDelayed({ oneKeyOpe?.startOneKeyLogin() }, 200L)
                }
            }
        }

        setProtocol()
    }

    private fun initOneKeyOpe() {
        // The first callback switches to a loading dialog. Code "700000" closes the page the same
        // way the toolbar button does. The two named codes complete loading and navigate to the
        // matching manual login fragment. Any other code shows msg, or a default text when msg is
        // null or empty, then quits the auth page and shows the manual options.
        oneKeyOpe = OneKeyOpe(mActivity, { code, msg ->
            setState(ViewStateWithMsg(state = ViewState.STATE_SHOW_LOADING_DIALOG))
            ("700000" == code).ifTrue {
                val isLoginActivity = requireActivity() is LoginActivity
                requireActivity().finish()
                if (!isLoginActivity) {
                    ARouter.getInstance().build("/app/MainActivity").navigation(context)
                }
            }.getOrElse {
                //两种自动填充登录切换
                when (code) {
                    "示例登录" -> {
                        setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                        nav().navigate("LoginZeekerFragment")
                    }

                    "手机号登录" -> {
                        setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                        nav().navigate("LoginFragment")
                    }

                    else -> {
                        AppToast.show(msg.takeIf { !it.isNullOrEmpty() } ?: "一键登录失败切换到其他登录方式")

                        oneKeyOpe?.uiConfig?.authHelper?.quitLoginPage()
                        setOriginView()
                    }
                }
            }
        }, { accessToken, code ->
            (code == "600000").ifTrue {
                // Only code "600000" exchanges the token, passing the three empty strings
                // unchanged. The lambda hides OneKeyOpe's loading. A non-null result clears
                // AppLiveData.flagLiveData before navigating onward.
                loginVM.oneKeyLoginFetchData(accessToken, "", "", "") {
                    oneKeyOpe?.hideLoading()
                }.observe(this@LoginSelectFragment) {
                    if (it != null) {
                        AppLiveData.flagLiveData = false
                        navigateAfterLogin(mActivity, it)
                    }
                }
            }
            // Runs for every token callback, whatever the code.
            setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        })
        // isSelected serves as the agreement flag that ProxyClick reads, and the drawable is
        // swapped to match it.
        binding.ivSelect.setOnClickListener {
            binding.ivSelect.isSelected = !binding.ivSelect.isSelected
            binding.ivSelect.setImageResource(if (binding.ivSelect.isSelected) R.drawable.common_cb_ff8000_select else R.drawable.common_cb_unselect)
        }
    }

    /**
     * Makes theFlashLayout visible, which also stops the retry observer from restarting one-key
     * login.
     */
    private fun setOriginView() {
        setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        binding.theFlashLayout.isVisible = true
    }

    private fun setProtocol() {
        val spannable = SpannableString("我已阅读并同意《用户协议》和《个人信息保护政策》")
        val protocolTitle = resources.getString(R.string.login_protocol_service_title)
        // The offsets are tied to the literal text. 7 to 13 covers 《用户协议》 including both brackets,
        // and 14 to the length of 24 covers 《个人信息保护政策》, so any change to the text means recounting
        // them.
        spannable.setSpan(
            MyClickableSpan(mContext, protocolTitle, getUserProtocolUrl()),
            7,
            13,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val privacyTitle = resources.getString(R.string.login_protocol_privacy_title)
        spannable.setSpan(
            MyClickableSpan(mContext, privacyTitle, getPrivacyPolicyUrl()),
            14,
            spannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvPro.text = spannable
        // Without LinkMovementMethod the ClickableSpans receive no taps.
        binding.tvPro.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Bound to the layout through setProxyClick. Each action navigates only when the agreement box
     * is checked; otherwise it shows a toast asking the user to read and tick the protocols.
     */
    inner class ProxyClick {
        fun onZeekerLoginClick() {
            if (binding.ivSelect.isSelected) {
                nav().navigate("LoginZeekerFragment")
            } else {
                AppToast.show("请先阅读并勾选相关协议")
            }
        }

        fun onPhoneLoginClick() {
            if (binding.ivSelect.isSelected) {
                nav().navigate("LoginFragment")
            } else {
                AppToast.show("请先阅读并勾选相关协议")
            }
        }
    }

    /**
     * A tap opens url through the /protocol/webview/ route using the tapped view's context. The
     * link is drawn in common_color_FF8000 without an underline.
     */
    class MyClickableSpan(
        private var context: Context,
        private val title: String,
        private val url: String,
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            ARouter.getInstance().build("/protocol/webview/")
                .withString("url", url)
                .navigation(widget.context)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(context, R.color.common_color_FF8000)
            ds.isUnderlineText = false
        }
    }

}
