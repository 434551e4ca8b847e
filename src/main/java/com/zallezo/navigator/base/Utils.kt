/*
 * Shared JSON helpers for the navigator: one Gson that pretty-prints without HTML escaping, plus a
 * typed parse helper.
 */
@file:JvmName("Utils")

package com.zallezo.navigator.base

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import java.io.Reader

internal val gson: Gson =
    GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create()

inline fun <reified T> Gson.parse(reader: Reader) =
    fromJson<T>(reader, object : TypeToken<T>() {}.type)

/**
 * 返回 Graph Id
 */
fun String?.toNavIdRes(): Int {
    // A null name maps to -1; otherwise the id is the string's hashCode, so equal names always
    // give equal ids.
    return this?.hashCode() ?: -1
}
