/*
 * Private callable object: each invoke() asks TheFlashApi.instance.createServiceForEnv for an
 * UnTokenApiService, so the service is reached through a function call.
 */
package com.zallezo.theflash.common.data.repository

import com.zallezo.theflash.common.data.api.UnTokenApiService
import com.zallezo.theflash.common.net.TheFlashApi

private object ApiUnTokenServiceProvider : () -> UnTokenApiService {
    override fun invoke(): UnTokenApiService {
        return TheFlashApi.instance.createServiceForEnv(UnTokenApiService::class.java)
    }
}
