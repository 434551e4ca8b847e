/*
 * Wraps a list of MetaModule2 destination records in one object.
 */
package com.zallezo.navigator.base

data class FullMetaModule(val meta: List<MetaModule2>)
