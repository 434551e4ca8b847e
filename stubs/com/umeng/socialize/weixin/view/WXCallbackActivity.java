package com.umeng.socialize.weixin.view;

import android.app.Activity;

/**
 * Stand-in for Umeng share's WeChat callback activity (not served): WeChat opens the app's
 * WXEntryActivity after a share or sign-in; with no WeChat here, there is nothing to hand back, so
 * it only closes.
 */
public class WXCallbackActivity extends Activity {
    @Override
    protected void onResume() {
        super.onResume();
        finish();
    }
}
