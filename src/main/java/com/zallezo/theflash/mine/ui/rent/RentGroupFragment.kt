/*
 * Builds and submits a rent listing for one device type, with a location, a begin and end time,
 * and two counts (needed and already held) limited to 0..99. Each count lives in an Int field and
 * an EditText: the plus and minus buttons change the field and write it into the EditText, and
 * typing into the EditText parses the text back into the field. Both paths end in
 * updateImageState, which swaps the button icons at the 0 and 99 limits. The activity-scoped
 * MapCommVM supplies the chosen address and a visibility signal, and publishing checks the inputs
 * in a fixed order before sending a RentPublish through PowerVM.
 */
package com.zallezo.theflash.mine.ui.rent

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.navigator.utils.toNavIdRes
import com.zallezo.navigator.utils.navigate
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
import com.zallezo.theflash.power.databinding.PowerFragmentRentGroupBinding
import com.zallezo.toast.AppToast
import com.zallezo.utils.LogUtils
import com.blankj.utilcode.util.Utils

class RentGroupFragment : SubsBaseVmFragment<PowerFragmentRentGroupBinding>() {

    /**
     * Scoped to the activity, so the address picked on the AddressSearchFragment screen reaches
     * this fragment through it.
     */
    private val mapCommVM by activityViewModels<MapCommVM>()
    /**
     * Filled from the first entry of the device list; stays empty if that list is empty or null,
     * and is sent as itemName on publish.
     */
    private var mDeviceName: String? = ""
    lateinit var powerVm: PowerVM
    var mHasCount = 0
    var mNeedCount: Int = 0
    /**
     * Upper bound for both counts; it matches the two-digit limit the text watchers put on typed
     * input.
     */
    private val mMaxCount = 99
    /**
     * When true, the next address emission is ignored.
     */
    private var mIsFirst = true

    override fun init(bundle: Bundle?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.power_fragment_rent_group
    }

    override fun initViewModel() {
        powerVm = ViewModelProvider(this)[PowerVM::class.java]
    }


    override fun initView() {
        super.initView()

        // Starts the begin time at the current moment, so a user who never opens the begin picker
        // publishes with "now".
        binding.rentTimeView.setBeginTime(System.currentTimeMillis())

        // The lambda runs on failure and only logs; the observer fills both device labels from the
        // first item.
        powerVm.getDeviceList {
            LogUtils.error(TAG, "getDeviceList--->$it")
        }.observe(this) {
            if (!it.isNullOrEmpty()) {
                val data = it[0]
                binding.groupPower.tvPowerNeedSelect.text = data.itemName
                binding.groupPower.tvPowerHasSelect.text = data.itemName
                mDeviceName = data.itemName
            }
        }

        val mapAcc = mapCommVM.address.value
        // LiveData hands an observer its current value as soon as it subscribes. When an address
        // with text is already stored, that first delivery is a stale value and is skipped. When
        // no such address exists, the flag is false and every emission is handled.
        mIsFirst = !TextUtils.isEmpty(mapAcc?.address)
        mapCommVM.address.observe(this) {
            if (mIsFirst) {
                mIsFirst = false
                return@observe
            }

            // Only addressType 1 is applied. The whole AddressBean is kept as the view tag because
            // publish later reads city codes and coordinates from it, not the visible text. A null
            // value, as set in onDestroy, fails this check.
            if (it?.addressType == 1) {
                binding.includeLocation.tvLocation.tag = it
                binding.includeLocation.tvLocation.text = it.address
            }
        }

        // Each time the signal becomes VISIBLE, both fields are rewritten from the stored counts
        // and the cursor goes to the end. The setText calls fire the text watchers, which parse
        // the same numbers back and refresh the icons.
        mapCommVM.mapVisibility.observe(this) {
            if (it != View.VISIBLE) {
                return@observe
            }
            LogUtils.debug(TAG, "needText:$mNeedCount   hasText:$mHasCount")
            binding.groupPower.etPowerNeed.setText("$mNeedCount")
            binding.groupPower.etPowerNeed.setSelection("$mNeedCount".length)

            binding.groupPower.etPowerHas.setText("$mHasCount")
            binding.groupPower.etPowerHas.setSelection("$mHasCount".length)
        }

    }

    override fun onClick() {
        super.onClick()

        binding.includeLocation.tvLocation.setDebouncedClickListener {
            // The bundle value 1 matches the addressType accepted by the address observer.
            nav().navigate(
                "AddressSearchFragment",
                bundleOf("leaseAddress" to 1)
            )
        }

        val groupPowerBinding = binding.groupPower
        groupPowerBinding.clPowerNeedSelect.setDebouncedClickListener {

        }

        groupPowerBinding.clPowerHasSelect.setDebouncedClickListener {

        }

        //加
        groupPowerBinding.ivPowerNeedAdd.setDebouncedClickListener {
            setAddImage(true)
        }

        //减
        groupPowerBinding.ivPowerNeedReduce.setDebouncedClickListener {
            setReduceImage(true)
        }

        //加
        groupPowerBinding.ivPowerHasAdd.setDebouncedClickListener {
            setAddImage(false)
        }

        //减
        groupPowerBinding.ivPowerHasReduce.setDebouncedClickListener {
            setReduceImage(false)
        }

        // Keeps mHasCount in line with what is typed. Text longer than two characters is cut to
        // its first two and written back, and the method returns; that setText fires this method
        // again with the shorter text. Example: "123" shows the limit toast and becomes "12", and
        // the second call stores 12. "007" skips the toast, becomes "00", and stores 0.
        groupPowerBinding.etPowerHas.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                val text = s.toString()
                // Parsing assumes the field holds digits only.
                val ans = if (text.length > 2) {
                    if (!text.startsWith("0")) {
                        AppToast.show(Utils.getApp().getString(R.string.power_rent_add))
                    }

                    val desString = text.subSequence(0, 2).toString()
                    groupPowerBinding.etPowerHas.setText(desString)
                    groupPowerBinding.etPowerHas.setSelection(desString.length)
                    return
                } else {
                    // An empty field counts as 0, so clearing the box resets the count without an
                    // error.
                    if (TextUtils.isEmpty(text)) {
                        0
                    } else {
                        // A leading zero is dropped only for parsing, so "05" stores 5 while the
                        // field still shows "05".
                        if (text.startsWith("0") && text.length > 1) {
                            text.subSequence(
                                1,
                                s.toString().length
                            ).toString().toInt()
                        } else {
                            if (text.length > 2) {
                                text.subSequence(0, 2).toString().toInt()
                            } else {
                                text.toInt()
                            }
                        }
                    }
                }

                // Refreshes only the held-count buttons.
                mHasCount = ans
                updateImageState(false)
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // Same parsing rules as the held-count watcher, applied to mNeedCount and the needed-count
        // buttons.
        groupPowerBinding.etPowerNeed.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                val text = s.toString()
                var ans = 0
                if (text.length > 2) {
                    if (!text.startsWith("0")) {
                        AppToast.show(Utils.getApp().getString(R.string.power_rent_add))
                    }
                    val desString = text.subSequence(0, 2).toString()
                    groupPowerBinding.etPowerNeed.setText(desString)
                    groupPowerBinding.etPowerNeed.setSelection(desString.length)
                    // The setText above has already fired this method again with the two-character
                    // text, so it is the nested call that stores the count.
                    return

                } else {
                    if (!TextUtils.isEmpty(text)) {
                        if (text.startsWith("0") && text.length > 1) {
                            ans = text.subSequence(
                                1,
                                s.toString().length
                            ).toString().toInt()
                        } else {
                            if (text.length > 2) {
                                ans = text.subSequence(0, 2).toString().toInt()
                            } else {

                                ans = text.toInt()
                            }
                        }
                    }
                }
                mNeedCount = ans
                updateImageState(true)

            }

            override fun afterTextChanged(s: Editable?) {
            }

        })


        // Opens the date-time picker preset to the current begin or end time, and writes the
        // picked value back to the same side.
        binding.rentTimeView.setOnRentTimeClickListener(object : OnRentTimeClickListener {
            override fun onRentTimeClick(isBegin: Boolean) {
                val powerDatimePickerDialog = DatimePickerDialog(
                    requireActivity(),
                    getString(
                        if (isBegin)
                            R.string.power_datime_dialog_title_start
                        else
                            R.string.power_datime_dialog_title_end
                    ),
                    if (isBegin) binding.rentTimeView.mBeginTime else binding.rentTimeView.mEndTime,
                    object : DatimePickerDialog.OnPowerDatimePickedListener {
                        override fun onDatimePicked(selectedTime: String) {
                            if (isBegin) {
                                binding.rentTimeView.setBeginTime(selectedTime)
                            } else {
                                binding.rentTimeView.setEndTime(selectedTime)
                            }
                        }

                    }
                )
                powerDatimePickerDialog.show()
            }

        })

        //发布
        binding.tvPublish.setDebouncedClickListener {
            // Checks run in this order, and the first failure shows its toast and stops: location
            // text present, end time chosen, end not before begin, end after today, then at least
            // one device in total.
            if (TextUtils.isEmpty(binding.includeLocation.tvLocation.text.toString().trim())) {
                AppToast.show(Utils.getApp().getString(R.string.power_rent_please_activity_location))
                return@setDebouncedClickListener
            }
            if (TextUtils.isEmpty(binding.rentTimeView.getEndStr())) {
                AppToast.show(Utils.getApp().getString(R.string.power_rent_please_choose_end_time))
                return@setDebouncedClickListener
            }
            if (!binding.rentTimeView.isEndNotBeforeBegin()) {
                AppToast.show(Utils.getApp().getString(R.string.power_rent_please_choose_time_error))
                return@setDebouncedClickListener
            }
            if (!binding.rentTimeView.isEndAfterToday()) {
                AppToast.show(Utils.getApp().getString(R.string.power_rent_please_choose_end_time_error))
                return@setDebouncedClickListener
            }
            // Both counts are 0 or more, so this fails only when both are 0.
            if (mNeedCount + mHasCount < 1) {
                AppToast.show(Utils.getApp().getString(R.string.power_rent_min_add))
                return@setDebouncedClickListener
            }
            val leaseInfo = LeaseInfo(
                itemList = arrayListOf(
                    DeviceInfo(
                        itemName = mDeviceName,
                        availableNum = mHasCount,
                        requireNum = mNeedCount
                    )
                )
            )
            // The tag is null when no address came through the observer. The city and address
            // fields then go out as null, and the coordinates default to 0.0.
            val locationArray = binding.includeLocation.tvLocation.tag as? AddressBean

            val beginDatime = binding.rentTimeView.getBeginStr()
            val endDatime = binding.rentTimeView.getEndStr()
            val publish = RentPublish(
                leaseType = 3,
                startTime = beginDatime,
                endTime = endDatime,
                provinceCode = locationArray?.city?.provinceCode,
                provinceName = locationArray?.city?.provinceName,
                cityCode = locationArray?.city?.cityCode,
                cityName = locationArray?.city?.cityName,
                address = locationArray?.address,
                location = Location(
                    lat = locationArray?.pt?.latitude ?: 0.0,
                    lon = locationArray?.pt?.longitude ?: 0.0
                ),
                leaseInfo = leaseInfo
            )
            // The button text shows progress. The failure callback sets it to the retry text, and
            // success sets the done text, raises the spinner signal and pops back to MainFragment,
            // which stays on the stack.
            binding.tvPublish.text = "发布中"

            powerVm.addRent(publish) {
                LogUtils.error(TAG, "addRent--->$it")
                binding.tvPublish.text = "重新发布"
            }.observe(this) {
                binding.tvPublish.text = "发布成功"
                mapCommVM.spinnerVisibility.value = 3
                nav().popBackStack("MainFragment".toNavIdRes(), false)
            }

        }

    }

    /**
     * Increments the chosen count while it is below 99, otherwise shows the limit toast. Writing
     * the field fires its text watcher, which parses the same value back.
     */
    private fun setAddImage(isNeed: Boolean) {

        if (isNeed) {
            if (mNeedCount < mMaxCount) {
                mNeedCount += 1
                setNeedPowerCount()
            } else {
                AppToast.show(Utils.getApp().getString(R.string.power_rent_add))
            }
        } else {
            if (mHasCount < mMaxCount) {
                mHasCount += 1
                setHasPowerCount()
            } else {
                AppToast.show(Utils.getApp().getString(R.string.power_rent_add))
            }
        }
        updateImageState(isNeed)
    }


    /**
     * Decrements the chosen count while it is above 0, otherwise shows a toast. The field is
     * rewritten in both cases, so it shows the stored value even after a refused step.
     */
    private fun setReduceImage(isNeed: Boolean) {

        if (isNeed) {
            if (mNeedCount > 0) {
                mNeedCount -= 1
            } else {
                AppToast.show(Utils.getApp().getString(R.string.power_rent_reduce))
            }
            setNeedPowerCount()
        } else {
            if (mHasCount > 0) {
                mHasCount -= 1
            } else {
                AppToast.show(Utils.getApp().getString(R.string.power_rent_reduce))
            }
            setHasPowerCount()
        }
        updateImageState(isNeed)
    }

    private fun setNeedPowerCount() {
        binding.groupPower.etPowerNeed.setText("$mNeedCount")
        // Moves the cursor to the end of the new text so later typing appends.
        binding.groupPower.etPowerNeed.setSelection(binding.groupPower.etPowerNeed.text.toString().trim().length)
    }

    private fun setHasPowerCount() {
        binding.groupPower.etPowerHas.setText("$mHasCount")
        binding.groupPower.etPowerHas.setSelection(binding.groupPower.etPowerHas.text.toString().trim().length)

    }


    /**
     * Refreshes only the button pair for the given side: minus uses the zero icon at 0, plus uses
     * the max icon at 99, and every other value gets the normal icons. Example: mNeedCount 99
     * shows the max plus icon and the normal minus icon.
     */
    fun updateImageState(isNeed: Boolean) {
        if (isNeed) {
            if (mNeedCount == 0) {
                binding.groupPower.ivPowerNeedReduce.setImageResource(R.drawable.power_rent_reduce_zero)
            } else {
                binding.groupPower.ivPowerNeedReduce.setImageResource(R.drawable.power_rent_reduce)
            }
            if (mNeedCount == mMaxCount) {
                binding.groupPower.ivPowerNeedAdd.setImageResource(R.drawable.power_rent_add_max)
            } else {
                binding.groupPower.ivPowerNeedAdd.setImageResource(R.drawable.power_rent_add)

            }
        } else {
            if (mHasCount == 0) {
                binding.groupPower.ivPowerHasReduce.setImageResource(R.drawable.power_rent_reduce_zero)
            } else {
                binding.groupPower.ivPowerHasReduce.setImageResource(R.drawable.power_rent_reduce)
            }
            if (mHasCount == mMaxCount) {
                binding.groupPower.ivPowerHasAdd.setImageResource(R.drawable.power_rent_add_max)
            } else {
                binding.groupPower.ivPowerHasAdd.setImageResource(R.drawable.power_rent_add)
            }
        }
    }

    /**
     * Clears the shared address so the next instance of this screen starts with no stored address.
     * That instance's mIsFirst is then false, and the null it receives fails the addressType
     * check.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapCommVM.address.value = null
    }
}
