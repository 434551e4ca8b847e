package com.zallezo.theflash.login.viewmodel

import com.zallezo.sdk.network.model.Response
import com.zallezo.theflash.login.data.bean.ChallengeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Bridges the challenge flow to a callback; each emit suspends the collector until main-thread
 * handling returns.
 */
internal class GetChallengeCollector(
    private val block: (String) -> Unit
) : FlowCollector<Response<ChallengeResponse>> {
    override suspend fun emit(value: Response<ChallengeResponse>) {
        // Each challenge response is handed to the callback on the main thread.
        withContext(Dispatchers.Main) { handleChallenge(block, value) }
    }
}
