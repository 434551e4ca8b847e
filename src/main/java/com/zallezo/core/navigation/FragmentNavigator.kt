package com.zallezo.core.navigation

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/**
 * The app's fragment navigator: a new destination is added on top and the one below is hidden,
 * not replaced, so pages keep their views and get onHiddenChanged when they are covered and
 * shown again. Popping is androidx's: the fragment back-stack record is reversed.
 */
@Navigator.Name("fragment")
open class FragmentNavigator(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val containerId: Int
) : androidx.navigation.fragment.FragmentNavigator(context, fragmentManager, containerId) {

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        if (fragmentManager.isStateSaved) return
        for (entry in entries) navigate(entry, navOptions)
    }

    private fun navigate(entry: NavBackStackEntry, navOptions: NavOptions?) {
        val initialNavigation = state.backStack.value.isEmpty()
        var className = (entry.destination as Destination).className
        if (className[0] == '.') className = context.packageName + className
        val fragment = fragmentManager.fragmentFactory.instantiate(context.classLoader, className)
        fragment.arguments = entry.arguments
        val ft = fragmentManager.beginTransaction()
        navOptions?.let {
            ft.setCustomAnimations(
                it.enterAnim.coerceAtLeast(0), it.exitAnim.coerceAtLeast(0),
                it.popEnterAnim.coerceAtLeast(0), it.popExitAnim.coerceAtLeast(0)
            )
        }
        fragmentManager.primaryNavigationFragment?.let { ft.hide(it) }
        ft.add(containerId, fragment, entry.id)
        ft.setPrimaryNavigationFragment(fragment)
        if (!initialNavigation) ft.addToBackStack(entry.id)
        ft.setReorderingAllowed(true)
        ft.commit()
        state.push(entry)
    }
}
