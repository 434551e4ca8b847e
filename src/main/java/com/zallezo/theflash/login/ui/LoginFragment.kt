/*
 * Phone-number login screen. As the user types, the text watcher turns the button on only when
 * PhoneNumUtil accepts the number. Tapping the button clears cached user info and asks
 * LoginVM.check whether GeetestUtil verification is needed, then requests a code and opens
 * LoginCodeFragment with the number and any challenge. LoginVM is obtained at activity scope, so
 * every fragment in the same activity that asks for it this way shares one instance. System back
 * and the title bar both go through back(), except that the title bar exits the app when relogoin
 * is "TOKEN", and any userBean emission pops this screen.
 */
package com.zallezo.theflash.login.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.utils.exitApp
import com.zallezo.core.utils.getColor
import com.zallezo.navigator.utils.navigate
import com.zallezo.theflash.common.utils.UserUtil
import com.zallezo.theflash.login.R
import com.zallezo.theflash.login.databinding.FragmentLoginBinding
import com.zallezo.theflash.login.util.GeetestUtil
import com.zallezo.theflash.login.viewmodel.LoginVM
import com.zallezo.toast.AppToast
import com.zallezo.toolkit.ToolKit
import com.zallezo.utils.KeyBoardUtil
import com.zallezo.utils.PhoneNumUtil
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.zallezo.utils.ktx.setDebouncedClickListener

/**
 * 手机号登录页面
 */
class LoginFragment : SubsBaseVmFragment<FragmentLoginBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_login

    private val loginVM by activityViewModels<LoginVM>()

    /**
     * Filled in initView from the "relogoin" argument; a missing argument becomes the string
     * "null" through toString on a null value.
     */
    var relogoin: String? = ""

    override fun init(savedInstanceState: Bundle?) {
        binding.run {
            ttv.setLeftIconResource(R.drawable.common_black_back)
            viewModel = loginVM
            proxy = ProxyClick()
        }

        //返回拦截，拦截系统的返回事件
        mActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                //实现自己的返回事件逻辑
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
            // Only the exact value "TOKEN" exits the app; any other value, "null" included,
            // navigates up.
            if(relogoin == "TOKEN"){
                exitApp()
            }else{
                back()
            }
        }
        binding.btn1.setDebouncedClickListener { getCode() }
    }

    private fun back() {
        KeyBoardUtil.hideKeyboard(binding.et1, mContext)
        // Sets the shared view model's loading flag before popping, so the screen underneath sees
        // it already set.
        loginVM.loading.value = true
        nav().navigateUp()
    }

    override fun initViewModel() {
    }

    override fun observe() {
        // Any emitted user counts as a successful login; the value itself is not inspected here.
        loginVM.userBean.observe(this) {
            AppToast.show("登录成功")
            //登录成功
            nav().navigateUp()
        }
        loginVM.stateLiveData.observe(this) {
            setState(it)
        }
    }

    private fun getCode() {
        //清理用户缓存
        UserUtil.clearUserInfo()
        activity?.let {
            loginVM.check(binding.et1.text.toString()).observe(this) {
                // A null result or a false status skips verification and requests the code with a
                // null challenge.
                if (it!=null && it.status) {
                    //需要验证极验
                    GeetestUtil.init(mActivity, loginVM)
                    GeetestUtil.startCustomVerity { challenge, statusFlag ->
                        if (statusFlag) {
                            getVerificationCode(challenge)
                        }
                    }
                } else {
                    //动态获取验证码
                    getVerificationCode(null)
                }
            }
        }
    }

    fun getVerificationCode(challenge: String?) {
        // "LOGIN" is passed as the code type; any emission leads to navigation, whatever it
        // contains.
        loginVM.getVerificationCode(binding.et1.text.toString(), "LOGIN").observe(this) {
            val bundle = Bundle()
            bundle.putString("phoneNum", binding.et1.text.toString())
            // Null when no verification step ran, so the next screen has to accept a missing
            // challenge.
            bundle.putString("challenge", challenge)
            nav().navigate("LoginCodeFragment",bundle)
        }
    }

    private fun textListener() {
        // 监听输入框状态来改变按钮状态，以及修改手机号字体的大小
        binding.et1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int,
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int,
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Whitespace-only input counts as empty because every char up to space is trimmed;
                // for example, "   " hides the action view and keeps the 16sp font.
                if (editable.toString().trim { it <= ' ' }.isEmpty()) {
                    binding.actionView.visibility = View.GONE
                    binding.et1.textSize = 16f
                } else {
                    binding.actionView.visibility = View.VISIBLE
                    binding.et1.textSize = 22f
                }
                binding.btn1.text = "获取验证码"

                //判空并校验手机号码
                binding.btn1.isEnabled = (!StringUtils.isEmpty(editable.toString()) &&
                        binding.btn1.length() == 11)

                //界面按钮状态的改变
                if (!StringUtils.isEmpty(editable.toString()) && PhoneNumUtil.isMobileNumber(editable.toString())) {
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

    inner class ProxyClick {

        fun clearPhone() {
            // Clears the number through the view model's observable field rather than editing the
            // text box directly.
            loginVM.mobile.set("")
        }

    }

    /**
     * 界面显示时就获取焦点,弹出键盘
     */
    override fun onResume() {
        super.onResume()
        binding.et1.run {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()//获取焦点 光标出现
            //延迟弹出键盘
            if(!UserUtil.isLogin()) {
                // Waits 500 ms after focusing before showing the keyboard, and only while no user
                // is logged in.
                ThreadUtils.runOnUiThreadDelayed({
                KeyBoardUtil.showKeyboard(binding.et1, mContext)
                }, 500)
            }
        }
    }
    override fun onClick() {
        super.onClick()
        // A long press on the phone-login view opens ToolKit's debug panel; returning true
        // consumes the press.
        binding.phoneLoginView.setOnLongClickListener { view ->
            ToolKit.showDebugPanel()
            true
        }

    }



}
