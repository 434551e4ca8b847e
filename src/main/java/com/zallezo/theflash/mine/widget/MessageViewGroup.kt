/*
 * Shows a stack of MessageView children driven by a queue of integer message types. addMessageType
 * queues a type, and createMessageView builds one view for it, slides it in at index 0 and pushes
 * the older views down. The queue and the child list are matched by position: when a child reports
 * onCancel, the type at index childCount is shown next, but only if no child is still animating.
 * Removing a view also drops its type from the queue and reports the remaining child count to the
 * dismiss listener, as a tap on the group itself does.
 */
package com.zallezo.theflash.mine.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.children
import com.zallezo.theflash.mine.enums.MessageType
import com.zallezo.theflash.mine.interf.MessageDismissListener
import com.zallezo.theflash.mine.interf.MessageOptionListener
import com.zallezo.utils.LogUtils
import com.zallezo.utils.SpUtil
import kotlin.math.abs

class MessageViewGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val logTag = "MessageViewGroup"
    /**
     * Queue of message types in arrival order, without duplicates; the first childCount entries
     * are taken to be the ones already on screen, and ERROR_POWER is kept last whenever it is
     * present.
     */
    private val messageTypes: MutableList<Int> = mutableListOf()
    private var dismissListener: MessageDismissListener? = null

    /**
     * A tap anywhere on the group reports onDismiss with true and the current child count;
     * removeMessageView reports false instead.
     */
    init {
        setOnClickListener { v: View? ->
            dismissListener?.onDismiss(true, childCount)
        }
    }

    private fun showNextPendingMessage() {
        LogUtils.log("showMoveDown ", "addViewAfterAnimatorEnd")
        // Example: with three queued types and one view showing, messageTypes[1] is created; with
        // three showing nothing happens, and while any child is animating the call does nothing
        // until a later onCancel.
        if (!isChildAnimating && messageTypes.size > childCount) {
            // 待展示队列有值 且 当前没有正在执行动画 显示下一条消息
            createMessageView(messageTypes[childCount])
        }
    }

    @Synchronized
    private fun addMessageView(messageView: MessageView) {
        // Inserting at index 0 makes the newest view the first child, so older views sit at
        // indices 1 and up and getLastView returns the oldest.
        addView(
            messageView,
            0,
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        )
        // Local flag captured by the callback, so the older views slide down at most once per
        // added view even if the callback runs several times inside the 10-unit window.
        var hasPlayChildAni = false
        messageView.animateTranslation(
            0f,
            300L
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

    private val isChildAnimating: Boolean
        get() {
            if (childCount == 0) {
                return false
            }
            // Every child must be a MessageView; any other child would make this cast throw.
            for (child in children) {
                if ((child as MessageView).isAnimating()) {
                    return true
                }
            }
            return false
        }

    /**
     * Clears all views and rebuilds only the first queued type; the rest of the queue stays
     * pending until onCancel calls showNextPendingMessage.
     */
    fun reset() {
        removeAllViews()
        if (messageTypes.size > 0) {
            createMessageView(messageTypes[0])
        }
    }

    @Synchronized
    fun createMessageView(msgType: Int): MessageView {
        val msgContent = MessageView.getMessageText(msgType)
        val messageView = MessageView(context)
        // The listener is attached before the view is added, so that view's progress and cancel
        // callbacks reach this group's handlers.
        messageView.setMessageClickListener(optionListener)
        LogUtils.log(
            logTag,
            "isChildAnimationing()-->" + isChildAnimating + " msgType-->" + msgType + " msgContent-->" + msgContent
        )
        messageView.updateMessage(msgType)
        addMessageView(messageView)
        return messageView
    }

    /**
     * Returns false and changes nothing for a type that is already queued.
     */
    fun addMessageType(msgType: Int): Boolean {
        LogUtils.log(logTag, "addMessageType msgType--->$msgType")
        if (!messageTypes.contains(msgType)) {
            messageTypes.add(msgType)
            var index = -1
            // index ends up holding the ERROR_POWER ordinal value itself, and remove treats it as
            // an element, so that value is pulled out and appended again; e.g. queue [ERROR_POWER,
            // 2] becomes [2, 3, ERROR_POWER] after adding 3.
            for ((i, messageType) in messageTypes.withIndex()) {
                if (messageType == MessageType.ERROR_POWER.ordinal) {
                    index = messageType
                }
            }
            // Keep ERROR_POWER at the end of the queue
            if (index > -1) {
                messageTypes.remove(index)
                messageTypes.add(index)
            }
            return true
        }
        return false
    }

    fun getLastView(): MessageView? {
        // Children run newest first, so this is the oldest view; with no children getChildAt(-1)
        // yields null.
        return getChildAt(childCount - 1) as MessageView?
    }

    /**
     * ERROR_POWER wins whenever it is queued; otherwise the most recently queued type is returned,
     * or null for an empty queue.
     */
    val messageType: Int?
        get() {
            if (messageCount > 0) {
                if (messageTypes.contains(MessageType.ERROR_POWER.ordinal)) {
                    return MessageType.ERROR_POWER.ordinal
                }
                return messageTypes[messageCount - 1]
            }
            return null
        }

    /**
     * Returns the queue list itself, so a caller that modifies it changes what this group shows
     * next.
     */
    val messageTypeList: MutableList<Int>
        get() = messageTypes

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
     * Counts queued types rather than views, so it can exceed childCount while messages are
     * waiting.
     */
    val messageCount: Int
        get() = messageTypes.size

    /**
     * Receives one view's swipe progress; each child from index 1 on whose translationY is larger
     * than that value slides up, and index 0 is never moved here.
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
     * The type leaves the queue along with the view, so showNextPendingMessage will not show it
     * again and messageCount drops by one.
     */
    fun removeMessageView(messageView: MessageView) {
        LogUtils.log(logTag, "removeChild")
        if (messageTypes.contains(messageView.mMessageType)) {
            messageTypes.remove(messageView.mMessageType)
        }
        removeView(messageView)
        dismissListener?.onDismiss(false, childCount)
    }

    fun removeMessageType(msgType: Int) {
        messageTypes.remove(msgType)
    }

    fun setMessageDismissListener(listener: MessageDismissListener?) {
        dismissListener = listener
    }

    /**
     * onHide opens the dialer prefilled with the number stored under SERVICE_PHONE (ACTION_DIAL
     * does not place the call); onProgress and onCancel drive sibling sliding and the pending
     * queue, while onShow and onConfirm only log.
     */
    private val optionListener = object : MessageOptionListener {
        override fun onShow() {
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
            moveDownOtherViews(moveX)
        }

        override fun onCancel() {
            LogUtils.log(logTag, "animatorEnd addViewAfterAnimatorEnd")
            showNextPendingMessage()
        }

        override fun onConfirm() {
            LogUtils.log(logTag, "bleConnectAgain")
        }

    }
}
