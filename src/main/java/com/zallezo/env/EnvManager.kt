/*
 * Holds a mutable current Env, starting at UAT; setTempEnv replaces it.
 */
package com.zallezo.env

import kotlin.jvm.JvmStatic

object EnvManager {
    var currentEnv = Env.UAT

    @JvmStatic
    fun setTempEnv(tempEnv: Env) {
        currentEnv = tempEnv
    }
}
