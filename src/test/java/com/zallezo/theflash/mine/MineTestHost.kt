package com.zallezo.theflash.mine

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zallezo.core.navigation.NavHostFragment
import com.zallezo.navigator.utils.NavigatorManager
import com.zallezo.navigator.utils.navigate
import com.zallezo.theflash.MainActivity
import com.zallezo.theflash.common.idle
import org.robolectric.Robolectric

/** An activity holding the app's nav host, its graph started at [start] as the app's screens start it. */
class PageHost(start: String) {
    val activity: AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    val host = NavHostFragment()
    val nav get() = host.navController

    init {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        NavigatorManager.buildNavigatorGraph(nav, start)
        idle()
        layout()
    }

    /** Lays the window out at a phone's size, so lists and pagers make their rows and pages. */
    fun layout() {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2340)
        idle()
    }

    /** The page on top of the back stack. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> top(): T = host.childFragmentManager.primaryNavigationFragment as T

    fun navigate(name: String, args: Bundle? = null) {
        nav.navigate(name, args)
        idle()
    }
}

/** The page on top of the main screen's nav host. */
@Suppress("UNCHECKED_CAST")
fun <T : Fragment> MainActivity.page(): T =
    supportFragmentManager.findFragmentById(com.zallezo.theflash.R.id.theflash_fragment)!!.childFragmentManager.primaryNavigationFragment as T

/** Runs the main looper, its clock moving 100 ms a turn, until [done] (for delayed callbacks, e.g. the device SDK's) or [seconds] pass. */
fun waitAdvancing(seconds: Int = 5, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!done() && System.currentTimeMillis() < end) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(5)
    }
}
