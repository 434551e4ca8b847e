package com.zallezo.core.navigation

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import java.util.ArrayDeque

/**
 * The app's fragment navigator: a new destination is added on top and the one below is hidden,
 * not replaced, so pages keep their views and get onHiddenChanged when they are covered and
 * shown again. Popping is androidx's: the fragment back-stack record is reversed; the first page,
 * added with no record, is removed when it is popped (a graph set again).
 */
@Navigator.Name("fragment")
open class FragmentNavigator(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val containerId: Int
) : androidx.navigation.fragment.FragmentNavigator(context, fragmentManager, containerId) {

    /** androidx's own record of destination ids, which its popBackStack reads. */
    @Suppress("UNCHECKED_CAST")
    private val backStack = androidx.navigation.fragment.FragmentNavigator::class.java
        .getDeclaredField("mBackStack").apply { isAccessible = true }.get(this) as ArrayDeque<Int>

    /** The first page, the one no back-stack record holds. */
    private var root: Fragment? = null

    /** The page this navigator last added, until a pop; its transaction may not have run yet. */
    private var top: Fragment? = null

    override fun popBackStack(): Boolean {
        if (backStack.size == 1 && !fragmentManager.isStateSaved) root?.let { fragmentManager.beginTransaction().remove(it).commit() }
        top = null
        return super.popBackStack()
    }

    override fun navigate(destination: Destination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?): NavDestination? {
        if (fragmentManager.isStateSaved) return null
        var className = destination.className
        if (className[0] == '.') className = context.packageName + className
        val fragment = fragmentManager.fragmentFactory.instantiate(context.classLoader, className)
        fragment.arguments = args
        val ft = fragmentManager.beginTransaction()
        navOptions?.let {
            ft.setCustomAnimations(
                it.enterAnim.coerceAtLeast(0), it.exitAnim.coerceAtLeast(0),
                it.popEnterAnim.coerceAtLeast(0), it.popExitAnim.coerceAtLeast(0)
            )
        }
        // the page below is the one last added here; after a pop it is the primary one, and
        // before any transaction has run (a jump right after the graph is set) it is the first one
        (top ?: fragmentManager.primaryNavigationFragment ?: root)?.let { ft.hide(it) }
        ft.add(containerId, fragment)
        ft.setPrimaryNavigationFragment(fragment)
        // named as androidx names its records, so its popBackStack finds them
        if (backStack.isNotEmpty()) ft.addToBackStack("${backStack.size + 1}-${destination.id}") else root = fragment
        ft.setReorderingAllowed(true)
        ft.commit()
        top = fragment
        backStack.add(destination.id)
        return destination
    }
}
