/*
 * Routes a deep link carried by an intent to a screen in the app's navigation graph. The URL is
 * taken from the KEY_URL extra, or from the intent data when that extra is absent, and is matched
 * by substring against three schemes. After a link is handled, KEY_URL is overwritten with an
 * empty string, so a later call on the same intent returns early. runCatching swallows any
 * exception, such as a non-numeric bizType or a missing nav host.
 */
package com.zallezo.theflash.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.findNavController
import com.zallezo.navigator.utils.toNavIdRes
import com.zallezo.navigator.utils.navigate
import com.zallezo.theflash.R
import com.zallezo.theflash.common.bean.ArticleBean
import com.zallezo.theflash.common.livedata.AppLiveData

object IntentHandlerUtils {
    const val KEY_URL = "key_url"
    private const val shareArticleScheme = "raldeno://share/article"
    private const val rentCommentScheme = "raldeno://message/comment/rent"
    private const val tripCommentScheme = "raldeno://message/comment/trip"

    fun handleIntent(activity: Activity, intent: Intent?) {
        runCatching {
            var url = intent?.getStringExtra(KEY_URL)
            if (url == null) {
                url = intent?.data?.toString()
            }
            if (url.isNullOrEmpty()) {
                return
            }
            val uri = Uri.parse(url)
            when {
                url.contains(shareArticleScheme) -> {
                    val params = uri.getQueryParameter("bizType")
                    params ?: return
                    val bizType = Integer.parseInt(params)
                    val detailsID = uri.getQueryParameter("bizId")
                    val navigationName = if (ArticleBean.isTypeTwo(bizType)) {
                        "ArticleDetailsFragment"
                    } else {
                        "VideoDetailsFragment"
                    }
                    activity.findNavController(R.id.theflash_fragment)
                        .navigate(navigationName, Bundle().apply {
                            putString("bizid", detailsID)
                        })
                    intent?.putExtra(KEY_URL, "")
                }
                url.contains(rentCommentScheme) -> {
                    val navController = activity.findNavController(R.id.theflash_fragment)
                    // Pops back to MainFragment, keeping it on the stack, then posts true so
                    // observers of enabledLiveData react; postValue delivers later on the main
                    // thread.
                    navController.popBackStack("MainFragment".toNavIdRes(), false)
                    AppLiveData.enabledLiveData.postValue(true)
                    intent?.putExtra(KEY_URL, "")
                }
                url.contains(tripCommentScheme) -> {
                    val navController = activity.findNavController(R.id.theflash_fragment)
                    // Same flow as the rent branch, but it signals readyLiveData instead.
                    navController.popBackStack("MainFragment".toNavIdRes(), false)
                    AppLiveData.readyLiveData.postValue(true)
                    intent?.putExtra(KEY_URL, "")
                }
            }
        }
    }
}
