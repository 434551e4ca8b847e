/*
 * Gives typed access to the views of the power_dialog_rent_replay_message layout: six text views,
 * a Barrier and two plain Views. Static factories either inflate the layout or bind an existing
 * root. The overloads that omit a component fill in DataBindingUtil's default before delegating to
 * the deprecated overloads. Binding relies on the superclass bind followed by a cast, and
 * inflation on inflateInternal with this layout's ID. A subclass passes the found views into the
 * constructor.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.power.R;

public abstract class PowerDialogRentReplayMessageBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout helper whose position follows the views it references; it draws nothing
     * itself.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvRentComment;

    @NonNull
    public final TextView tvRentCopy;

    @NonNull
    public final TextView tvRentDelete;

    @NonNull
    public final TextView tvRentReplay;

    @NonNull
    public final TextView tvRentReport;

    /**
     * Typed only as View, so widget-specific methods need a cast.
     */
    @NonNull
    public final View viewBg;

    @NonNull
    public final View viewBottom;

    /**
     * Each argument is stored in the field of the same name. Because six parameters share the
     * TextView type, the caller's argument order alone decides which view ends up in which field.
     */
    public PowerDialogRentReplayMessageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Barrier barrier, TextView tvCancel, TextView tvRentComment,
            TextView tvRentCopy, TextView tvRentDelete, TextView tvRentReplay, TextView tvRentReport,
            View viewBg, View viewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.tvCancel = tvCancel;
        this.tvRentComment = tvRentComment;
        this.tvRentCopy = tvRentCopy;
        this.tvRentDelete = tvRentDelete;
        this.tvRentReplay = tvRentReplay;
        this.tvRentReport = tvRentReport;
        this.viewBg = viewBg;
        this.viewBottom = viewBottom;
    }

    public static PowerDialogRentReplayMessageBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PowerDialogRentReplayMessageBinding bind(@NonNull View root,
            @Nullable Object bindingComponent) {
        // The result is cast to this class, so a root whose binding is of another class throws
        // ClassCastException.
        return (PowerDialogRentReplayMessageBinding)bind(bindingComponent, root, R.layout.power_dialog_rent_replay_message);
    }

    @NonNull
    public static PowerDialogRentReplayMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PowerDialogRentReplayMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PowerDialogRentReplayMessageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_dialog_rent_replay_message, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PowerDialogRentReplayMessageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent; the caller has to place the returned root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_dialog_rent_replay_message, null, false, bindingComponent);
    }
}
