package com.zallezo.theflash.login.viewmodel

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.login.data.bean.ChallengeResponse
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Bridges the challenge flow to a callback; each emit suspends the collector until main-thread
 * handling returns.
 */
internal class GetChallengeCollector(
    private val block: (String) -> Unit
) : FlowCollector<Response<ChallengeResponse>?> {
    override suspend fun emit(value: Response<ChallengeResponse>?) {
        // Each challenge response is handed to the callback on the main thread.
        withContext(Dispatchers.Main) { handleChallenge(block, value) }
    }
}

/** The challenge data goes to block as the JSON text the captcha SDK takes as its api1 data. */
private fun handleChallenge(block: (String) -> Unit, value: Response<ChallengeResponse>?) {
    block(GsonUtils.toJson(value?.data))
}
