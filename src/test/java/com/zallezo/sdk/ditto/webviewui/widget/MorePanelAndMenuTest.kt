package com.zallezo.sdk.ditto.webviewui.widget

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zallezo.sdk.ditto.callFromPage
import com.zallezo.sdk.ditto.idle
import com.zallezo.sdk.ditto.openWebView
import com.zallezo.sdk.ditto.startDitto
import com.zallezo.sdk.ditto.webviewui.R
import com.zallezo.sdk.ditto.webviewui.WebViewActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MorePanelAndMenuTest {

    @Before
    fun setUp() {
        startDitto()
    }

    /**
     * Robolectric does not lay out these lists unprompted. The list is measured at 1080 px wide
     * and up to 4000 px tall, then laid out, so a view holder exists for the position.
     */
    private fun RecyclerView.clickItem(position: Int) {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Idling runs whatever the click posted to the main looper.
        idle()
    }

    @Test
    fun morePanelOpensFromTheBarAndRunsItsItems() {
        val activity = openWebView("http://localhost/article", mode = 10002)
        activity.findViewById<View>(R.id.zallezo_webview_navigation_tail_button_second).performClick()
        idle()
        // The panel is found by its class name used as the fragment tag, after the idle has let
        // its transaction commit.
        val panel = activity.supportFragmentManager
            .findFragmentByTag(MoreBottomDialogFragment::class.java.name) as MoreBottomDialogFragment
        val content = panel.getContentView()!!
        val share = content.findViewById<RecyclerView>(R.id.rv_share_container)
        val settings = content.findViewById<RecyclerView>(R.id.rv_settings_container)
        assertEquals(3, share.adapter!!.itemCount)
        assertEquals(3, settings.adapter!!.itemCount)

        share.clickItem(0)
        // The first share item ends in a toast, whose text is checked.
        assertEquals("微信", ShadowToast.getTextOfLatestToast())
        settings.clickItem(0)
        // The first settings item reloads the WebView once, and the second copies the page URL to
        // the clipboard.
        assertEquals(1, shadowOf(activity.webView).reloadInvocations)
        settings.clickItem(1)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("http://localhost/article", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun dropDownMenuFromThePageRunsTheItemPicked() {
        val activity = openWebView("http://localhost/list")
        val menu = """[{"itemName":"Open","click":"app://route/openNative?path=/webview/webview"}]"""
        // showMenu travels through openNative with the menu as a JSON array in its data parameter,
        // and each item's click holds a protocol.
        activity.webView!!.callFromPage("common_js.openNative",
            JSONObject().put("protocol", "webview://navigation/showMenu?data=$menu").toString())
        // The menu is a PopupWindow, read back through the application shadow.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val list = popup.contentView.findViewById<RecyclerView>(R.id.rvMenuList)
        list.clickItem(0)
        assertEquals("Open", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvMenuTitle).text.toString())
        // Tapping an item dismisses the popup and runs its click protocol, which here starts
        // WebViewActivity.
        assertFalse(popup.isShowing)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
    }
}
