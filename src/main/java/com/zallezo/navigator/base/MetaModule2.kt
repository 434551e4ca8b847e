/*
 * Describes one navigation destination: its group, numeric id and name, label, class name, and its
 * actions, deep links and arguments. equals and hashCode are overridden so the three array fields
 * compare by content instead of by reference.
 */
package com.zallezo.navigator.base

data class MetaModule2(
    val group: String,
    val id: Int,
    val idName: String,
    val label: String,
    val className: String,
    val actions: Array<Action>,
    val deepLinks: Array<DeepLink>,
    //当前target 参数
    val arguments: Array<Argument>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MetaModule2

        if (group != other.group) return false
        if (id != other.id) return false
        if (idName != other.idName) return false
        if (label != other.label) return false
        if (className != other.className) return false
        // Element-wise and order-sensitive: actions [a, b] and [b, a] are unequal; each Action
        // compares its own argument array the same way.
        if (!actions.contentEquals(other.actions)) return false
        if (!deepLinks.contentEquals(other.deepLinks)) return false
        if (!arguments.contentEquals(other.arguments)) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes every array by content so the hash stays consistent with equals.
        var result = group.hashCode()
        result = 31 * result + id
        result = 31 * result + idName.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + className.hashCode()
        result = 31 * result + actions.contentHashCode()
        result = 31 * result + deepLinks.contentHashCode()
        result = 31 * result + arguments.contentHashCode()
        return result
    }
}
