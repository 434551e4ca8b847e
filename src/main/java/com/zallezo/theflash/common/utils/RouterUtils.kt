/*
 * Routes a Fragment to NewYearWebViewFragment when the user is logged in, and to the login
 * activity otherwise. The web page receives its arguments through a Bundle.
 */
package com.zallezo.theflash.common.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.zallezo.navigator.utils.navigate

object RouterUtils {

    /**
     * 已登录时跳转新年web页面，未登录时跳转登录页
     */
    fun navigateToNewYearWebView(
        fragment: Fragment,
        title: String?,
        url: String?,
        ruleTitle: String?,
        titleColor: String?
    ) {
        if (UserUtil.isLogin()) {
            // findNavController throws IllegalStateException if the fragment is not inside a
            // NavHostFragment.
            val controller: NavController = NavHostFragment.findNavController(fragment)
            // The keys title, url, rule_title and title_color must match what the destination
            // reads. Null values are stored as null.
            val bundle = Bundle().apply {
                putString("title", title)
                putString("url", url)
                putString("rule_title", ruleTitle)
                putString("title_color", titleColor)
            }
            controller.navigate(
                "NewYearWebViewFragment",
                bundle
            )
        } else {
            // Nothing is remembered about the requested page, so the web view is not opened after
            // login.
            ARouter.getInstance().build("/login/LoginActivity").navigation(fragment.context)
        }
    }

}
