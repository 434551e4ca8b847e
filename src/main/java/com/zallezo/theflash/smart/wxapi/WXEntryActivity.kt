/*
 * WeChat callback activity that inherits all handling from Umeng's WXCallbackActivity.
 */
package com.zallezo.theflash.smart.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity()
