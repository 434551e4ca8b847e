package com.zallezo.utils.ktx

/**
 * A [BooleanExt] that carries no value.
 */
object Otherwise : BooleanExt<Nothing>(true)
