/*
 * Holds navigation-bar constants as companion values of nested interfaces: integer display-mode
 * codes and string keys for the default bar icons.
 */
package com.zallezo.sdk.ditto.navigation.constants

/**
 * 页面导航常量值
 */

object Consts {
    /**
     * 导航栏显示状态
     */
    interface ACTION_BAR_MODE {
        companion object {
            /**
             * The codes run consecutively from 10001 to 10006.
             */
            const val modeOne = 10001
            const val modeTwo = 10002
            const val modeThree = 10003
            const val modeFour = 10004
            const val modeFive = 10005
            const val modeSix = 10006
        }
    }

    /**
     * 导航栏默认图标
     */
    interface DEFAULT_BUTTON_IMAGE {
        companion object {
            const val backButton = "back"
            const val closeButton = "close"
            const val shareButton = "share"
            const val moreButton = "more"
        }
    }
}
