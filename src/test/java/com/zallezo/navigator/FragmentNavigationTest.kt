/*
 * Runs NavigatorManager's graph on a NavHostFragment whose child fragment factory returns a Page
 * for every class name. Each destination can then be checked by the class name it asked for. The
 * steps are: start page, navigation by name with arguments, a pop, a deep link, and a second graph
 * build. Along the way the test checks that the project's FragmentNavigator hides the page
 * underneath instead of removing it.
 */
package com.zallezo.navigator

import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.zallezo.core.idle
import com.zallezo.core.navigation.FragmentNavigator
import com.zallezo.core.navigation.NavHostFragment
import com.zallezo.navigator.utils.NavigatorManager
import com.zallezo.navigator.utils.navigate
import com.zallezo.navigator.utils.popBackStack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Stands in for the page a destination names, recording which one and its hide/show calls. */
class Page(val className: String) : Fragment() {
    /**
     * Each entry is one onHiddenChanged value, in call order.
     */
    val hiddenChanges = mutableListOf<Boolean>()
    /**
     * A bare FrameLayout gives the page a view without any layout resource.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = FrameLayout(inflater.context)
    override fun onHiddenChanged(hidden: Boolean) { hiddenChanges += hidden }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FragmentNavigationTest {

    @Test
    fun navigatesTheGeneratedGraphByNameHidingAndShowingPagesAndFollowsDeepLinks() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment()
        // commitNow attaches the host at once, so its childFragmentManager and navController are
        // ready on the next lines.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // Set before the graph is built, so every destination comes from this factory instead of
        // from the named class.
        host.childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String) = Page(className)
        }
        val nav = host.navController
        // The "fragment" navigator must be the project's subclass, and the hide/show checks below
        // rely on it.
        assertTrue(nav.navigatorProvider.getNavigator<androidx.navigation.fragment.FragmentNavigator>("fragment") is FragmentNavigator)
        // The primary navigation fragment of the child manager is the page on top.
        fun top() = host.childFragmentManager.primaryNavigationFragment as Page

        // Destinations are resolved by short name to classes under com.zallezo.theflash.login.ui,
        // as the next assertion shows.
        NavigatorManager.buildNavigatorGraph(nav, "LoginSelectFragment")
        // Navigation commits run on the main looper, so every step idles it before looking.
        idle()
        val start = top()
        assertEquals("com.zallezo.theflash.login.ui.LoginSelectFragment", start.className)

        nav.navigate("LoginCodeFragment", bundleOf("phone" to "13800000000"))
        idle()
        val code = top()
        assertEquals("com.zallezo.theflash.login.ui.LoginCodeFragment", code.className)
        assertEquals("13800000000", code.requireArguments().getString("phone"))
        assertTrue(start.isHidden && start.isAdded)
        // Navigating forward hides the previous page exactly once and keeps it added.
        assertEquals(listOf(true), start.hiddenChanges)

        // The inclusive pop removes LoginCodeFragment itself, and it returns true because an entry
        // was popped.
        assertTrue(nav.popBackStack("LoginCodeFragment", true))
        idle()
        assertFalse(code.isAdded)
        // The page underneath is shown again, so its record gains false.
        assertEquals(listOf(true, false), start.hiddenChanges)

        nav.navigate(Uri.parse("flash://login/LoginZeekerFragment?data=abc"))
        idle()
        assertEquals("com.zallezo.theflash.login.ui.LoginZeekerFragment", top().className)
        assertEquals("abc", top().requireArguments().getString("data"))

        // a graph set again (as LoginActivity does) takes every page of the old one off the screen
        NavigatorManager.buildNavigatorGraph(nav, "LoginFragment")
        idle()
        assertFalse(start.isAdded)
        // After the second build, the new start page is the only fragment left in the child
        // manager.
        assertEquals(listOf(top()), host.childFragmentManager.fragments)
    }
}
