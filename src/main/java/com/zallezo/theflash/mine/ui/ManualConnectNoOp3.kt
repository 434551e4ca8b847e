package com.zallezo.theflash.mine.ui

/**
 * Empty () -> Unit callback that ignores every invocation and holds no state.
 */
internal object ManualConnectNoOp3 : () -> Unit {
    override fun invoke() {}
}
