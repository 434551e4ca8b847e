/*
 * Holds one navigation action: its numeric id and name, target destination name, option class name
 * and optional default arguments.
 */
package com.zallezo.navigator.base

data class Action(
    val id: Int,
    val idName: String,
    val destinationIdName: String,
    val navOptionClass: String,
    val defaultArguments: Array<Argument>?
) {
    /**
     * Overridden so defaultArguments compare element by element through Argument.equals rather
     * than by array reference; two null arrays count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Action

        if (id != other.id) return false
        if (idName != other.idName) return false
        if (destinationIdName != other.destinationIdName) return false
        if (navOptionClass != other.navOptionClass) return false
        if (!defaultArguments.contentEquals(other.defaultArguments)) return false

        return true
    }

    /**
     * Matches equals by hashing the array's content; a null array contributes 0.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + idName.hashCode()
        result = 31 * result + destinationIdName.hashCode()
        result = 31 * result + navOptionClass.hashCode()
        result = 31 * result + defaultArguments.contentHashCode()
        return result
    }
}
