/*
 * Sends a RentPublish body to powerService.updateLease and returns the Response of String that the
 * service gives back.
 */
package com.zallezo.theflash.mine.data.repository

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.mine.bean.RentPublish

suspend fun PowerRepo.updateRent(body: RentPublish): Response<String> {
    return powerService.updateLease(body)
}
