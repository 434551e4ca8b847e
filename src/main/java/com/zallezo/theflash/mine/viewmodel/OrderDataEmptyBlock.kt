/*
 * A no-op callback that does nothing when invoked.
 */
package com.zallezo.theflash.mine.viewmodel

internal object OrderDataEmptyBlock : () -> Unit {

    override fun invoke() {

    }

}
