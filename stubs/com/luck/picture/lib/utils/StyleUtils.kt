// Stand-in for PictureSelector v3 (not served): whether a style value was set.
package com.luck.picture.lib.utils

object StyleUtils {
    /** A colour or resource left at 0 is unset. */
    @JvmStatic
    fun checkStyleValidity(value: Int) = value != 0
}
