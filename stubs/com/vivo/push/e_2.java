package com.vivo.push;

/**
 * Stand-in for the vivo push SDK's client manager (com.vivo.push.e in the SDK, e_2 in the copied
 * files of com/vivo/push/d): keeps the regId the vivo push service bound the app with.
 */
public class e_2 {
    private static final e_2 INSTANCE = new e_2();

    private String regId;

    public static e_2 a() {
        return INSTANCE;
    }

    /**
     * A request's result, for the app's listener waiting under requestId; none waits here, as no
     * request of the app reaches a push service.
     */
    public void a(String requestId, int code, String regId) {
    }

    public void a(String regId) {
        this.regId = regId;
    }

    public String getRegId() {
        return regId;
    }
}
