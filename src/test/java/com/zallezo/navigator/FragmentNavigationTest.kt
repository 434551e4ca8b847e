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
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import com.zallezo.core.idle
import com.zallezo.core.navigation.FragmentNavigator
import com.zallezo.core.navigation.NavHostFragment
import com.zallezo.navigator.utils.navigate
import com.zallezo.navigator.utils.popBackStack
import com.zallezo.navigator.utils.toNavIdRes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

open class Page : Fragment() {
    val hiddenChanges = mutableListOf<Boolean>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = FrameLayout(inflater.context)
    override fun onHiddenChanged(hidden: Boolean) { hiddenChanges += hidden }
}
class FirstPage : Page()
class SecondPage : Page()

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FragmentNavigationTest {

    @Test
    fun navigatesByNameHidingAndShowingPagesAndFollowsDeepLinks() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val nav = host.navController
        val navigator = nav.navigatorProvider.getNavigator<androidx.navigation.fragment.FragmentNavigator>("fragment")
        assertTrue(navigator is FragmentNavigator)
        nav.graph = NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            addDestination(navigator.createDestination().setClassName(FirstPage::class.java.name).apply { id = "FirstPage".toNavIdRes() })
            addDestination(navigator.createDestination().setClassName(SecondPage::class.java.name).apply {
                id = "SecondPage".toNavIdRes()
                addDeepLink("flash://login/SecondPage?data={data}")
            })
            startDestination = "FirstPage".toNavIdRes()
        }
        idle()
        val first = host.childFragmentManager.primaryNavigationFragment as FirstPage

        nav.navigate("SecondPage", bundleOf("k" to "v"))
        idle()
        val second = host.childFragmentManager.primaryNavigationFragment as SecondPage
        assertEquals("v", second.requireArguments().getString("k"))
        assertTrue(first.isHidden && first.isAdded)
        assertEquals(listOf(true), first.hiddenChanges)

        assertTrue(nav.popBackStack("SecondPage", true))
        idle()
        assertFalse(second.isAdded)
        assertEquals(listOf(true, false), first.hiddenChanges)

        nav.navigate(Uri.parse("flash://login/SecondPage?data=x"))
        idle()
        val linked = host.childFragmentManager.primaryNavigationFragment as SecondPage
        assertEquals("x", linked.requireArguments().getString("data"))
    }
}
