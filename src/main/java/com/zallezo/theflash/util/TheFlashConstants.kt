/*
 * Holds a fixed app code string as a compile-time constant.
 */
package com.zallezo.theflash.util

object TheFlashConstants {
    const val APP_CODE = "1004"
}
