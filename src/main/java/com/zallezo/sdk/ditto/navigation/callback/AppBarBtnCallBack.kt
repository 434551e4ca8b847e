/*
 * Callback for app-bar button clicks, giving the button's action id and position.
 */
package com.zallezo.sdk.ditto.navigation.callback

interface AppBarBtnCallBack {
    fun onBtnClick(actionId: String?, position: Int)
}
