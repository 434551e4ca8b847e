/*
 * Shows a button-like frame holding an inflated label and spinner icon that switches between a
 * normal text and a loading text. Construction reads XML attributes, inflates the child layout and
 * applies the enabled state. After that, startLoading and stopLoading toggle the icon's visibility
 * and drawable, the label text, clickability and a lazily built endless rotation, and the loading
 * flag follows that state. stopLoading also runs on detach and whenever the button is disabled, so
 * no rotation outlives the view.
 */
package com.zallezo.lib.ui.widget.loadingview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.zallezo.lib.ui.R;
import com.blankj.utilcode.util.SizeUtils;

public class NormalLoadingButton extends FrameLayout {
    private ImageView loadingIcon;
    private TextView rotateAnimator;
    /**
     * Created on the first startLoading call, so it is null until then, and the methods that use
     * it check for that.
     */
    private ObjectAnimator loadingAnimator;
    private String normalText = "";
    private String loadingText = "";
    private boolean enabled = true;//置灰
    private boolean isHeightWrap = false;//高度是否wrap_content，默认为固定值
    /**
     * Set by startLoading and stopLoading, but setLoading can change it without touching the icon
     * or text.
     */
    private boolean loading = false;

    private static final int DEFAULT_HEIGHT_DP = 40;//高度 40dp
    private static final int DEFAULT_TEXT_SIZE_DP = 12;//文字大小 12dp
    private static final int ANIMATION_DURATION = 1500;//动画持续时间 1500 毫秒

    public NormalLoadingButton(@NonNull Context context) {
        this(context, null);
    }

    public NormalLoadingButton(@NonNull Context context,
            @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalLoadingButton(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initAnimator() {
        // Makes one full turn every ANIMATION_DURATION ms at constant speed and repeats until
        // stopLoading cancels it.
        loadingAnimator = ObjectAnimator.ofFloat(loadingIcon, "rotation", 0, 360);
        loadingAnimator.setInterpolator(new LinearInterpolator());
        loadingAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        loadingAnimator.setDuration(ANIMATION_DURATION);
    }

    private void initView(Context context, AttributeSet attrs) {
        setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ui_selector_btn_primary_bg, null));
        int btnTextSize = 0;
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ui_normalLoadingButton);
            // TypedArray.getString yields null for an absent attribute, so when attrs is given
            // these fields can become null instead of keeping the empty-string defaults.
            normalText = typedArray.getString(R.styleable.ui_normalLoadingButton_normalText);
            loadingText = typedArray.getString(R.styleable.ui_normalLoadingButton_loadingText);
            enabled = typedArray.getBoolean(R.styleable.ui_normalLoadingButton_enabled, enabled);
            isHeightWrap = typedArray.getBoolean(R.styleable.ui_normalLoadingButton_isHeightWrap, false);
            btnTextSize = typedArray.getDimensionPixelSize(R.styleable.ui_normalLoadingButton_btnTextSize, SizeUtils.dp2px(12));
            typedArray.recycle();
        }

        View inflate = LayoutInflater.from(context).inflate(R.layout.ui_layout_normal_loading_button, null);
        rotateAnimator = inflate.findViewById(R.id.tv_loading);
        rotateAnimator.setText(normalText);
        // The size is already in pixels, so the PX unit avoids a second scaling. A value of 0
        // (attrs null, or the attribute set to 0) falls back to 12dp, e.g. 24px at density 2.
        rotateAnimator.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize == 0 ? SizeUtils.dp2px(12) : btnTextSize);
        loadingIcon = inflate.findViewById(R.id.iv_loading);
        // The child is inflated without a parent, so its sizing comes from these params: full
        // width, and either wrap_content or a fixed 40dp height, e.g. 120px at density 3.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                isHeightWrap ? FrameLayout.LayoutParams.WRAP_CONTENT : SizeUtils.dp2px(DEFAULT_HEIGHT_DP));
        // Must come after both child views are found, because setBtnEnabled updates the label and,
        // when disabled, stopLoading hides the icon.
        setBtnEnabled(enabled);

        addView(inflate, layoutParams);
    }


    public boolean isLoading() {
        return loading;
    }

    public void toggleLoading() {
        // Counts as loading only when the icon has a drawable and the animator is running. Any
        // other state, including before the first start, leads to startLoading.
        if (null != loadingIcon.getDrawable() && null != loadingAnimator && (loadingAnimator.isRunning())) {
            stopLoading();
        } else {
            startLoading();
        }
    }

    public void startLoading() {
        // Clicks are blocked while spinning and restored by stopLoading.
        setClickable(false);
        loadingIcon.setVisibility(VISIBLE);
        rotateAnimator.setText(loadingText);
        // The drawable is set only when missing, because stopLoading clears it to null.
        if (loadingIcon.getDrawable() == null) {
            loadingIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ui_ic_light_loading, null));
        }
        if (loadingAnimator == null) {
            initAnimator();
        }
        loading = true;
        loadingAnimator.start();
    }

    public void stopLoading() {
        setClickable(true);
        if (loadingAnimator != null) {
            loadingAnimator.cancel();
        }
        rotateAnimator.setText(normalText);
        // Clearing the drawable makes toggleLoading treat the button as idle on its next call.
        loadingIcon.setImageDrawable(null);
        loadingIcon.setVisibility(GONE);
        loading = false;
    }

    public String getNormalText() {
        return normalText;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopLoading();
    }

    public void setBtnEnabled(boolean enabled) {
        setEnabled(enabled);
        rotateAnimator.setEnabled(enabled);
        if (!enabled) {
            stopLoading();
        }
    }

    public void setLoading(boolean loading) {
        // Only the flag changes; the icon, text, clickability and animation stay as they are.
        this.loading = loading;
    }

    public void setNormalText(String normalText) {
        // The label changes at once, even while the loading text is showing, and stopLoading later
        // restores this value.
        this.normalText = normalText;
        rotateAnimator.setText(normalText);
    }

    public void setTextColor(int color) {
        rotateAnimator.setTextColor(color);
    }
}
