/*
 * Builds the custom one-tap phone-number login page and the objects it needs. The constructor
 * prepares a cache, a bounded thread pool and a background adapter that share that pool.
 * configure() clears earlier registrations, adds a custom layout whose container gets the
 * background, registers two icon views that switch login type and finally applies the page's
 * AuthUIConfig. Both icons follow one rule: they act only when the page's agreement checkbox is
 * ticked, then close the page and pass a type number to the LoginTypeListener. release() shuts the
 * pool down.
 */
package com.zallezo.theflash.login.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.LoginAuthActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.zallezo.theflash.common.utils.EnvUtilKt;
import com.zallezo.theflash.login.R;
import com.zallezo.theflash.login.interf.LoginTypeListener;
import com.zallezo.toast.AppToast;
import com.blankj.utilcode.util.ConvertUtils;

import java.lang.reflect.Field;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CustomPicConfig extends BaseUIConfig {


    /**
     * Loads and applies the page background, using the cache and executor below.
     */
    private NativeBackgroundAdapter backgroundAdapter;//自定义背景图适合器
    /**
     * Owned by this config and shut down in release().
     */
    private ExecutorService executor;
    private CacheManage cacheManage;
    /**
     * Receives 1 from the left icon and 2 from the right icon in configure().
     */
    private LoginTypeListener listener;

    public CustomPicConfig(Activity activity, PhoneNumberAuthHelper authHelper,LoginTypeListener listener) {
        super(activity, authHelper);
        // Built on the Application rather than the activity, so the cache does not hold the
        // activity.
        cacheManage = new CacheManage(activity.getApplication());
        this.listener = listener;
        // The pool size equals the core count. Once ten tasks are queued, further submissions run
        // on the calling thread instead of being rejected. Idle threads, core ones too, end after
        // 30 seconds.
        executor = new ThreadPoolExecutor(Runtime.getRuntime().availableProcessors(), Runtime.getRuntime().availableProcessors(), 30L, TimeUnit.SECONDS,
                new ArrayBlockingQueue(10), new ThreadPoolExecutor.CallerRunsPolicy());
        ((ThreadPoolExecutor) executor).allowCoreThreadTimeOut(true);
        // Receives the same cache and executor that this class owns, together with a key and a
        // webp file name.
        backgroundAdapter = new NativeBackgroundAdapter(cacheManage, executor, activity, "imagePath", "theflash_bg.webp");
    }

    @Override
    public void release() {
        super.release();
        // After shutdown, CallerRunsPolicy discards new tasks instead of running them on the
        // caller, so background loads started after release() do not run.
        executor.shutdown();
    }

    @Override
    public void configure() {
        // Removing earlier XML and view registrations first stops a repeated configure() from
        // stacking duplicate layouts and icons.
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        int orientationType;
        // On API 26 the page takes the orientation of the activity beneath it; every other level
        // uses sensor-driven portrait.
        if (Build.VERSION.SDK_INT == 26) {
            orientationType = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            orientationType = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }
        //自定义授权页面布局
        authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.authsdk_widget_custom_layout, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // The view passed in is the inflated custom layout, so fly_container must
                        // exist in that layout.
                        FrameLayout flyContainer = view.findViewById(R.id.fly_container);
                        //设置自定义背景
                        backgroundAdapter.applyBackground(authHelper.getCurrentCarrierName(),
                        flyContainer, "#ffffff");
                    }
                }).build());

        // Vertical placement: logo at 190, slogan at 270 and number at 300 from the top; login
        // button at 156 and agreement text at 220 from the bottom, so the agreement text sits
        // above the button.
        AuthUIConfig uiConfig = new AuthUIConfig.Builder() //全屏&导航栏
                //隐藏状态栏
                .setStatusBarHidden(true)
                //设置状态栏背景颜色
                .setStatusBarColor(ContextCompat.getColor(context, R.color.white))
                //设置状态栏字体颜色
                .setLightColor(true)
                //显示默认导航栏
                .setNavHidden(false)
                .setNavReturnImgDrawable(AppCompatResources.getDrawable(context, R.drawable.common_black_close))
                //导航栏背景颜色
                .setNavColor(ContextCompat.getColor(context, R.color.white))
                //导航栏文本
                .setNavText("")
                //一方协议
                .setAppPrivacyOne("《用户协议》", EnvUtilKt.getUserProtocolUrl())
                //二方协议
                .setAppPrivacyTwo("《个人信息保护政策》", EnvUtilKt.getPrivacyPolicyUrl())
                .setProtocolGravity(Gravity.START)
                .setAppPrivacyColor(Color.parseColor("#25292B"), Color.parseColor("#ff8000"))
                .setPrivacyTextSize(12)
                .setPrivacyOffsetY_B(220)
                .setPrivacyBefore("我已阅读并同意")
                //设置协议页面 导航标题颜色
                .setWebNavColor(Color.WHITE)
                //设置协议页面 导航标题文字颜色
                .setWebNavTextColor(0)

                //登录按钮
                .setLogBtnText("\u2f00键登录").setLogBtnTextSizeDp(16)
                .setLogBtnHeight(48)
                .setLogBtnBackgroundDrawable(AppCompatResources.getDrawable(activity, R.drawable.common_shape_rect_solid_ff8000_r28))
                .setLogoImgDrawable(AppCompatResources.getDrawable(activity, R.drawable.round_logo))
                .setLogoWidth(56).setLogoHeight(56)
                .setLogoOffsetY(190).setLogBtnOffsetY_B(156)
                .setSloganText("本机号码").setSloganTextSizeDp(14).setSloganTextColor(ContextCompat.getColor(context, R.color.common_color_25292B)).setSloganOffsetY(270)
                //展示logo
                .setLogoHidden(false)
                //展示默认的slogan
                .setSloganHidden(false)
                .setSwitchAccHidden(true)
                .setPrivacyState(false)
                .setUncheckedImgDrawable(AppCompatResources.getDrawable(activity, R.drawable.common_cb_unselect))
                //选择图片
                .setCheckedImgDrawable(AppCompatResources.getDrawable(activity, R.drawable.common_cb_ff8000_select))
                //展示默认的勾选框
                .setCheckboxHidden(false)
                //页面主题(影响虚拟按键背景颜色,虚拟按键字体颜色,H5登录页状态栏字体颜色)。
                //默认false(黑色字体) true为白色字体设置
                .setLightColor(false)
                //隐藏状态栏
                .setStatusBarHidden(true)
                //协议页面状态栏背景颜色 透明
                .setWebViewStatusBarColor(Color.TRANSPARENT)
                //设置状态栏背景颜色 透明
                .setStatusBarColor(Color.TRANSPARENT)
                //状态栏UI标志
                .setStatusBarUIFlag(1024)
                //协议页面导航栏标题字体大小
                .setWebNavTextSizeDp(20)
                .setNumberSizeDp(32)
                .setNumFieldOffsetY(300)
                .setNumberColor(ContextCompat.getColor(context, R.color.common_color_25292B))
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                //页面背景
                .setPageBackgroundPath("page_background_color")
                //logo
                .setLogoImgPath("mytel_app_launcher")
                .setLogBtnBackgroundPath("login_btn_bg")
                .setScreenOrientation(orientationType)
                .create();
        // The left icon; a click reads the SDK activity's private agreement checkbox by
        // reflection, because the builder offers no getter for it.
        authHelper.addAuthRegistViewConfig("switch_zeeker", new AuthRegisterViewConfig.Builder()
                .setView(createZallezoSwitchView())
                .setRootViewId(0)
                .setCustomInterface(context -> {
                    try {
                        Field declaredField = LoginAuthActivity.class.getDeclaredField("mProtocolSelectCB");
                        declaredField.setAccessible(true);
                        // Reading the field from the callback's context only works when that
                        // context is a LoginAuthActivity.
                        CheckBox box = (CheckBox) declaredField.get(context);
                        // setPrivacyState(false) makes the box start unchecked, so a first tap
                        // without ticking it only shows the toast.
                        if (box != null && box.isChecked()) {
                            authHelper.quitLoginPage();
                            listener.onLoginTypeChanged(1);
                        } else AppToast.show("请先阅读并勾选相关协议");
                    } catch (Exception e) {
                    }
                })
                .build());

        // Same check as the left icon, but the listener gets type 2.
        authHelper.addAuthRegistViewConfig("switch_phone", new AuthRegisterViewConfig.Builder()
                .setView(createPhoneSwitchView())
                .setRootViewId(0)
                .setCustomInterface(context -> {
                    try {
                        Field declaredField = LoginAuthActivity.class.getDeclaredField("mProtocolSelectCB");
                        declaredField.setAccessible(true);
                        CheckBox box = (CheckBox) declaredField.get(context);
                        if (box != null && box.isChecked()) {
                            authHelper.quitLoginPage();
                            listener.onLoginTypeChanged(2);
                        } else AppToast.show("请先阅读并勾选相关协议");
                    } catch (Exception e) {
                    }
                })
                .build());
        // The UI config is set after the views are registered, so it is applied last.
        authHelper.setAuthUIConfig(uiConfig);
    }


    /**
     * A 48dp square icon anchored bottom-right, 120dp from the right edge and 72dp above the
     * bottom; at density 3.0, dp2px(48) gives 144 px.
     */
    public View createPhoneSwitchView() {
        ImageView switchView = new ImageView(activity);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ConvertUtils.dp2px(48), ConvertUtils.dp2px(48));
        lp.setMargins(0, 0, ConvertUtils.dp2px(120), ConvertUtils.dp2px(72));
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        switchView.setImageResource(R.drawable.login_phone);

        switchView.setLayoutParams(lp);
        return switchView;
    }

    /**
     * Mirrors createPhoneSwitchView: anchored bottom-left with a 120dp left margin, so the two
     * icons sit symmetrically about the center.
     */
    public View createZallezoSwitchView() {
        ImageView switchView = new ImageView(activity);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ConvertUtils.dp2px(48), ConvertUtils.dp2px(48));
        lp.setMargins(ConvertUtils.dp2px(120), 0, 0, ConvertUtils.dp2px(72));
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        switchView.setImageResource(R.drawable.login_zeeker);
        switchView.setLayoutParams(lp);
        return switchView;
    }

}
