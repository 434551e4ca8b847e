/*
 * Hosts the rent publishing screen, which has a horizontal tab strip of three types above a
 * ViewPager of three pages, and keeps the two in step in both directions. Tapping a tab moves the
 * pager, and a page change marks the matching tab as selected; type always equals page index plus
 * one. The starting page comes from the "leaseType" argument. Keyboard height changes go to a
 * ViewModel shared by the whole activity, and the keyboard listener is removed when the fragment
 * is destroyed.
 */
package com.zallezo.theflash.mine.ui.rent

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.navigator.utils.navigate
import com.zallezo.theflash.mine.adapter.RentPublishAdapter
import com.zallezo.theflash.mine.adapter.RentPublishPageAdapter
import com.zallezo.theflash.mine.bean.RentTypeBean
import com.zallezo.theflash.mine.util.KeyboardUtils
import com.zallezo.theflash.mine.viewmodel.MapCommVM
import com.zallezo.theflash.mine.widget.setDebouncedClickListener
import com.zallezo.theflash.power.R
import com.zallezo.theflash.power.databinding.PowerFragmentRentPublishBinding
import com.zallezo.utils.ScreenUtil

class RentPublishFragment : SubsBaseVmFragment<PowerFragmentRentPublishBinding>() {

    /**
     * Scoped to the host activity, so other fragments in that activity get the same instance and
     * see its keyboard-height updates.
     */
    private val mapCommVM: MapCommVM by activityViewModels()

    private lateinit var mRentPublishAdapter: RentPublishAdapter

    override fun getLayoutId(): Int {
        return R.layout.power_fragment_rent_publish
    }

    override fun init(bundle: Bundle?) {

    }

    override fun initView() {
        super.initView()

        // Sizes the gap view to the status bar height so the content below it is not drawn under
        // the status bar.
        val height = ScreenUtil.getStatusBarHeight(context)
        val layoutParams = binding.gapView.layoutParams
        layoutParams.height = height
        binding.gapView.layoutParams = layoutParams

        // The pager must get its adapter first, because setRentPublishTitleAdapter sets its
        // current item.
        setRentPublishPageAdapter()
        setRentPublishTitleAdapter()
    }

    /**
     * 初始化页面适配器
     */
    private fun setRentPublishPageAdapter() {

        // 获取页面适配器
        val rentPublishPageAdapter = RentPublishPageAdapter(childFragmentManager, getFragmentList())

        binding.rentViewPager.adapter = rentPublishPageAdapter
        // With three pages, a limit of 3 keeps every page alive, so no page is destroyed when the
        // user switches between them.
        binding.rentViewPager.offscreenPageLimit = 3
        binding.rentViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {
                // Page index to type: page 0 is type 1, so this highlights the tab of the newly
                // shown page.
                mRentPublishAdapter.setSelectedType(position + 1)
            }
        })
    }

    /**
     * 获取Fragment列表
     */
    private fun getFragmentList(): MutableList<Fragment> {

        // The list order is the page order and must match the type list in
        // setRentPublishTitleAdapter: types 1 and 2 both use RentHireFragment, and type 3 uses
        // RentGroupFragment.
        val fragmentList = ArrayList<Fragment>()

        // 添加出租Fragment
        fragmentList.add(RentHireFragment(1))
        // 添加出借Fragment
        fragmentList.add(RentHireFragment(2))
        // 添加组团Fragment
        fragmentList.add(RentGroupFragment())

        return fragmentList
    }

    /**
     * 初始化页面标题适配器
     */
    private fun setRentPublishTitleAdapter() {

        // 获取初始类型
        val firstType = arguments?.getInt("leaseType") ?: 1

        // 标题类型列表
        val rentTypeList = ArrayList<RentTypeBean>()
        rentTypeList.add(RentTypeBean("出租", 1))
        rentTypeList.add(RentTypeBean("出借", 2))
        rentTypeList.add(RentTypeBean("组团", 3))

        // Assigned before the pager's current item is set below, because a page change calls this
        // lateinit adapter from the listener added in setRentPublishPageAdapter, and reading it
        // unassigned would throw.
        mRentPublishAdapter = RentPublishAdapter()
        binding.rentRecyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.rentRecyclerView.adapter = mRentPublishAdapter
        mRentPublishAdapter.setList(rentTypeList)
        // Type to page index: leaseType 3 opens page 2, and with no arguments the first page is
        // used. If arguments exist but lack the key, getInt gives 0 and the item becomes -1, which
        // ViewPager clamps to the first page.
        binding.rentViewPager.currentItem = firstType - 1

        mRentPublishAdapter.setOnItemClickListener { adapter, _, position ->

            val item = adapter.getItem(position)

            if (item is RentTypeBean) {
                mRentPublishAdapter.setSelectedType(item.type)
                // The tab position equals the page index because both lists share the same order.
                binding.rentViewPager.currentItem = position
            }
        }

    }

    override fun onClick() {
        super.onClick()

        // postValue hands each height to the main thread, so the update works whichever thread the
        // callback runs on.
        KeyboardUtils.registerKeyboardListener(activity, object : KeyboardUtils.KeyboardHeightListener {
            override fun onHeightChanged(height: Int) {
                mapCommVM.mapVisibility.postValue(height)
            }
        })

        binding.ivBack.setDebouncedClickListener {
            nav().navigateUp() //返回上一个Fragment
        }

        binding.tvPublish.setDebouncedClickListener {
            nav().navigate("RentMyPublishFragment")
        }
    }

    /**
     * Removes the keyboard listener registered in onClick, so the activity stops reporting heights
     * for this fragment once it is gone.
     */
    override fun onDestroy() {
        super.onDestroy()

        // 注销
        KeyboardUtils.unregisterKeyboardListener(requireActivity())
    }
}
