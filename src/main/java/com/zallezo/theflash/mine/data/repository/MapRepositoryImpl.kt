/*
 * Fetches the city list through MapApiService, built once per instance from TheFlashApi. The
 * request runs in httpCall on the IO dispatcher, and the flow emits its single ZallezoResponse.
 */
package com.zallezo.theflash.mine.data.repository

import com.zallezo.sdk.network.httpCall
import com.zallezo.sdk.network.model.ZallezoResponse
import com.zallezo.theflash.common.net.TheFlashApi
import com.zallezo.theflash.mine.bean.CityListBean
import com.zallezo.theflash.mine.data.api.MapApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MapRepositoryImpl : IMapRepository {

    private val apiService: MapApiService =
        TheFlashApi.instance.createService(MapApiService::class.java)

    override fun getCityList(): Flow<ZallezoResponse<CityListBean>> = flow {
        httpCall {
            // getCityList is backed by the service's getRegionList endpoint.
            apiService.getRegionList()
        }.let { emit(it) }
    }.flowOn(Dispatchers.IO)
}
