/*
 * Passes each challenge the repository fetches to block as JSON text, on the main thread.
 */
package com.zallezo.theflash.login.viewmodel

internal suspend fun collectChallenge(vm: LoginVM, block: (String) -> Unit) {
    vm.repo.fetchChallenge().collect(GetChallengeCollector(block))
}
