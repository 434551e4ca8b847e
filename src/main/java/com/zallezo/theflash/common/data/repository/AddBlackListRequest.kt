/*
 * Builds a four-entry string map from the blacklist fields, writing blackType as decimal text, and
 * returns addBlackList's response for that map.
 */
package com.zallezo.theflash.common.data.repository

import com.zallezo.sdk.network.model.Response

suspend fun CommonRepo.addBlackListRequest(
    blackType: Int,
    blackId: String,
    blackName: String?,
    blackUrl: String?
): Response<Any> {
    val map = mutableMapOf<String, String>()
    map["blackType"] = blackType.toString()
    map["blackId"] = blackId
    // 如果为null,这里默认为""
    map["blackName"] = blackName ?: ""
    map["blackUrl"] = blackUrl ?: ""
    return apiService().addBlackList(map)
}
