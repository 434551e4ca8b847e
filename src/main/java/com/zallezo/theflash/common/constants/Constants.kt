/*
 * Gathers compile-time string keys and numeric settings shared across the app, read through the
 * companion object without needing an instance.
 */
package com.zallezo.theflash.common.constants

class Constants {
    companion object {
        /**
         * The {activity_code} segment is a literal placeholder; nothing here fills it in, so it
         * has to be substituted before the link is opened.
         */
        const val LOTTERY_URL = "demoapp://lottery.example/lottery?activity_code={activity_code}"
        const val BIZ_ID_KEY = "bizid"
        const val LEASE_COMMENT_ID_KEY = "leaseCommentId"
        const val APP_NAME = "The_Flash"
        const val CHANNEL_1001 = "1001"
        const val CHANNEL_1004 = "1004"
        const val CHANNEL_1002 = "1002"
        const val ORDER_NUMBER_KEY = "order_number"
        const val ORDER_BEAN_KEY = "order_bean"
        const val DRIVER_MOVING_BEAN_KEY = "driver_moving_bean"
        const val PUSH_NEW_ORDER_TIME_KEY = "push_new_order_time"
        const val PUSH_DEVICES_ID_KEY = "push_devices_id"
        const val PUSH_NEW_ORDER_NUMBER_KEY = "push_new_order_number"
        const val PUSH_NEW_ORDER_KEY = "push_new_order"
        const val NOTIFICATION_ID_KEY = "notification_id"
        const val RIDER_AVATAR_KEY = "rider_avatar"
        const val RIDER_SEX_KEY = "rider_sex"
        const val RIDER_NAME_KEY = "rider_name"
        const val IS_LOGOUT_KEY = "isLogout"
        /**
         * Evaluates to 3*60*1000-1000 = 179000 ms, one second under three minutes.
         */
        const val LOCATION_INTERVAL_MS = 3 * 60 * 1000 - 1000
        const val LAT_KEY = "lat"
        const val LNG_KEY = "lng"
        const val UPDATE_TIME_KEY = "update_time"
        const val GPS_UP_LOAD_FREQUENCY_KEY = "GPS_UP_LOAD_FREQUENCY"
        const val DRIVER_FLUSH_FREQUENCY_KEY = "DRIVER_FLUSH_FREQUENCY"
        const val RECEIVED_OVER_TIMES_KEY = "RECEIVED_OVER_TIMES"
        const val SERVICE_PHONE_KEY = "SERVICE_PHONE"
        /**
         * Matches the platform's connectivity-change broadcast action string.
         */
        const val CONNECTIVITY_CHANGE_ACTION = "android.net.conn.CONNECTIVITY_CHANGE"
    }
}
