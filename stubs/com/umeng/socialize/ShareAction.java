package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Stand-in for the Umeng share SDK's share request (not served): hands the link, image URL and
 * text to the platform's app with a plain ACTION_SEND; the listener hears onStart, then onResult
 * once the app is opened, or onError when the app is not there or the platform has no keys
 * (PlatformConfig, set by the app's Umeng init).
 */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMImage image;
    private String text;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) listener.onStart(platform);
        StringBuilder content = new StringBuilder();
        if (text != null) content.append(text);
        if (web != null) content.append(content.length() > 0 ? "\n" : "").append(web.getTitle()).append("\n").append(web.toUrl());
        if (image != null) content.append(content.length() > 0 ? "\n" : "").append(image.toUrl());
        if (!PlatformConfig.configs.containsKey(platform == SHARE_MEDIA.SINA ? "sina" : "weixin")) {
            if (listener != null) listener.onError(platform, new IllegalStateException(platform + " has no app key"));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, content.toString()).setPackage(platform.getPackageName());
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            if (listener != null) listener.onError(platform, new IllegalStateException(platform + " is not installed"));
            return;
        }
        activity.startActivity(intent);
        if (listener != null) listener.onResult(platform);
    }
}
