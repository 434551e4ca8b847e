// Stand-in for AndroidPicker's wheel views (com.github.gzuliyujiang.wheelview.widget, not served): the platform
// NumberPicker showing the items' texts.
package com.github.gzuliyujiang.wheelview.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.contract.TextProvider

open class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NumberPicker(context, attrs) {
    private var items: List<Any> = emptyList()
    private var cyclic = true
    var onWheelChangedListener: OnWheelChangedListener? = null

    init {
        setOnValueChangedListener { _, _, position -> onWheelChangedListener?.onWheelSelected(this, position) }
    }

    val data: List<Any> get() = items
    val currentItem: Any? get() = items.getOrNull(value)
    val currentPosition: Int get() = value

    fun setData(data: List<*>?, defaultPosition: Int = 0) {
        items = data.orEmpty().filterNotNull()
        displayedValues = null
        minValue = 0
        maxValue = (items.size - 1).coerceAtLeast(0)
        displayedValues = items.map { if (it is TextProvider) it.provideText() else it.toString() }.ifEmpty { listOf("") }.toTypedArray()
        value = defaultPosition.coerceIn(minValue, maxValue)
        wrapSelectorWheel = cyclic
    }

    fun setDefaultPosition(position: Int) { value = position.coerceIn(minValue, maxValue) }
    fun setDefaultValue(item: Any?) { items.indexOfFirst { it == item || (it is TextProvider && it.provideText() == item) }.takeIf { it >= 0 }?.let(::setDefaultPosition) }
    fun setCyclicEnabled(enabled: Boolean) { cyclic = enabled; wrapSelectorWheel = enabled }
    fun isCyclicEnabled() = cyclic
    /**
     * Curved drawing and the selection indicator are ignored here; AndroidPicker's WheelView draws
     * both.
     */
    fun setCurvedEnabled(enabled: Boolean) {}
    fun setIndicatorEnabled(enabled: Boolean) {}
}

open class NumberWheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WheelView(context, attrs) {
    fun setRange(start: Int, end: Int, step: Int = 1) = setData((start..end step step).toList())
}
