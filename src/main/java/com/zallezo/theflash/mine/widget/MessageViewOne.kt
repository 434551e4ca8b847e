/*
 * Stacks MessageView children without any queue: each createMessageView call builds a view from a
 * type and a count, inserts it at index 0, starts its countdown and slides it in while the older
 * views slide down. Every callback from a child goes through internalListener. internalListener
 * dials the service number itself and forwards show, progress and confirm events to the listener
 * set with setMessageDismissListener. This class never moves the other children during a swipe,
 * and removing a view notifies nobody.
 */
package com.zallezo.theflash.mine.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.children
import com.zallezo.theflash.mine.interf.MessageOptionListener
import com.zallezo.utils.LogUtils
import com.zallezo.utils.SpUtil
import kotlin.math.abs

class MessageViewOne @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val logTag = "MessageViewOne"
    private var optionListener: MessageOptionListener? = null

    @Synchronized
    private fun addMessageView(messageView: MessageView) {
        addView(
            messageView,
            0,
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        )
        // The countdown starts as soon as the view is attached, before its 500 ms slide-in has
        // finished.
        messageView.startCountDown()
        // Captured per added view, so the older children slide down only once during this view's
        // entry.
        var hasPlayChildAni = false
        messageView.animateTranslation(
            0f,
            500L
        ) { value: Float ->
            // Once the new message is nearly in place, slide the older ones down a single time
            if (abs(value) <= 10f) {
                if (!hasPlayChildAni) {
                    hasPlayChildAni = true
                    for (i in 1 until children.count()) {
                        val child = getChildAt(i)
                        if (child is MessageView) {
                            child.slideDown()
                        }
                    }
                }
            }
        }
    }

    /**
     * Read only for the log line in createMessageView; every child must be a MessageView or the
     * cast throws.
     */
    private val isChildAnimating: Boolean
        get() {
            if (childCount == 0) {
                return false
            }
            for (child in children) {
                if ((child as MessageView).isAnimating()) {
                    return true
                }
            }
            return false
        }

    @Synchronized
    fun createMessageView(msgType: Int, msgCount: Int): MessageView {
        val msgContent = MessageView.getMessageText(msgType)
        val messageView = MessageView(context)
        messageView.setMessageClickListener(internalListener)
        LogUtils.log(
            logTag,
            "isChildAnimationing()-->" + isChildAnimating + " msgType-->" + msgType + " msgContent-->" + msgContent
        )
        messageView.updateMessage(msgType, msgCount)
        addMessageView(messageView)
        return messageView
    }

    fun hasMessageWithContent(msg: String): Boolean {
        if (childCount == 0) return false
        for (child in children) {
            val messageView = child as MessageView
            val matched = messageView.binding.tvContent.text == msg
            if (matched) return true
        }
        return false
    }

    fun hasMessageOfType(msgType: Int): Boolean {
        if (childCount == 0) return false
        for (child in children) {
            val messageView = child as MessageView
            val matched = messageView.mMessageType == msgType
            if (matched) return true
            break
        }
        return false
    }

    /**
     * Newest views sit at index 0, so this returns the oldest child, or null when there are none.
     */
    fun getLastView(): MessageView? {
        return getChildAt(childCount - 1) as MessageView?
    }

    /**
     * Same rule as in MessageViewGroup: children from index 1 whose translationY exceeds the given
     * value slide up; this class never calls it itself, since internalListener only forwards
     * progress outward.
     */
    fun moveDownOtherViews(moveView: Float) {
        for (i in 1 until children.count()) {
            val child = getChildAt(i)
            val messageView = child as MessageView
            if (messageView.translationY > moveView) { //删除 消息向上移动
                messageView.slideUp()
            }
        }
    }

    /**
     * Removes the view only; unlike MessageViewGroup, no listener is told.
     */
    fun removeMessageView(messageView: MessageView) {
        LogUtils.log(logTag, "removeChild")
        removeView(messageView)
    }

    /**
     * Stores the MessageOptionListener that receives the forwarded onShow, onProgress and
     * onConfirm calls.
     */
    fun setMessageDismissListener(listener: MessageOptionListener?) {
        optionListener = listener
    }

    private val internalListener = object : MessageOptionListener {
        override fun onShow() {
            optionListener?.let { it.onShow() }
            LogUtils.log(logTag, "showMoreMessage")
        }

        override fun onHide() {
            val serviceNumber = SpUtil.getString("SERVICE_PHONE")
            context.startActivity(
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:$serviceNumber")
                )
            )
            LogUtils.log(logTag, "callPhone")
        }

        override fun onProgress(moveX: Float) {
            LogUtils.log(logTag, "moveUpOtherView moveView")
            optionListener?.let { it.onProgress(moveX) }
        }

        // onCancel is not forwarded and shows nothing new, because this class keeps no pending
        // queue.
        override fun onCancel() {
            LogUtils.log(logTag, "animatorEnd addViewAfterAnimatorEnd")
        }

        override fun onConfirm() {
            LogUtils.log(logTag, "bleConnectAgain")
            optionListener?.let { it.onConfirm() }
        }
    }
}
