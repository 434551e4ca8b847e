/*
 * Frame layout that inflates the device-image layout into itself. setData loads the device icon
 * with Glide and shows or hides the overload badge.
 */
package com.zallezo.theflash.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.zallezo.theflash.mine.bean.DeviceImageBean
import com.zallezo.theflash.power.R
import com.zallezo.theflash.power.databinding.PowerAdapterDeviceImageBinding

class DeviceImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs){

    val binding: PowerAdapterDeviceImageBinding =
        DataBindingUtil.inflate<PowerAdapterDeviceImageBinding>(
            LayoutInflater.from(context),
            R.layout.power_adapter_device_image,
            this,
            true
        )

    init {
        // Both specs are 0, which means UNSPECIFIED, so the root is measured at its content size
        // straight after inflation.
        binding.root.measure(0,0)
    }

    fun setData(data: DeviceImageBean){
        Glide.with(context)
            .load(data.imageRes)
            .into(binding.ivDeviceIcon)
        // GONE means the badge takes no space when the device is not overloaded.
        binding.ivOverLoadIcon.visibility = if (data.isOverLoad) View.VISIBLE else View.GONE
    }
}
