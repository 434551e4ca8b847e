/*
 * Drives an SMS-code login screen. On setup it reads the phone number and challenge from the
 * arguments, then starts a 61-step resend countdown on the resend button. The data-bound proxy
 * re-requests a code and restarts the countdown. Once the code input holds exactly 4 characters,
 * it logs in and navigates with the result.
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
import com.zallezo.theflash.login.databinding.FragmentLoginCodeZeekerBinding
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

class LoginCodeZeekerFragment : SubsBaseVmFragment<FragmentLoginCodeZeekerBinding>() {
    /**
     * Lateinit; assigned in initViewModel and read by init, loginWithCode and sendCode, so reading
     * it first throws.
     */
    private lateinit var loginVM: LoginVM

    /**
     * Only assigned when arguments exist; without them sendCode and loginWithCode throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var phoneNum: String

    private var challenge: String? = ""

    var locationData: LocationData? = null

    /**
     * Bound to the layout as proxy; its onClick requests a new code.
     */
    inner class ProxyClick {
        fun onClick() {
            sendCode()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun countDown() {
        lifecycleScope.launch {
            flow {
                // Emits 60 down to 0, which is 61 values one second apart, so the button is locked
                // for about a minute.
                for (i in 60 downTo 0) {
                    emit(i)
                    delay(1000)
                }
            }
                .flowOn(Dispatchers.IO)
                .onCompletion {
                    // onCompletion also runs when lifecycleScope cancels the flow, so the button
                    // is reset on both normal finish and teardown.
                    binding.phoneLoginText.isEnabled = true
                    binding.phoneLoginText.text = StringUtils.getString(R.string.login_code_again)
                    binding.phoneLoginText.background =
                        ContextCompat.getDrawable(mContext, R.drawable.common_shape_rect_solid_ff8000_r28)
                    binding.phoneLoginText.setTextColor(ColorUtil.getColor(R.color.white))
                }
                .onEach {
                    // emit 在background线程执行，collect在main线程执行
                    binding.phoneLoginText.text = "重新发送验证码（$it" + "s)"
                    binding.phoneLoginText.setTextColor(ColorUtil.getColor(R.color.common_color_b3ffffff))
                    binding.phoneLoginText.background =
                        ContextCompat.getDrawable(mContext, R.drawable.common_shape_rect_solid_4dff8000_r28)
                }
                .flowOn(Dispatchers.Main)
                .launchIn(this)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_login_code_zeeker
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.ttv.setLeftIconResource(R.drawable.common_black_back)
        // Needs loginVM already set by initViewModel, since the lateinit would throw otherwise.
        binding.viewModel = loginVM
        binding.proxy = ProxyClick()

        binding.ttv.setDebouncedClickListener {
            nav().navigateUp()
        }
    }

    override fun initView() {
        super.initView()
        getArgumentsData()
        countDown()
    }

    override fun initViewModel() {
        loginVM = getFragmentViewModel(LoginVM::class.java)
    }

    override fun observe() {
        super.observe()

        binding.vet1.setInputCompleteListener { _, content ->
            if (content.length == 4) {
                loginWithCode()
            }
        }
    }

    private fun encryptionPhone(phone: String): String {
        val sb = StringBuilder()
        // Keeps the first three characters and indices 7 to 10, so "12345678901" becomes
        // "123****8901". Input shorter than 11 characters throws.
        sb.append(phone.substring(0, 3)).append("****").append(phone.subSequence(7, 11))
        return sb.toString()
    }

    @SuppressLint("SetTextI18n")
    private fun getArgumentsData() {
        arguments?.let {
            val encodePhoneNum = it.getString("phoneNum", "")
            phoneNum = encodePhoneNum
            binding.tipText.text = "已为您 $phoneNum 发送短信"
            // A missing challenge becomes an empty string here; loginWithCode also maps null to
            // empty.
            challenge = it.getString("challenge", "")
        }
    }

    private fun loginWithCode() {
        // Location fields stay null when locationData is unset and are passed through as null.
        val provinceName = locationData?.province
        val cityName = locationData?.city
        val districtName = locationData?.district
        PushManage.closePush()
        loginVM.loginZeekerTelCode(
            challenge ?: "",
            phoneNum,
            binding.vet1.content,
            provinceName,
            cityName,
            districtName
        ) {
            // This trailing lambda is the last argument to loginZeekerTelCode; its body turns the
            // entered code red.
            binding.vet1.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.common_color_FF453A
                )
            )
        }.observe(this) {
            // A null login result causes no navigation.
            if (it != null) {
                navigateAfterLogin(mActivity, it, nav())
            }
        }
    }

    private fun sendCode() {
        loginVM.getZeekerVerificationCode(phoneNum, "LOGIN").observe(this) {
            // Disabled only after a send result arrives; onCompletion of the new countdown
            // re-enables it.
            binding.phoneLoginText.isEnabled = false
            countDown()
            AppToast.show("验证码发送成功")
        }
    }
}
