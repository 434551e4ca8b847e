/*
 * Describes a navigation's animations, pop-up target and flags as overridable methods; any left
 * unoverridden return -1, null or false.
 */
package com.zallezo.navigator.annotation

interface INavOption {
    fun enterAnim(): Int = -1
    fun exitAnim(): Int = -1
    fun popEnterAnim(): Int = -1
    fun popExitAnim(): Int = -1


    fun popUpToIdName(): String? = null
    fun popUpToInclusive(): Boolean = false
    fun popUpToSaveState(): Boolean = false

    fun singleTop(): Boolean = false
    fun restoreState(): Boolean = false
}
