/*
 * Three lid states for a charging port: left open, right open or closed.
 */
package com.zallezo.theflash.mine.enums

/**
 * 充电口盖子状态
 */
enum class State {
    LEFTOPEN,
    RIGHTOPEN,
    CLOSE
}
