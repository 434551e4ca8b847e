/*
 * Builds dialogs with CommonDialogBuilder for six style numbers passed to its constructor. For
 * each style it checks which view ids get the title, message and button texts, which handler each
 * button fires, and whether the dialog closes afterwards. Every handler appends its own name to
 * clicked, so the order of that list shows which listener ran for which tap. Each chain ends in
 * create, and create must return a dialog because every test unwraps the result with !!.
 */
package com.zallezo.lib.ui.widget.dialog

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.zallezo.lib.ui.R
import com.zallezo.lib.ui.hostActivity
import com.zallezo.lib.ui.widget.loadingview.NormalLoadingButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonDialogBuilderTest {
    private lateinit var activity: FragmentActivity
    /**
     * JUnit makes a fresh instance for each test, so this list starts empty every time.
     */
    private val clicked = mutableListOf<String>()

    private fun handler(name: String) = object : CommonDialogBuilder.OnClickListener {
        override fun onClick(view: View?, dialog: AlertDialog?) {
            clicked += name
        }
    }

    /**
     * Reads the text of a TextView by id and fails the test if the chosen style's layout has no
     * such view.
     */
    private fun AlertDialog.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Before
    fun setUp() {
        activity = hostActivity()
    }

    @Test
    fun zallezoStyleLabelsEachButtonWithTheTextOfItsOwnHandler() {
        // Secondary is set before primary, and the assertions check that each label lands on the
        // button tied to its own handler.
        val dialog = CommonDialogBuilder(activity, 2).setTitle("Camera").setMessage("Allow it in settings")
            .setSecondaryButtonLegacy("Cancel", handler("cancel"))
            .setPrimaryButtonLegacy("Settings", handler("settings"))
            .setDismissOnButtonClick(false)
            .create()!!

        assertEquals("Camera", dialog.text(R.id.tv_title))
        assertEquals("Allow it in settings", dialog.text(R.id.tv_content))
        val negative = dialog.findViewById<TextView>(R.id.tvNegative)!!
        val positive = dialog.findViewById<NormalLoadingButton>(R.id.tvPositive)!!
        assertEquals("Cancel", negative.text.toString())
        // The positive button is a NormalLoadingButton, so its label is read through getNormalText
        // rather than as plain TextView text.
        assertEquals("Settings", positive.getNormalText())
        negative.performClick()
        positive.performClick()
        assertEquals(listOf("cancel", "settings"), clicked)
        // setDismissOnButtonClick(false) keeps the dialog up after both taps.
        assertTrue(dialog.isShowing)
    }

    @Test
    fun doubleStyleRunsTheTappedButtonThenClosesAndIsScreenWidthLessTheMargins() {
        val dialog = CommonDialogBuilder(activity, 9).setTitle("Delete").setMessage("Delete this trip?")
            .setSecondaryButton("No", 0, 0, handler("no"))
            .setPrimaryButton("Yes", 0, 0, handler("yes"))
            .setHorizontalMargin(40)
            .create()!!

        assertEquals("Delete", dialog.text(R.id.tv_title))
        assertEquals("Delete this trip?", dialog.text(R.id.tv_content))
        assertEquals("No", dialog.text(R.id.tv_left))
        // The window width is the screen width less the 40 px margin on each side. For example, a
        // 1080 px screen gives 1080 - 2 × 40 = 1000.
        assertEquals(activity.resources.displayMetrics.widthPixels - 80, dialog.window!!.attributes.width)
        dialog.findViewById<View>(R.id.tv_right)!!.performClick()
        assertEquals(listOf("yes"), clicked)
        // With the default dismiss setting, the tap runs its handler and then closes the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun singleStyleShowsItsOneButton() {
        val dialog = CommonDialogBuilder(activity, 8).setTitle("Notice").setMessage("Charged")
            .setBottomButton("OK", handler("ok")).create()!!

        assertEquals("Notice", dialog.text(R.id.tv_title))
        assertEquals("Charged", dialog.text(R.id.tv_content))
        // This style has a single button, and it sits at tv_bottom.
        dialog.findViewById<TextView>(R.id.tv_bottom)!!.apply { assertEquals("OK", text.toString()) }.performClick()
        assertEquals(listOf("ok"), clicked)
    }

    @Test
    fun threeStyleGivesEachRowItsOwnTextColourAndHandler() {
        val builder = CommonDialogBuilder(activity, 3).setTitle("Share").setMessage("Where to?")
            .setFirstButton("Friends", handler("first"))
            .setSecondButton("Moments", handler("second"))
            .setThirdButton("Copy link", handler("third"))
        // The colour is passed as a resource id, and the assertion compares the resolved ARGB int
        // on the view.
        builder.setFirstButtonTextColor(R.color.color_fc6958)
        val dialog = builder.create()!!

        assertEquals("Share", dialog.text(R.id.tv_title))
        assertEquals("Where to?", dialog.text(R.id.tv_content))
        val mid = dialog.findViewById<TextView>(R.id.tv_mid)!!
        assertEquals("Friends", mid.text.toString())
        assertEquals(0xFFFC6958.toInt(), mid.currentTextColor)
        assertEquals("Moments", dialog.text(R.id.tv_bottom))
        // The rows do not follow setter order: first goes to tv_mid, second to tv_bottom and third
        // to tv_top.
        assertEquals("Copy link", dialog.text(R.id.tv_top))
        listOf(R.id.tv_top, R.id.tv_mid, R.id.tv_bottom).forEach { dialog.findViewById<View>(it)!!.performClick() }
        // Tapping top, mid and bottom in turn therefore records third, first, second.
        assertEquals(listOf("third", "first", "second"), clicked)
    }

    @Test
    fun contentDoubleStyleHostsTheCustomViewBetweenItsButtons() {
        val body = TextView(activity).apply { text = "Wi-Fi password is empty" }
        val dialog = CommonDialogBuilder(activity, 4).setCustomView(body)
            .setSecondaryButton("Later", 0, 0, handler("later"))
            .setPrimaryButton("Check", 0, 0, handler("check"))
            .create()!!

        // The custom view becomes the first child of fl_content, and the two buttons sit at
        // tv_left and tv_right.
        assertEquals(body, dialog.findViewById<android.view.ViewGroup>(R.id.fl_content)!!.getChildAt(0))
        assertEquals("Later", dialog.text(R.id.tv_left))
        assertEquals("Check", dialog.text(R.id.tv_right))
        dialog.findViewById<View>(R.id.tv_left)!!.performClick()
        assertEquals(listOf("later"), clicked)
    }

    @Test
    fun loadingStyleShowsTheTitleAsItsTip() {
        val dialog = CommonDialogBuilder(activity, 5).setTitle("Loading").create()!!

        // With only a title set, its text shows at tv_loading_tips, and the dialog is already
        // showing when create returns.
        assertEquals("Loading", dialog.text(R.id.tv_loading_tips))
        assertTrue(dialog.isShowing)
    }
}
