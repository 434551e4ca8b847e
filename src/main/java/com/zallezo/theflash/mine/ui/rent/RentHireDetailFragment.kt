/*
 * Shows a lease listing's details from a RentPublish passed in the fragment arguments, and lets
 * the user end or edit that listing. initView reads the arguments, sets up the money and power
 * sections, builds the adapter and then fills the views. The end button calls powerVm.closeRent
 * with leaseNo, shows a loading state while it runs, and on a non-null result posts leaseType to
 * the activity-scoped MapCommVM and pops back. The edit button forwards the same three arguments
 * to RentHireEditFragment.
 */
package com.zallezo.theflash.mine.ui.rent

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.navigator.utils.navigate
import com.zallezo.theflash.mine.adapter.RentPowerAdapter
import com.zallezo.theflash.mine.bean.RentPublish
import com.zallezo.theflash.mine.data.vm.PowerVM
import com.zallezo.theflash.mine.util.StringUtils
import com.zallezo.theflash.mine.viewmodel.MapCommVM
import com.zallezo.theflash.mine.widget.setDebouncedClickListener
import com.zallezo.theflash.power.R
import com.zallezo.theflash.power.databinding.PowerFragmentRentHireDetailBinding
import com.zallezo.toast.AppToast

/**
 * 订单详情
 */
class RentHireDetailFragment : SubsBaseVmFragment<PowerFragmentRentHireDetailBinding>() {

    /**
     * Created in initView before setDetailInfo, which calls setList on it.
     */
    private lateinit var rentPowerAdapter: RentPowerAdapter
    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when arguments is null.
     */
    private var leaseType: Int? = null
    /**
     * Replaced in initView by getString, which can yield null.
     */
    private var leaseNo: String? = ""
    private var leaseInfo: RentPublish? = null
    /**
     * Scoped to this fragment and assigned in initViewModel, which must run before the end button
     * can be used.
     */
    private lateinit var powerVm: PowerVM
    /**
     * Activity-scoped, so a value posted here reaches other fragments in the same activity.
     */
    private val mapCommVM: MapCommVM by activityViewModels()

    override fun init(bundle: Bundle?) {
    }

    private fun initToolbar() {
        binding.toolbarTitle.setTitleText("详情")
        binding.toolbarTitle.getTitleText()?.typeface = Typeface.DEFAULT_BOLD
        binding.toolbarTitle.setTitleColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.color_24292B
            )
        )
        binding.toolbarTitle.setTitleSize(18)
        binding.toolbarTitle.setLeftIconResource(R.drawable.common_black_back)
        binding.toolbarTitle.setLeftIconClickListener {
            nav().popBackStack()
        }
    }

    /**
     * Only the first item's name fills the selection text, while the adapter gets the whole list.
     * For logicStatus 2 or 3 the end and edit buttons are hidden; for any other status they keep
     * the visibility set by the layout.
     */
    private fun setDetailInfo(info: RentPublish?) {
        info ?: return
        binding.locationDetail.tvLocation.text = info.address
        binding.rentTime.setBeginTime(info.startTime)
        binding.rentTime.setEndTime(info.endTime)
        val powerList = info.leaseInfo?.itemList
        if (!powerList.isNullOrEmpty()) {
            binding.power.powerNeedSelectText.text = powerList[0].itemName
        }
        binding.money.countText.setText(StringUtils.formatAmount(info.leaseInfo?.leaseAmount))
        rentPowerAdapter.setList(powerList)
        if (info.logicStatus == 3 || info.logicStatus == 2) {
            binding.tvEnd.visibility = View.GONE
            binding.tvEdit.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.power_fragment_rent_hire_detail
    }

    override fun initView() {
        super.initView()
        initToolbar()
        leaseNo = arguments?.getString("leaseNo")
        leaseType = arguments?.getInt("leaseType")
        leaseInfo = arguments?.getParcelable("leaseInfo")
        // For leaseType 2 the price text is hidden.
        if (leaseType == 2) {
            binding.money.moneyPriceText.visibility = View.GONE
        }
        binding.money.optionGroup.visibility = View.GONE
        rentPowerAdapter = RentPowerAdapter()
        rentPowerAdapter.setEditMode(false)
        binding.power.powerRecyclerView.adapter = rentPowerAdapter

        setDetailInfo(leaseInfo)

    }

    override fun initViewModel() {
        powerVm = ViewModelProvider(this).get(PowerVM::class.java)
    }

    override fun onClick() {
        super.onClick()

        binding.tvEnd.setDebouncedClickListener {
            setState(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            val param = hashMapOf<String, Any?>()
            param["leaseNo"] = leaseNo
            // The lambda passed to closeRent also clears the loading state, so loading is cleared
            // on that path as well as in the observer.
            powerVm.closeRent(param as HashMap<String, Any>) {
                setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            }.observe(this) {
                setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                // A null result leaves the user on this page, with no toast.
                it ?: return@observe

                AppToast.show("结束成功")
                mapCommVM.spinnerVisibility.postValue(leaseType)
                nav().popBackStack()

            }
        }
        binding.tvEdit.setDebouncedClickListener {
            val bundle = Bundle()
            // A null leaseType is sent as 0.
            bundle.putInt("leaseType", leaseType ?: 0)
            bundle.putString("leaseNo", leaseNo)
            bundle.putParcelable("leaseInfo", leaseInfo)
            nav().navigate("RentHireEditFragment", bundle)
        }
    }

}
