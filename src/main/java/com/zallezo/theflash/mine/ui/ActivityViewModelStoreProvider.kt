/*
 * Supplies the host activity's ViewModelStore, so ViewModels fetched through it are shared at
 * activity scope.
 */
package com.zallezo.theflash.mine.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws if the fragment is not attached, so call only while attached.
        return fragment.requireActivity().viewModelStore
    }
}
