/*
 * Passes the caller's query map to powerService.getNextComments and returns that call's Response
 * of RentMessageList as it is.
 */
package com.zallezo.theflash.mine.data.repository

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.mine.bean.RentMessageList

suspend fun PowerRepo.queryCommentNext(query: HashMap<String, Any>): Response<RentMessageList> {
    return powerService.getNextComments(query)
}
