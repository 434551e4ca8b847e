/*
 * Shows a form for creating or editing a delivery address and keeps its state in a LiveData owned
 * by an activity-scoped AddressVM. initView fills the fields from the arguments bundle, installs
 * text watchers that copy each edit into the shared AddressInfoBean, then seeds that bean so the
 * observer sets the confirm button's look. onClick wires submit, the region picker, back
 * navigation and the agreement checkbox, each writing back into the same LiveData. On a successful
 * submit the saved bean is posted to a detail LiveData and a pending flag before navigating up.
 */
package com.zallezo.theflash.mine.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.zallezo.core.base.BaseApp
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.theflash.common.livedata.AppLiveData
import com.zallezo.theflash.common.utils.getAddressRuleUrl
import com.zallezo.theflash.mine.bean.AddressInfoBean
import com.zallezo.theflash.mine.ui.dialog.AddressPickerDialog
import com.zallezo.theflash.mine.viewmodel.AddressVM
import com.zallezo.theflash.mine.widget.setDebouncedClickListener
import com.zallezo.theflash.power.R
import com.zallezo.theflash.power.databinding.PowerFragmentAddressEditBinding
import com.zallezo.toast.AppToast

/**
 * All form state lives in addressVm.addressInfoLiveData, and every listener edits the current
 * value in place and then reassigns it so observers run again.
 */
class AddressEditFragment : SubsBaseVmFragment<PowerFragmentAddressEditBinding>() {

    /**
     * Scoped to the host activity, so other fragments of the same activity see the same address
     * LiveData, including addressInfoDetailLiveData posted on submit.
     */
    private val addressVm : AddressVM by activityViewModels()

    /**
     * Argument keys for the bundle read in initView; the province, city and county keys only count
     * when all three are present.
     */
    companion object {
        const val KEY_CODE = "key_code"
        const val KEY_NAME = "key_name"
        const val KEY_PHONE = "key_phone"

        const val KEY_ADDRESS_PROVINCE = "key_address_province"
        const val KEY_ADDRESS_CITY = "key_address_city"
        const val KEY_ADDRESS_COUNTY = "key_address_county"
        const val KEY_ADDRESS_DETAILS = "key_address_details"
    }

    override fun getLayoutId(): Int = R.layout.power_fragment_address_edit

    override fun init(bundle: Bundle?) {

    }

    override fun initView() {
        super.initView()
        // Becomes true when any prefill argument is present, and then also pre-checks the
        // agreement box.
        var isEdit = false
        val code = arguments?.getString(KEY_CODE)
        val name = arguments?.getString(KEY_NAME)?.apply {
            isEdit = true
            // setText runs before the watchers are added below, so prefilling does not yet write
            // into the LiveData.
            binding.etName.setText(this)
            binding.titleLabel.text = getString(R.string.power_address_edit_modify)
        }
        val phone = arguments?.getString(KEY_PHONE)?.apply {
            isEdit = true
        }
        binding.etPhone.setText(phone)
        val province = arguments?.getString(KEY_ADDRESS_PROVINCE, null)
        val city = arguments?.getString(KEY_ADDRESS_CITY, null)
        val county = arguments?.getString(KEY_ADDRESS_COUNTY, null)
        // The region counts only as a complete triple; a partial set is ignored and the field
        // stays empty.
        if (province != null && city != null && county != null) {
            isEdit = true
            val addressInfo = province + city + county
            binding.etAddressInfo.setText(addressInfo)
            // Stores the triple in the dialog's companion fields, which the pick handler in
            // onClick also updates.
            AddressPickerDialog.defaultProvince = province
            AddressPickerDialog.defaultCity = city
            AddressPickerDialog.defaultCounty = county
        }
        val details = arguments?.getString(KEY_ADDRESS_DETAILS)?.apply {
            isEdit = true
        }
        binding.etAddressDetails.setText(details)
        // Starts the counter from the prefilled text, for example 42 characters shows "42/100".
        if (details != null) binding.addressDetailsCountLabel.text = "${binding.etAddressDetails.text.length}/100"
        binding.protocolCheckBox.isChecked = isEdit
        // Runs for the seed value set at the end of this method and again after every field
        // change.
        addressVm.addressInfoLiveData.observe(this) { addressInfoBean ->
            val data = addressVm.addressInfoLiveData.value
            // Enabled only when all six text fields are non-empty and the bean's isEnable flag,
            // driven by the agreement checkbox, is true.
            val isEnable = if(data == null) false
            else !(data.name.isNullOrEmpty() || data.phone.isNullOrEmpty() || data.province.isNullOrEmpty()
                    || data.city.isNullOrEmpty() || data.county.isNullOrEmpty() || data.addressDetails.isNullOrEmpty()
                    || !data.isEnable)
            // Besides blocking clicks, the text colour and background swap to the dimmed resources
            // when disabled.
            binding.confirm.isClickable = isEnable
            binding.confirm.setTextColor(
                resources.getColor(if(isEnable) R.color.white else R.color.color_99ffffff)
            )
            binding.confirm.setBackgroundResource(
                if(isEnable) R.drawable.power_selector_ff8000_4df78a31_r28
                else R.drawable.power_shape_rect_solid_80ff80000_r22
            )
        }
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // If the LiveData has no value yet, apply yields null and null is written back, so
                // edits are dropped.
                addressVm.addressInfoLiveData.value?.apply {
                    this.name = s?.toString()
                }.also {
                    addressVm.addressInfoLiveData.value = it
                }
            }
        })
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                addressVm.addressInfoLiveData.value?.apply {
                    this.phone = s?.toString()
                }.also {
                    addressVm.addressInfoLiveData.value = it
                }
            }
        })
        binding.etAddressDetails.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                addressVm.addressInfoLiveData.value?.apply {
                    this.addressDetails = s?.toString()
                }.also {
                    addressVm.addressInfoLiveData.value = it
                }
                // Shows the raw length as "n/100"; this watcher does not enforce the limit.
                binding.addressDetailsCountLabel.text = "${s?.length}/100"
            }
        })
        // Built after the watchers are registered, from the current field texts plus the region
        // triple and code read from the arguments.
        val addressInfo = AddressInfoBean(
            isEdit, code, binding.etName.text.toString(), binding.etPhone.text.toString(),
            province, city, county, binding.etAddressDetails.text.toString()
        )
        // Setting this value triggers the observer once so the confirm button starts in the right
        // state.
        addressVm.addressInfoLiveData.value = addressInfo
        initClickableSpan()
    }

    override fun onClick() {
        super.onClick()
        binding.confirm.setDebouncedClickListener {
            // Only the length is checked: an 11-character phone passes, while 10 or 12 characters
            // shows a toast and stops here.
            val isPhoneValid = addressVm.addressInfoLiveData.value?.
                phone?.let { it.length == 11 } ?: false
            if(!isPhoneValid) {
                AppToast.show("请确保手机格式正确")
                return@setDebouncedClickListener
            }
            // The non-null assertions expect the bean's fields to be set.
            val data = addressVm.addressInfoLiveData.value!!
            // The lambda receives the failure, and its message is shown as a toast; the returned
            // LiveData is observed for success.
            addressVm.submitAddressInfo(data.code, data.name!!, data.phone!!, data.province!!,
                data.city!!, data.county!!, data.addressDetails!!) {
                AppToast.show(it.message.toString())
            }.observe(this) {
                // Hands the submitted bean to other observers of the shared VM and raises the
                // app-wide pending flag before leaving.
                addressVm.addressInfoDetailLiveData.postValue(data)
                AppLiveData.pendingLiveData.postValue(true)
                nav().navigateUp()
            }
        }
        binding.etAddressInfo.setDebouncedClickListener {
            AddressPickerDialog(requireActivity()).apply {
                loadChinaAddress(0)
                // A pick updates the shown text, the bean and the dialog's stored defaults.
                setOnAddressPickedListener { province, city, county ->
                    binding.etAddressInfo.text = province.name + city.name + county.name
                    addressVm.addressInfoLiveData.value?.apply {
                        this.province = province.name
                        this.city = city.name
                        this.county = county.name
                    }.also {
                        addressVm.addressInfoLiveData.value = it
                    }
                    AddressPickerDialog.defaultProvince = province.name
                    AddressPickerDialog.defaultCity = city.name
                    AddressPickerDialog.defaultCounty = county.name
                }
                show()
            }
        }
        binding.ivBack.setDebouncedClickListener {
            nav().navigateUp()
        }
        // Drives the bean's isEnable flag, so unchecking disables confirm even when every field is
        // filled.
        binding.protocolCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
           addressVm.addressInfoLiveData.value?.apply {
               this.isEnable = isChecked
           }.also {
               addressVm.addressInfoLiveData.value = it
           }
        }
    }

    /**
     * Turns part of the agreement label into a link that opens a web page through the router,
     * passing the address rule URL as the "url" extra.
     */
    private fun initClickableSpan() {
        val clickableSpan = object :ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/protocol/webview/")
                    .withString("url", getAddressRuleUrl())
                    .navigation(widget.context)
            }

            // Removes the underline and applies the same orange colour used by the foreground
            // span.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.color = BaseApp.getContext().resources.getColor(R.color.common_color_FF8000)
            }
        }
        val context = BaseApp.getContext()
        val tagText = context.getString(R.string.power_address_edit_protocol)
        val clickTxt = context.getString(R.string.power_address_edit_protocol_content)

        val spannableString = transToSpannedTxt(
            null, tagText, clickTxt, clickableSpan)
        binding.protocolLabel.text = spannableString
        // Without LinkMovementMethod, a TextView does not deliver taps to ClickableSpan.
        binding.protocolLabel.movementMethod = LinkMovementMethod.getInstance()
        // Prevents the pressed-link background highlight from showing.
        binding.protocolLabel.highlightColor = Color.TRANSPARENT
    }

    /**
     * Finds clickTxt inside tagText and marks that range as clickable and orange; when
     * spannableString is null, a new one is built from tagText.
     */
    private fun transToSpannedTxt(
        spannableString: SpannableString?,
        tagText: String,
        clickTxt: String,
        clickableSpan: ClickableSpan
    ): SpannableString {
        val spannableIn = spannableString ?: SpannableString(tagText)
        val index = tagText.indexOf(clickTxt)
        // When clickTxt is not found, returns the text unstyled rather than setting a span with a
        // negative start.
        if (index < 0 || (index + clickTxt.length) > tagText.length) return spannableIn
        // For a clickTxt of length 6 found at index 12, both spans cover 12 to 18, end exclusive.
        spannableIn.setSpan(
            clickableSpan, index, index + clickTxt.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableIn.setSpan(
            ForegroundColorSpan(
                BaseApp.getContext().resources.getColor(R.color.common_color_FF8000)
            ), index, index + clickTxt.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableIn
    }

}
