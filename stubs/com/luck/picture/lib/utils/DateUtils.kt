// Stand-in for PictureSelector v3 (not served): file names from the time.
package com.luck.picture.lib.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    /** The prefix and the time to the millisecond, e.g. CMP_20240101_120000123. */
    @JvmStatic
    fun getCreateFileName(prefix: String) = prefix + SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(Date())
}
