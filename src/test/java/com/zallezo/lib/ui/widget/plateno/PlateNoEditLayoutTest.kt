/*
 * Types a plate into PlateNoEditLayout through its two keyboard fragments. Tapping the province
 * field opens the territory keyboard, and picking a territory moves on to the character keyboard,
 * whose keys fill the boxes one by one. The test checks that digits are disabled right after the
 * territory, that backspace steps back through the boxes, and that setPlateNo keeps the chosen
 * territory.
 */
package com.zallezo.lib.ui.widget.plateno

import android.app.Application
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zallezo.lib.ui.R
import com.zallezo.lib.ui.clickItem
import com.zallezo.lib.ui.hostActivity
import com.zallezo.lib.ui.idle
import com.zallezo.lib.ui.widget.licensePlate.PlateTerritoryKeyboardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlateNoEditLayoutTest {

    /**
     * Finds the one added fragment of type T. single throws if none or more than one is added, so
     * a keyboard left attached would fail the test.
     */
    private inline fun <reified T> FragmentActivity.shown(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().single { (it as androidx.fragment.app.Fragment).isAdded }

    @Test
    fun fillsTerritoryThenLettersAndDigitsAndBacksSpaceOut() {
        val activity = hostActivity()
        val plate = PlateNoEditLayout(activity, Robolectric.buildAttributeSet().build())
        activity.setContentView(plate)

        plate.findViewById<TextView>(R.id.tvProvince).performClick()
        // The keyboard is shown through a fragment transaction, so the main looper must run before
        // the fragment can be found.
        idle()
        val territories = activity.shown<PlateTerritoryKeyboardFragment>()
        // 粤 is the 26th territory key
        territories.getContentView()!!.findViewById<RecyclerView>(R.id.rvTerritoryGrid).clickItem(25)

        val keys = activity.shown<PlateNoKeyboardFragment>().getContentView()!!.findViewById<RecyclerView>(R.id.rvKeyBoard)
        val digitKey = keys.findViewHolderForAdapterPosition(1)!!.itemView
        assertFalse("digits are off for the letter after the territory", digitKey.isEnabled)
        keys.clickItem(1) // disabled 1: ignored
        keys.clickItem(33) // B
        // Positions 1 to 5 type the digits 1 to 5, which are accepted once a letter follows the
        // territory.
        listOf(1, 2, 3, 4, 5).forEach { keys.clickItem(it) }
        assertEquals("粤B12345", plate.fullPlateNo)

        keys.clickItem(38) // backspace clears the current (empty) box and steps back
        keys.clickItem(38) // then the 5
        // plateNo leaves out the territory, and the territory survives the backspaces.
        assertEquals("粤", plate.territory)
        assertEquals("B1234", plate.plateNo)

        plate.setPlateNo("A5678") // a plate without its territory, as plateNo reads it
        // setPlateNo replaces only the part after the territory, so fullPlateNo joins it back onto
        // the selected territory.
        assertEquals("粤A5678", plate.fullPlateNo)
        assertEquals("A5678", plate.plateNo)
    }
}
