/*
 * Shows the shut-down look of a switch view: it hides the overlay image, draws the stored icon,
 * and registers itself as the operator's current action.
 */
package com.zallezo.theflash.mine.widget.statemachine

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.zallezo.theflash.power.R

class ShutdownStateAction(override var operator: StateOperator, override var switchStateImageView: SwitchStateImageView) :
    IStateAction {
    /**
     * Drawable id chosen by StateOperator for the switch type; stays 0 until setStateLayerResId is
     * called.
     */
    private var imageResource = 0
    override fun setStateLayerResId(resId: Int) {
        imageResource = resId
    }

    override fun shutdown() {
        switchStateImageView.findViewById<AppCompatImageView>(R.id.ivStateLayer).visibility = View.GONE
        switchStateImageView.findViewById<AppCompatImageView>(R.id.ivStateView).setImageResource(imageResource)
        operator.currentAction = this
    }
}
