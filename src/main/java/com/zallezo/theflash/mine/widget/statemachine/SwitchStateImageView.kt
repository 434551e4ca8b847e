/*
 * A frame layout that inflates the power switch layout and drives it through a StateOperator. The
 * switch type comes from the power_switch_type XML attribute, defaults to USB, and is copied into
 * the operator after it is read. The public calls forward to the operator. handleClick picks the
 * next call from the class of the current action. setDefaultState sets the state and then
 * refreshes that state's images.
 */
package com.zallezo.theflash.mine.widget.statemachine

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zallezo.theflash.power.R

class SwitchStateImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var switchType = SwitchType.USB.type
    /**
     * Built during field initialization, before the attributes are read, so the constructor
     * receives the default USB type.
     */
    private val operator: StateOperator = StateOperator(this, switchType)

    init {
        inflate(context, R.layout.power_layout_image_view, this)
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.PowerSwitchStateImageView
        )
        switchType = array.getInt(
            R.styleable.PowerSwitchStateImageView_power_switch_type,
            switchType
        )
        // The TypedArray must be recycled once its values have been read.
        array.recycle()
        operator.type = switchType
    }

    fun connect() {
        operator.setConnect()
    }

    fun handleClick() {
        val action = operator.currentAction
        // Each branch calls the operator with the default false, so open runs open(), connect runs
        // connect() and error runs reset(); a shutdown action calls shutdown.
        when {
            action is OpenStateAction -> {
                operator.setOpen()
            }
            action is ConnectStateAction -> {
                operator.setConnect()
            }
            action is ErrorStateAction -> {
                operator.setError()
            }
            action is ShutdownStateAction -> {
                operator.shutdown()
            }
        }
    }

    fun showError() {
        operator.setError()
    }

    fun open() {
        operator.setOpen()
    }

    fun shutdown() {
        operator.shutdown()
    }

    /**
     * Example: ERROR makes errorAction current, then setError(true) runs refreshErrorImages;
     * SHUTDOWN only sets the current action.
     */
    fun setDefaultState(state: SwitchState) {
        operator.setState(state)
        when (state) {
            SwitchState.CONNECT -> {
                operator.setConnect(true)
            }
            SwitchState.ERROR -> {
                operator.setError(true)
            }
            SwitchState.OPEN -> {
                operator.setOpen(true)
            }
            else -> {
            }
        }
    }

    /**
     * Ints read from power_switch_type are compared against these type values.
     */
    enum class SwitchType(val type: Int) {
        USB(0), DC(1), AC(2)
    }

    enum class SwitchState(val state: Int) {
        CONNECT(0), OPEN(1), ERROR(2), SHUTDOWN(3)
    }
}
