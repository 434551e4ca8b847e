/*
 * Checks that the bottom list sheet shows its cancel label and, when a row is tapped, passes the
 * row's position and text to the listener and then closes.
 */
package com.zallezo.lib.ui.widget.bottomDialog

import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zallezo.lib.ui.R
import com.zallezo.lib.ui.clickItem
import com.zallezo.lib.ui.hostActivity
import com.zallezo.lib.ui.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BottomListDialogFragmentTest {

    @Test
    fun handsBackThePickedItemAndCloses() {
        val activity = hostActivity()
        val events = mutableListOf<String>()
        val sheet = BottomListDialogFragment()
        sheet.setDialogData(listOf("Male", "Female"), "Cancel", object : BottomListDialogFragment.BottomListListener {
            override fun onItemClick(position: Int, data: String) {
                events += "$position:$data"
            }

            override fun onCancel() {
                events += "cancel"
            }

            override fun onDismiss() {
                events += "dismiss"
            }
        })
        sheet.show(activity.supportFragmentManager, "gender")
        // Idling lets the show transaction commit, so the sheet's content view exists for the
        // lookups below.
        idle()

        val content = sheet.getContentView()!!
        assertEquals("Cancel", content.findViewById<TextView>(R.id.tv_cancel).text.toString())
        // clickItem lays the list out at 1080 px wide so that row 1's view holder exists, then
        // taps it.
        content.findViewById<RecyclerView>(R.id.rv_bottom_list).clickItem(1)
        // The tap reports the pick, then dismiss; cancel is never called.
        assertEquals(listOf("1:Female", "dismiss"), events)
        assertFalse(sheet.isAdded)
    }
}
