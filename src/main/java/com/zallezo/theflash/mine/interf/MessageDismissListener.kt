/*
 * Single callback reporting whether a message was confirmed and at which position.
 */
package com.zallezo.theflash.mine.interf

interface MessageDismissListener {
    /**
     * 类似[PopupWindow.dismiss]的回调方法
     */
    fun onDismiss(confirmed: Boolean, position: Int)
}
