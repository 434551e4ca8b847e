/*
 * Shows one status or error message as a banner row that slides and fades inside a LinearLayout.
 * updateMessage sets the message type ordinal and the group count. From these it sets the priority
 * level, text, icons, visible parts and measured height. For connection hints, startCountDown then
 * runs a timer that ticks once a second and hides the banner when it ends. slideUp, slideDown and
 * animateTranslation move the view by its measured height plus a margin, and they all share the
 * single animatorSet field, which each move rebuilds. Clicks and animation ends are reported
 * through the MessageOptionListener.
 */
package com.zallezo.theflash.mine.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.zallezo.theflash.mine.enums.MessageLevel
import com.zallezo.theflash.mine.enums.MessageType
import com.zallezo.theflash.mine.interf.MessageOptionListener
import com.zallezo.theflash.power.R
import com.zallezo.theflash.power.databinding.PowerMsgLayoutBinding
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.zallezo.utils.ktx.setDebouncedClickListener

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * JvmOverloads generates both constructor forms, so the view can be created in code with only a
 * Context or inflated from XML with attributes.
 */
class MessageView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    // Inflated in init with attach set to true, so the layout's root is added as a child of this
    // LinearLayout.
    var binding: PowerMsgLayoutBinding
    private var messageClickListener: MessageOptionListener? = null
    var mMessageCount = 0 //相同消息的数量
    var mMessageType = 0 //消息的的类型
    var level = 0//消息优先级
    // Height in pixels measured without constraints; slideUp and slideDown move by this plus
    // topMargin, and updateMessage measures it again after it changes which parts are visible.
    var itemHeight = 0//首部弹出消息高度
    private var TAG = "MessageView"
    // Number of seconds for the countdown; it shows time + 1 values, so 2 shows 2, 1, 0, and
    // updateMessage sets it to 15 for connecting and 2 for connected.
    var time = 2 //maxTime 文本前倒计时显示的时间
    var msgContent = ""
    // Every move replaces this set rather than reusing it, so isAnimating only reports on
    // whichever set is current.
    var animatorSet: AnimatorSet = AnimatorSet()
    // Cancelling this job stops the timer without hiding the view, because the completion step
    // acts only when the flow ends normally.
    var countDownJob: Job? = null
    // Gap in pixels from 10dp; at a density of 3 this is 30 px.
    val topMargin = SizeUtils.dp2px(10f)

    init {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.power_msg_layout, this, true)
        // Both specs of 0 mean UNSPECIFIED with size 0, so the measured height is the layout's
        // natural height whatever the parent offers.
        binding.root.measure(0, 0)
        itemHeight = binding.root.measuredHeight
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                // Fires at the end of slideUp, slideDown and animateTranslation, which all carry
                // this listener over to their new sets, until hideMoveUp replaces animatorSet with
                // a new one that has no such listener.
                messageClickListener?.onCancel()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        initView()
        // mMessageType is still 0 here, so level is derived from the type with ordinal 0;
        // updateMessage calls computeLevel again for the new type.
        computeLevel()
    }

    companion object {

        /**
         * Maps a MessageType ordinal to its string resource through the application context;
         * connect-fail and device-off share the offline text, and any other value gives an empty
         * string.
         */
        fun getMessageText(messageType: Int): String {
            val context = Utils.getApp()
            return when (messageType) {
                MessageType.HINT_BLE_CONNECTING.ordinal -> {
                    context.getString(R.string.power_msg_hint_ble_connecting)
                }

                MessageType.HINT_BLE_CONNECTED.ordinal -> {
                    context.getString(R.string.power_msg_hint_ble_connect)
                }

                MessageType.HINT_BLE_CONNECT_FAIL.ordinal -> {
                    context.getString(R.string.power_device_offline)
                }

                MessageType.HINT_BLE_DEVICE_OFF.ordinal -> {
                    context.getString(R.string.power_device_offline)
                }

                MessageType.ERROR_AC.ordinal -> {
                    context.getString(R.string.power_msg_error_ac)
                }

                MessageType.ERROR_TYPE_C.ordinal -> {
                    context.getString(R.string.power_msg_error_type_c)
                }

                MessageType.ERROR_USB.ordinal -> {
                    context.getString(R.string.power_msg_error_usb)
                }

                MessageType.ERROR_DC.ordinal -> {
                    context.getString(R.string.power_msg_error_dc)
                }

                MessageType.ERROR_CAR.ordinal -> {
                    context.getString(R.string.power_msg_error_car)
                }

                MessageType.ERROR_TEMP_HIGH.ordinal -> {
                    context.getString(R.string.power_msg_error_temp_high)
                }

                MessageType.ERROR_TEMP_LOW.ordinal -> {
                    context.getString(R.string.power_msg_error_temp_low)
                }

                MessageType.ERROR_RECHARGE.ordinal -> {
                    context.getString(R.string.power_msg_error_recharge)
                }

                MessageType.ERROR_POWER.ordinal -> {
                    context.getString(R.string.power_msg_error_power)
                }

                else -> ""

            }
        }
    }

    fun setMessageClickListener(listener: MessageOptionListener?) {
        messageClickListener = listener
    }

    // Emits maxTime down to 0, so maxTime 15 gives 16 ticks spread over 15 seconds. The loop runs
    // on IO, while onEach and onCompletion sit upstream of the Main flowOn, so they run on the
    // main thread and can touch views.
    private fun countDownCoroutines(
        maxTime: Int,
        onTick: (second: Int) -> Unit,
        onFinish: () -> Unit,
        scope: CoroutineScope = GlobalScope
    ): Job =
        flow {
            // 从 maxTime 倒数到 0，每秒发射一次
            for (second in maxTime downTo 0) {
                emit(second)
                // There is no wait after the last value, so completion follows as soon as 0 is
                // shown.
                if (second != 0) {
                    delay(1000)
                }
            }
        }
            .flowOn(Dispatchers.IO)
            .onCompletion { cause ->
                // 正常结束时隐藏消息
                if (cause == null) {
                    // Passing false stops the fade from calling onProgress; onCancel below is
                    // reported at once, before the 500 ms fade has finished.
                    hideMoveUp(false)
                    onFinish()
                    messageClickListener?.onCancel()
                }
            }
            .onEach {
                // Fills the power_count_time format with the current second, so the label counts
                // down once per tick.
                binding.tvTime.text = String.format(
                    Utils.getApp().getString(R.string.power_count_time),
                    it
                )
                onTick(it)
            }
            .flowOn(Dispatchers.Main) // 在主线程更新倒计时文本
            .launchIn(scope)

    // Only a MessageViewGroup parent is asked to drop the view; under any other parent the view
    // stays attached at alpha 0.
    private fun removeFromParent() {
        val viewGroup = parent
        if (viewGroup is MessageViewGroup) {
            viewGroup.removeMessageView(this)
        }
    }

    // Fades alpha from 1 to 0 over 500 ms, then removes the view. translationY is read before the
    // fade starts and is passed to onProgress only when showDefault is true, as it is for the
    // close icon.
    private fun hideMoveUp(showDefault: Boolean = true) {
        val alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
        animatorSet = AnimatorSet()
        animatorSet.interpolator = AnticipateOvershootInterpolator()
        animatorSet.duration = 500
        animatorSet.play(alphaAnimator)
        val t = translationY
        alphaAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                if (showDefault) {
                    messageClickListener?.onProgress(t)
                }
                removeFromParent()

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animatorSet.start()
    }

    // Stores a MessageLevel ordinal: ERROR_POWER is HIGH, the other ERROR_ types are MIDDLE,
    // connect-fail is MIDDLE_LOW, and connecting, connected, device-off or any unknown type are
    // LOW.
    private fun computeLevel() {
        level = if (mMessageType == MessageType.ERROR_POWER.ordinal) {
            MessageLevel.HIGH.ordinal
        } else if (mMessageType == MessageType.ERROR_AC.ordinal ||
            mMessageType == MessageType.ERROR_TYPE_C.ordinal ||
            mMessageType == MessageType.ERROR_USB.ordinal ||
            mMessageType == MessageType.ERROR_DC.ordinal ||
            mMessageType == MessageType.ERROR_CAR.ordinal ||
            mMessageType == MessageType.ERROR_TEMP_HIGH.ordinal ||
            mMessageType == MessageType.ERROR_TEMP_LOW.ordinal ||
            mMessageType == MessageType.ERROR_RECHARGE.ordinal
        ) {
            MessageLevel.MIDDLE.ordinal
        } else if (mMessageType == MessageType.HINT_BLE_CONNECT_FAIL.ordinal) {
            MessageLevel.MIDDLE_LOW.ordinal
        } else {
            MessageLevel.LOW.ordinal
        }
    }

    fun initView() {
        // When more than one message is grouped, a click on the row or the right icon only calls
        // onShow; for a single ERROR_POWER message both call onHide.
        binding.llRoot.setDebouncedClickListener {
            if (mMessageCount > 1) {
                messageClickListener?.onShow()
                return@setDebouncedClickListener
            }
            if (mMessageType == MessageType.ERROR_POWER.ordinal) {
                messageClickListener?.onHide()
            }
        }
        binding.ivRight.setDebouncedClickListener {
            if (mMessageCount > 1) {
                messageClickListener?.onShow()
                return@setDebouncedClickListener
            }
            if (mMessageType == MessageType.ERROR_POWER.ordinal) {
                messageClickListener?.onHide()
            } else if (mMessageType == MessageType.ERROR_AC.ordinal ||
                mMessageType == MessageType.ERROR_TYPE_C.ordinal ||
                mMessageType == MessageType.ERROR_USB.ordinal ||
                mMessageType == MessageType.ERROR_DC.ordinal ||
                mMessageType == MessageType.ERROR_CAR.ordinal ||
                mMessageType == MessageType.ERROR_TEMP_HIGH.ordinal ||
                mMessageType == MessageType.ERROR_TEMP_LOW.ordinal ||
                mMessageType == MessageType.ERROR_RECHARGE.ordinal ||
                mMessageType == MessageType.HINT_BLE_CONNECT_FAIL.ordinal
            ) {
                // For a single error or connect-fail message the right icon closes the banner: it
                // fades, reports its current translationY through onProgress, and is removed.
                hideMoveUp()
            }
        }
        // This text is made visible only for connect-fail messages in updateMessage.
        binding.tvConnect.setDebouncedClickListener {
            messageClickListener?.onConfirm()
        }
    }

    fun isAnimating(): Boolean {
        return animatorSet.isRunning
    }

    // Copies the old set's listeners onto the fresh set, so the end listener from init keeps
    // firing for each move; the old set itself is not cancelled here.
    private fun resetAnimatorSet() {
        val listeners = animatorSet.listeners
        animatorSet = AnimatorSet()
        listeners?.forEach { animatorSet.addListener(it) }
    }

    // Moves up one banner height plus the gap from the current position; with itemHeight 120 and
    // topMargin 30, translationY goes from 0 to -150 in 300 ms.
    fun slideUp() {
        val animator =
            ObjectAnimator.ofFloat(this, "translationY", translationY, translationY - itemHeight - topMargin)
        resetAnimatorSet()
        animatorSet.interpolator = OvershootInterpolator()
        animatorSet.duration = 300
        animatorSet.play(animator)
        animatorSet.start()
    }

    // Always starts from -itemHeight, one full height above rest, whatever translationY was
    // before. On each frame it reports to the callback how much of the banner has come into view.
    fun animateTranslation(toTranslation: Float, duration: Long, valueAnimator: (valueAnimator: Float) -> Unit) {
        val animator = ObjectAnimator.ofFloat(this, "translationY", -itemHeight.toFloat(), toTranslation)
        resetAnimatorSet()
        animatorSet.interpolator = OvershootInterpolator()
        animatorSet.duration = duration
        animator.addUpdateListener { valueAnimator1: ValueAnimator? ->
            updateTranslation(
                valueAnimator,
                this,
                valueAnimator1
            )
        }
        animatorSet.play(animator)
        animatorSet.start()
    }

    private fun updateTranslation(
        valueAnimator: (valueAnimator: Float) -> Unit,
        messageView: MessageView,
        valueAnimator1: ValueAnimator?
    ) {
        val v = valueAnimator1?.animatedValue as Float
        // With itemHeight 120, a value of -120 gives 0, -30 gives 90 and 0 gives 120; an overshoot
        // to 10 gives 110 because of abs.
        valueAnimator((messageView.itemHeight - abs(v)))
    }

    fun slideDown() {
        // Mirror of slideUp over 500 ms: the same 120 + 30 example takes translationY from -150
        // back to 0.
        val animator =
            ObjectAnimator.ofFloat(this, "translationY", translationY, translationY + itemHeight + topMargin)
        resetAnimatorSet()
        animatorSet.interpolator = OvershootInterpolator()
        animatorSet.duration = 500
        animatorSet.play(animator)
        animatorSet.start()
    }

    fun startCountDown() {
        // Only connection hints count down, so updateMessage must run first to set the type and
        // time.
        if (mMessageType == MessageType.HINT_BLE_CONNECTING.ordinal ||
            mMessageType == MessageType.HINT_BLE_CONNECTED.ordinal
        ) {
            countDownJob = countDownCoroutines(time, {}, {})
        }
    }

    fun updateMessage(messageType: Int, messageCount: Int = 0) {
        this.mMessageType = messageType
        computeLevel()
        msgContent = getMessageText(messageType)
        this.mMessageCount = messageCount
        binding.tvContent.text = msgContent
        // The flags are collected per type and applied together to the visibilities below.
        var showTime = false
        var showTextView = false
        var showArrow = false
        if (this.mMessageType == MessageType.HINT_BLE_CONNECTING.ordinal) {
            time = 15
            showTime = true
            binding.ivLeft.setImageResource(R.drawable.power_msg_ble_connecting)
        } else if (this.mMessageType == MessageType.HINT_BLE_CONNECTED.ordinal) {
            showTime = true
            time = 2
            binding.ivLeft.setImageResource(R.drawable.power_msg_ble_connected)
        } else if (this.mMessageType == MessageType.ERROR_POWER.ordinal) {
            showArrow = true
            binding.ivRight.setImageResource(R.drawable.power_msg_arrow)
        } else if (this.mMessageType == MessageType.HINT_BLE_CONNECT_FAIL.ordinal) {
            showTextView = true
            binding.ivLeft.setImageResource(R.drawable.power_msg_ble_connect_fail)
        } else {
            showArrow = true
            binding.ivRight.setImageResource(R.drawable.power_msg_close)
            binding.ivLeft.setImageResource(R.drawable.power_msg_ble_connect_fail)
        }
        // A group count above 1 overrides the per-type icons with a down arrow and a count label,
        // so 3 shows "3个". For connect-fail the connect text stays visible as well.
        if (messageCount > 1) {
            showArrow = true
            binding.ivLeft.setImageResource(R.drawable.power_msg_ble_connect_fail)
            binding.ivRight.setImageResource(R.drawable.power_msg_arrow_down)
            binding.tvCount.text = "$messageCount" + "个"
        }
        binding.tvTime.visibility = if (showTime) View.VISIBLE else View.GONE
        binding.tvConnect.visibility = if (showTextView) View.VISIBLE else View.GONE
        binding.tvCount.visibility = if (messageCount > 1) View.VISIBLE else View.GONE
        binding.ivRight.visibility = if (showArrow) View.VISIBLE else View.GONE
        // Changes in visibility alter the height, so it is measured again here; the slides after
        // this call use the new value.
        binding.root.measure(0, 0)
        itemHeight = binding.root.measuredHeight
    }
}
