/*
 * Asks powerService.getWinnerList for the LotteryBean list of one activity code and returns that
 * Response without further handling.
 */
package com.zallezo.theflash.mine.data.repository

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.mine.bean.LotteryBean

suspend fun PowerRepo.winnerList(activityCode: String): Response<List<LotteryBean>> {
    return powerService.getWinnerList(activityCode)
}
