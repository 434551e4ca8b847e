/*
 * Returns the host activity's default ViewModel factory each time it is invoked.
 */
package com.zallezo.theflash.mine.ui

import androidx.fragment.app.Fragment

class ActivityViewModelFactoryProvider4(private val fragment: Fragment) :
    Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        // Call only while attached, because requireActivity throws otherwise.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
