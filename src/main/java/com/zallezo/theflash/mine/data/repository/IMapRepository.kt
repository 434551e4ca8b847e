/*
 * Contract for fetching the city list as a flow carrying the server's ZallezoResponse.
 */
package com.zallezo.theflash.mine.data.repository

import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.mine.bean.CityListBean
import kotlinx.coroutines.flow.Flow

interface IMapRepository {

    fun getCityList(): Flow<ZallezoResponse<CityListBean>>

}
