/*
 * Contract for submitting a receiving address. Only code may be null, and the server reply is
 * delivered as a flow.
 */
package com.zallezo.theflash.mine.data.repository

import com.zallezo.sdk.network.model.ZallezoResponse
import kotlinx.coroutines.flow.Flow

interface IAddressRepository {

    fun submitAddressInfo(
        code: String?,
        name: String,
        phone: String,
        province: String,
        city: String,
        county: String,
        addressDetails: String
    ): Flow<ZallezoResponse<Any>>

}
