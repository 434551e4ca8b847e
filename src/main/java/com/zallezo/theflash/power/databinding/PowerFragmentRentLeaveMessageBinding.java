/*
 * Declares the typed handle for the power_fragment_rent_leave_message layout: nine public final
 * fields, one included binding for the empty-message view and eight views, assigned once in the
 * constructor. The views cover a toolbar, a SmartRefreshLayout around a RecyclerView, a divider,
 * two ConstraintLayouts and two TextViews. inflate builds a new tree from the layout and bind
 * wraps a tree already inflated from it; both end in ViewDataBinding's static helpers with this
 * layout's id.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.zallezo.theflash.power.R;

/**
 * PowerFragmentRentLeaveMessageBindingImpl supplies the instances; the fields are what fragment
 * code reads.
 */
public abstract class PowerFragmentRentLeaveMessageBinding extends ViewDataBinding {
    @NonNull
    public final PowerAdapterRentMessageEmptyBinding emptyMessage;
    @NonNull
    public final TextView callText;
    @NonNull
    public final TextView messageCount;
    @NonNull
    public final ConstraintLayout rentPublishMessage;
    @NonNull
    public final ConstraintLayout rentPublishRent;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ToolbarTitleView toolbarTitle;
    @NonNull
    public final View bottomDivider;

    public PowerFragmentRentLeaveMessageBinding(Object o, View root_, int localFieldCount,
            PowerAdapterRentMessageEmptyBinding emptyMessage,
            TextView callText,
            TextView messageCount,
            ConstraintLayout rentPublishMessage,
            ConstraintLayout rentPublishRent,
            RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout,
            ToolbarTitleView toolbarTitle,
            View bottomDivider) {
        super(o, root_, localFieldCount);
        this.emptyMessage = emptyMessage;
        this.callText = callText;
        this.messageCount = messageCount;
        this.rentPublishMessage = rentPublishMessage;
        this.rentPublishRent = rentPublishRent;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbarTitle = toolbarTitle;
        this.bottomDivider = bottomDivider;
    }

    @NonNull
    public static PowerFragmentRentLeaveMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component plus the two-argument overload: the tree has no parent and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PowerFragmentRentLeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload, with DataBindingUtil.getDefaultComponent() as the last argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PowerFragmentRentLeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object o) {
        // inflateInternal inflates the layout under root, attaching only when attachToRoot is
        // true, and returns its binding with o as the component.
        return inflateInternal(inflater, R.layout.power_fragment_rent_leave_message, root, attachToRoot, o);
    }

    @NonNull
    @Deprecated
    public static PowerFragmentRentLeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object o) {
        // Null root and no attach, so no parent layout params reach the inflated root.
        return inflateInternal(inflater, R.layout.power_fragment_rent_leave_message, null, false, o);
    }

    public static PowerFragmentRentLeaveMessageBinding bind(@NonNull View view) {
        // The default component can be null when none has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PowerFragmentRentLeaveMessageBinding bind(@NonNull View view, @Nullable
            Object o) {
        // The view must be the root of a power_fragment_rent_leave_message tree; the cast assumes
        // the binding made for that layout id is this type.
        return (PowerFragmentRentLeaveMessageBinding)bind(o, view, R.layout.power_fragment_rent_leave_message);
    }
}
