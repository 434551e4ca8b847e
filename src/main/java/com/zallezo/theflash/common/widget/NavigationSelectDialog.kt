/*
 * Offers a full-width bottom sheet for starting navigation to one stored location in either Baidu
 * or Amap through MapUtils. The host must call setLocation before the user taps a map option.
 * Otherwise both coordinates stay 0.0 and the address stays empty. Each option dismisses the
 * dialog after starting navigation.
 */
package com.zallezo.theflash.common.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.theflash.common.databinding.CommonDialogSelectMapBinding
import com.zallezo.theflash.common.utils.MapUtils
import com.zallezo.utils.ktx.setDebouncedClickListener

class NavigationSelectDialog() : BaseVBDialogFragment<CommonDialogSelectMapBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CommonDialogSelectMapBinding =
        CommonDialogSelectMapBinding.inflate(inflater, container, false)

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * These values are held only in this instance and are read when a button is tapped, not when
     * the dialog is created.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var address: String? = ""

    fun setLocation(latitude: Double, longitude: Double, address: String?) {
        this.latitude = latitude
        this.longitude = longitude
        this.address = address
    }

    override fun initView() {
        binding.tvBaiduMap.setDebouncedClickListener {
            // Baidu receives the stored coordinates unconverted, as decimal strings.
            MapUtils.navigateBaidu(
                activity,
                address,
                latitude.toString(), longitude.toString()
            )
            dismiss()
        }
        binding.tvGaoDeMap.setDebouncedClickListener {
            // Amap instead gets the stored coordinates passed through bd09ToGcj02. Index 0 of the
            // result is sent as the latitude argument and index 1 as the longitude argument.
            val result = MapUtils.bd09ToGcj02(latitude, longitude)
            MapUtils.navigateAmap(activity, address,result[0].toString(), result[1].toString())
            dismiss()
        }
        binding.btnCancel.setDebouncedClickListener {
            dismiss()
        }
    }
}
