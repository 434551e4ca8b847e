// Stand-in for MyWheelView (com.matt.mywheelview, not served): a wheel of text items, here the platform NumberPicker.
package com.matt.mywheelview

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

class MyWheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NumberPicker(context, attrs) {
    fun interface OnItemSelectedListener {
        fun onItemSelected(index: Int)
    }

    private var current = 0

    fun setItems(items: List<String>) {
        displayedValues = null
        minValue = 0
        maxValue = (items.size - 1).coerceAtLeast(0)
        displayedValues = items.toTypedArray()
        value = current.coerceIn(minValue, maxValue)
    }

    fun setCurrentItem(index: Int) {
        current = index
        if (index in minValue..maxValue) value = index
    }

    fun setItemsVisibleCount(count: Int) {}
    fun setCenterTextColor(color: Int) = setTextColor(color)
    fun setOuterTextColor(color: Int) {}
    fun setDividerColor(color: Int) {}
    fun setCyclic(cyclic: Boolean) { wrapSelectorWheel = cyclic }
    fun setOnItemSelectedListener(listener: OnItemSelectedListener) = setOnValueChangedListener { _, _, index -> listener.onItemSelected(index) }
}
