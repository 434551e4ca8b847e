/*
 * Gives any view a one-shot pulse: it fades partly out while scaling up about its centre, then
 * scales back to normal size. The three animations run together in one AnimationSet.
 */
package com.zallezo.theflash.mine.util

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation

/**
 * 动画工具类
 */
object AnimationUtils {
    /**
     * Returns the object itself, so callers can write with(AnimationUtils.instance) to bring the
     * member extension below into scope.
     */
    val instance get() = this

    /**
     * 适用于View的渐隐渐显缩放动画
     *
     * @param duration 动画时长
     * @param scale 缩放倍数
     */
    fun View.playFadeScaleAnimation(duration: Long, scale: Float) {

        // 渐隐渐显动画
        val alphaAnimation = AlphaAnimation(1.0f, 0.7f)
        alphaAnimation.duration = duration

        // 缩放动画
        val scaleAnimation = ScaleAnimation(1.0f, scale, 1.0f, scale, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.duration = duration

        // 缩放还原动画
        val scaleRecoverAnimation = ScaleAnimation(scale, 1.0f, scale, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleRecoverAnimation.duration = duration
        // Starts when the first scale ends, so the whole set lasts twice the duration. For
        // example, a duration of 200 means growing over 0–200 ms and shrinking over 200–400 ms.
        scaleRecoverAnimation.startOffset = duration

        val animationSet = AnimationSet(false)
        animationSet.addAnimation(alphaAnimation)
        animationSet.addAnimation(scaleAnimation)
        animationSet.addAnimation(scaleRecoverAnimation)
        animationSet.interpolator = AccelerateDecelerateInterpolator()
        animationSet.fillBefore = true
        startAnimation(animationSet)
    }
}
