/*
 * Share callback that passes the chosen dialog and platform to ShareUtils.share2, along with the
 * article's share link, title, first image and content.
 */
package com.zallezo.theflash.mine.ui

import android.app.Dialog
import com.zallezo.theflash.common.utils.ShareUtils
import com.zallezo.theflash.common.utils.getLifeArticleShareUrl
import com.zallezo.theflash.common.widget.ShareDialog

internal class ArticleDetailsFragmentOnClick21(
    private val fragment: ArticleDetailsFragment
) : (Dialog, ShareDialog.Companion.SharePlatform) -> Unit {

    override fun invoke(dialog: Dialog, type: ShareDialog.Companion.SharePlatform) {
        fragment.apply {
            ShareUtils.share2(
                requireActivity(),
                dialog,
                type,
                getLifeArticleShareUrl(bizId),
                articleDetailBean?.bizTitle,
                articleDetailBean?.urls?.firstOrNull()?.url,
                articleDetailBean?.bizContent
            )
        }
    }
}
