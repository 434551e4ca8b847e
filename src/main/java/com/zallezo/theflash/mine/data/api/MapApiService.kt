/*
 * Declares one suspend Retrofit GET that loads region data as a CityListBean inside the shared
 * Response wrapper.
 */
package com.zallezo.theflash.mine.data.api

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.mine.bean.CityListBean
import retrofit2.http.GET

interface MapApiService {
    /**
     * 获取地区信息
     */
    @GET("lightning-service/china/region")
    suspend fun getRegionList(): Response<CityListBean>
}
