/*
 * Optional show, hide, progress, cancel and confirm hooks, each defaulting to a no-op.
 */
package com.zallezo.theflash.mine.interf

interface MessageOptionListener {
    fun onShow() {}
    fun onHide() {}
    fun onProgress(progress: Float) {}
    fun onCancel() {}
    fun onConfirm() {}
}
