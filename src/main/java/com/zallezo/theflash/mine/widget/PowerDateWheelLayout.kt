/*
 * Uses the wheel picker library's DateWheelLayout as it is, except that provideLayoutRes returns
 * this app's power_wheel_picker_date layout.
 */
package com.zallezo.theflash.mine.widget

import android.content.Context
import android.util.AttributeSet
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.zallezo.theflash.power.R

class PowerDateWheelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : DateWheelLayout(context, attrs) {

    override fun provideLayoutRes(): Int {
        return R.layout.power_wheel_picker_date
    }
}
