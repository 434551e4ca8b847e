/*
 * Forwards environment setup to the utils package's initEnv.
 */
package com.zallezo.theflash.common.init

/**
 * 环境初始化
 */
object EnvInitHelper {

    fun initEnv() {
        // Fully qualified because an unqualified initEnv() here would resolve to this member and
        // call itself forever.
        com.zallezo.theflash.common.utils.initEnv()
    }

}
