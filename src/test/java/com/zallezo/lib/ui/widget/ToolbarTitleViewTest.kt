/*
 * Checks both toolbar widgets: the title shown matches what was set, and tapping the left icon
 * runs the listener a page gave. ToolbarTitleView is built in code; ToolbarTitleView2 is inflated
 * from its layout and driven only through IToolbarTitleView.
 */
package com.zallezo.lib.ui.widget

import android.app.Application
import android.view.LayoutInflater
import android.widget.TextView
import com.zallezo.lib.ui.R
import com.zallezo.lib.ui.hostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToolbarTitleViewTest {

    @Test
    fun toolbarShowsItsTitleAndRunsTheLeftIconClick() {
        // An empty attribute set builds the view as if declared in XML with no attributes.
        val toolbar = ToolbarTitleView(hostActivity(), Robolectric.buildAttributeSet().build())
        var backs = 0
        // setTitleText returns the toolbar, so the listener can be chained onto it.
        toolbar.setTitleText("My orders").setLeftIconClickListener { backs++ }

        assertEquals("My orders", toolbar.getTitleText()!!.text.toString())
        toolbar.findViewById<android.view.View>(R.id.toolbar_left_imgv).performClick()
        assertEquals(1, backs)
    }

    @Test
    fun toolbar2ShowsItsTitleAndRunsTheNavIconClickThePagesSet() {
        val activity = hostActivity()
        val bar: IToolbarTitleView = LayoutInflater.from(activity).inflate(R.layout.ui_base_toolbar2, null) as ToolbarTitleView2
        var backs = 0
        bar.setTitleTextRes(R.string.ui_please_select)
        bar.setLeftClickListener { backs++ }

        // The title is set from a string resource, so the expected text is that resource's value.
        assertEquals("请选择", bar.getView().findViewById<TextView>(R.id.tvTitle).text.toString())
        bar.getView().findViewById<android.view.View>(R.id.imgToolbarLeft).performClick()
        assertEquals(1, backs)
    }
}
