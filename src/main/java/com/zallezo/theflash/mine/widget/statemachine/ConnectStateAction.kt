/*
 * Implements the connect state of a small state machine drawn on a SwitchStateImageView. connect()
 * is accepted only when the operator's current action is ShutdownStateAction. It hides the layer
 * image, fades in the configured state image and then records itself as the current action.
 * refreshImages applies the same image instantly, with no state check. setStateImageResId must be
 * called first, because the image id starts at 0.
 */
package com.zallezo.theflash.mine.widget.statemachine

import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import com.zallezo.theflash.power.R

class ConnectStateAction(operator: StateOperator,
                         switchStateImageView: SwitchStateImageView): IStateAction {

    override var operator: StateOperator
    override var switchStateImageView: SwitchStateImageView

    /**
     * Set only through setStateImageResId; it stays 0 until then.
     */
    private var imageResId: Int = 0

    init {
        this.operator = operator
        this.switchStateImageView = switchStateImageView
    }

    override fun setStateImageResId(resId: Int) {
        this.imageResId = resId
    }

    override fun connect() {
        // From any other current action the call is silently ignored rather than thrown.
        if (operator.currentAction !is ShutdownStateAction) {
            return
        }

        switchStateImageView.findViewById<AppCompatImageView>(R.id.ivStateLayer).visibility =
                View.GONE
        val ivStateView = switchStateImageView.findViewById<AppCompatImageView>(R.id.ivStateView)
        ivStateView.setImageResource(imageResId)
        ivStateView.startAnimation(AnimationUtils.loadAnimation(ivStateView.context, R.anim.power_anim_fade_in))

        // The state changes as soon as the fade starts, not when it finishes, so a following
        // transition can begin mid-fade.
        operator.currentAction = this
    }

    // 刷新图片资源
    fun refreshImages() {
        // Unlike connect, there is no check of the current action, so this forces the machine into
        // the connect state from any action.
        val ivStateLayer = switchStateImageView.findViewById<AppCompatImageView>(R.id.ivStateLayer)
        val ivStateView = switchStateImageView.findViewById<AppCompatImageView>(R.id.ivStateView)

        ivStateLayer.visibility = View.GONE

        ivStateView.setImageResource(imageResId)

        // The shown image is the connect image, so this becomes the current action.
        operator.currentAction = this
    }
}
