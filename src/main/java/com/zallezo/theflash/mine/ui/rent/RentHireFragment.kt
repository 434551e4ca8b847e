/*
 * Runs a form for publishing a power-bank lease listing: the user picks a location, the devices, a
 * time range and, for lease type 1, a price, and then posts the listing through PowerVM.addRent.
 * The price lives in mCurrentPrice. The plus and minus buttons change it and write it into
 * priceEdit, while the TextWatcher parses typed text back into it, so both paths end in
 * updateImageState. The chosen address comes from the activity-scoped MapCommVM and is kept as the
 * tag of tvLocation until publish reads it. powerVm is assigned in initViewModel and used by
 * initView and the publish click, so initViewModel must run first.
 */
package com.zallezo.theflash.mine.ui.rent

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.navigator.utils.toNavIdRes
import com.zallezo.navigator.utils.navigate
import com.zallezo.navigator.utils.popBackStack
import com.zallezo.theflash.mine.adapter.RentPowerAdapter
import com.zallezo.theflash.mine.bean.AddressBean
import com.zallezo.theflash.mine.bean.DeviceInfo
import com.zallezo.theflash.mine.bean.LeaseInfo
import com.zallezo.theflash.mine.bean.Location
import com.zallezo.theflash.mine.bean.RentPublish
import com.zallezo.theflash.mine.data.vm.PowerVM
import com.zallezo.theflash.mine.interf.OnRentTimeClickListener
import com.zallezo.theflash.mine.ui.dialog.DatimePickerDialog
import com.zallezo.theflash.mine.viewmodel.MapCommVM
import com.zallezo.theflash.mine.widget.setDebouncedClickListener
import com.zallezo.theflash.power.R
import com.zallezo.theflash.power.databinding.PowerFragmentRentHireBinding
import com.zallezo.toast.AppToast
import com.zallezo.utils.LogUtils
import com.blankj.utilcode.util.Utils

/**
 * 租电·租借兼职
 *
 */
class RentHireFragment() :
    SubsBaseVmFragment<PowerFragmentRentHireBinding>() {

    /** The lease type goes in the arguments, so a page the system recreates keeps it. */
    constructor(leaseType: Int) : this() {
        arguments = Bundle().apply { putInt("leaseType", leaseType) }
    }

    /**
     * getInt returns 0 when the key is absent, so a page built with the no-argument constructor
     * and an empty bundle gets type 0, which matches neither 1 nor 2 below; requireArguments
     * throws if no bundle was set at all.
     */
    private val leaseType: Int get() = requireArguments().getInt("leaseType")

    /**
     * Created in initView; the publish click reads its data list, so initView must have run before
     * any click.
     */
    private lateinit var mRentPowerAdapter: RentPowerAdapter

    //mCurrentPrice*100=mMoney
    var mCurrentPrice = 0L

    /**
     * Upper bound for the plus button only; typed input is held to three digits separately by the
     * TextWatcher.
     */
    private var mMaxPrice = 999L
    /**
     * Set from the first device in the loaded list, and then used as the name of every DeviceInfo
     * built at publish.
     */
    private var mDeviceName: String? = ""


    /**
     * Scoped to the activity, so the address chosen on the address search page reaches this
     * fragment through it.
     */
    private val mapCommVM by activityViewModels<MapCommVM>()
    private lateinit var powerVm: PowerVM
    /**
     * When true, the next address emission is ignored; see the assignment in initView.
     */
    private var mIsFirst = true
    override fun init(savedInstanceState: Bundle?) {
    }

    /**
     * Example: at 998 a press gives 999 and writes "999"; at 999 it shows the no-more toast and
     * leaves the value, but the icons are still refreshed.
     */
    private fun setAddImage() {
        if (mCurrentPrice < mMaxPrice) {
            mCurrentPrice++
            setNeedPowerCount()
        } else {
            AppToast.show(Utils.getApp().getString(R.string.power_rent_price_no_more))
        }
        updateImageState()
    }

    /**
     * setText fires the TextWatcher, which parses the same digits back into mCurrentPrice, so the
     * two stay equal; the selection moves the cursor to the end.
     */
    private fun setNeedPowerCount() {
        binding.money.priceEdit.setText(mCurrentPrice.toString())
        val needPowerCount = binding.money.priceEdit.text.toString().trim()
        binding.money.priceEdit.setSelection(needPowerCount.length)
    }

    /**
     * At 0 it only toasts, yet it still rewrites the field, so an emptied field is shown as "0"
     * again.
     */
    private fun setReduceImage() {
        if (mCurrentPrice > 0) {
            mCurrentPrice--
        } else {
            AppToast.show(Utils.getApp().getString(R.string.power_rent_price_no_less))
        }
        setNeedPowerCount()
        updateImageState()
    }

    /**
     * Swaps the minus icon at exactly 0 and the plus icon at exactly mMaxPrice, so the bounds are
     * visible without a press.
     */
    fun updateImageState() {
        val h = binding.money
        if (mCurrentPrice == 0L) {
            h.ivPowerPriceReduce.setImageResource(R.drawable.power_rent_reduce_zero)
        } else {
            h.ivPowerPriceReduce.setImageResource(R.drawable.power_rent_reduce)
        }
        if (mCurrentPrice == mMaxPrice) {
            h.ivPowerPriceAdd.setImageResource(R.drawable.power_rent_add_max)
        } else {
            h.ivPowerPriceAdd.setImageResource(R.drawable.power_rent_add)
        }
    }

    override fun getLayoutId(): Int = R.layout.power_fragment_rent_hire

    override fun initView() {
        super.initView()
        // Type 2 hides the price block, so mCurrentPrice normally stays 0 and the published money
        // is 0.
        if (leaseType == 2) {
            //租借 隐藏租金信息
            binding.money.rootLayout.visibility = View.GONE
        }

        mRentPowerAdapter = RentPowerAdapter()
        mRentPowerAdapter.setEditMode(true)
        binding.power.powerRecyclerView.adapter = mRentPowerAdapter
        binding.rentTimeSelect.setBeginTime(System.currentTimeMillis())
        binding.includeLocation.tvLocationTitle.text =
            this@RentHireFragment.resources.getString(R.string.power_rent_location)

        binding.rentTimeSelect.setBeginTime(System.currentTimeMillis())
        // The lambda receives load errors and only logs them; the list arrives through the
        // returned LiveData observed with this fragment as owner.
        powerVm.getDeviceList {
            LogUtils.error(TAG, "getDeviceList--->$it")
        }.observe(this) {
            if (!it.isNullOrEmpty()) {
                //更改position
                it.forEachIndexed { index, deviceInfo ->
                    deviceInfo.position = index
                }
                // The first device supplies the header text and the name used for every item at
                // publish.
                val deviceInfo = it[0]
                binding.power.powerNeedSelectText.text = deviceInfo.itemName
                mDeviceName = deviceInfo.itemName
                mRentPowerAdapter.setList(it)
            }
        }

        // LiveData gives a new observer its current value, so an address left over in the shared
        // VM would be shown at once; this flag drops that first delivery.
        mIsFirst = !TextUtils.isEmpty(mapCommVM.address.value?.address)

        mapCommVM.address.observe(this) {
            if (mIsFirst) {
                //首次不查询 地址
                mIsFirst = false
                return@observe
            }
            if (it == null) {
                return@observe
            }
            // Accepts only addresses of the type this page asked for: 3 for lease type 1 and 5 for
            // lease type 2, the same mapping as leaseAddress in onClick.
            if (!((leaseType == 1 && it.addressType != null && it.addressType == 3) || (leaseType == 2 && it.addressType != null && it.addressType == 5))) {
                return@observe
            }
            // The whole AddressBean is kept as the tag because publish needs its city codes and
            // coordinates, not just the text.
            binding.includeLocation.tvLocation.tag = it
            binding.includeLocation.tvLocation.text = it.address
        }

        // A value of 0 rewrites the price text and hands the adapter its own list again, which
        // redraws the device rows.
        mapCommVM.mapVisibility.observe(this) {
            if (it != null && it == 0) {
                //赋值金额
                LogUtils.log(TAG, "currentPrice:$mCurrentPrice")
                binding.money.priceEdit.setText(mCurrentPrice.toString())
                binding.money.priceEdit.setSelection(mCurrentPrice.toString().length)
                val data = mRentPowerAdapter.data
                mRentPowerAdapter.setList(data)
            }
        }
    }

    override fun onClick() {
        super.onClick()
        binding.includeLocation.tvLocation.setDebouncedClickListener {
            val btnMsg = Bundle()
            // Tells the search page which address type to return, and the address observer filters
            // on the same value.
            btnMsg.putInt("leaseAddress", if (leaseType == 1) 3 else 5)
            nav().navigate("AddressSearchFragment", btnMsg)
        }
        with(binding.money) {
            ivPowerPriceAdd.setDebouncedClickListener {
                setAddImage()
            }
            ivPowerPriceReduce.setDebouncedClickListener {
                setReduceImage()
            }
            priceEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?, i: Int, i1: Int, i2: Int
                ) {
                }

                override fun onTextChanged(
                    sequence: CharSequence?, start: Int, before: Int, count: Int
                ) {
                    val s = sequence.toString()
                    // Input is capped at three digits, matching mMaxPrice 999. "1234" is cut to
                    // "123"; that setText fires this listener again, and the three-character value
                    // is parsed in the else branch. Leading zeros do not count as digits, so
                    // "0123" becomes "123" with no toast.
                    if (s.length > 3) {
                        // "0000" trims to "" and becomes "0", so a field of only zeros collapses
                        // to one zero.
                        val digits = s.trimStart('0').ifEmpty { "0" }
                        if (digits.length > 3) {
                            AppToast.show(Utils.getApp().getString(R.string.power_rent_price_no_more))
                        }
                        val substring = digits.take(3)
                        priceEdit.setText(substring)
                        priceEdit.setSelection(substring.length)
                    } else {
                        // Example: "" gives 0, "05" drops the first character and gives 5, "042"
                        // gives 42 and "7" gives 7.
                        mCurrentPrice = if (TextUtils.isEmpty(s)) {
                            0L
                        } else {
                            if (s.startsWith("0") && s.length > 1) {
                                s.substring(1, sequence.toString().length).toLong()
                            } else {
                                if (s.length > 3) {
                                    s.substring(0, 3).toLong()
                                } else {
                                    s.toLong()
                                }
                            }
                        }
                        // Runs only for values of up to three characters; the truncating branch
                        // relies on the re-fired call to get here.
                        updateImageState()
                    }
                }

                override fun afterTextChanged(editable: Editable?) {
                }
            })
        }

        binding.rentTimeSelect.setOnRentTimeClickListener(object :
            OnRentTimeClickListener {

            override fun onRentTimeClick(isBegin: Boolean) {
                // The picker opens at the current begin or end time, and the picked string goes
                // back to the same side.
                DatimePickerDialog(
                    requireActivity(),
                    getString(
                        if (isBegin) R.string.power_datime_dialog_title_start else R.string.power_datime_dialog_title_end
                    ),
                    if (isBegin) binding.rentTimeSelect.mBeginTime else binding.rentTimeSelect.mEndTime,
                    object : DatimePickerDialog.OnPowerDatimePickedListener {
                        override fun onDatimePicked(selectedTime: String) {
                            if (isBegin) {
                                binding.rentTimeSelect.setBeginTime(selectedTime)
                            } else {
                                binding.rentTimeSelect.setEndTime(selectedTime)
                            }
                        }
                    }).show()
            }
        })
        // Checks run in order and stop at the first failure: location text, at least one available
        // device, an end time, end not before begin, then end after today.
        binding.tvPublish.setDebouncedClickListener {
            //租借兼职租借设备的地址
            //验证地址、没有选择设备、时间
            if (TextUtils.isEmpty(binding.includeLocation.tvLocation.text.toString().trim())) {
                AppToast.show(Utils.getApp().getString(R.string.power_rent_please_choose_location))
                return@setDebouncedClickListener
            }
            //item
            val deviceInfoList = mutableListOf<DeviceInfo>()
            var totalNum = 0

            mRentPowerAdapter.data.takeIf { it.isNotEmpty() }?.forEach {
                // Counts of all rows are summed and a null count adds 0, so a list whose counts
                // are all null or zero fails the check below.
                totalNum += it.availableNum ?: 0
                deviceInfoList.add(
                    DeviceInfo(
                        mDeviceName,
                        it.itemImage,
                        it.itemColor,
                        it.itemPower,
                        it.itemCapacity,
                        it.availableNum,
                    )
                )
            }
            if (totalNum < 1) {
                AppToast.show(Utils.getApp().getString(R.string.power_rent_min_add))
                return@setDebouncedClickListener
            }
            //开始结束时间
            if (TextUtils.isEmpty(binding.rentTimeSelect.getEndStr())) {
                AppToast.show(Utils.getApp().getString(R.string.power_rent_please_choose_end_time))
                return@setDebouncedClickListener
            }

            if (!binding.rentTimeSelect.isEndNotBeforeBegin()) {
                AppToast.show(Utils.getApp().getString(R.string.power_rent_please_choose_time_error))
                return@setDebouncedClickListener
            }

            if (!binding.rentTimeSelect.isEndAfterToday()) {
                AppToast.show(Utils.getApp().getString(R.string.power_rent_please_choose_end_time_error))
                return@setDebouncedClickListener
            }
            //租金价格
            val money = mCurrentPrice * 100
            // The price entered is multiplied by 100 before it is sent, so a price of 12 goes out
            // as 1200.
            val leaseInfo = LeaseInfo(money, deviceInfoList)
            // The tag is null unless the address observer stored a bean; then the region fields
            // are null and the location is sent as 0.0, 0.0.
            val addressBean = binding.includeLocation.tvLocation.tag as? AddressBean
            val publishRentRequest = RentPublish(
                null, leaseType, null,
                binding.rentTimeSelect.getBeginStr(),
                binding.rentTimeSelect.getEndStr(),
                addressBean?.city?.provinceCode,
                addressBean?.city?.provinceName,
                addressBean?.city?.cityCode,
                addressBean?.city?.cityName, null, null,
                addressBean?.address,
                null, null, null,
                Location(
                    addressBean?.pt?.latitude ?: 0.0,
                    addressBean?.pt?.longitude ?: 0.0
                ),
                leaseInfo = leaseInfo
            )
            // The button text shows progress and is changed again by the error lambda or by
            // onPublishSuccess.
            binding.tvPublish.text = "发布中"
            // Each valid click starts its own request and observation; only the debounce on the
            // button keeps fast repeat clicks apart.
            powerVm.addRent(publishRentRequest) {
                LogUtils.error(TAG, "addRent--->$it")
                binding.tvPublish.text = "重新发布"
            }.observe(this@RentHireFragment) {
                onPublishSuccess(it)
            }
        }
    }

    override fun initViewModel() {
        // Scoped to this fragment, unlike mapCommVM, so device and publish data are not shared
        // with other pages.
        powerVm = ViewModelProvider(this)[PowerVM::class.java]
    }

    private fun onPublishSuccess(it: String) {
        binding.tvPublish.text = "发布成功"
        // Clears the shared address so that the next form opened does not start with this
        // listing's location.
        mapCommVM.address.value = null
        mapCommVM.spinnerVisibility.value = 3
        //去首页
        nav().popBackStack("MainFragment".toNavIdRes(), false)
    }

}
