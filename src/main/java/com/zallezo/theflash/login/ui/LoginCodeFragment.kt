/*
 * Handles the SMS-code login step: it reads a phone number and a captcha challenge from the
 * arguments, shows a resend countdown, and submits the login once six characters are entered. init
 * binds the LoginVM and a ProxyClick to the layout. initView reads the arguments before starting
 * the first countdown. A resend first runs a phone check, then an optional Geetest captcha that
 * may replace the challenge, then sendCode, which starts a fresh countdown. A non-null login
 * result is handed to navigateAfterLogin.
 */
package com.zallezo.theflash.login.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.theflash.common.bean.LocationData
import com.zallezo.theflash.common.push.PushManage
import com.zallezo.theflash.login.R
import com.zallezo.theflash.login.databinding.FragmentLoginCodeBinding
import com.zallezo.theflash.login.util.GeetestUtil
import com.zallezo.theflash.login.util.navigateAfterLogin
import com.zallezo.theflash.login.viewmodel.LoginVM
import com.zallezo.toast.AppToast
import com.zallezo.utils.ColorUtil
import com.blankj.utilcode.util.StringUtils
import com.zallezo.utils.ktx.setDebouncedClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LoginCodeFragment : SubsBaseVmFragment<FragmentLoginCodeBinding>() {

    private lateinit var loginVM: LoginVM
    private lateinit var phoneNum: String
    /**
     * Starts empty, is overwritten from the arguments and again by a passed captcha; loginWithCode
     * sends an empty string when it is null.
     */
    var challenge: String? = ""
    /**
     * Nothing in this class assigns it, so while it is null the province, city and district go to
     * the login as null.
     */
    var locationData: LocationData? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_login_code
    }

    override fun initViewModel() {
        loginVM = getFragmentViewModel(LoginVM::class.java)
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.ttv.setLeftIconResource(R.drawable.common_black_back)
        binding.viewModel = loginVM
        binding.proxy = ProxyClick()
        binding.ttv.setDebouncedClickListener { nav().navigateUp() }
    }

    override fun initView() {
        super.initView()
        getArgumentsData()
        countDown()
    }

    override fun observe() {
        super.observe()
        // Fires only at exactly six characters, so a partial entry never submits.
        binding.vet1.setInputCompleteListener { _, content ->
            if (content.length == 6) {
                loginWithCode()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun getArgumentsData() {
        arguments?.let {
            // phoneNum is set only here and only when arguments exist; because it is lateinit, any
            // later read throws if this never ran. A missing key yields an empty string.
            phoneNum = it.getString("phoneNum", "")
            binding.tipText.text = "已为您 $phoneNum 发送短信"
            challenge = it.getString("challenge", "")
        }
    }

    // Counts down from 60 seconds, then re-enables the resend button
    @SuppressLint("SetTextI18n")
    private fun countDown() {
        lifecycleScope.launch {
            flow {
                // Emits 61 values, 60 down to 0, and waits one second after each, including 0, so
                // the button comes back after about 61 seconds.
                for (i in 60 downTo 0) {
                    emit(i)
                    delay(1000L)
                }
            }.flowOn(Dispatchers.IO)
                .onCompletion {
                    binding.phoneLoginText.isEnabled = true
                    binding.phoneLoginText.text = StringUtils.getString(R.string.login_code_again)
                    binding.phoneLoginText.background = ContextCompat.getDrawable(mContext, R.drawable.common_shape_rect_solid_ff8000_r28)
                    binding.phoneLoginText.setTextColor(ColorUtil.getColor(R.color.white))
                }
                .onEach {
                    binding.phoneLoginText.text = "重新发送验证码（${it}s)"
                    binding.phoneLoginText.setTextColor(ColorUtil.getColor(R.color.common_color_b3ffffff))
                    binding.phoneLoginText.background = ContextCompat.getDrawable(mContext, R.drawable.common_shape_rect_solid_4dff8000_r28)
                }
                .flowOn(Dispatchers.Main)
                .launchIn(this)
        }
    }

    inner class ProxyClick {

        fun requestVerifyCode() {
            activity?.let {
                // Each click adds a new observer, tied to this fragment's lifecycle.
                loginVM.check(phoneNum).observe(this@LoginCodeFragment) {
                    // A positive phone check requires the captcha before the code is sent
                    if (it != null && it.status) {
                        GeetestUtil.init(mActivity, loginVM)
                        GeetestUtil.startCustomVerity { challenge, result ->
                            if (result) {
                                this@LoginCodeFragment.challenge = challenge
                                sendCode()
                            }
                        }
                    } else {
                        sendCode()
                    }
                }
            }
        }

    }

    private fun sendCode() {
        loginVM.getVerificationCode(phoneNum, "LOGIN").observe(this) {
            // Runs on any emission from the request and disables the button until the new
            // countdown completes.
            binding.phoneLoginText.isEnabled = false
            countDown()
            AppToast.show("验证码发送成功")
        }
    }

    private fun loginWithCode() {
        val province = locationData?.province
        val city = locationData?.city
        val country = locationData?.district
        // Push is closed before the login request starts.
        PushManage.closePush()
        loginVM.loginFetchData(challenge ?: "", phoneNum, binding.vet1.content, province, city, country, {
            // Passed to loginFetchData as a callback that turns the code input red.
            binding.vet1.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_FF453A))
        }).observe(this) {
            // Navigation happens only for a non-null result.
            if (it != null) {
                navigateAfterLogin(mActivity, it, nav())
            }
        }
    }

    private fun encryptionPhone(phone: String): String {
        val start: String = phone.substring(0, 3)
        val end: CharSequence = phone.subSequence(7, 11)
        return "${start}****${end}"
    }

}
