package com.zallezo.theflash.mine.ui

/**
 * Stateless () -> Unit whose invoke has an empty body.
 */
internal object OperateDeviceNoOp : () -> Unit {
    override fun invoke() {}
}
