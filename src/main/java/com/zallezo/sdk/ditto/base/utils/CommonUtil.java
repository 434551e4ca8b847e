/*
 * Static helpers that open the phone dialer, copy text to the clipboard, read Build and Locale
 * values, reload a WebView and set an activity's orientation. Each method stands alone and keeps
 * no state.
 */
package com.zallezo.sdk.ditto.base.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebView;

import java.util.Locale;

public class CommonUtil {

    public static void dialNumber(String phoneNumber, Context paramContext)
    {
        // ACTION_DIAL only opens the dialer with the number filled in, e.g. "123" becomes
        // "tel:123". startActivity throws for a non-Activity context because no
        // FLAG_ACTIVITY_NEW_TASK is added.
        Intent localIntent = new Intent("android.intent.action.DIAL");
        localIntent.setData(Uri.parse(new StringBuilder().append("tel:").append(phoneNumber).toString()));
        paramContext.startActivity(localIntent);
    }

    public static void dialPhone(String pPhoneNumber, Context pContext)
    {
        // Builds the same intent as dialNumber.
        Intent localIntent = new Intent("android.intent.action.DIAL");
        localIntent.setData(Uri.parse(new StringBuilder().append("tel:").append(pPhoneNumber).toString()));
        pContext.startActivity(localIntent);
    }

    public static void copyToClipboard(String text, Context pContext)
    {
        // The string is the value of Context.CLIPBOARD_SERVICE, and the new clip replaces the
        // current primary clip under the label "Label".
        ClipboardManager localClipboardManager = (ClipboardManager)pContext.getSystemService("clipboard");
        localClipboardManager.setPrimaryClip(ClipData.newPlainText("Label", text));
    }

    public static void doNothing(String text, Context pContext)
    {
    }

    /**
     * This and the following Build getters return the platform field as is, with no caching or
     * formatting.
     */
    public static String getBoard()
    {
        return Build.BOARD;
    }

    public static String getBrand()
    {
        return Build.BRAND;
    }

    public static String getDevice()
    {
        return Build.DEVICE;
    }

    public static String getDisplay()
    {
        return Build.DISPLAY;
    }

    public static String getFingerprint()
    {
        return Build.FINGERPRINT;
    }

    public static String getHardware()
    {
        return Build.HARDWARE;
    }

    public static String getHost()
    {
        return Build.HOST;
    }

    public static String getBuildId()
    {
        return Build.ID;
    }

    public static String getLanguage2()
    {
        // Returns the ISO language code of the default locale, e.g. "en" for en_US.
        return Locale.getDefault().getLanguage();
    }

    public static String getLocales()
    {
        new StringBuilder().append("Local:").append(Locale.GERMAN);
        new StringBuilder().append("Local:").append(Locale.ENGLISH);
        new StringBuilder().append("Local:").append(Locale.US);
        new StringBuilder().append("Local:").append(Locale.CHINESE);
        new StringBuilder().append("Local:").append(Locale.TAIWAN);
        new StringBuilder().append("Local:").append(Locale.FRANCE);
        new StringBuilder().append("Local:").append(Locale.FRENCH);
        new StringBuilder().append("Local:").append(Locale.GERMANY);
        new StringBuilder().append("Local:").append(Locale.ITALIAN);
        new StringBuilder().append("Local:").append(Locale.JAPAN);
        new StringBuilder().append("Local:").append(Locale.JAPANESE);
        // Arrays.toString gives a bracketed, comma-separated list of every available locale, such
        // as "[en, en_US, ...]".
        return java.util.Arrays.toString(Locale.getAvailableLocales());
    }

    public static String getManufacturer()
    {
        return Build.MANUFACTURER;
    }

    public static String getModel()
    {
        return Build.MODEL;
    }

    public static String getProduct()
    {
        return Build.PRODUCT;
    }

    public static String getReleaseVersion()
    {
        return Build.VERSION.RELEASE;
    }

    public static int getSdkVersion()
    {
        return Build.VERSION.SDK_INT;
    }

    public static String getSerial()
    {
        return Build.SERIAL;
    }

    public static String getUser()
    {
        return Build.USER;
    }

    public static void reloadWebView(WebView pWebView)
    {
        // WebView calls must run on the thread that owns the view, normally the UI thread.
        pWebView.reload();
    }

    public static void setOrientation(boolean pFlag
            , Activity pActivity)
    {
        if (pFlag)
        {
            // 0 is SCREEN_ORIENTATION_LANDSCAPE, so true forces landscape; otherwise 1,
            // SCREEN_ORIENTATION_PORTRAIT, forces portrait.
            pActivity.setRequestedOrientation(0);
            return;
        }
        pActivity.setRequestedOrientation(1);
    }
}
