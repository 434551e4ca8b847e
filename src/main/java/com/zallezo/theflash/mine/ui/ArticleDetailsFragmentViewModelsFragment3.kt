/*
 * Supplies the same fragment it was constructed with on every call, by delegating to a lambda.
 */
package com.zallezo.theflash.mine.ui

import androidx.fragment.app.Fragment

internal class ArticleDetailsFragmentViewModelsFragment3(
    private val fragment: Fragment
) : () -> Fragment
by { fragment }
