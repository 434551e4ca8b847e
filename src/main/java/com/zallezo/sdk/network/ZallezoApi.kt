/*
 * Holds test, development and local mock server addresses, and registers a business name with a
 * fixed set of HTTP options.
 */
package com.zallezo.sdk.network

object ZallezoApi {

    const val integralGatewayTestUrl: String = "https://integral-gateway-test.example/"
    const val mgwTestUrl: String = "http://mgw-test.example"

    const val devServerUrl1: String = "http://10.223.110.185:8080"
    const val devServerUrl2: String = "http://10.223.123.145:8080"
    const val devServerUrl3: String = "http://10.223.113.40:8080"
    const val devServerUrl4: String = "http://10.223.113.39:8080"
    const val localMockUrl: String = "http://192.168.191.5:3000/"

    /**
     * 初始化方法
     *
     * @param bizName 业务名称
     */
    fun initBizManager(bizName: String) {
        // Timeouts are milliseconds, as createOkHttpClient reads them: 11 s connect, 12 s read, 31
        // s write. The white-list entry is joined onto integralGatewayTestUrl's trailing slash,
        // giving .../used-cars/api/file/upload.
        val httpOptions: HttpOptions = HttpOptions.Builder()
            .token("PLACEHOLDER_ID")
            .connectTimeout(11000L)
            .readTimeout(12000L)
            .writeTimeout(31000L)
            .whiteList(ArrayList<String>().apply {
                add("${integralGatewayTestUrl}used-cars/api/file/upload")
            })
            .accessKey("PLACEHOLDER_KEY")
            .secret("PLACEHOLDER_SECRET")
            .build()
        BizRetrofitManager.initBizManager(bizName, httpOptions)
    }
}
