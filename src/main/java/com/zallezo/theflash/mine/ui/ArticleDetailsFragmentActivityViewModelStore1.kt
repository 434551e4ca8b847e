/*
 * Returns the host activity's ViewModelStore, so view models resolved through it are shared at
 * activity scope.
 */
package com.zallezo.theflash.mine.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ArticleDetailsFragmentActivityViewModelStore1(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
