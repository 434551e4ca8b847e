// Stand-in for zhpan viewpagerindicator's options (not served).
package com.zhpan.indicator.option

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

class IndicatorOptions {
    var orientation = 0
    var normalSliderColor = Color.GRAY
    var checkedSliderColor = Color.WHITE
    var sliderWidth = 20f
    var sliderHeight = 20f
    var sliderGap = 20f
    var slideMode = 0
    var indicatorStyle = 0
    var pageSize = 0
    var currentPosition = 0
}

/** Reads the view's XML attributes into the options (the stand-in declares none: the defaults stay). */
object AttrsController {
    @JvmStatic
    fun initAttrs(context: Context, attrs: AttributeSet?, options: IndicatorOptions) {}
}
