/*
 * Declares typed handles for the ten views of the power_dialog_lottery_win layout, including a
 * Lottie animation view. Static factories inflate that layout or bind an existing view tree. The
 * short overloads supply the default binding component and forward to deprecated overloads that
 * take the component explicitly. Binding ends in the superclass bind call plus a cast, and
 * inflation ends in inflateInternal with this layout's ID. A subclass supplies the actual views
 * through the constructor, which stores them in the final fields by argument position.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zallezo.theflash.power.R;

public abstract class PowerDialogLotteryWinBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivDeduction;

    @NonNull
    public final ImageView ivDeductionBg;

    @NonNull
    public final ImageView ivDeductionFront;

    @NonNull
    public final ImageView ivDevice;

    /**
     * Only the reference is held here; nothing in this class starts or stops its animation.
     */
    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final TextView tvDeductionDesc;

    @NonNull
    public final TextView tvDeductionLocation;

    @NonNull
    public final TextView tvLottery;

    /**
     * Arguments are assigned by position, so the subclass must pass them in exactly this order.
     * Swapping two of the six ImageView arguments would compile and silently swap the fields.
     */
    public PowerDialogLotteryWinBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBg, ImageView ivClose, ImageView ivDeduction, ImageView ivDeductionBg,
            ImageView ivDeductionFront, ImageView ivDevice, LottieAnimationView lottie,
            TextView tvDeductionDesc, TextView tvDeductionLocation, TextView tvLottery) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.ivDeduction = ivDeduction;
        this.ivDeductionBg = ivDeductionBg;
        this.ivDeductionFront = ivDeductionFront;
        this.ivDevice = ivDevice;
        this.lottie = lottie;
        this.tvDeductionDesc = tvDeductionDesc;
        this.tvDeductionLocation = tvDeductionLocation;
        this.tvLottery = tvLottery;
    }

    public static PowerDialogLotteryWinBinding bind(@NonNull View root) {
        // Uses the default component set on DataBindingUtil, which may be null when none has been
        // configured.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PowerDialogLotteryWinBinding bind(@NonNull View root,
            @Nullable Object bindingComponent) {
        // Resolves the binding for power_dialog_lottery_win; the cast requires the result to be a
        // PowerDialogLotteryWinBinding.
        return (PowerDialogLotteryWinBinding)bind(bindingComponent, root, R.layout.power_dialog_lottery_win);
    }

    @NonNull
    public static PowerDialogLotteryWinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PowerDialogLotteryWinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so the caller need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PowerDialogLotteryWinBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_dialog_lottery_win, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PowerDialogLotteryWinBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated root gets no layout parameters from a container and
        // is left detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_dialog_lottery_win, null, false, bindingComponent);
    }
}
