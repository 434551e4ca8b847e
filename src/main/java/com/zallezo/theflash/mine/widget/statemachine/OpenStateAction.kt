/*
 * Implements the open state. open() runs only while ConnectStateAction is current. It shows the
 * layer view with the open shape drawable and grows it over 500 ms from zero up to the state
 * image's intrinsic size. On the final frame the layer is hidden and the state image is swapped
 * for the open image. The animator's end listener then makes this action current, so until the end
 * the operator still holds the connect action. refreshCloseImages jumps straight to the open
 * image, with no state check or animation.
 */
package com.zallezo.theflash.mine.widget.statemachine

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.zallezo.theflash.power.R

class OpenStateAction(operator: StateOperator,
                      switchStateImageView: SwitchStateImageView) : IStateAction {

    override var operator: StateOperator
    override var switchStateImageView: SwitchStateImageView
    /**
     * Set only through setImageResId; it stays 0 until then.
     */
    private var imageResId: Int = 0

    init {
        this.operator = operator
        this.switchStateImageView = switchStateImageView
    }

    override fun setImageResId(resId: Int) {
        this.imageResId = resId
    }

    override fun open() {
        if (operator.currentAction !is ConnectStateAction) {
            return
        }
        val ivStateView = switchStateImageView.findViewById<AppCompatImageView>(R.id.ivStateView)
        // Sizes are taken from the drawable shown before the swap. A missing drawable gives 0 for
        // both, so the layer stays 0 by 0 throughout.
        val stateViewWidth = ivStateView.drawable?.intrinsicWidth ?: 0
        val stateViewHeight = ivStateView.drawable?.intrinsicHeight ?: 0

        val ivStateLayer = switchStateImageView.findViewById<AppCompatImageView>(R.id.ivStateLayer)
        ivStateLayer.visibility = View.VISIBLE
        ivStateLayer.setImageResource(R.drawable.power_shape_open)

        // updateLayerSize reads animatedFraction, not the animated value, so these keyframes do
        // not change the layer's size. The size follows the elapsed fraction under the animator's
        // default interpolation.
        val animator = ValueAnimator.ofFloat(0F, 0.3F, 0.5F, 0.7F, 1.0F)
        animator.duration = 500
        // Inside this lambda, this still refers to the OpenStateAction, which is why it can be
        // passed straight through.
        animator.addUpdateListener { animation ->
            updateLayerSize(ivStateLayer, ivStateView, this,
                stateViewWidth, stateViewHeight, animation)
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                // The qualified this is needed because a bare this inside the anonymous listener
                // would be the listener itself.
                operator.currentAction = this@OpenStateAction
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

        })
        animator.start()
    }

    // 获取布局参数，更新宽度和高度，不断刷新shapeView
    private fun updateLayerSize(layer: AppCompatImageView,
                                viewView: AppCompatImageView,
                                openAction: OpenStateAction,
                                width: Int,
                                height: Int,
                                animator: ValueAnimator) {
        val fraction: Float = animator.animatedFraction

        // The final update arrives with fraction 1.0. That frame hides the layer and shows the
        // open image instead of resizing, and it runs before onAnimationEnd changes the state.
        if (fraction >= 1.0F) {
            layer.visibility = View.GONE
            viewView.setImageResource(openAction.imageResId)
            return
        }
        val lp = layer.layoutParams
        // Example: a 200 by 100 drawable at fraction 0.5 gives a layer of 100 by 50, truncated
        // toward zero.
        lp.width = (width * fraction).toInt()
        lp.height = (height * fraction).toInt()
        // Reassigning the layout params is what makes the layer lay out again at the new size.
        layer.layoutParams = lp
    }

    // 刷新图片资源
    fun refreshCloseImages() {
        // Has no state check, so it forces the open state from any action.
        val ivStateLayer = switchStateImageView.findViewById<AppCompatImageView>(R.id.ivStateLayer)
        val ivStateView = switchStateImageView.findViewById<AppCompatImageView>(R.id.ivStateView)
        ivStateLayer.visibility = View.GONE

        ivStateView.setImageResource(imageResId)

        operator.currentAction = this
    }
}
