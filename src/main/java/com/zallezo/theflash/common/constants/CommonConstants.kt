/*
 * Holds the MMKV storage name, scheme prefix and a process-wide mutable switch.
 */
package com.zallezo.theflash.common.constants

object CommonConstants {
    const val MMKV_STORAGE_NAME = "mmkv_storage"
    const val FLASH_SCHEME = "flash://"

    var enabled: Boolean = false
}
