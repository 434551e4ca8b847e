package com.mobile.auth.gatewayauth;

/** Stand-in for the one-click login SDK's log reporter (see PhoneNumberAuthHelper): nothing is logged. */
public class PnsReporter {
    public void setLoggerEnable(boolean enable) {
    }
}
