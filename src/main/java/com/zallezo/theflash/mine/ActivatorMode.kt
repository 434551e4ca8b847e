/*
 * Names the two activation modes as enum constants, with no data or behaviour attached.
 */
package com.zallezo.theflash.mine

enum class ActivatorMode {
    BLE_WIFI,
    EZ
}
