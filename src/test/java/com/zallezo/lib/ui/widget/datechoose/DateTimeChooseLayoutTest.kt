/*
 * Sets two days of three time slots each on DateTimeChooseLayout. Tapping the second day reports
 * its week, day, date and first open slot to the listener. Later slot taps change selectedTime,
 * while selectedDetailDate stays on the chosen day.
 */
package com.zallezo.lib.ui.widget.datechoose

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import com.zallezo.lib.ui.R
import com.zallezo.lib.ui.clickItem
import com.zallezo.lib.ui.hostActivity
import com.zallezo.lib.ui.widget.datechoose.model.DateChooseBean
import com.zallezo.lib.ui.widget.datechoose.model.TimeChooseBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateTimeChooseLayoutTest {

    /**
     * Only the first slot differs, with 2 in its last field, and the test expects it to be
     * skipped. The day pick reports 10:00-11:00, and a tap on the first slot leaves the selection
     * alone.
     */
    private fun slots() = listOf(TimeChooseBean("09:00", "10:00", 2), TimeChooseBean("10:00", "11:00", 1), TimeChooseBean("11:00", "12:00", 1))

    @Test
    fun picksADayWithItsFirstOpenSlotAndThenTheTappedSlot() {
        val activity = hostActivity()
        // isFromToday is passed through an attribute set, the way a layout XML would supply it.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.isFromToday, "false").build()
        val layout = DateTimeChooseLayout(activity, attrs)
        activity.setContentView(layout)
        val picked = mutableListOf<String>()
        layout.setOnDateItemListener { week, day, date, time -> picked += "$week $day $date $time" }
        layout.setDateList(listOf(
            DateChooseBean("周一", "12", false, "2024-08-12", false, slots()),
            DateChooseBean("周二", "13", false, "2024-08-13", false, slots())
        ))

        layout.findViewById<RecyclerView>(R.id.rvDateList).clickItem(1)
        assertEquals(listOf("周二 13 2024-08-13 10:00-11:00"), picked)

        val times = layout.findViewById<RecyclerView>(R.id.rvTimeGrid)
        times.clickItem(0) // full: not taken
        times.clickItem(2)
        // After the full slot is refused, the tap on index 2 decides selectedTime.
        assertEquals("11:00-12:00", layout.selectedTime)
        assertEquals("2024-08-13", layout.selectedDetailDate)
    }
}
