/*
 * Returns the host activity's default ViewModel factory on each call. requireActivity throws if
 * the fragment has no activity attached.
 */
package com.zallezo.theflash.mine.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ArticleDetailsFragmentActivityViewModelFactory2(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke() =
        fragment.requireActivity().defaultViewModelProviderFactory
}
