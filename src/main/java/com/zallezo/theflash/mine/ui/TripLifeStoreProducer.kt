/*
 * Invokes the owner producer on every call and returns that owner's ViewModelStore, never caching
 * either.
 */
package com.zallezo.theflash.mine.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class TripLifeStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
