/*
 * Utility helpers that turn a JSON string into a map, format a number with thousands grouping, and
 * read an object's non-null fields into a map by reflection.
 */
package com.raldeno.second_hand.utils

import java.text.DecimalFormat
import org.json.JSONException
import org.json.JSONObject

object ModelUtil {
    fun jsonToMap(slatedString: String?): Map<String, Any>? {
        return try {
            // Input that is not valid JSON hits the JSONException catch and returns null.
            val `object` = JSONObject(slatedString!!)
            // The values are the parsed JSON values as they are, so nested objects stay
            // JSONObject.
            `object`.keys().asSequence().associateWithTo(HashMap<String, Any>()) { it -> `object`[it] }
        } catch (e: JSONException) {
            null
        }
    }

    fun formatNumber(number: Long): String? {
        // The pattern groups digits in threes, so 1234567 becomes "1,234,567" with the default
        // locale.
        val decimalFormat = DecimalFormat("#,###")
        return decimalFormat.format(number)
    }

    @Throws(IllegalAccessException::class)
    fun toFieldMap(obj: Any): Map<String, Any> {
        val params = mutableMapOf<String, Any>()
        // declaredFields covers only this class, not superclasses. Fields that are null are
        // skipped.
        obj.javaClass.declaredFields.forEach { field ->
            field.isAccessible = true
            field.get(obj)?.let { params[field.name] = it }
        }
        return params
    }
}
