/*
 * Hands back the one fragment given at construction on every call.
 */
package com.zallezo.theflash.mine.ui

import androidx.fragment.app.Fragment

class TripLifeFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
