/*
 * Confirmation callback for deleting a comment. A true result calls deleteComment with both stored
 * messages unchanged, even if they are null, and false does nothing.
 */
package com.zallezo.theflash.mine.ui

import com.zallezo.theflash.mine.bean.RentMessage

internal class ArticleDetailsFragmentShowReplayMessageDialog11(
    private val fragment: ArticleDetailsFragment,
    private val parentMessage: RentMessage?,
    private val message: RentMessage?
) : (Boolean) -> Unit {

    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            fragment.deleteComment(parentMessage, message)
        }
    }
}
