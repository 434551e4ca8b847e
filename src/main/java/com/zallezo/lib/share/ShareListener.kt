/*
 * Callbacks that ShareAPI makes for the stages of one share.
 */
package com.zallezo.lib.share

interface ShareListener {
    fun onError(shareError: ShareError)
    fun onCancel()
    fun onStart()
    fun onSuccess()
}
