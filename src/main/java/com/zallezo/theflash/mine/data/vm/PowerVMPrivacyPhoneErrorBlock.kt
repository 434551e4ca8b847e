/*
 * Provides a reusable (BaseException) -> Unit callback whose invoke discards every exception.
 */
package com.zallezo.theflash.mine.data.vm

import com.zallezo.sdk.network.exception.BaseException

internal object PowerVMPrivacyPhoneErrorBlock : (BaseException) -> Unit {

    override fun invoke(it: BaseException) {
    }
}
