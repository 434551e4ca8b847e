/*
 * Shows a bottom sheet where the user picks a date and time no earlier than the moment the wheels
 * are set up, and returns the choice as a year-month-day hour:minute string. Every start of the
 * dialog rebuilds the wheel from initialTime, the current time and a fixed end month. It then
 * wires two listeners. The scroll listener turns wheel looping on or off and moves the time range
 * as the selection leaves or returns to the start day. The confirm button formats the selection,
 * calls the listener and dismisses. Seconds are never part of the returned string.
 */
package com.zallezo.theflash.mine.ui.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.github.gzuliyujiang.dialog.BottomDialog
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.github.gzuliyujiang.wheelpicker.impl.SimpleDateFormatter
import com.github.gzuliyujiang.wheelpicker.impl.SimpleTimeFormatter
import com.zallezo.theflash.mine.widget.PowerDatimeWheelLayout
import com.zallezo.theflash.power.R
import java.util.Calendar

/**
 * An initialTime of 0, the default, means no preset: the wheels start at now, today's earlier
 * times are cut off and the time wheel does not loop. A positive value presets the selection and
 * lets the time wheel loop. A negative value presets now but without the cut-off.
 */
class DatimePickerDialog(
    activity: Activity,
    private val title: String,
    private val initialTime: Long = 0L,
    private val onDatimePickedListener: OnPowerDatimePickedListener
) : BottomDialog(activity) {

    override fun onInit(activity: Activity, savedInstanceState: Bundle?) {
        super.onInit(activity, savedInstanceState)
    }

    /**
     * Runs initWheelLayout on every start, not once, so a dialog shown again recomputes now and
     * the range and sets its listeners anew.
     */
    override fun onStart() {
        super.onStart()
        initWheelLayout()
    }

    /**
     * Inflated with no parent; the layout must hold the wheel, confirm and content_title ids
     * looked up below.
     */
    override fun createContentView(): View {
        return LayoutInflater.from(context).inflate(R.layout.power_datime_picker_dialog, null)
    }

    private fun initWheelLayout() {
        // This holds a Calendar, not millis: initialTime, or now when initialTime is not positive.
        val timeInMillis = initialTime.toCalendar()
        val defaultValue = DatimeEntity()
        defaultValue.time = TimeEntity.target(timeInMillis)
        defaultValue.date = DateEntity.target(timeInMillis)
        // Lower bound for the whole picker, fixed for this setup; the scroll listener compares
        // selections against it.
        val startValue = DatimeEntity.now()
        val wheelLayout = contentView.findViewById<PowerDatimeWheelLayout>(R.id.wheel)
        wheelLayout.setStyle(R.style.PowerWheelDefault)
        wheelLayout.setDateMode(0)
        wheelLayout.setTimeMode(0)
        // The end month comes from calcMonthOffset, e.g. 33 months ahead when the current month is
        // March.
        wheelLayout.setRange(
            startValue,
            DatimeEntity.monthOnFuture(36.calcMonthOffset()),
            defaultValue
        )
        // Without a preset the selection starts today, so the time wheel also gets now as its
        // lower bound; looping stays off for this case just below.
        if (initialTime == 0L) {
            wheelLayout.timeWheelLayout.setRange(
                startValue.time,
                null,
                defaultValue.time
            )
        }
        wheelLayout.setDateLabel("年", "月", "日")
        wheelLayout.setTimeLabel("时", "分", "秒")
        wheelLayout.setCurvedEnabled(true)
        wheelLayout.dateWheelLayout.setCyclicEnabled(false)
        wheelLayout.timeWheelLayout.setCyclicEnabled(initialTime != 0L)
        wheelLayout.setIndicatorEnabled(false)
        wheelLayout.setOnDatimeSelectedListener { year, month, day, hour, minute, second ->
            updateCyclicStates(wheelLayout, startValue, year, month, day, hour, minute, second)
        }
        contentView.findViewById<TextView>(R.id.confirm)
            .setOnClickListener {
                val pickedYear = wheelLayout.selectedYear
                val pickedMonth = wheelLayout.selectedMonth
                val pickedDay = wheelLayout.selectedDay
                val pickedHour = wheelLayout.selectedHour
                val pickedMinute = wheelLayout.selectedMinute
                onDatimePickedListener.onDatimePicked(
                    formatPickedDatime(pickedYear, pickedMonth, pickedDay, pickedHour, pickedMinute)
                )
                dismiss()
            }
        contentView.findViewById<TextView>(R.id.content_title).text = title
    }

    // Each wheel's cyclic state depends on whether the higher units still equal the start value
    private fun updateCyclicStates(
        wheelLayout: PowerDatimeWheelLayout,
        startValue: DatimeEntity,
        year: Int,
        month: Int,
        day: Int,
        hour: Int,
        minute: Int,
        second: Int
    ) {
        // Read before any update: true when the previous selection was already off the start day,
        // so the range below changes only on a transition.
        val startToday: Boolean = wheelLayout.timeWheelLayout.hourWheelView.isCyclicEnabled()
        // Each flag ORs in the one above it, so a different year makes month, day, hour and minute
        // all loop even when their numbers match the start.
        wheelLayout.dateWheelLayout.monthWheelView.setCyclicEnabled(startValue.date.year != year)
        wheelLayout.dateWheelLayout.dayWheelView
            .setCyclicEnabled(
                (startValue.date.month != month)
                        || wheelLayout.dateWheelLayout.monthWheelView.isCyclicEnabled()
            )
        wheelLayout.timeWheelLayout.hourWheelView
            .setCyclicEnabled(
                (startValue.date.day != day)
                        || wheelLayout.dateWheelLayout.dayWheelView.isCyclicEnabled()
            )
        wheelLayout.timeWheelLayout.minuteWheelView
            .setCyclicEnabled(
                (startValue.time.hour != hour)
                        || wheelLayout.timeWheelLayout.hourWheelView.isCyclicEnabled()
            )
        // Returning to the start day bounds time below by the start time; leaving it drops that
        // bound; both reset the default to startValue.time.
        if (startToday && !wheelLayout.timeWheelLayout.hourWheelView.isCyclicEnabled()) {
            wheelLayout.timeWheelLayout
                .setRange(startValue.time, null, startValue.time)
        } else if (!startToday && wheelLayout.timeWheelLayout.hourWheelView.isCyclicEnabled()) {
            wheelLayout.timeWheelLayout
                .setRange(null, null, startValue.time)
        }
    }

    /**
     * Month and day go through the library date formatter, and hour and minute through a time
     * formatter bound to the time wheel; year stays a raw number.
     */
    private fun formatPickedDatime(
        year: Int,
        month: Int,
        day: Int,
        hour: Int,
        minute: Int
    ): String {
        val wheelLayout = contentView.findViewById<PowerDatimeWheelLayout>(R.id.wheel)
        val timeFormatter = SimpleTimeFormatter(wheelLayout.timeWheelLayout)

        val dateFormatter = SimpleDateFormatter()
        val pickedMonth = dateFormatter.formatMonth(month)
        val pickedDay = dateFormatter.formatDay(day)

        val numberFormatter = timeFormatter
        val pickedHour = numberFormatter.formatHour(hour)
        val pickedMinute = numberFormatter.formatMinute(minute)

        return "$year-$pickedMonth-$pickedDay $pickedHour:$pickedMinute"
    }

    /**
     * Zero or negative keeps the current time, so no epoch-start calendar is built.
     */
    private fun Long.toCalendar(): Calendar {
        val calendar = Calendar.getInstance()
        if (this > 0) {
            calendar.timeInMillis = this
        }
        return calendar
    }

    /**
     * Calendar.MONTH is zero-based, so for 36 in March (MONTH 2) this gives 36 - 2 - 1 = 33. The
     * current month plus the offset is always index 35, which is December two years on.
     */
    private fun Int.calcMonthOffset(): Int {
        val webServerMonth = this
        val systemMonth: Int = Calendar.getInstance().get(Calendar.MONTH)
        return webServerMonth - systemMonth - 1
    }

    /**
     * Receives the string from formatPickedDatime once per confirm tap, just before the dialog
     * dismisses.
     */
    interface OnPowerDatimePickedListener {
        fun onDatimePicked(datime: String)
    }
}
