/*
 * Static helpers that read device and build properties from android.os.Build, Locale,
 * DisplayMetrics and TelephonyManager, open the phone dialer, copy text to the clipboard with a
 * toast, lock an Activity's orientation and reload a DWebView. The static methods share no state
 * and can be called in any order. The class also has one instance field, targetView, which
 * bindClickTracking reads, so that field must be set on an instance before the method is called.
 */
package com.zallezo.sdk.ditto.bridge.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zallezo.sdk.ditto.core.DWebView;
import com.zallezo.toast.AppToast;

import java.util.Arrays;
import java.util.Locale;

public class CommonUtil {

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and leaves placing the call to
     * the user. The number is joined to "tel:" as given, without encoding.
     */
    public static void callPhone(String phoneNumber, Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        context.startActivity(intent);
    }

    /**
     * Replaces whatever clip is currently on the system clipboard with a plain-text clip, then
     * shows the success toast. The toast appears even if the text is empty.
     */
    public static void copyToClipboard(String text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", text);
        clipboard.setPrimaryClip(clip);
        AppToast.show("复制成功");
    }

    /**
     * 获取Android系统版本号
     */
    public static String getOsVersion () {
        return Build.VERSION.RELEASE;
    }
    /**
     * 获取设备主板
     */
    public static String getBoard () {
        return Build.BOARD;
    }

    /**
     * 产品品牌
     */
    public static String getBrand () {
        return Build.BRAND;
    }

    /**
     * Returns the code from Locale.getLanguage, for example "zh" when the default locale is zh_CN,
     * rather than a three-letter code.
     */
    public static String getLanguage3() {
        Locale locale = Locale.getDefault();
        return locale.getLanguage();
    }


    /**
     * 设备参数
     */
    public static String getDevice () {
        return Build.DEVICE;
    }

    /**
     * 设备显示
     */
    public static String getDisplay () {
        return Build.DISPLAY;
    }

    /**
     * 描述build的标签
     */
    public static String getFingerprint () {
        return Build.FINGERPRINT;
    }

    /**
     * 硬件名称
     */
    public static String getHardware () {
        return Build.HARDWARE;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight (Context context){
        // The value is in pixels and comes from the resources' current DisplayMetrics, so it
        // follows the present orientation.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * host名称
     */
    public static String getHost () {
        return Build.HOST;
    }

    /**
     * 修订版本列表
     */
    public static String getBuildId () {
        return Build.ID;
    }

    /**
     * 硬件制造商
     */
    public static String getManufacturer () {
        return Build.MANUFACTURER;
    }

    /**
     * 设备型号
     */
    public static String getModel () {
        return Build.MODEL;
    }

    /**
     * 手机产品名
     */
    public static String getProduct () {
        return Build.PRODUCT;
    }

    /**
     * 系统SDK版本
     */
    public static int getSdkVersion () {
        return Build.VERSION.SDK_INT;
    }

    /**
     * 手机序列号
     */
    public static String getSerial () {
        return Build.SERIAL;
    }

    /**
     * 获取多语言class类
     */
    public static String getAvailableLocales() {
        Locale ge = Locale.GERMAN;
        Locale en = Locale.ENGLISH;
        Locale us = Locale.US;
        Locale cn = Locale.CHINESE;
        Locale tw = Locale.TAIWAN;
        Locale fr = Locale.FRANCE;
        Locale fe = Locale.FRENCH;
        Locale gr = Locale.GERMANY;
        Locale it = Locale.ITALIAN;
        Locale jp = Locale.JAPAN;
        Locale ja = Locale.JAPANESE;

        new StringBuilder().append("Local:").append(ge);
        new StringBuilder().append("Local:").append(en);
        new StringBuilder().append("Local:").append(us);
        new StringBuilder().append("Local:").append(cn);
        new StringBuilder().append("Local:").append(tw);
        new StringBuilder().append("Local:").append(fr);
        new StringBuilder().append("Local:").append(fe);
        new StringBuilder().append("Local:").append(gr);
        new StringBuilder().append("Local:").append(it);
        new StringBuilder().append("Local:").append(jp);
        new StringBuilder().append("Local:").append(ja);

        // Only this line decides the result: every locale the runtime supports, printed by
        // Arrays.toString in the form "[en, en_US, ...]".
        return Arrays.toString(Locale.getAvailableLocales());
    }

    /**
     * 用户名
     */
    public static String getUser () {
        return Build.USER;
    }
    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth (Context context){
        // Pixel width from the same DisplayMetrics source as getScreenHeight, so it swaps with the
        // height when the orientation changes.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * Both outcomes that give no ID, a null from getDeviceId or a SecurityException thrown when
     * the phone-state permission is missing, return the same "UnKnown" string. Callers therefore
     * cannot tell which of the two happened.
     */
    public static String getDeviceId2(Context context){
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            String deviceId = tm.getDeviceId();
            return deviceId == null ? "UnKnown" : deviceId;
        } catch (SecurityException e) {
            return "UnKnown";
        }
    }


    /**
     * 打开拨号界面
     *
     * @param phoneNum
     * 电话号码
     */
    public static void dialPhone(String phoneNum, Context context) {
        // Does the same as callPhone: the dialer opens with the number filled in, and nothing is
        // dialled automatically.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        context.startActivity(intent);
    }

    /**
     * Requests a fixed landscape or portrait orientation. If the current orientation differs, this
     * can cause a configuration change, and the system may recreate the activity.
     */
    public static void setScreenOrientation(boolean isLandscape,Activity activity) {
        if (isLandscape){
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Delegates directly to the view's reload, so the same page is loaded again.
     */
    public static void reloadWebView(DWebView dWebView) {
        dWebView.reload();
    }

    /**
     * Must be assigned before bindClickTracking runs; while it is null, that method throws a
     * NullPointerException.
     */
    public View targetView;

    /**
     * Installs a new click listener on targetView and replaces any listener it had before. From
     * then on, a click only reports the view to SensorsDataAutoTrackHelper.trackViewOnClick.
     */
    public void bindClickTracking() {
        targetView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
