/*
 * Turns an article menu action code into a report: code 1 reports the article by its bizId, code 2
 * reports the author by bizAuthor, and code 3 only shows the success toast.
 */
package com.zallezo.theflash.mine.ui

import androidx.lifecycle.Observer
import com.zallezo.theflash.common.bean.ArticleBean
import com.zallezo.theflash.power.R
import com.zallezo.toast.AppToast

class TripLifeArticleReportAction(
    private val fragment: TripLifeFragment,
    private val article: ArticleBean,
) : (Int) -> Unit {
    override fun invoke(action: Int) {
        // Any other action code matches no branch and does nothing.
        when (action) {
            // 点击举报文章的操作
            1 -> fragment.articleVm.report(1, article.bizId, article.bizAuthorName, article.bizAuthorPic)
                .observe(fragment, Observer {
                    showArticleReportSuccess(it)
                })
            // 点击举报作者的操作
            2 -> fragment.articleVm.report(3, article.bizAuthor.toString(), article.bizAuthorName, article.bizAuthorPic)
                .observe(fragment, Observer {
                    showAuthorReportSuccess(it)

                })
            3 -> AppToast.show(R.string.power_report_success)
        }
    }

    /**
     * Both helpers ignore the report result and show the same toast.
     */
    private fun showAuthorReportSuccess(it: Any?) {
        AppToast.show(R.string.power_report_success)
    }

    private fun showArticleReportSuccess(it: Any?) {
        AppToast.show(R.string.power_report_success)
    }

}
