package com.zallezo.theflash.common.push;

/**
 * The push connection and notification states last reported to UserReceiver.
 */
public class ExampleGlobal {
    public static boolean isConnected;
    public static boolean isNotificationEnabled;
}
