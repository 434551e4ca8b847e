/*
 * Implements INavOption by returning fixed anim resource ids from R for the enter, exit, pop-enter
 * and pop-exit transitions, so every user of it gets the same set.
 */
package com.zallezo.navigator.utils.action

import com.zallezo.navigator.annotation.INavOption
import com.zallezo.navigator.utils.R

/**
* <pre>
* @desc 全局默认的 动画配置 ,如若有统一的动画效果 ，在此配置 更便于使用
* </pre>
*/
class DefaultNavOption : INavOption {
    override fun enterAnim(): Int = R.anim.fragment_in_right

    override fun exitAnim(): Int = R.anim.fragment_out_left

    override fun popEnterAnim(): Int = R.anim.fragment_in_left

    override fun popExitAnim(): Int = R.anim.fragment_out_right
}
