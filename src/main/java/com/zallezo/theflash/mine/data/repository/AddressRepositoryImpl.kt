/*
 * Sends a winner's receiving address to the server through AddressApiService, built once per
 * instance from TheFlashApi. Collecting the returned cold flow builds a string map, runs the
 * request inside httpCall and emits its single ZallezoResponse. The work is shifted onto the IO
 * dispatcher.
 */
package com.zallezo.theflash.mine.data.repository

import com.zallezo.sdk.network.httpCall
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.common.net.TheFlashApi
import com.zallezo.theflash.mine.data.api.AddressApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AddressRepositoryImpl : IAddressRepository {

    private val apiService: AddressApiService =
        TheFlashApi.instance.createService(AddressApiService::class.java)

    override fun submitAddressInfo(
        code: String?,
        name: String,
        phone: String,
        province: String,
        city: String,
        county: String,
        addressDetails: String
    ): Flow<ZallezoResponse<Any>> = flow {
        httpCall {
            val data = mutableMapOf<String, String>()
            // A null code leaves the receiveCode key out of the map entirely instead of sending an
            // empty value.
            if (code != null) {
                data["receiveCode"] = code
            }
            data["receiveName"] = name
            data["receiveMobile"] = phone
            data["receiveProvince"] = province
            data["receiveCity"] = city
            // The county argument is sent under the receiveArea key.
            data["receiveArea"] = county
            data["receiveDetail"] = addressDetails
            apiService.updateWinnerAddress(data)
        }.let { emit(it) }
    }.flowOn(Dispatchers.IO)
}
