/*
 * Declares a file-private callback that takes no arguments and does nothing.
 */
package com.zallezo.theflash.mine.viewmodel

private val CancelBlackInfoEndBlock: () -> Unit = { }
