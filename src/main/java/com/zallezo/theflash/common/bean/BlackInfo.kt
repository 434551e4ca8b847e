/*
 * Pairs a required id with a nullable blackUrl and blackName, and all three stay mutable.
 */
package com.zallezo.theflash.common.bean

import androidx.annotation.Keep

@Keep
data class BlackInfo(var id:String, var blackUrl:String?, var blackName:String?)
