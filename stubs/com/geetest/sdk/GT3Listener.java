package com.geetest.sdk;

/** Stand-in for GeeTest GT3's listener (see GT3GeetestUtils): the callbacks the app overrides. */
public abstract class GT3Listener {
    public void onButtonClick() {
    }

    public void onDialogResult(String result) {
    }

    public void onStatistics(String result) {
    }

    public void onClosed(int code) {
    }

    public void onSuccess(String result) {
    }

    public void onFailed(GT3ErrorBean errorBean) {
    }

    public void onApi1Result(String result) {
    }

    public void onApi2Result(String result) {
    }

    public void onDialogReady(String duration) {
    }
}
