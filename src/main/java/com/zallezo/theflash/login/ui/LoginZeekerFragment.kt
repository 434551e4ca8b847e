/*
 * Login screen where the user enters a phone number, ticks the agreement checkbox and requests an
 * SMS verification code, sharing the Activity-scoped LoginVM with the other login screens. A text
 * watcher enables the button only when PhoneNumUtil accepts the number. A click with the box
 * ticked runs getCode, which asks loginVM.check whether a Geetest captcha is needed before
 * getVerificationCode requests the code and navigates to LoginCodeZeekerFragment. Back presses and
 * the title bar go through back(), and a userBean emission closes the screen.
 */
package com.zallezo.theflash.login.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.utils.exitApp
import com.zallezo.core.utils.getColor
import com.zallezo.navigator.utils.navigate
import com.zallezo.theflash.common.utils.UserUtil
import com.zallezo.theflash.common.utils.getPrivacyPolicyUrl
import com.zallezo.theflash.common.utils.getZeekerLicenseUrl
import com.zallezo.theflash.common.utils.getUserProtocolUrl
import com.zallezo.theflash.login.R
import com.zallezo.theflash.login.databinding.FragmentLoginZeekerBinding
import com.zallezo.theflash.login.util.GeetestUtil
import com.zallezo.theflash.login.viewmodel.LoginVM
import com.zallezo.toast.AppToast
import com.zallezo.toolkit.ToolKit
import com.zallezo.utils.KeyBoardUtil
import com.zallezo.utils.PhoneNumUtil
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.zallezo.utils.ktx.setDebouncedClickListener

class LoginZeekerFragment : SubsBaseVmFragment<FragmentLoginZeekerBinding>() {
    private val loginVM: LoginVM by activityViewModels()

    /**
     * Filled from the "relogoin" argument in initView; when it equals "TOKEN", the title-bar click
     * exits the app instead of navigating back.
     */
    var relogoin: String? = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_login_zeeker
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.ttv.setLeftIconResource(R.drawable.common_black_back)
        binding.viewModel = loginVM
        binding.proxyClick = ProxyClick()
        // Tied to viewLifecycleOwner, so the callback is removed with the view; the system back
        // key always calls back() and ignores relogoin.
        mActivity.onBackPressedDispatcher.addCallback(
            this.viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    back()
                }
            })
        initView()
    }

    override fun initView() {
        relogoin = arguments?.getString("relogoin").toString()
        textListener()
        binding.ttv.setDebouncedClickListener {
            if (relogoin == "TOKEN") {
                exitApp()
            } else {
                back()
            }
        }
        binding.btn1.setDebouncedClickListener {
            // The checkbox's selected state, toggled in onClick, is the only record that the
            // agreements were accepted.
            if (binding.ivSelect.isSelected) getCode()
            else AppToast.show("请先阅读并勾选相关协议")
        }
        setProtocol()
    }

    /**
     * Span that draws its text in orange without underline and, on tap, opens url through the
     * "/protocol/webview/" route using the tapped widget's context.
     */
    class MyClickableSpan(
        private val context: Context,
        private val title: String,
        private val url: String
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            ARouter.getInstance().build("/protocol/webview/").withString("url", url)
                .navigation(widget.context)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(context, R.color.common_color_FF8000)
            ds.isUnderlineText = false
        }
    }

    private fun setProtocol() {
        val text = "我已阅读并同意《用户协议》和《隐私协议》、《云帆统一账户及信息授权协议》"
        val spannableString = SpannableString(text)

        // 用户协议
        val userAgreementClickableSpan =
            MyClickableSpan(
                mContext,
                resources.getString(R.string.login_protocol_service_title),
                getUserProtocolUrl()
            )
        // The first 《…》 pair is the user agreement: 《 sits at index 7 and 》 at 12, so the span
        // covers 7 until 13, because setSpan's end is exclusive and the +1 keeps the closing
        // bracket.
        val userAgreementStart = text.indexOf("《")
        val userAgreementEnd = text.indexOf("》")
        spannableString.setSpan(
            userAgreementClickableSpan,
            userAgreementStart,
            userAgreementEnd + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 隐私协议
        val privacyClickableSpan = MyClickableSpan(mContext, "隐私协议", getPrivacyPolicyUrl())
        // Searching from the previous 》 finds the next pair: 《 at 14 and 》 at 19, giving span 14
        // until 20.
        val privacyStart = text.indexOf("《", userAgreementEnd)
        val privacyEnd = text.indexOf("》", privacyStart)
        spannableString.setSpan(
            privacyClickableSpan,
            privacyStart,
            privacyEnd + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 统一账户及信息授权协议
        val tradeAgreementClickableSpan =
            MyClickableSpan(mContext, "云帆统一账户及信息授权协议", getZeekerLicenseUrl())
        // The last agreement starts at 《 (index 21) and runs to the end of the text, since its 》
        // is the final character.
        val tradeStart = text.indexOf("《", privacyEnd)
        spannableString.setSpan(
            tradeAgreementClickableSpan,
            tradeStart,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvPro.text = spannableString
        // Without LinkMovementMethod the ClickableSpans receive no taps.
        binding.tvPro.movementMethod = LinkMovementMethod.getInstance()
    }

    inner class ProxyClick {
        fun clearPhone() {
            // Called from the layout through the proxyClick binding variable.
            loginVM.mobile.set("")
        }
    }

    private fun back() {
        KeyBoardUtil.hideKeyboard(binding.et1, mContext)
        // Posts loading = true on the shared view model before leaving this screen.
        loginVM.loading.postValue(true)
        nav().navigateUp()
    }

    private fun getCode() {
        // Stored user info is cleared before every code request.
        UserUtil.clearUserInfo()
        if (activity != null) {
            // A true status means a captcha is required; the code is requested only if Geetest
            // reports validated, and a failed captcha does nothing. A false or null result
            // requests the code directly with a null ticket.
            loginVM.check(binding.et1.text.toString()).observe(this) {
                if (it != null && it.status) {
                    GeetestUtil.init(mActivity, loginVM)
                    GeetestUtil.startCustomVerity { result, validated ->
                        if (validated) {
                            getVerificationCode(result)
                        }
                    }
                } else {
                    getVerificationCode(null)
                }
            }
        }
    }

    private fun textListener() {
        binding.et1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // The predicate strips spaces and control characters; blank input hides tvAction
                // and shrinks the text from 22 to 16.
                val isBlank = s.toString().trim { it <= ' ' }.isEmpty()
                binding.tvAction.visibility = if (isBlank) View.GONE else View.VISIBLE
                binding.et1.textSize = if (isBlank) 16F else 22F


                // Each edit resets the button label.
                binding.btn1.text = "获取验证码"
                binding.btn1.isEnabled = !StringUtils.isEmpty(s.toString()) && binding.btn1.length() == 11
                // This branch sets the final enabled state and colours from
                // PhoneNumUtil.isMobileNumber alone, overriding the line above.
                if (!StringUtils.isEmpty(s.toString()) && PhoneNumUtil.isMobileNumber(s.toString())
                ) {
                    binding.btn1.isEnabled = true
                    binding.btn1.setBackgroundResource(R.drawable.common_shape_rect_solid_ff8000_r28)
                    binding.btn1.setTextColor(getColor(R.color.color_white))
                } else {
                    binding.btn1.isEnabled = false
                    binding.btn1.setBackgroundResource(R.drawable.common_shape_rect_solid_4dff8000_r28)
                    binding.btn1.setTextColor(getColor(R.color.common_color_b3ffffff))

                }
            }
        })
    }


    override fun observe() {
        // A userBean emission counts as a successful login: toast, then pop this screen.
        loginVM.userBean.observe(this) {
            AppToast.show("登录成功")
            nav().navigateUp()
        }
        loginVM.stateLiveData.observe(this) {
            setState(it)
        }
    }

    override fun onClick() {
        super.onClick()
        // A long press on the logo opens the ToolKit debug panel.
        binding.ivLogo.setOnLongClickListener {
            ToolKit.showDebugPanel()
            true
        }
        binding.ivSelect.setOnClickListener {
            binding.ivSelect.isSelected = !binding.ivSelect.isSelected
            // Swaps the checkbox image to match the new selected state.
            binding.ivSelect.setImageResource(if (binding.ivSelect.isSelected) R.drawable.common_cb_ff8000_select else R.drawable.common_cb_unselect)
        }
    }

    /**
     * Navigates once the code request's LiveData emits, whatever value it carries; the captcha
     * result travels as "challenge" and is null when no captcha ran.
     */
    fun getVerificationCode(ticket: String?) {
        loginVM.getZeekerVerificationCode(binding.et1.text.toString(), "LOGIN")
            .observe(this) {
                val bundle = Bundle()
                bundle.putString("phoneNum", binding.et1.text.toString())
                bundle.putString("challenge", ticket)
                nav().navigate("LoginCodeZeekerFragment", bundle)
            }
    }

    override fun initViewModel() {

    }

    /**
     * Refocuses the phone field on every resume; the keyboard is shown only for a logged-out user,
     * after a 500 ms delay on the UI thread.
     */
    override fun onResume() {
        super.onResume()
        binding.et1.run {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
        if (!UserUtil.isLogin()) {
            ThreadUtils.runOnUiThreadDelayed({
                KeyBoardUtil.showKeyboard(binding.et1, mContext)
            }, 500L)
        }
    }
}
