/*
 * Shows the user's prize for one activity and drives a step-based layout through the shared
 * LotteryVm. On each resume, and on each new address detail value, it asks PowerVM for the winner
 * list of the activity code from the arguments. It fills the prize list and picks a step from the
 * first entry. For a shipped physical prize it also asks for logistics with that entry's courier
 * number and company, and fills a second list. The address editor is opened by navigation with the
 * current receive-address fields as arguments.
 */
package com.zallezo.theflash.mine.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.navigator.utils.toNavIdRes
import com.zallezo.navigator.utils.navigate
import com.zallezo.theflash.common.utils.CommonUtil
import com.zallezo.theflash.mine.adapter.LogisticsAdapter
import com.zallezo.theflash.mine.adapter.LotteryAdapter
import com.zallezo.theflash.mine.bean.LotteryBean
import com.zallezo.theflash.mine.bean.ReceiveAddress
import com.zallezo.theflash.mine.data.vm.PowerVM
import com.zallezo.theflash.mine.viewmodel.AddressVM
import com.zallezo.theflash.mine.viewmodel.LotteryVm
import com.zallezo.theflash.mine.widget.setDebouncedClickListener
import com.zallezo.theflash.power.R
import com.zallezo.theflash.power.databinding.PowerFragmentLotteryBinding
import com.zallezo.toast.AppToast

class LotteryFragment : SubsBaseVmFragment<PowerFragmentLotteryBinding>() {

    /**
     * Scoped to the activity, so a value posted by another fragment of the same activity reaches
     * the observer in observe().
     */
    private val addressVm: AddressVM by activityViewModels()
    /**
     * Taken from the activity's provider, so its step and loading fields are shared with the
     * activity's other fragments and are bound into the layout.
     */
    private lateinit var vm: LotteryVm
    private lateinit var powerVm: PowerVM
    private lateinit var mLotteryAdapter: LotteryAdapter
    private lateinit var mLogisticsAdapter: LogisticsAdapter
    /**
     * Stays empty when the arguments have no "activity_code"; the winner request is then sent with
     * an empty code.
     */
    private var activityCode = ""

    /**
     * Set only when the first winner entry's prizeType is not 1. The address click check and the
     * copy button read it.
     */
    private var mLotteryBean: LotteryBean? = null
    /**
     * Taken from the winner entry's activityReceiveDTO. While null, goToAddress puts null under
     * every key.
     */
    private var mActivityReceiveDTO: ReceiveAddress? = null
    override fun getLayoutId() = R.layout.power_fragment_lottery

    override fun init(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        super.initView()
        // Binds vm into the layout, so vm must already be assigned by initViewModel. The adapters
        // created here are filled later by the observers in getWinList and getLogistics.
        binding.apply {
            viewModel = vm
            lifecycleOwner = this@LotteryFragment
            mLotteryAdapter = LotteryAdapter()
            secondRecyclerView.adapter = mLotteryAdapter
            mLogisticsAdapter = LogisticsAdapter()
            recyclerView.adapter = mLogisticsAdapter
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        vm = ViewModelProvider(requireActivity()).get(LotteryVm::class.java)
        powerVm = ViewModelProvider(this).get(PowerVM::class.java)
        activityCode = arguments?.getString("activity_code") ?: ""

    }

    override fun observe() {
        super.observe()
        // Reloads the winner list on every emission, whatever the value is.
        addressVm.addressInfoDetailLiveData.observe(this) {
            getWinList()
        }
    }

    override fun onClick() {
        super.onClick()
        binding.titleBar.setTitleText("我的奖品")
        binding.titleBar.setTitleColor(ContextCompat.getColor(requireActivity(), R.color.color_ffffff))
        binding.titleBar.setLeftIconResource(R.drawable.power_white_back)
        binding.titleBar.setLeftIconClickListener {
            nav().navigateUp()
        }
        // Opens the editor only while there is no courier number; once the prize has shipped, the
        // address can no longer be changed from here.
        binding.clAddress.setDebouncedClickListener {
            if (TextUtils.isEmpty(mLotteryBean?.expressCode)) {
                goToAddress()
            }
        }

        binding.tvDrawLottery.setDebouncedClickListener {
            val backStackEntry = findNavController().previousBackStackEntry
            // Leaves only when the previous back-stack entry is NewYearWebViewFragment. From any other
            // origin the click does nothing.
            if (backStackEntry?.destination?.id == "NewYearWebViewFragment".toNavIdRes()){
                nav().navigateUp()
            }

        }

        binding.tvCashLottery.setDebouncedClickListener {
            goToAddress()
        }

        binding.tvLogisticsCopy.setDebouncedClickListener {
            // With no winner entry loaded, an empty string is copied, yet the toast still shows.
            CommonUtil.copyToClipboard(mLotteryBean?.expressCode ?: "")
            AppToast.show("复制成功")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the address editor reloads the prize state.
        getWinList()
    }

    private fun getWinList() {
        // Both the lambda passed to winnerList and the observer clear the loading state.
        setState(ViewStateWithMsg(state = ViewState.STATE_LOADING))
        powerVm.winnerList(activityCode) {
            setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        }.observe(this) {
            setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            mLotteryAdapter.setList(it)
            // Step choice: an empty list gives 1, prizeType 1 gives 4, winnerStatus 1 gives 2, and
            // anything else gives 3. Example: prizeType 2, winnerStatus 0 and no courier number
            // gives step 3 with loading false and the arrow visible.
            if (it.isNullOrEmpty()) {
                vm.step.set(1)
            } else {
                val bean = it[0]
                //电子名录类型 不跳到地址填写页面
                if (bean.prizeType == 1) {
                    vm.step.set(4)
                } else {
                    mLotteryBean = it[0]
                    if (bean.winnerStatus != 1) {
                        vm.step.set(3)
                        getLogistics(bean)
                        if (TextUtils.isEmpty(bean.expressCode)) {
                            vm.loading.set(false)
                            binding.arrowImage.visibility = View.VISIBLE
                        } else {
                            vm.loading.set(true)
                            binding.arrowImage.visibility = View.GONE
                        }
                    } else {
                        vm.step.set(2)
                    }
                    mActivityReceiveDTO = bean.activityReceiveDTO
                    // When the entry has no address, the address and status views keep their
                    // earlier text.
                    bean.activityReceiveDTO?.let {
                        binding.addressNameText.text = it.receiveName
                        binding.addressPhoneText.text = it.receiveMobile
                        binding.addressText.text = getAddressName(it) + it.receiveDetail
                        binding.statusText.text = bean.expressName + " " + bean.expressCode
                        Glide.with(this).load(bean.expressPic).into(binding.avatarImage)
                    }
                }
            }
        }
    }


    private fun goToAddress() {
        // The editor receives the last known receive address, so it opens pre-filled when one
        // exists.
        nav().navigate(
            "AddressEditFragment",
            Bundle().apply {
                putString("key_code", mActivityReceiveDTO?.receiveCode)
                putString("key_name", mActivityReceiveDTO?.receiveName)
                putString("key_phone", mActivityReceiveDTO?.receiveMobile)
                putString("key_address_province", mActivityReceiveDTO?.receiveProvince)
                putString("key_address_city", mActivityReceiveDTO?.receiveCity)
                putString("key_address_county", mActivityReceiveDTO?.receiveArea)
                putString("key_address_details", mActivityReceiveDTO?.receiveDetail)
            })
    }

    private fun getAddressName(address: ReceiveAddress): String {
        // Drops the city when it equals the province. Province "A", city "A" and area "B" give
        // "AB". Province "A", city "C" and area "B" give "ACB".
        return if (address.receiveProvince == address.receiveCity) address.receiveProvince
            .plus(address.receiveArea)
        else address.receiveProvince.plus(address.receiveCity)
            .plus(address.receiveArea)
    }


    private fun getLogistics(lotteryBean: LotteryBean) {
        val params = HashMap<String, Any>()
        // A missing courier number or company is sent as an empty string.
        params["deliveryNo"] = lotteryBean.expressCode.orEmpty()
        params["deliveryCompany"] = lotteryBean.expressName.orEmpty()
        powerVm.getLogistics(params) {
            setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
        }.observe(this) {
            setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            // Replaces the logistics list with the response's data field.
            mLogisticsAdapter.setList(it?.data)
        }
    }
}
