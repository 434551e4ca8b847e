package com.zallezo.theflash.login.viewmodel

import com.zallezo.theflash.login.data.bean.ChallengeBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

/**
 * Calls block once per emitted token value, switching to Dispatchers.Main for each call. An empty
 * flow never calls block.
 */
internal suspend fun validateChallenge(
    challenge: ChallengeBean,
    vm: LoginVM,
    block: () -> Unit
) {
    withContext(Dispatchers.IO) {
        linkedMapOf<String, String>()["challenge"] = challenge.challenge
        vm.repo.fetchChallengeToken(challenge.challenge)
            .collect {
                withContext(Dispatchers.Main) {
                    block()
                }
            }
    }
}
