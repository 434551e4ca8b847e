package com.heytap.msp.push.callback;

/**
 * Stand-in for the OPPO/Heytap push SDK's result callback (not served): the Heytap push service's
 * answers to the app's requests (code 0 on success).
 */
public interface ICallBackResultService {
    void onRegister(int code, String registerID);

    void onUnRegister(int code);

    void onSetPushTime(int code, String pushTime);

    void onGetPushStatus(int code, int status);

    void onGetNotificationStatus(int code, int status);

    void onError(int code, String message);
}
