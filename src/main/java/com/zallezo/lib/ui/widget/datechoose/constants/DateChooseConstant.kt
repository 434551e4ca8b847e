/*
 * Defines the integer reservation status codes, matching the 0, 1 and 2 values documented for a
 * time slot's status.
 */
package com.zallezo.lib.ui.widget.datechoose.constants

object DateChooseConstant {
    interface RESERVE_STATUS {
        companion object {
            const val UNRESERVED = 0   // 0:未预约(点击预约)
            const val RESERVED = 1    // 1:已预约(点击预约)
            const val FULL = 2// 2:约满
        }
    }
}
