/*
 * Exposes the views of the power_dialog_lottery_draw layout as typed final fields. Static entry
 * points either inflate that layout or wrap an already inflated view. Each overload without a
 * component argument fills in DataBindingUtil's default component and funnels into one of the
 * deprecated forms. The bind path hands the layout ID to the superclass bind and casts the result,
 * while the inflate paths end in inflateInternal. The fields are set once, by the constructor that
 * the concrete subclass calls after collecting the views.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.power.R;

public abstract class PowerDialogLotteryDrawBinding extends ViewDataBinding {
    /**
     * Declared as a ConstraintLayout, so the view the subclass passes for cl_win must be one, or
     * the subclass's cast fails.
     */
    @NonNull
    public final ConstraintLayout clWin;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvLottery;

    @NonNull
    public final TextView tvLotteryDesc;

    @NonNull
    public final TextView tvLotteryTitle;

    public PowerDialogLotteryDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clWin, ImageView ivBg, ImageView ivClose, TextView tvLottery,
            TextView tvLotteryDesc, TextView tvLotteryTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clWin = clWin;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.tvLottery = tvLottery;
        this.tvLotteryDesc = tvLotteryDesc;
        this.tvLotteryTitle = tvLotteryTitle;
    }

    public static PowerDialogLotteryDrawBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PowerDialogLotteryDrawBinding bind(@NonNull View root,
            @Nullable Object bindingComponent) {
        // The result is cast to this class, so a root whose binding is of another class throws
        // ClassCastException.
        return (PowerDialogLotteryDrawBinding)bind(bindingComponent, root, R.layout.power_dialog_lottery_draw);
    }

    @NonNull
    public static PowerDialogLotteryDrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PowerDialogLotteryDrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PowerDialogLotteryDrawBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The root supplies layout parameters for the inflated view; when attachToRoot is true the
        // view is also added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_dialog_lottery_draw, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PowerDialogLotteryDrawBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned binding's root is detached and the
        // caller must place it somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_dialog_lottery_draw, null, false, bindingComponent);
    }
}
