/*
 * Holds a lambda that takes no arguments and does nothing when invoked.
 */
package com.zallezo.theflash.mine.viewmodel

internal val EditUserInfoBlock: () -> Unit = {
}
