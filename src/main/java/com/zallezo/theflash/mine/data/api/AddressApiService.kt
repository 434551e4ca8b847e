/*
 * Declares one suspend Retrofit call that PUTs a string map as the body to update a winner's
 * address.
 */
package com.zallezo.theflash.mine.data.api

import com.zallezo.sdk.network.model.Response
import retrofit2.http.Body
import retrofit2.http.PUT

interface AddressApiService {
    /**
     * 更新中奖地址
     */
    @PUT("lightning-service/activity/winner/address")
    suspend fun updateWinnerAddress(@Body addressInfo: Map<String, String>): Response<Any>
}
