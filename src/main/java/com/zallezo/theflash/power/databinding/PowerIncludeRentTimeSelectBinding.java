/*
 * Holds references to fourteen views of power_include_rent_time_select: a ConstraintLayout, an
 * ImageView, ten TextViews and two plain Views. bind wraps a tree already inflated from that
 * layout, and inflate builds one. Every overload reaches ViewDataBinding's bind or inflateInternal
 * with R.layout.power_include_rent_time_select, defaulting the component to
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once, and nothing in the
 * binding writes to these views.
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

public abstract class PowerIncludeRentTimeSelectBinding extends ViewDataBinding {
    /**
     * A child ConstraintLayout, taken from slot 2 in the Impl; the root is kept apart.
     */
    @NonNull
    public final ConstraintLayout timeLayout;
    @NonNull
    public final ImageView timeLabelImage;
    @NonNull
    public final TextView beginText;
    @NonNull
    public final TextView beginMonthText;
    @NonNull
    public final TextView beginTimeText;
    @NonNull
    public final TextView beginYearText;
    @NonNull
    public final TextView daysText;
    @NonNull
    public final TextView endMonthText;
    @NonNull
    public final TextView endSelectText;
    @NonNull
    public final TextView endTimeText;
    @NonNull
    public final TextView endYearText;
    @NonNull
    public final TextView timeText;
    /**
     * viewBegin and viewEnd are typed as plain View, so only View members can be used on them
     * without a cast.
     */
    @NonNull
    public final View viewBegin;
    @NonNull
    public final View viewEnd;

    /**
     * The ten TextView parameters run in a row, and the begin group comes as month, time, year.
     * The ids are numbered month 4, year 5, time 6, so the Impl passes slots 4, 6, 5 to match.
     */
    public PowerIncludeRentTimeSelectBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout timeLayout, ImageView timeLabelImage, TextView beginText, TextView beginMonthText, TextView beginTimeText, TextView beginYearText, TextView daysText, TextView endMonthText, TextView endSelectText, TextView endTimeText, TextView endYearText, TextView timeText, View viewBegin, View viewEnd) {
        super(bindingComponent, view, localFieldCount);
        this.timeLayout = timeLayout;
        this.timeLabelImage = timeLabelImage;
        this.beginText = beginText;
        this.beginMonthText = beginMonthText;
        this.beginTimeText = beginTimeText;
        this.beginYearText = beginYearText;
        this.daysText = daysText;
        this.endMonthText = endMonthText;
        this.endSelectText = endSelectText;
        this.endTimeText = endTimeText;
        this.endYearText = endYearText;
        this.timeText = timeText;
        this.viewBegin = viewBegin;
        this.viewEnd = viewEnd;
    }

    public static PowerIncludeRentTimeSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PowerIncludeRentTimeSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id picks the binding to create, and the result is cast to this type.
        return (PowerIncludeRentTimeSelectBinding)bind(bindingComponent, view, R.layout.power_include_rent_time_select);
    }

    @NonNull
    public static PowerIncludeRentTimeSelectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PowerIncludeRentTimeSelectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true, the root is added to viewGroup; otherwise viewGroup only
        // shapes its layout parameters.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PowerIncludeRentTimeSelectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.power_include_rent_time_select, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PowerIncludeRentTimeSelectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // A null parent leaves the root detached and without parent layout parameters.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.power_include_rent_time_select, null, false, bindingComponent);
    }
}
