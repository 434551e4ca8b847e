/*
 * Uses the wheel picker library's TimeWheelLayout as it is, except that provideLayoutRes returns
 * this app's power_wheel_picker_time layout.
 */
package com.zallezo.theflash.mine.widget

import android.content.Context
import android.util.AttributeSet
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout
import com.zallezo.theflash.power.R

class PowerTimeWheelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TimeWheelLayout(context, attrs) {

    override fun provideLayoutRes(): Int {
        return R.layout.power_wheel_picker_time
    }
}
