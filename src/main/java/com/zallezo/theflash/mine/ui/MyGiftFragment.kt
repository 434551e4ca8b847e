/*
 * Shows the user's gifts in two lists, prizes and appointments, filled from the activity-scoped
 * MineVM, with an empty view shown when neither has items. Tapping a prize either opens the
 * lottery page for an already confirmed order or stores the row's position and opens the address
 * editor. When AppLiveData.pendingLiveData later emits, the stored row gets winnerStatus 2 and is
 * redrawn, and the stored position is cleared. selectedPrizePos is the only state shared between
 * the click handler and that observer.
 */
package com.zallezo.theflash.mine.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.navigator.utils.navigate
import com.zallezo.theflash.common.livedata.AppLiveData
import com.zallezo.theflash.mine.R
import com.zallezo.theflash.mine.data.bean.Prize
import com.zallezo.theflash.mine.databinding.MineFragmentMyGiftBinding
import com.zallezo.theflash.mine.ui.adapter.MineAppointmentAdapter
import com.zallezo.theflash.mine.ui.adapter.MinePrizeAdapter
import com.zallezo.theflash.mine.viewmodel.MineVM
import com.blankj.utilcode.util.SizeUtils

class MyGiftFragment : SubsBaseVmFragment<MineFragmentMyGiftBinding>() {

    /**
     * activityViewModels gives this fragment the same MineVM instance as other fragments hosted by
     * the same activity.
     */
    private val mineVm: MineVM by activityViewModels()
    private val prizeAdapter = MinePrizeAdapter()
    private val appointmentAdapter = MineAppointmentAdapter()

    // 正在处理的提交中奖奖品的位置
    private var selectedPrizePos = -1

    override fun getLayoutId() = R.layout.mine_fragment_my_gift

    override fun init(savedInstanceState: Bundle?) {
        binding.tbTitle.setTitleText("我的礼券")
        binding.tbTitle.setLeftIconResource(R.drawable.common_black_back).setLeftIconClickListener {
            nav().navigateUp()
        }
    }

    override fun initView() {
        super.initView()
        binding.rvPrize.apply {
            adapter = prizeAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(getItemDecoration())
            prizeAdapter.onAttachedToRecyclerView(this)
            prizeAdapter.setOnItemChildClickListener { _, _, position ->
                val prize = prizeAdapter.data[position] as Prize
                if (prize.isConfirmOrder) {
                    nav().navigate("LotteryFragment", Bundle().apply {
                        putString("activity_code", prize.activityCode)
                    })
                    return@setOnItemChildClickListener
                }
                // The position is stored so the pendingLiveData observer knows which row to
                // update.
                selectedPrizePos = position
                nav().navigate("AddressEditFragment")
            }
        }
        binding.rvAppointment.apply {
            adapter = appointmentAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(getItemDecoration())
            appointmentAdapter.onAttachedToRecyclerView(this)
        }
    }

    override fun loadData() {
        super.loadData()
        // The lambda given to getMyGifts shows only the empty view and hides both sections.
        mineVm.getMyGifts {
            setViewVisibility(hasPrize = false, hasAppointment = false, showEmpty = true)
        }.observe(this) {
            // A null result and a result with two empty lists are treated the same way: there are
            // no gifts to show.
            if (it == null || (it.prizeList.isEmpty() && it.appointmentList.isEmpty())) {
                setViewVisibility(hasPrize = false, hasAppointment = false, showEmpty = true)
                return@observe
            }
            // addData appends, so each emission adds rows after any already in the adapters.
            prizeAdapter.addData(it.prizeList)
            prizeAdapter.notifyDataSetChanged()
            appointmentAdapter.addData(it.appointmentList)
            appointmentAdapter.notifyDataSetChanged()
            // Each section's header and list are shown only when that list has items. For example,
            // two prizes and no appointments show only the prize section.
            setViewVisibility(it.prizeList.isNotEmpty(), it.appointmentList.isNotEmpty(), false)
        }
    }

    override fun observe() {
        AppLiveData.pendingLiveData.observe(this) {
            // The range check skips the update when no row is stored (-1) or when the stored
            // position is no longer inside the adapter's data.
            if (selectedPrizePos >= 0 && selectedPrizePos < prizeAdapter.data.size) {
                (prizeAdapter.data[selectedPrizePos] as Prize).winnerStatus = 2
                prizeAdapter.notifyItemChanged(selectedPrizePos)
                // Resetting to -1 stops a later emission from changing the same row again.
                selectedPrizePos = -1
            }
        }
    }

    private fun getItemDecoration() = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val pos = SizeUtils.dp2px(8f)
            (parent.layoutManager as? LinearLayoutManager)?.let {
                val position = it.getPosition(view)
                // With three items, item 0 gets 8dp below, item 1 gets 8dp above and below, and
                // item 2 gets 8dp above, so neighbouring rows end up 16dp apart. A list with a
                // single item gets no offset.
                if (position == 0) {
                    if (it.itemCount > 1) {
                        outRect.bottom = pos
                    }
                } else if (position == it.itemCount - 1) {
                    outRect.top = pos
                } else {
                    outRect.top = pos
                    outRect.bottom = pos
                }
            }
        }
    }

    private fun setViewVisibility(hasPrize: Boolean, hasAppointment: Boolean, showEmpty: Boolean) {
        binding.apply {
            tvPrize.visibility = if (hasPrize) View.VISIBLE else View.GONE
            rvPrize.visibility = if (hasPrize) View.VISIBLE else View.GONE
            tvAppointment.visibility = if (hasAppointment) View.VISIBLE else View.GONE
            rvAppointment.visibility = if (hasAppointment) View.VISIBLE else View.GONE
            layoutEmptyView.root.visibility = if (showEmpty) View.VISIBLE else View.GONE
        }
    }

}
