/*
 * Fetches the app configuration with no arguments and returns getAppConfig's AppConfigBean
 * response as is.
 */
package com.zallezo.theflash.common.data.repository

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.common.bean.AppConfigBean

suspend fun CommonRepo.getAppConfigRequest(): Response<AppConfigBean> {
    return apiService().getAppConfig()
}
