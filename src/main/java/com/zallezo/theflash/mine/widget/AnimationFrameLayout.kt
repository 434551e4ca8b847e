/*
 * Changes a background smoothly using two full-size ImageViews stacked on each other. The old view
 * holds the current background, and the new view receives each incoming drawable. updateDrawable
 * either grows the new view from zero to full size with a 300 ms ValueAnimator (type 1), or
 * cross-fades for 300 ms through a TransitionDrawable and then sets the plain drawable.
 * resetImageViews copies the new view's final drawable into the old view and restores both views
 * to full size. It runs before each update and again when the scale animation ends. The first
 * drawable is shown without animation.
 */
package com.zallezo.theflash.mine.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.zallezo.theflash.power.R
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ThreadUtils

/**
 * 支持平滑变更背景drawable {@link Drawable}
 */
class AnimationFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * A value of 1 selects the scale animation, and any other value selects the cross-fade;
     * updateDrawable sets it before animating.
     */
    var aniType = 0

    private val oldImageView = ImageView(context)

    private val newImageView = ImageView(context)

    /**
     * Animates from 0 to 1, and each frame sizes the new view as that fraction of this layout.
     */
    val valueAni: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)

    /**
     * Holds the last requested drawable, which is also used to skip repeated requests for the same
     * image.
     */
    var needUpdateDrawable: Drawable? = null

    var oldDrawable: Drawable? = null

    init {

        val leftViewParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        val rightViewParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        leftViewParams.gravity = Gravity.CENTER
        rightViewParams.gravity = Gravity.CENTER
        addView(oldImageView, leftViewParams)
        // Added second, so it draws above oldImageView.
        addView(newImageView, rightViewParams)
        valueAni.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            scaleNewImage(value)
        }
        valueAni.addListener( object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}

            override fun onAnimationEnd(animator: Animator) {
                // cancel() also ends up here, so the old view always takes the new drawable before
                // the next animation starts from it.
                resetImageViews()
            }

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationRepeat(animator: Animator) {}
        })
        valueAni .duration = 300
    }

    private fun scaleNewImage(value: Float) {
        if (aniType == 1) {
            newImageView.background = needUpdateDrawable
            val lp = newImageView.layoutParams
            // For a 400x200 layout at value 0.5, the view becomes 200x100 and is kept centered by
            // its gravity.
            lp.height = (height * value).toInt()
            lp.width = (width * value).toInt()
            newImageView.layoutParams = lp
        }
    }

    fun resetImageViews() {
        oldImageView.visibility = View.VISIBLE
        oldImageView.scaleType = ImageView.ScaleType.FIT_XY
        oldImageView.layoutParams.width = width
        oldImageView.layoutParams.height = height
        val dd = newImageView.background
        dd?.apply {
            // Layer 1 of a transition is its target drawable, so the old view keeps the finished
            // image and not the fade.
            if (dd is TransitionDrawable) {
                oldImageView.background = dd.getDrawable(1)
            } else {
                oldImageView.background = dd
            }
        }
        newImageView.visibility = View.VISIBLE
        newImageView.scaleType = ImageView.ScaleType.FIT_XY
        newImageView.layoutParams.width = width
        newImageView.layoutParams.height = height
    }

    /**
     * @param drawable 需要更新的背景图
     * @param aniType 动画类型 1：缩放动画
     */
    fun updateDrawable(drawable: Drawable, aniType: Int) {
        // Drawables loaded from the same resource share a constant state, so asking for the same
        // image again returns early.
        if (needUpdateDrawable?.constantState == drawable.constantState) {
            return
        }
        resetImageViews()
        needUpdateDrawable = drawable
        val backGround = oldImageView.background
        val rightBg = newImageView.background
        // With no background on either view, this is the first drawable, so it is set without
        // animation.
        if (backGround == null && rightBg == null) {

            // Posting defers the reset until the layout has real width and height values to copy.
            newImageView.post {
                resetImageViews()

                newImageView.background = needUpdateDrawable
            }
            return
        }
        this.aniType = aniType
        if (aniType == 1) { //缩放背景动画
            // Cancelling restarts the scale from 0 and fires onAnimationEnd, which resets the
            // views first.
            if (valueAni.isRunning){
                valueAni.cancel()
            }
            valueAni.start()
        } else {//渐变动画
            // The old view is hidden because the transition's first layer stands in for it.
            oldImageView.visibility = View.GONE
            val transitionDrawable = TransitionDrawable(
                arrayOf(
                    oldImageView.background ?: ColorDrawable(ContextCompat.getColor(Utils.getApp(), R.color.color_transparent)),
                    needUpdateDrawable
                )
            )
            newImageView.background=transitionDrawable
            transitionDrawable.startTransition(300)
            // After the 300 ms fade, the transition is swapped for the plain drawable so a later
            // reset copies it directly.
            ThreadUtils.runOnUiThreadDelayed({
                newImageView.background = needUpdateDrawable
            }, 300)
        }
    }
}
