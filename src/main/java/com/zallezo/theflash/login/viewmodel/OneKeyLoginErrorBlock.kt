package com.zallezo.theflash.login.viewmodel

import com.zallezo.sdk.network.exception.BaseException

/**
 * Error callback that does nothing with the exception it receives.
 */
private object OneKeyLoginErrorBlock : (BaseException) -> Unit {
    override fun invoke(it: BaseException) {
        /* Callback for [ZallezoResponse.Failure] result
         * @param [BaseException] the exception contained in [ZallezoResponse.Failure]
         */
    }
}
