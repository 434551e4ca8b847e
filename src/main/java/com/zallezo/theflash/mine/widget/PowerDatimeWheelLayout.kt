/*
 * Uses the wheel picker library's DatimeWheelLayout as it is, except that provideLayoutRes returns
 * this app's power_wheel_picker_datime layout.
 */
package com.zallezo.theflash.mine.widget

import android.content.Context
import android.util.AttributeSet
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout
import com.zallezo.theflash.power.R

class PowerDatimeWheelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : DatimeWheelLayout(context, attrs) {

    override fun provideLayoutRes(): Int {
        return R.layout.power_wheel_picker_datime
    }
}
