/*
 * Makes the nav host build the app's FragmentNavigator for "fragment" destinations, and the
 * companion forwards findNavController to androidx unchanged.
 */
package com.zallezo.core.navigation

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigator

/**
 * A NavHostFragment whose "fragment" navigator is the app's [FragmentNavigator].
 */
open class NavHostFragment : androidx.navigation.fragment.NavHostFragment() {

    override fun createFragmentNavigator(): Navigator<out androidx.navigation.fragment.FragmentNavigator.Destination> {
        // Pages go into this fragment's own view id; when it has none (0 or NO_ID), androidx's
        // default container id is used.
        val containerId = if (id != 0 && id != View.NO_ID) id else androidx.navigation.fragment.R.id.nav_host_fragment_container
        return FragmentNavigator(requireContext(), childFragmentManager, containerId)
    }

    companion object {
        fun findNavController(fragment: Fragment): NavController =
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
    }
}
