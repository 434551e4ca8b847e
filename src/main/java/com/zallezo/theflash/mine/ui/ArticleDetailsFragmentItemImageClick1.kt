/*
 * Handles the action code chosen for an article's image item. Codes 1 and 2 send a block-list
 * request through the fragment's articleVm and show a success toast when the result is delivered.
 * Code 3 shows the toast at once, and any other code does nothing.
 */
package com.zallezo.theflash.mine.ui

import com.zallezo.theflash.power.R
import com.zallezo.toast.AppToast

internal class ArticleDetailsFragmentItemImageClick1(private val fragment: ArticleDetailsFragment) :
    (Int) -> Unit {
    override fun invoke(action: Int) {
        fragment.apply {
            when (action) {
                1 -> {//拉黑该动态
                    // Type 1 is sent with the article's bizId plus the author's name and picture,
                    // which may be null.
                    articleVm.addBlackList(
                        1,
                        bizId,
                        articleDetailBean?.bizAuthorName,
                        articleDetailBean?.bizAuthorPic
                    ).observe(this) {
                        AppToast.show(R.string.power_report_success)
                    }
                }
                2 -> {//拉黑用户
                    // Type 3 is sent with the author id as text. If the bean or bizAuthor is null,
                    // toString yields the string "null".
                    articleVm.addBlackList(
                        3,
                        articleDetailBean?.bizAuthor.toString(),
                        articleDetailBean?.bizAuthorName,
                        articleDetailBean?.bizAuthorPic
                    ).observe(this) {
                        AppToast.show(R.string.power_report_success)
                    }
                }
                3->{
                    AppToast.show(R.string.power_report_success)
                }
            }
        }
    }
}
