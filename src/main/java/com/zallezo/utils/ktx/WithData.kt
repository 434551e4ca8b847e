/*
 * Holds a value in a BooleanExt subclass constructed with false.
 */
package com.zallezo.utils.ktx

class WithData<out T>(val value: T) : BooleanExt<T>(false)
