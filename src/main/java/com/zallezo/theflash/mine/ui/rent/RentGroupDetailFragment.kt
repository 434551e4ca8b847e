/*
 * Shows one rent publish passed in through the arguments and lets the user end it or open it for
 * editing. initView sets up the title bar, reads "leaseNo" and "leaseInfo", then fills the
 * address, time range and first item's counts. onClick wires the end button to PowerVM.closeRent
 * and the edit button to navigation. powerVm is lateinit, so initViewModel has to have run before
 * the end button is tapped.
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
import com.zallezo.theflash.mine.bean.RentPublish
import com.zallezo.theflash.mine.data.vm.PowerVM
import com.zallezo.theflash.mine.viewmodel.MapCommVM
import com.zallezo.theflash.mine.widget.setDebouncedClickListener
import com.zallezo.theflash.power.R
import com.zallezo.theflash.power.databinding.PowerFragmentRentGroupDetailBinding
import com.zallezo.toast.AppToast

class RentGroupDetailFragment: SubsBaseVmFragment<PowerFragmentRentGroupDetailBinding>() {
    /**
     * Scoped to the activity, so the value posted to spinnerVisibility reaches other fragments of
     * that activity sharing this MapCommVM.
     */
    private val mapCommVM: MapCommVM by activityViewModels()
    private lateinit var powerVm: PowerVM


    /**
     * Null when the arguments or the "leaseNo" key are missing; it is sent on as is, both in the
     * close request and in the edit bundle.
     */
    private var mLeaseNo:String? = ""
    private var mLeaseInfo:RentPublish? = null
    override fun getLayoutId(): Int {
        return R.layout.power_fragment_rent_group_detail
    }

    override fun initView() {
        super.initView()

        initToolbar()
        val bundle = arguments
        mLeaseNo = bundle?.getString("leaseNo")
        mLeaseInfo = bundle?.getParcelable("leaseInfo")

        setDetailInfo(mLeaseInfo)
    }

    /**
     * 设置头部
     */

    private fun initToolbar() {
        binding.titleBar.setTitleText("详情")
        binding.titleBar.getTitleText()?.typeface = Typeface.DEFAULT_BOLD
        binding.titleBar.setTitleColor(
            ContextCompat.getColor(
                requireActivity(), R.color.color_24292B
            )
        ) //设置标题颜色
        binding.titleBar.setTitleSize(18)
        binding.titleBar.setLeftIconResource(R.drawable.common_black_back)
        binding.titleBar.setLeftIconClickListener {
            this.nav().popBackStack()
        }
    }

    /**
     * 配置详情
     */
    private fun setDetailInfo(rentPublish: RentPublish?) {
        // With no lease info the views keep their layout defaults, and the edit and end buttons
        // stay visible.
        if (rentPublish == null) {
            return
        }
        binding.locationDetail.tvLocation.text = rentPublish.address
        binding.rentTimeSelect.setBeginTime(rentPublish.startTime)
        binding.rentTimeSelect.setEndTime(rentPublish.endTime)

        // Only the first item is shown; a null or empty list leaves these texts untouched. A null
        // count shows as 0, so requireNum null gives "0".
        rentPublish.leaseInfo?.apply {
            itemList?.apply {
                if (isNotEmpty()) {
                    get(0).apply {
                        binding.powerNeedSelectText.text = itemName.toString()
                        binding.powerNeedText.text = (requireNum ?: 0).toString()

                        binding.powerHasSelectText.text = itemName.toString()
                        binding.powerHasText.text = (availableNum ?: 0).toString()

                    }
                }
            }
        }


        //logicStatus 为 3 或 2 时，隐藏`编辑入口`和`结束按钮`
        if (rentPublish.logicStatus == 3 || rentPublish.logicStatus == 2) {
            binding.tvEdit.visibility = View.GONE
            binding.tvEnd.visibility = View.GONE
        }

    }

    override fun init(savedInstanceState: Bundle?) {

    }

    override fun initViewModel(){
        // Scoped to this fragment, so the PowerVM instance is kept only for this fragment's
        // lifetime.
        powerVm =ViewModelProvider(this).get(PowerVM::class.java)
    }

    override fun onClick() {
        super.onClick()

        binding.tvEnd.setDebouncedClickListener {
            // Both the lambda passed to closeRent and the observer set the completed state, so
            // loading ends whichever of them runs.
            setState(ViewStateWithMsg(state = ViewState.STATE_LOADING))
            val map = HashMap<String, Any?>()
            map["leaseNo"]=mLeaseNo

            powerVm.closeRent(map as HashMap<String, Any>) {
                setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
            }.observe(this){
                setState(ViewStateWithMsg(state = ViewState.STATE_COMPLETED))
                // Only a non-null result is treated as success; 3 is posted before popping so
                // observers of spinnerVisibility get it.
                it?.apply {
                    AppToast.show("结束成功")
                    mapCommVM.spinnerVisibility.postValue(3)
                    nav().popBackStack()
                }
            }
        }

        binding.tvEdit.setDebouncedClickListener {
            // Forwards the same lease number and info read in initView, under the same keys.
            nav().navigate("RentGroupEditFragment", Bundle().apply {
                putString("leaseNo",mLeaseNo)
                putParcelable("leaseInfo",mLeaseInfo)
            })
        }
    }

}
