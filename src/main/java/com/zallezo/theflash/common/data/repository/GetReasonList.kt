package com.zallezo.theflash.common.data.repository

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.common.bean.CancelReason

/**
 * The type is fixed to "CANCEL", so only cancel reasons are requested.
 */
suspend fun getReasonList(commonRepo: CommonRepo): Response<List<CancelReason>> =
    commonRepo.getApiService().getCancelReasons(type = "CANCEL")
