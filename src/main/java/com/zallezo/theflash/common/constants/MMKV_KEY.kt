/*
 * Builds storage keys with the TheFlashApi app key appended, so separate app keys read and write
 * separate stored values.
 */
package com.zallezo.theflash.common.constants

import com.zallezo.theflash.common.net.TheFlashApi

object MMKV_KEY {
    /**
     * Concatenated once when the object first initializes; if appKey changes later, this key does
     * not follow.
     */
    private val USER_INFO_KEY = "userInFo" + TheFlashApi.appKey
    private val MINE_INFO_KEY = "mineInfo" + TheFlashApi.appKey
    private val RIDER_ORDER_NUM_KEY = "riderOrderNum" + TheFlashApi.appKey
    /**
     * Plain mutable flag shared by every reader of this object.
     */
    var isRefreshing = false
    val userInfoKey: String
        get() {
            return USER_INFO_KEY
        }
    val mineInfoKey: String
        get() {
            return MINE_INFO_KEY
        }

    val riderOrderNumKey: String
        get() {
            return RIDER_ORDER_NUM_KEY
        }

    private val AUTHORIZATION_KEY = "Authorization" + TheFlashApi.appKey
    val authorizationKey: String
        get() {
            return AUTHORIZATION_KEY
        }


    private val RT_FLAG_KEY = "RT_FLAG" + TheFlashApi.appKey
    val rtFlagKey: String
        get() {
            return RT_FLAG_KEY
        }
}
