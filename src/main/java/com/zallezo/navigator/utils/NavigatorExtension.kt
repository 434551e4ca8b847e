/*
 * Lets callers drive NavController by destination name strings instead of integer ids; each helper
 * turns the name into an id with toNavIdRes and forwards to the id-based overload.
 */
@file:JvmName("NavigatorExtension")

package com.zallezo.navigator.utils

import android.os.Bundle

import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

fun NavController.getBackStackEntry(destinationIdName: String): NavBackStackEntry {
    return getBackStackEntry(destinationIdName.toNavIdRes())
}

fun NavController.getViewModelStoreOwner(): ViewModelStoreOwner {
    // Scopes the owner to the current root graph's id, so view models are shared across that whole
    // graph.
    return getViewModelStoreOwner(graph.id)
}

fun NavController.navigate(
    resIdName: String,
    bundle: Bundle? = null,
    options: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null
) {
    var defaultOptions: NavOptions? = options
    // Slide animations are used when no options are given or all four animations are zero; e.g.
    // options with only popUpTo set get the slide animations and keep popUpTo.
    if (options == null || (options.exitAnim == 0 && options.enterAnim == 0 && options.popEnterAnim == 0 && options.popExitAnim == 0)) {
        val builder: NavOptions.Builder = NavOptions.Builder()
            .setEnterAnim(R.anim.fragment_in_right)
            .setExitAnim(R.anim.fragment_out_left)
            .setPopEnterAnim(R.anim.fragment_in_left)
            .setPopExitAnim(R.anim.fragment_out_right)

        // Only popUpTo, its inclusive flag and single-top are copied from the caller's options
        // into the rebuilt ones.
        if (options != null) {
            builder
                .setPopUpTo(options.popUpTo, options.isPopUpToInclusive)
                .setLaunchSingleTop(options.shouldLaunchSingleTop())
        }
        defaultOptions = builder.build()
    }

    navigate(resIdName.toNavIdRes(), bundle, defaultOptions, navigatorExtras)
}

fun NavController.popBackStack(
    destinationIdName: String,
    inclusive: Boolean
): Boolean {
    return popBackStack(destinationIdName.toNavIdRes(), inclusive)
}

fun NavOptions.Builder.setPopUpTo(
    destinationIdName: String,
    inclusive: Boolean
): NavOptions.Builder {
    return setPopUpTo(destinationIdName.toNavIdRes(), inclusive)
}
