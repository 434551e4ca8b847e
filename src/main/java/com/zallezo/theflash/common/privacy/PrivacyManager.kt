/*
 * Holds startup blocks until privacy agreement: runAfterPrivacyAgreed runs a block at once if
 * auto-login is enabled, otherwise queues it for markPrivacyAgreement.
 */
package com.zallezo.theflash.common.privacy

import androidx.annotation.MainThread
import com.zallezo.theflash.common.utils.UserUtil
import com.zallezo.utils.LogUtils

object PrivacyManager {
	val instance: PrivacyManager get() = this
	private val pendingRunnableList by lazy { ArrayList<() -> Unit>() }


	/**
	 * Runs the queued blocks in the order they were added, then clears the list so none runs
	 * twice.
	 */
	private fun runPendingRunnables() {
		pendingRunnableList.forEach {
			it.invoke()
		}
		pendingRunnableList.clear()
	}

	@MainThread
	fun markPrivacyAgreement(){
		LogUtils.log("PrivacyContentObserver markPrivacyAgreement")
		runPendingRunnables()
	}

	fun runAfterPrivacyAgreed(block: () -> Unit) {
		if (UserUtil.isAutoLoginEnabled()) {
			block.invoke()
		} else {
			pendingRunnableList.add(block)
		}
	}
}
