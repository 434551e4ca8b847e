/*
 * A no-argument function object that builds an UnTokenPowerService by calling createServiceForEnv
 * on TheFlashApi.instance each time it is invoked.
 */
package com.zallezo.theflash.mine.data.repository

import com.zallezo.theflash.common.net.TheFlashApi
import com.zallezo.theflash.mine.data.api.UnTokenPowerService

internal object UnTokenServiceFactory : () -> UnTokenPowerService {
    override fun invoke(): UnTokenPowerService {
        return TheFlashApi.instance.createServiceForEnv(UnTokenPowerService::class.java)
    }
}
