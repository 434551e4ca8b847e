/*
 * Creates a fresh NavigationSelectDialog each time it is invoked, and the singleton keeps no
 * state.
 */
package com.zallezo.theflash.mine.ui

import com.zallezo.theflash.common.widget.NavigationSelectDialog

internal object ArticleDetailsFragmentNavigationSelectDialog2: () -> NavigationSelectDialog {
    override fun invoke(): NavigationSelectDialog = NavigationSelectDialog()


}
