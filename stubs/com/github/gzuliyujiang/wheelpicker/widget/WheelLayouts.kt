// Stand-in for AndroidPicker's wheel layouts (com.github.gzuliyujiang.wheelpicker.widget, not served). A layout
// inflates provideLayoutRes() and finds its wheels and labels by the library's id names; where the layout has
// none (0 or a missing id), it adds its own wheels.
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimeSelectedListener
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.NumberWheelView
import com.github.gzuliyujiang.wheelview.widget.WheelView
import java.util.Calendar

abstract class BaseWheelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init {
        orientation = HORIZONTAL
        @Suppress("LeakingThis") val layout = provideLayoutRes()
        if (layout != 0) inflate(context, layout, this)
    }

    open fun provideLayoutRes(): Int = 0

    protected fun <T : android.view.View> byName(name: String): T? = findViewById(resources.getIdentifier(name, "id", context.packageName))
    protected fun wheel(name: String): NumberWheelView = byName(name) ?: NumberWheelView(context).also { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
    abstract val wheels: List<WheelView>

    /**
     * The style is ignored here, unlike AndroidPicker, whose setStyle applies the style's
     * attributes to its wheels.
     */
    fun setStyle(style: Int) {}
    open fun setCyclicEnabled(enabled: Boolean) = wheels.forEach { it.setCyclicEnabled(enabled) }
    open fun setCurvedEnabled(enabled: Boolean) = wheels.forEach { it.setCurvedEnabled(enabled) }
    open fun setIndicatorEnabled(enabled: Boolean) = wheels.forEach { it.setIndicatorEnabled(enabled) }
}

open class DateWheelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseWheelLayout(context, attrs) {
    val yearWheelView = wheel("wheel_picker_date_year_wheel")
    val monthWheelView = wheel("wheel_picker_date_month_wheel")
    val dayWheelView = wheel("wheel_picker_date_day_wheel")
    override val wheels get() = listOf(yearWheelView, monthWheelView, dayWheelView)
    private var start = DateEntity.today()
    private var end = DateEntity.monthOnFuture(12)
    internal var onChanged: () -> Unit = {}

    init {
        val listener = OnWheelChangedListener { view, _ ->
            if (view !== dayWheelView) fillDays(selectedDay)
            onChanged()
        }
        wheels.forEach { it.onWheelChangedListener = listener }
    }

    val selectedYear get() = yearWheelView.currentItem as? Int ?: start.year
    val selectedMonth get() = monthWheelView.currentItem as? Int ?: start.month
    val selectedDay get() = dayWheelView.currentItem as? Int ?: start.day

    /**
     * The mode is ignored here, so all three wheels always show, unlike AndroidPicker, where the
     * date mode can hide the year or the day wheel.
     */
    fun setDateMode(mode: Int) {}

    fun setDateLabel(year: CharSequence?, month: CharSequence?, day: CharSequence?) {
        byName<TextView>("wheel_picker_date_year_label")?.text = year
        byName<TextView>("wheel_picker_date_month_label")?.text = month
        byName<TextView>("wheel_picker_date_day_label")?.text = day
    }

    fun setRange(startValue: DateEntity?, endValue: DateEntity?, defaultValue: DateEntity?) {
        start = startValue ?: DateEntity.today(); end = endValue ?: DateEntity.monthOnFuture(12)
        val value = defaultValue ?: start
        yearWheelView.setRange(start.year, end.year)
        yearWheelView.setDefaultValue(value.year)
        monthWheelView.setRange(1, 12)
        monthWheelView.setDefaultValue(value.month)
        fillDays(value.day)
    }

    private fun fillDays(day: Int) {
        val days = Calendar.getInstance().apply { set(selectedYear, selectedMonth - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
        dayWheelView.setRange(1, days)
        dayWheelView.setDefaultValue(day.coerceAtMost(days))
    }
}

open class TimeWheelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseWheelLayout(context, attrs) {
    val hourWheelView = wheel("wheel_picker_time_hour_wheel")
    val minuteWheelView = wheel("wheel_picker_time_minute_wheel")
    val secondWheelView = wheel("wheel_picker_time_second_wheel")
    override val wheels get() = listOf(hourWheelView, minuteWheelView, secondWheelView)
    internal var onChanged: () -> Unit = {}

    init {
        wheels.forEach { it.onWheelChangedListener = OnWheelChangedListener { _, _ -> onChanged() } }
    }

    val selectedHour get() = hourWheelView.currentItem as? Int ?: 0
    val selectedMinute get() = minuteWheelView.currentItem as? Int ?: 0
    val selectedSecond get() = secondWheelView.currentItem as? Int ?: 0

    /** Modes 0 and 2 (24 and 12 hours without seconds) hide the second wheel and its label. */
    fun setTimeMode(mode: Int) {
        val seconds = if (mode == 0 || mode == 2) GONE else VISIBLE
        secondWheelView.visibility = seconds
        byName<TextView>("wheel_picker_time_second_label")?.visibility = seconds
    }

    fun setTimeLabel(hour: CharSequence?, minute: CharSequence?, second: CharSequence?) {
        byName<TextView>("wheel_picker_time_hour_label")?.text = hour
        byName<TextView>("wheel_picker_time_minute_label")?.text = minute
        byName<TextView>("wheel_picker_time_second_label")?.text = second
    }

    /** Hours and minutes from [startValue] (whole day when null); [endValue] caps them the same way. */
    fun setRange(startValue: TimeEntity?, endValue: TimeEntity?, defaultValue: TimeEntity?) {
        hourWheelView.setRange(startValue?.hour ?: 0, endValue?.hour ?: 23)
        minuteWheelView.setRange(0, 59)
        secondWheelView.setRange(0, 59)
        defaultValue?.let { hourWheelView.setDefaultValue(it.hour); minuteWheelView.setDefaultValue(it.minute); secondWheelView.setDefaultValue(it.second) }
    }
}

open class DatimeWheelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseWheelLayout(context, attrs) {
    val dateWheelLayout: DateWheelLayout = byName("wheel_picker_date_wheel") ?: DateWheelLayout(context).also { addView(it) }
    val timeWheelLayout: TimeWheelLayout = byName("wheel_picker_time_wheel") ?: TimeWheelLayout(context).also { addView(it) }
    override val wheels get() = dateWheelLayout.wheels + timeWheelLayout.wheels
    private var listener: OnDatimeSelectedListener? = null

    init {
        val changed = { listener?.onDatimeSelected(selectedYear, selectedMonth, selectedDay, selectedHour, selectedMinute, selectedSecond); Unit }
        dateWheelLayout.onChanged = changed
        timeWheelLayout.onChanged = changed
    }

    val selectedYear get() = dateWheelLayout.selectedYear
    val selectedMonth get() = dateWheelLayout.selectedMonth
    val selectedDay get() = dateWheelLayout.selectedDay
    val selectedHour get() = timeWheelLayout.selectedHour
    val selectedMinute get() = timeWheelLayout.selectedMinute
    val selectedSecond get() = timeWheelLayout.selectedSecond

    fun setDateMode(mode: Int) = dateWheelLayout.setDateMode(mode)
    fun setTimeMode(mode: Int) = timeWheelLayout.setTimeMode(mode)
    fun setDateLabel(year: CharSequence?, month: CharSequence?, day: CharSequence?) = dateWheelLayout.setDateLabel(year, month, day)
    fun setTimeLabel(hour: CharSequence?, minute: CharSequence?, second: CharSequence?) = timeWheelLayout.setTimeLabel(hour, minute, second)
    fun setOnDatimeSelectedListener(listener: OnDatimeSelectedListener) { this.listener = listener }

    fun setRange(startValue: DatimeEntity?, endValue: DatimeEntity?, defaultValue: DatimeEntity?) {
        dateWheelLayout.setRange(startValue?.date, endValue?.date, defaultValue?.date)
        timeWheelLayout.setRange(null, null, defaultValue?.time)
    }
}

open class LinkageWheelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseWheelLayout(context, attrs) {
    private val first = WheelView(context).also { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
    private val second = WheelView(context).also { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
    private val third = WheelView(context).also { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
    override val wheels get() = listOf(first, second, third)
    private var provider: LinkageProvider? = null
    private var defaults = arrayOf<Any?>(null, null, null)

    init {
        first.onWheelChangedListener = OnWheelChangedListener { _, _ -> fillSecond(null) }
        second.onWheelChangedListener = OnWheelChangedListener { _, _ -> fillThird(null) }
    }

    fun getFirstWheelView() = first
    fun getSecondWheelView() = second
    fun getThirdWheelView() = third
    /**
     * Does nothing here, as this layout has no loading view, while AndroidPicker's hides the
     * progress bar it shows while data loads.
     */
    fun hideLoading() {}
    fun setDefaultValue(first: Any?, second: Any?, third: Any?) { defaults = arrayOf(first, second, third) }

    fun setData(provider: LinkageProvider) {
        this.provider = provider
        first.setData(provider.provideFirstData())
        first.setDefaultValue(defaults[0])
        fillSecond(defaults[1])
    }

    private fun fillSecond(default: Any?) {
        second.setData(provider?.linkageSecondData(first.currentPosition))
        second.setDefaultValue(default)
        fillThird(if (default != null) defaults[2] else null)
    }

    private fun fillThird(default: Any?) {
        third.setData(provider?.linkageThirdData(first.currentPosition, second.currentPosition))
        third.setDefaultValue(default)
    }
}
