/*
 * Lazily supplies the host activity's default ViewModel factory to a fragment.
 */
package com.zallezo.theflash.mine.ui

import androidx.fragment.app.Fragment

class ActivityViewModelFactoryProvider2(private val fragment: Fragment) :
    Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        // Throws when the fragment is detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
