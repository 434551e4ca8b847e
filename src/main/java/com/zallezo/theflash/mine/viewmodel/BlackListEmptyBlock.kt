/*
 * No-op () -> Unit lambda, usable as the eBlock argument of the fetch functions.
 */
package com.zallezo.theflash.mine.viewmodel

internal val blackListEmptyBlock = {}
