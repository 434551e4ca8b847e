/*
 * Lets the user edit an existing group rental post that arrives as a RentPublish argument. It
 * prefills the location, the time range and the two device counts, then sends the edited post
 * through PowerVM.updateRent. The counts live in mNeedCount and mHasCount, which the plus and
 * minus buttons, the two text watchers and the publish check all read and write, and
 * updateImageState redraws the buttons after each change. The location travels as an AddressBean
 * in the location view's tag: it is first built from the argument and later replaced by addresses
 * that the activity-scoped MapCommVM delivers. On success the back stack is popped to
 * MainFragment.
 */
package com.zallezo.theflash.mine.ui.rent

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.baidu.mapapi.model.LatLng
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.navigator.utils.toNavIdRes
import com.zallezo.navigator.utils.navigate
import com.zallezo.theflash.mine.bean.AddressBean
import com.zallezo.theflash.mine.bean.CityBean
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
import com.zallezo.theflash.power.databinding.PowerFragmentRentGroupEditBinding
import com.zallezo.toast.AppToast
import com.zallezo.utils.LogUtils
import com.blankj.utilcode.util.Utils

class RentGroupEditFragment : SubsBaseVmFragment<PowerFragmentRentGroupEditBinding>() {

    /**
     * Post passed in under the "leaseInfo" argument; only its leaseNo is reused when publishing,
     * and every other field is rebuilt from the views and counters.
     */
    private var mLeaseInfo: RentPublish? = null

    private lateinit var powerVm: PowerVM
    /**
     * Scoped to the activity, so other fragments on the same activity see the same LiveData
     * instances as this one.
     */
    private val mapCommVM by activityViewModels<MapCommVM>()

    //设备名称
    private var mDeviceName: String? = ""
    /**
     * Number of devices on offer; its watcher and the plus and minus buttons keep it in step with
     * etPowerHas, and publish reads it.
     */
    var mHasCount = 0
    /**
     * Number of devices wanted; same rules as mHasCount, but bound to etPowerNeed.
     */
    var mNeedCount = 0
    /**
     * Upper bound for the plus buttons; the watchers cut typed input to two digits, so typed
     * values also stay at or below 99.
     */
    private val mMaxCount = 99

    override fun initView() {
        super.initView()
        mLeaseInfo = arguments?.getParcelable("leaseInfo")
        initToolbar()
        setDetailInfo(mLeaseInfo)
        // Only addresses with addressType 2 are taken, the same value this fragment passes as
        // "leaseAddress" when opening the search; the whole AddressBean goes into the tag so that
        // publish can read it back.
        mapCommVM.address.observe(this) {
            if (it != null && it.addressType == 2) {
                binding.includeLocation.tvLocation.tag = it
                binding.includeLocation.tvLocation.text = it.address
            }
        }
        // When the value is 0, both fields are rewritten from the counters so the visible numbers
        // match mNeedCount and mHasCount again; each setText runs the watchers, which reparse the
        // text.
        mapCommVM.mapVisibility.observe(this) {
            if (it == 0) {
                LogUtils.debug(TAG, "needText:${mNeedCount}   hasText:${mHasCount}")
                binding.groupPower.etPowerNeed.setText(mNeedCount.toString())
                binding.groupPower.etPowerNeed.setSelection(mNeedCount.toString().length)
                binding.groupPower.etPowerHas.setText(mHasCount.toString())
                binding.groupPower.etPowerHas.setSelection(mHasCount.toString().length)
            }
        }
    }

    private fun initToolbar() {
        binding.titleBar.setTitleText("编辑")
        binding.titleBar.getTitleText()?.typeface = Typeface.DEFAULT_BOLD
        binding.titleBar.setTitleColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.color_24292B
            )
        )
        binding.titleBar.setTitleSize(18)
        binding.titleBar.setLeftIconResource(R.drawable.common_black_back)
        binding.titleBar.setLeftIconClickListener {
            nav().navigateUp()
        }
    }

    /**
     * Does nothing for a null post. Only the first entry of itemList fills the device section, and
     * missing numbers show as 0. The location tag is rebuilt so that publishing works even if the
     * user never picks a new address.
     */
    private fun setDetailInfo(info: RentPublish?) {
        info ?: return
        binding.includeLocation.tvLocation.text = info.address
        binding.rentTimeSelect.setBeginTime(info.startTime)
        binding.rentTimeSelect.setEndTime(info.endTime)
        val power = info.leaseInfo?.itemList
        if (power != null && power.isNotEmpty()) {
            power[0].let {
                binding.groupPower.apply {
                    tvPowerNeedSelect.text = it.itemName.toString()
                    etPowerNeed.setText((it.requireNum ?: 0).toString())
                    tvPowerHasSelect.text = it.itemName.toString()
                    etPowerHas.setText((it.availableNum ?: 0).toString())
                }
                mDeviceName = it.itemName
                mHasCount = it.availableNum ?: 0
                mNeedCount = it.requireNum ?: 0
                // Both calls are needed because updateImageState redraws only one side per call.
                updateImageState(false)
                updateImageState(true)
            }
        }
        // A null location leaves pt null, which publish later turns into coordinates 0.0, 0.0.
        val address = AddressBean(
            city = CityBean(
                info.cityCode,
                info.cityName,
                "",
                info.provinceCode,
                info.provinceName
            ),
            pt = info.location?.let { LatLng(it.lat ?: 0.0, it.lon ?: 0.0) },
            address = info.address
        )
        binding.includeLocation.tvLocation.tag = address
    }

    override fun initViewModel() {
        // Scoped to this fragment, unlike mapCommVM.
        powerVm = ViewModelProvider(this)[PowerVM::class.java]
    }

    override fun onClick() {
        super.onClick()
        binding.includeLocation.tvLocation.setDebouncedClickListener {
            val ext = Bundle()
            // The value 2 here matches the addressType filter in the address observer in initView.
            ext.putInt("leaseAddress", 2)
            nav().navigate("AddressSearchFragment", ext)
        }
        binding.groupPower.apply {
            clPowerNeedSelect.setDebouncedClickListener {

            }
            clPowerHasSelect.setDebouncedClickListener {

            }
            ivPowerNeedAdd.setDebouncedClickListener {
                setAddImage(true)
            }

            ivPowerNeedReduce.setDebouncedClickListener {
                setReduceImage(true)
            }
            ivPowerHasAdd.setDebouncedClickListener {
                setAddImage(false)
            }
            ivPowerHasReduce.setDebouncedClickListener {
                setReduceImage(false)
            }
            etPowerHas.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // Text longer than two characters is cut to its first two and written back; that
                // setText runs this watcher again with the short text, which then sets the
                // counter. For example, typing "123" shows the limit toast, leaves "12" and sets
                // 12, while "007" is cut to "00" with no toast and ends as 0.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val target = s.toString()
                    if (s.toString().length > 2) {
                        if (!target.startsWith("0")) {
                            AppToast.show(Utils.getApp().getString(R.string.power_rent_add))
                        }
                        val temp = target.substring(0, 2)
                        etPowerHas.setText(temp)
                        etPowerHas.setSelection(temp.length)
                        return
                    }
                    // Empty text counts as 0, and a leading zero is dropped before parsing, so
                    // "05" gives 5 while the field still shows "05".
                    mHasCount = if (TextUtils.isEmpty(target)) {
                        0
                    } else {
                        if (target.startsWith("0") && target.length > 1) {
                            (target.substring(1, s.toString().length)).toInt()
                        } else {
                            if (target.length > 2) {
                                (target.substring(0, 2)).toInt()
                            } else {
                                target.toInt()
                            }
                        }
                    }
                    updateImageState(false)
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
            etPowerNeed.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // Same rules as the etPowerHas watcher, but it writes to mNeedCount and redraws
                // the need-side buttons.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val target = s.toString()
                    if (s.toString().length > 2) {
                        if (!target.startsWith("0")) {
                            AppToast.show(Utils.getApp().getString(R.string.power_rent_add))
                        }
                        val temp = target.substring(0, 2)
                        etPowerNeed.setText(temp)
                        etPowerNeed.setSelection(temp.length)
                        return
                    }
                    mNeedCount = if (TextUtils.isEmpty(target)) {
                        0
                    } else {
                        if (target.startsWith("0") && target.length > 1) {
                            (target.substring(1, s.toString().length)).toInt()
                        } else {
                            if (target.length > 2) {
                                (target.substring(0, 2)).toInt()
                            } else {
                                target.toInt()
                            }
                        }
                    }
                    updateImageState(true)
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        }

        binding.rentTimeSelect.setOnRentTimeClickListener(object : OnRentTimeClickListener {
            override fun onRentTimeClick(isBegin: Boolean) {
                // The dialog opens at the time already shown for the tapped end and writes the
                // picked value back to that end only; range checks wait until publish.
                val picker = DatimePickerDialog(
                    requireActivity(),
                    getString(if (isBegin) (R.string.power_datime_dialog_title_start) else (R.string.power_datime_dialog_title_end)),
                    if (isBegin) binding.rentTimeSelect.mBeginTime else binding.rentTimeSelect.mEndTime,
                    object : DatimePickerDialog.OnPowerDatimePickedListener {
                        override fun onDatimePicked(selectedTime: String) {
                            if (isBegin) {
                                binding.rentTimeSelect.setBeginTime(selectedTime)
                            } else {
                                binding.rentTimeSelect.setEndTime(selectedTime)
                            }
                        }
                    },
                )
                picker.show()
            }
        })

        binding.tvPublish.setDebouncedClickListener {
            // Checks run in this order and stop at the first failure, each with its own toast:
            // location text, end time present, end not before begin, end after today, then at
            // least one device in total.
            if (TextUtils.isEmpty(binding.includeLocation.tvLocation.text.toString().trim())) {
                AppToast.show(Utils.getApp().getString(R.string.power_rent_please_activity_location))
                return@setDebouncedClickListener
            }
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

            // Either count may be 0 on its own, but not both; for example, need 0 and has 0 is
            // rejected, while need 0 and has 1 passes.
            if (mNeedCount + mHasCount < 1) {
                AppToast.show(Utils.getApp().getString(R.string.power_rent_min_add))
                return@setDebouncedClickListener
            }

            // The list always holds one DeviceInfo, named after the first item of the original
            // post, so any further items in that post are not sent back.
            val powerList: ArrayList<DeviceInfo> = arrayListOf()
            powerList.add(
                DeviceInfo(
                    itemName = mDeviceName,
                    availableNum = mHasCount,
                    requireNum = mNeedCount
                )
            )
            val leaseInfo = LeaseInfo(itemList = powerList)
            // The tag holds either the AddressBean built in setDetailInfo or one from the address
            // observer. If it is missing, every region field is null and the location becomes 0.0,
            // 0.0.
            val cityTag = binding.includeLocation.tvLocation.tag as? AddressBean

            val rentPublishDetail = RentPublish(
                leaseNo = mLeaseInfo?.leaseNo,
                leaseType = 3,
                startTime = binding.rentTimeSelect.getBeginStr(),
                endTime = binding.rentTimeSelect.getEndStr(),
                provinceCode = cityTag?.city?.provinceCode,
                provinceName = cityTag?.city?.provinceName,
                cityCode = cityTag?.city?.cityCode,
                cityName = cityTag?.city?.cityName,
                address = cityTag?.address,
                location = Location(
                    cityTag?.pt?.latitude ?: 0.0,
                    cityTag?.pt?.longitude ?: 0.0
                ),
                leaseInfo = leaseInfo
            )
            binding.tvPublish.text = "发布中"
            // The first lambda handles failure by logging it and letting the button offer a retry;
            // the returned LiveData is observed, and any emission is taken as success.
            powerVm.updateRent(rentPublishDetail,
                {
                    LogUtils.error(TAG, "addRent--->$it")
                    binding.tvPublish.text = "重新发布"
                }
            ).observe(this)
            {
                binding.tvPublish.text = "发布成功"
                // Posted on the shared MapCommVM so that other screens on the same activity can
                // react to the value 3.
                mapCommVM.spinnerVisibility.postValue(3)
                // With inclusive false, MainFragment stays on the stack and becomes the visible
                // destination.
                nav().popBackStack("MainFragment".toNavIdRes(), false)
            }
        }
    }

    /**
     * At mMaxCount the counter is left unchanged and only the limit toast shows; updateImageState
     * runs either way.
     */
    private fun setAddImage(isNeed: Boolean) {
        binding.groupPower.apply {
            if (isNeed) {
                if (mNeedCount < mMaxCount) {
                    mNeedCount++
                    setNeedPowerCount()
                } else {
                    AppToast.show(Utils.getApp().getString(R.string.power_rent_add))
                }
            } else {
                if (mHasCount < mMaxCount) {
                    mHasCount++
                    setHasPowerCount()
                } else {
                    AppToast.show(Utils.getApp().getString(R.string.power_rent_add))
                }
            }
            updateImageState(isNeed)
        }
    }

    /**
     * This setText also fires the etPowerNeed watcher, which reparses the new text into mNeedCount
     * and redraws the buttons; the cursor is then moved to the end.
     */
    private fun setNeedPowerCount() {
        binding.groupPower.etPowerNeed.setText(mNeedCount.toString())
        binding.groupPower.etPowerNeed.setSelection(
            binding.groupPower.etPowerNeed.text.toString().trim().length
        )
    }

    private fun setHasPowerCount() {
        binding.groupPower.etPowerHas.setText(mHasCount.toString())
        binding.groupPower.etPowerHas.setSelection(
            binding.groupPower.etPowerHas.text.toString().trim().length
        )
    }

    /**
     * At 0 the counter stays 0 and the toast shows, but the field is still rewritten, which turns
     * typed text such as "00" back into "0".
     */
    private fun setReduceImage(isNeed: Boolean) {
        binding.groupPower.apply {
            if (isNeed) {
                if ((mNeedCount) > 0) {
                    mNeedCount--
                } else {
                    AppToast.show(Utils.getApp().getString(R.string.power_rent_reduce))
                }
                setNeedPowerCount()
            } else {
                if ((mHasCount) > 0) {
                    mHasCount--
                } else {
                    AppToast.show(Utils.getApp().getString(R.string.power_rent_reduce))
                }
                setHasPowerCount()
            }
            updateImageState(isNeed)
        }
    }

    /**
     * Redraws one side only: the minus icon switches to its zero state at 0, and the plus icon to
     * its max state at exactly mMaxCount. A caller that changes both counters must call it once
     * for each side.
     */
    fun updateImageState(isNeedPower: Boolean) {
        binding.groupPower.apply {
            if (isNeedPower) {
                if (mNeedCount == 0) {
                    ivPowerNeedReduce.setImageResource(R.drawable.power_rent_reduce_zero)
                } else {
                    ivPowerNeedReduce.setImageResource(R.drawable.power_rent_reduce)
                }
                if (mNeedCount == mMaxCount) {
                    ivPowerNeedAdd.setImageResource(R.drawable.power_rent_add_max)
                } else {
                    ivPowerNeedAdd.setImageResource(R.drawable.power_rent_add)
                }
            } else {
                if (mHasCount == 0) {
                    ivPowerHasReduce.setImageResource(R.drawable.power_rent_reduce_zero)
                } else {
                    ivPowerHasReduce.setImageResource(R.drawable.power_rent_reduce)
                }
                if (mHasCount == mMaxCount) {
                    ivPowerHasAdd.setImageResource(R.drawable.power_rent_add_max)
                } else {
                    ivPowerHasAdd.setImageResource(R.drawable.power_rent_add)
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.power_fragment_rent_group_edit

    override fun init(savedInstanceState: Bundle?) {
    }

}
