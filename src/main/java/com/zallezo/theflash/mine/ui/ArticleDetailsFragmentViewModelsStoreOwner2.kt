/*
 * Resolves the ViewModelStore lazily: each call first asks the producer for its owner, then reads
 * that owner's store.
 */
package com.zallezo.theflash.mine.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ArticleDetailsFragmentViewModelsStoreOwner2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
