/*
 * Defines the operations every state action may receive. Each action holds the shared
 * StateOperator and the view it draws on. Every operation has a default body that throws a
 * RuntimeException, so an action supports only the calls it overrides. The message comes from a
 * string resource and is null when AppUtil.getApp() returns null.
 */
package com.zallezo.theflash.mine.widget.statemachine

import com.zallezo.theflash.power.R
import com.zallezo.utils.AppUtil

interface IStateAction {

    /**
     * The operator's currentAction is the shared state that each action checks before a transition
     * and replaces afterwards.
     */
    var operator: StateOperator

    var switchStateImageView: SwitchStateImageView

    /**
     * OpenStateAction is the one shown action that overrides this, so calling it on a connect or
     * error action throws.
     */
    fun setImageResId(resId: Int) {
        throw RuntimeException(AppUtil.getApp()?.getString(R.string.power_operation_can_not_be_permitted))
    }

    fun connect() {
        throw RuntimeException(AppUtil.getApp()?.getString(R.string.power_operation_can_not_be_permitted))
    }

    fun open() {
        throw RuntimeException(AppUtil.getApp()?.getString(R.string.power_operation_can_not_be_permitted))
    }

    fun shutdown() {
        throw RuntimeException(AppUtil.getApp()?.getString(R.string.power_operation_can_not_be_permitted))
    }

    /**
     * Of the actions shown, only ErrorStateAction overrides this.
     */
    fun setErrorImageResId(resId: Int) {
        throw RuntimeException(AppUtil.getApp()?.getString(R.string.power_operation_can_not_be_permitted))
    }

    fun reset() {
        throw RuntimeException(AppUtil.getApp()?.getString(R.string.power_operation_can_not_be_permitted))
    }

    /**
     * Of the actions shown, only ConnectStateAction overrides this.
     */
    fun setStateImageResId(resId: Int) {
        throw RuntimeException(AppUtil.getApp()?.getString(R.string.power_operation_can_not_be_permitted))
    }

    fun setStateLayerResId(resId: Int) {
        throw RuntimeException(AppUtil.getApp()?.getString(R.string.power_operation_can_not_be_permitted))
    }
}
