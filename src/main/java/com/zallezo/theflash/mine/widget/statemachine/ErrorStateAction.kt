/*
 * Implements the error state of the same machine. reset() is accepted only from OpenStateAction:
 * it hides the layer, fades in the error image over 350 ms and then records itself as the current
 * action. refreshErrorImages sets the image and the state instantly, with no state check. The
 * image comes from setErrorImageResId, and every other operation keeps the interface's throwing
 * default.
 */
package com.zallezo.theflash.mine.widget.statemachine

import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import com.zallezo.theflash.power.R

class ErrorStateAction(operator: StateOperator,
                       switchStateImageView: SwitchStateImageView): IStateAction {

    override var operator: StateOperator
    override var switchStateImageView: SwitchStateImageView
    private var imageResId: Int = 0

    init {
        this.operator = operator
        this.switchStateImageView = switchStateImageView
    }

    override fun setErrorImageResId(resId: Int) {
        this.imageResId = resId
    }

    override fun reset() {
        // Calls from any other state do nothing, so reset cannot run twice in a row.
        if (operator.currentAction !is OpenStateAction) {
            return
        }
        val ivStateLayer = switchStateImageView.findViewById<AppCompatImageView>(R.id.ivStateLayer)
        val ivStateView = switchStateImageView.findViewById<AppCompatImageView>(R.id.ivStateView)
        ivStateLayer.visibility = View.GONE

        ivStateView.setImageResource(imageResId)
        val animation =
            AnimationUtils.loadAnimation(ivStateView.context, R.anim.power_anim_fade_in)
        // Overrides whatever duration the fade-in anim resource declares.
        animation.duration = 350
        ivStateView.startAnimation(animation)

        operator.currentAction = this
    }

    fun refreshErrorImages() {
        // Skips the state check and the animation, so it forces the error state from any action.
        val ivStateLayer = switchStateImageView.findViewById<AppCompatImageView>(R.id.ivStateLayer)
        val ivStateView = switchStateImageView.findViewById<AppCompatImageView>(R.id.ivStateView)
        ivStateLayer.visibility = View.GONE

        ivStateView.setImageResource(imageResId)

        operator.currentAction = this
    }

}
