package com.zallezo.utils.ktx

/**
 * Result of a [Boolean] check.
 *
 * Given an expression [block] returning [T] value, when we invoke on [Boolean] `cond`:
 * - `cond.ifTrue(block)` returns a value of the expression type computing it only if `cond` is `true`
 * - `cond.ifFalse(block)` returns a value of the expression type computing it only if `cond` is `false`
 */
sealed class BooleanExt<out T>(val condition: Boolean)
