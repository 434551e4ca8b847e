/*
 * Shows the account-security page: a title bar with a back action, the current user's mobile
 * number read from AppLiveData, and a logout row that opens MineAccountLogoutFragment by its route
 * name.
 */
package com.zallezo.theflash.mine.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.navigator.utils.navigate
import com.zallezo.theflash.common.bean.MineUserBean
import com.zallezo.theflash.common.livedata.AppLiveData
import com.zallezo.theflash.mine.R
import com.zallezo.theflash.mine.databinding.MineFragmentAccountSafeBinding
import com.zallezo.theflash.mine.viewmodel.MineVM
import com.zallezo.utils.ktx.setDebouncedClickListener

class MineAccountSafeFragment : SubsBaseVmFragment<MineFragmentAccountSafeBinding>() {

    private lateinit var mineVM: MineVM


    override fun getLayoutId() = R.layout.mine_fragment_account_safe

    override fun init(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        binding.tbTitle.setTitleText(getString(R.string.mine_account_safe))
        binding.tbTitle.setLeftIconClickListener {
            nav().navigateUp()
        }

        val mineUser = AppLiveData.mineUserLiveData.value as? MineUserBean
        // A missing user or mobile leaves the phone field empty, and since the value is read once
        // in initView, later changes to the user are not shown.
        binding.tvPhone.text = mineUser?.mobile
    }

    override fun initViewModel() {
        mineVM = ViewModelProvider(this).get(MineVM::class.java)
    }

    override fun onClick() {
        super.onClick()

        binding.tvLogout.setDebouncedClickListener {
            nav().navigate("MineAccountLogoutFragment")
        }
    }
}
