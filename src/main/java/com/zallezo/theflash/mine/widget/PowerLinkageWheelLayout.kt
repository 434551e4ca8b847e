package com.zallezo.theflash.mine.widget

import android.content.Context
import android.util.AttributeSet
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout

/** The province-city-county wheels of the address picker dialog. */
class PowerLinkageWheelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinkageWheelLayout(context, attrs)
