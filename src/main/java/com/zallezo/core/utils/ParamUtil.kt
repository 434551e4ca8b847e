/*
 * Fills fields marked with Param on an Activity or Fragment, taking values from the intent extras
 * or fragment arguments by reflection. Each field's key is the annotation value, or the field's
 * own name when that value is empty. Primitive fields and String use the matching typed Bundle
 * getter, and any other type is read with getSerializable.
 */
package com.zallezo.core.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment

/**
 * 参数绑定工具
 *
 */
object ParamUtil {
    /**
     * 注入字段
     */
    private fun injectFields(`object`: Any, bundle: Bundle) {
        // declaredFields lists only fields declared in the object's own class, so annotated fields
        // in a superclass are not filled.
        val fields = `object`.javaClass.declaredFields
        for (field in fields) {
            if (field.isAnnotationPresent(Param::class.java)) {
                val param = field.getAnnotation(Param::class.java) ?: continue
                var key = param.value
                // 没有指定value值，则使用默认名称
                if (TextUtils.isEmpty(key)) {
                    key = field.name
                }
                // A missing key leaves the field's current value untouched. For example, @Param
                // with an empty value on an Int field named id reads bundle.getInt("id").
                if (bundle.containsKey(key)) {
                    val fieldType = field.type
                    // Only primitive types match the javaPrimitiveType checks. A boxed field such
                    // as Int? falls through to getSerializable.
                    val value = when {
                        fieldType == Boolean::class.javaPrimitiveType -> bundle.getBoolean(
                            key,
                            false,
                        )
                        fieldType == Int::class.javaPrimitiveType -> bundle.getInt(key, 0)
                        fieldType == Long::class.javaPrimitiveType -> bundle.getLong(
                            key,
                            0,
                        )
                        fieldType == String::class.java -> bundle.getString(key)
                        fieldType == Double::class.javaPrimitiveType -> bundle.getDouble(
                            key,
                            0.0,
                        )
                        fieldType == Byte::class.javaPrimitiveType -> bundle.getByte(
                            key,
                            0.toByte(),
                        )
                        fieldType == Char::class.javaPrimitiveType -> bundle.getChar(
                            key,
                            0.toChar(),
                        )
                        fieldType == Float::class.javaPrimitiveType -> bundle.getFloat(
                            key,
                            0f,
                        )
                        else -> bundle.getSerializable(key)
                    }
                    // The primitive getters never return null, so only a String or Serializable
                    // lookup can skip the assignment here.
                    if (value != null) {
                        field.isAccessible = true
                        try {
                            field[`object`] = value
                        } catch (exception: IllegalAccessException) {
                            // Ignore illegal access errors
                        }
                        field.isAccessible = false
                    }
                }
            }
        }
    }

    /**
     * 绑定参数
     */
    fun bindActivityParams(activity: Activity) {
        val intent: Intent = activity.intent
        // With no extras, nothing is injected and the fields keep their initial values.
        val extras = intent.extras ?: return
        injectFields(activity, extras)
    }

    /**
     * 绑定参数
     */
    fun bindFragmentParams(fragment: Fragment) {
        fragment.javaClass
        // Null arguments return early, the same as missing extras for an activity.
        val arguments: Bundle = fragment.arguments ?: return
        injectFields(fragment, arguments)
    }
}
