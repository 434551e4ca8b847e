/*
 * Holds one destination argument: its name, optional default value and type text, and whether null
 * is allowed.
 */
package com.zallezo.navigator.base

data class Argument(
    val name: String,
    val defaultValue: String?,
    val nullable: Boolean = false,
    val argType: String?,
) {


    /**
     * Compares all four fields, so arguments differing only in nullable or argType are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Argument

        if (name != other.name) return false
        if (defaultValue != other.defaultValue) return false
        if (nullable != other.nullable) return false
        if (argType != other.argType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // defaultValue and argType may be null; Kotlin's nullable hashCode returns 0 for them
        // instead of throwing.
        result = 31 * result + defaultValue.hashCode()
        result = 31 * result + (if (nullable) 1 else 0)
        result = 31 * result + argType.hashCode()
        return result
    }
}
