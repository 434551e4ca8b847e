package com.zallezo.theflash.login.viewmodel

/**
 * Stateless no-argument callback. Invoking it has no effect.
 */
private object ValidationNoOpBlock : () -> Unit {
    override fun invoke() {
        /* Empty callback - no operation */
    }
}
