// Stand-in for PictureSelector v3 (not served): the picker's hold on the app, for its context.
package com.luck.picture.lib.app

import android.content.Context
import com.blankj.utilcode.util.Utils

class PictureAppMaster private constructor() {
    /** The application's context. */
    val appContext: Context get() = Utils.getApp()

    companion object {
        private val instance = PictureAppMaster()

        @JvmStatic
        fun getInstance() = instance
    }
}
