/*
 * Singleton function object whose invoke does nothing, usable as a no-op callback.
 */
package com.zallezo.theflash.mine.viewmodel

internal object MineVMGetMineNewsLambda : () -> Unit {

  override fun invoke() {

  }
}
