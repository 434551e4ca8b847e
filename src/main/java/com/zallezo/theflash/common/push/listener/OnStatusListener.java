/*
 * Callback contract reporting two boolean states: connection up or down, and notifications enabled
 * or disabled.
 */
package com.zallezo.theflash.common.push.listener;

public interface OnStatusListener {

    void onConnectStatusChanged(boolean isConnected);

    void onNotificationStatusChanged(boolean enabled);
}
