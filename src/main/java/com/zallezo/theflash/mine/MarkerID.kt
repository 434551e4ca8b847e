/*
 * Groups three marker IDs in a companion object, numbered 0x1001 through 0x1003 as offsets from
 * 0x1000.
 */
package com.zallezo.theflash.mine

class MarkerID {
    companion object {
        const val MARKER_ID_ONE = 0x1000 + 1
        const val MARKER_ID_TWO = 0x1000 + 2
        const val MARKER_ID_THREE = 0x1000 + 3
    }
}
