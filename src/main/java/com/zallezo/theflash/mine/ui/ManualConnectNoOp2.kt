package com.zallezo.theflash.mine.ui

/**
 * Callback with no effect, for a () -> Unit slot where nothing should happen.
 */
internal object ManualConnectNoOp2 : () -> Unit {
    override fun invoke() {}
}
