/*
 * Shared names: metadata resource path, default group and generated manager class.
 */
package com.zallezo.navigator.base

const val MODULE_PATH = "META-INF/navigator/module.json"
const val NAV_GROUP_DEFAULT = "main"
const val MODULE_NAV_MANAGER_CLASS = "com.zallezo.navigator.internal.generated.NavManager"
