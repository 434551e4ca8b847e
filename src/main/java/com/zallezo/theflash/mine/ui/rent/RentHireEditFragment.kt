/*
 * Lets the user edit an existing rental listing passed in through the arguments and submit it
 * again. initView reads the lease number, type and RentPublish from the arguments and fills the
 * location, rent times, device list and price from them. It also starts observing the
 * activity-scoped MapCommVM for a picked address and for map visibility changes. onClick wires the
 * location search, the price stepper and text field, the time pickers and the publish button,
 * which validates the form, builds a new RentPublish from the view state and sends it through
 * PowerVM.updateRent. The price lives in mCurrentPrice, shared by the stepper, the text watcher
 * and the map observer, while an AddressBean kept as the location view's tag carries the city and
 * coordinates to publish.
 */
package com.zallezo.theflash.mine.ui.rent

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.baidu.mapapi.model.LatLng
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.navigator.utils.toNavIdRes
import com.zallezo.navigator.utils.navigate
import com.zallezo.theflash.mine.adapter.RentPowerAdapter
import com.zallezo.theflash.mine.bean.AddressBean
import com.zallezo.theflash.mine.bean.CityBean
import com.zallezo.theflash.mine.bean.DeviceInfo
import com.zallezo.theflash.mine.bean.LeaseInfo
import com.zallezo.theflash.mine.bean.Location
import com.zallezo.theflash.mine.bean.RentPublish
import com.zallezo.theflash.mine.data.vm.PowerVM
import com.zallezo.theflash.mine.interf.OnRentTimeClickListener
import com.zallezo.theflash.mine.ui.dialog.DatimePickerDialog
import com.zallezo.theflash.mine.util.StringUtils
import com.zallezo.theflash.mine.viewmodel.MapCommVM
import com.zallezo.theflash.mine.widget.setDebouncedClickListener
import com.zallezo.theflash.power.R
import com.zallezo.theflash.power.databinding.PowerFragmentRentHireEditBinding
import com.zallezo.toast.AppToast
import com.zallezo.utils.LogUtils
import com.blankj.utilcode.util.Utils

class RentHireEditFragment : SubsBaseVmFragment<PowerFragmentRentHireEditBinding>() {

    private lateinit var mRentPowerAdapter: RentPowerAdapter
    private val mapCommVM: MapCommVM by activityViewModels()
    private lateinit var powerVm: PowerVM

    /**
     * Lease type from the arguments; 1 and 2 are the values the code branches on, choosing address
     * type 4 or 6 and, for 2, hiding the price section.
     */
    private var mLeaseType: Int? = null
    private var mLeaseNo: String? = ""
    /**
     * Whole-number price shown in the editor, kept between 0 and mMaxPrice by the stepper and to
     * at most three digits by the text watcher; it is multiplied by 100 when published.
     */
    private var mCurrentPrice = 0L
    private var mMaxPrice = 999L
    private var mLeaseInfo: RentPublish? = null
    /**
     * Item name taken from the first device of the loaded lease and written into every DeviceInfo
     * on publish.
     */
    private var mDeviceName: String? = ""

    override fun getLayoutId() = R.layout.power_fragment_rent_hire_edit

    override fun initView() {
        super.initView()
        initToolbar()
        mLeaseNo = arguments?.getString("leaseNo")
        // Bundle.getInt returns 0 when the key is absent, so mLeaseType is then 0 rather than null
        // and neither type branch matches.
        mLeaseType = arguments?.getInt("leaseType")
        mLeaseInfo = arguments?.getParcelable("leaseInfo")
        if (mLeaseType == 2) {
            binding.money.rootLayout.visibility = View.GONE
        }
        mRentPowerAdapter = RentPowerAdapter()
        mRentPowerAdapter.setEditMode(true)
        binding.power.powerRecyclerView.adapter = mRentPowerAdapter
        // Runs after the adapter is attached because setDetailInfo hands the device list to it;
        // with no leaseInfo argument the form stays empty.
        setDetailInfo(mLeaseInfo)

        // Accepts only addresses whose addressType matches the one this screen requests in onClick
        // (4 for type 1, 6 for type 2), so picks made for other screens sharing the
        // activity-scoped VM are ignored; the whole AddressBean is kept as the tag for publishing.
        mapCommVM.address.observe(this) {
            if (it != null && ((mLeaseType == 1 && it.addressType == 4) || (mLeaseType == 2 && it.addressType == 6))) {
                binding.includeLocation.tvLocation.setTag(it)
                binding.includeLocation.tvLocation.setText(it.address)
            }
        }

        // When mapVisibility becomes 0, the price field is rewritten from mCurrentPrice with the
        // cursor at the end, and the adapter is marked dirty.
        mapCommVM.mapVisibility.observe(this) {
            if (0 == it) {
                LogUtils.log(TAG, "currentPrice:$mCurrentPrice")
                binding.money.priceEdit.setText(mCurrentPrice.toString())
                binding.money.priceEdit.setSelection(mCurrentPrice.toString().length)
                mRentPowerAdapter.markDirty()
            }
        }
    }

    private fun initToolbar() {
        binding.toolbarTitle.setTitleText("\u7f16\u8f91")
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

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initViewModel() {
        powerVm = ViewModelProvider(this)[PowerVM::class.java]
    }

    override fun onClick() {
        super.onClick()
        binding.includeLocation.tvLocation.setDebouncedClickListener {
            val bundle = Bundle()
            // address type requested from the search screen, matched again in the address observer
            bundle.putInt(
                "leaseAddress",
                if (mLeaseType == 1) 4 else 6
            )
            nav().navigate("AddressSearchFragment", bundle)
        }
        binding.money.ivPowerPriceAdd.setDebouncedClickListener {
            setAddImage()
        }
        binding.money.ivPowerPriceReduce.setDebouncedClickListener {
            setReduceImage()
        }
        binding.money.priceEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Keeps at most three significant digits: for longer input, leading zeros are
            // stripped, a toast is shown if more than three digits remain, and the field is reset
            // to the first three, e.g. "1234" becomes "123" and "0012" becomes "12". setText calls
            // this watcher again with the shorter text, which then updates mCurrentPrice, so the
            // early return skips parsing the long value.
            override fun onTextChanged(content: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val inputString = content.toString()
                if (inputString.length > 3) {
                    val digits = inputString.trimStart('0').ifEmpty { "0" }
                    if (digits.length > 3) {
                        AppToast.show(Utils.getApp().getString(R.string.power_rent_price_no_more))
                    }
                    val temp = digits.take(3)
                    binding.money.priceEdit.setText(temp)
                    binding.money.priceEdit.setSelection(temp.length)
                    return
                }
                mCurrentPrice = if (TextUtils.isEmpty(inputString)) {
                    0
                } else {
                    // A single leading zero is dropped before parsing, e.g. "05" gives 5; the text
                    // in the field itself is left as typed.
                    if (inputString.startsWith("0") && (inputString.length > 1)) {
                        inputString.substring(1, content.toString().length).toLong()
                    } else if (inputString.length > 3) {
                        inputString.substring(0, 3).toLong()
                    } else {
                        inputString.toLong()
                    }
                }
                updateImageState()
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        binding.rentTime.setOnRentTimeClickListener(object : OnRentTimeClickListener {
            override fun onRentTimeClick(isBegin: Boolean) {
                // The picker opens on the current begin or end value and writes the chosen string
                // back to the same side.
                DatimePickerDialog(
                    requireActivity(),
                    getString(if (isBegin) R.string.power_datime_dialog_title_start else R.string.power_datime_dialog_title_end),
                    if (isBegin) binding.rentTime.mBeginTime else binding.rentTime.mEndTime,
                    object : DatimePickerDialog.OnPowerDatimePickedListener {
                        override fun onDatimePicked(selectedTime: String) {
                            if (isBegin) {
                                binding.rentTime.setBeginTime(selectedTime)
                            } else {
                                binding.rentTime.setEndTime(selectedTime)
                            }
                        }
                    }
                ).show()
            }
        })
        binding.tvPublish.setDebouncedClickListener {
            // Checks run in order and stop at the first failure: location text, at least one
            // available device, an end time, end not before begin, and end after today.
            if (TextUtils.isEmpty(binding.includeLocation.tvLocation.text.toString().trim())) {
                AppToast.show(Utils.getApp().getString(R.string.power_rent_please_choose_location))
                return@setDebouncedClickListener
            }
            // number sums availableNum over all adapter rows, counting null as 0; each row becomes
            // a DeviceInfo carrying mDeviceName rather than a name of its own.
            var number = 0
            val list = ArrayList<DeviceInfo>()
            val data = mRentPowerAdapter.data
            if (data.size > 0) {
                data.forEach {
                    number += it.availableNum ?: 0
                    list.add(
                        DeviceInfo(
                            mDeviceName,
                            it.itemImage,
                            it.itemColor,
                            it.itemPower,
                            it.itemCapacity,
                            it.availableNum
                        )
                    )
                }
            }
            if (number < 1) {
                AppToast.show(Utils.getApp().getString(R.string.power_rent_min_add))
                return@setDebouncedClickListener
            }
            if (TextUtils.isEmpty(binding.rentTime.getEndStr())) {
                AppToast.show(Utils.getApp().getString(R.string.power_rent_please_choose_end_time))
                return@setDebouncedClickListener
            } else if (!binding.rentTime.isEndNotBeforeBegin()) {
                AppToast.show(Utils.getApp().getString(R.string.power_rent_please_choose_time_error))
                return@setDebouncedClickListener
            } else if (!binding.rentTime.isEndAfterToday()) {
                AppToast.show(Utils.getApp().getString(R.string.power_rent_please_choose_end_time_error))
                return@setDebouncedClickListener
            }

            // The price is sent at 100 times the shown value, e.g. 12 becomes 1200, matching the
            // division by 100 in setDetailInfo.
            val leaseInfo = LeaseInfo(
                mCurrentPrice * 100,
                list
            )
            // The tag is either the AddressBean built in setDetailInfo or one delivered by the
            // address observer; when it is absent or has no coordinates, location falls back to
            // 0.0, 0.0.
            val tag = binding.includeLocation.tvLocation.tag as? AddressBean
            val rentPublish = RentPublish(
                mLeaseInfo?.leaseNo,
                mLeaseType,
                startTime = binding.rentTime.getBeginStr(),
                endTime = binding.rentTime.getEndStr(),
                provinceCode = tag?.city?.provinceCode,
                provinceName = tag?.city?.provinceName,
                cityCode = tag?.city?.cityCode,
                cityName = tag?.city?.cityName,
                address = tag?.address,
                location = Location(tag?.pt?.latitude ?: 0.0, tag?.pt?.longitude ?: 0.0),
                leaseInfo = leaseInfo
            )
            binding.tvPublish.text = "\u53d1\u5e03\u4e2d"
            // The lambda runs on failure and restores the button text so the user can publish
            // again; the observer runs on success, clears the shared address, sets
            // spinnerVisibility to 3 and pops back to MainFragment, keeping MainFragment on the
            // stack.
            powerVm.updateRent(rentPublish) {
                LogUtils.error(TAG, "addRent--->$it")
                binding.tvPublish.text = "\u91cd\u65b0\u53d1\u5e03"
            }.observe(this) {
                binding.tvPublish.text = "\u53d1\u5e03\u6210\u529f"
                mapCommVM.address.value = null
                mapCommVM.spinnerVisibility.value = 3
                nav().popBackStack("MainFragment".toNavIdRes(), false)
            }
        }
    }

    private fun setDetailInfo(leaseDetail: RentPublish?) {
        // Fills every form section from a loaded listing; a null listing leaves the form
        // untouched.
        if (null == leaseDetail) return
        binding.includeLocation.tvLocation.setText(leaseDetail.address)
        binding.rentTime.setBeginTime(leaseDetail.startTime)
        binding.rentTime.setEndTime(leaseDetail.endTime)

        val list: List<DeviceInfo>? = leaseDetail.leaseInfo?.itemList
        if (list != null && list.isNotEmpty()) {
            val deviceInfo = list[0]
            // Each device gets its list index as position before the list goes to the adapter.
            list.forEachIndexed { index, deviceDetail ->
                deviceDetail.position = index
            }
            mDeviceName = deviceInfo.itemName
            binding.power.powerNeedSelectText.setText(deviceInfo.itemName)
        }
        // leaseAmount is stored at 100 times the price, so 1250 gives 12 here, the integer
        // division dropping the remainder, while the text field shows formatAmount of the raw
        // amount.
        mCurrentPrice = (leaseDetail.leaseInfo?.leaseAmount ?: 0L) / 100
        binding.money.priceEdit.setText(StringUtils.instance.formatAmount(leaseDetail.leaseInfo?.leaseAmount))
        mRentPowerAdapter.setList(list)

        val city = CityBean(
            leaseDetail.cityCode,
            leaseDetail.cityName,
            "",
            leaseDetail.provinceCode,
            leaseDetail.provinceName
        )
        // The location tag is rebuilt from the listing so publishing without picking a new address
        // resends the stored city, address and coordinates; a missing location gives a null
        // LatLng.
        val addressBean =
            AddressBean(city, leaseDetail.location?.let {
                LatLng(
                    it.lat ?: 0.0,
                    it.lon ?: 0.0
                )
            }, leaseDetail.address)
        binding.includeLocation.tvLocation.setTag(addressBean)
    }

    /**
     * Raises the price by one up to mMaxPrice (999); at the cap only a toast is shown and the
     * field is not rewritten.
     */
    private fun setAddImage() {
        if (mCurrentPrice < mMaxPrice) {
            mCurrentPrice++
            setNeedPowerCount()
        } else AppToast.show(Utils.getApp().getString(R.string.power_rent_price_no_more))
        updateImageState()
    }

    private fun setNeedPowerCount() {
        // The text watcher parses this value back into mCurrentPrice, leaving it unchanged.
        binding.money.priceEdit.setText(mCurrentPrice.toString())
        // Puts the cursor at the end of the rewritten price.
        binding.money.priceEdit.setSelection(binding.money.priceEdit.text.toString().trim().length)
    }

    private fun setReduceImage() {
        // Lowers the price by one, down to 0; unlike the add path, the field is rewritten even at
        // the limit.
        if (mCurrentPrice > 0) mCurrentPrice-- else AppToast.show(
            Utils.getApp().getString(
                R.string.power_rent_price_no_less
            )
        )
        setNeedPowerCount()
        updateImageState()
    }

    private fun updateImageState() {
        // Switches the stepper icons to their limit versions only when the price is exactly 0 or
        // exactly mMaxPrice.
        if (mCurrentPrice == 0L) {
            binding.money.ivPowerPriceReduce.setImageResource(R.drawable.power_rent_reduce_zero)
        } else {
            binding.money.ivPowerPriceReduce.setImageResource(R.drawable.power_rent_reduce)
        }
        if (mCurrentPrice == mMaxPrice) {
            binding.money.ivPowerPriceAdd.setImageResource(R.drawable.power_rent_add_max)
        } else {
            binding.money.ivPowerPriceAdd.setImageResource(R.drawable.power_rent_add)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared address so a later observer of the activity-scoped VM does not receive
        // the address picked here.
        mapCommVM.address.setValue(null)
    }
}
