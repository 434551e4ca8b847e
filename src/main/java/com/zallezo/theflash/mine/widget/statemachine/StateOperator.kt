/*
 * Holds one action object per switch state, all bound to the same view and pointing back to this
 * operator, and routes state changes to them. The constructor type picks the USB, AC or DC
 * drawables for every action, and any other value leaves them unset. currentAction starts as the
 * shutdown action and is replaced by setState. ShutdownStateAction.shutdown also writes itself
 * into currentAction. The view's click handling reads whichever action was set last.
 */
package com.zallezo.theflash.mine.widget.statemachine

import com.zallezo.theflash.mine.widget.statemachine.SwitchStateImageView.SwitchState
import com.zallezo.theflash.mine.widget.statemachine.SwitchStateImageView.SwitchType
import com.zallezo.theflash.power.R

class StateOperator(
    private val iSwitchStateImageView: SwitchStateImageView,
    type: Int
) {
    private val openAction = OpenStateAction(this, iSwitchStateImageView)
    private val connectAction = ConnectStateAction(this, iSwitchStateImageView)
    private val errorAction = ErrorStateAction(this, iSwitchStateImageView)
    private val shutdownAction = ShutdownStateAction(this, iSwitchStateImageView)
    var type = type
    var currentAction: IStateAction = shutdownAction

    init {
        // Matches against SwitchType.type values; for example, 2 is AC and selects the
        // power_icon_ac_* drawables for all four actions.
        when (type) {
            SwitchType.USB.type -> {
                connectAction.setStateImageResId(R.drawable.power_icon_usb_off_clickable)
                openAction.setImageResId(R.drawable.power_icon_usb_on_clickable)
                errorAction.setErrorImageResId(R.drawable.power_icon_usb_clickable_error)
                shutdownAction.setStateLayerResId(R.drawable.power_icon_usb_unclickable)
            }
            SwitchType.AC.type -> {
                connectAction.setStateImageResId(R.drawable.power_icon_ac_off_clickable)
                openAction.setImageResId(R.drawable.power_icon_ac_on_clickable)
                errorAction.setErrorImageResId(R.drawable.power_icon_ac_clickable_error)
                shutdownAction.setStateLayerResId(R.drawable.power_icon_ac_unclickable)
            }
            SwitchType.DC.type -> {
                connectAction.setStateImageResId(R.drawable.power_icon_dc_off_clickable)
                openAction.setImageResId(R.drawable.power_icon_dc_on_clickable)
                errorAction.setErrorImageResId(R.drawable.power_icon_dc_clickable_error)
                shutdownAction.setStateLayerResId(R.drawable.power_icon_dc_unclickable)
            }
            else -> { }
        }
    }

    /**
     * Passing true only redraws the connect images through refreshImages; the default false runs
     * connectAction.connect() instead.
     */
    fun setConnect(connect: Boolean = false) {
        if (connect) {
            connectAction.refreshImages()
        } else {
            connectAction.connect()
        }
    }

    /**
     * Passing true redraws the error images; the default false calls errorAction.reset().
     */
    fun setError(error: Boolean = false) {
        if (error) {
            errorAction.refreshErrorImages()
        } else {
            errorAction.reset()
        }
    }

    /**
     * Passing true calls refreshCloseImages; the default false runs openAction.open().
     */
    fun setOpen(isOpen: Boolean = false) {
        if (isOpen) {
            openAction.refreshCloseImages()
        } else {
            openAction.open()
        }
    }

    /**
     * Only swaps which action is current and changes no images; null and SHUTDOWN both fall back
     * to shutdownAction.
     */
    fun setState(state: SwitchState?) {
        currentAction = when (state) {
            SwitchState.CONNECT -> connectAction
            SwitchState.OPEN -> openAction
            SwitchState.ERROR -> errorAction
            else -> shutdownAction
        }
    }

    /**
     * Delegates to the shutdown action, which also makes itself currentAction.
     */
    fun shutdown() {
        shutdownAction.shutdown()
    }
}
