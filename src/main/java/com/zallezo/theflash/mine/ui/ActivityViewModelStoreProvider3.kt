/*
 * Lazily returns the host activity's ViewModelStore, so the ViewModels it holds live at activity
 * scope.
 */
package com.zallezo.theflash.mine.ui

import androidx.fragment.app.Fragment

class ActivityViewModelStoreProvider3(private val fragment: Fragment) :
    Function0<androidx.lifecycle.ViewModelStore> {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
