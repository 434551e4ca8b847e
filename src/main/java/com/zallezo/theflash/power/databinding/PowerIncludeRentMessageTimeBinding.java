/*
 * Holds typed references to the views of the power_include_rent_message_time layout: a name label,
 * a line view, start and end icons, and start and end texts. Static bind and inflate methods
 * attach this type to an existing view or inflate the layout. The forms without a component use
 * DataBindingUtil's default component and forward to deprecated overloads that pass the layout id
 * to ViewDataBinding. A subclass fills the six final fields through the constructor.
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

import com.zallezo.theflash.power.R;

public abstract class PowerIncludeRentMessageTimeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEnd;
    @NonNull
    public final ImageView ivStart;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvRentTimeName;
    @NonNull
    public final TextView tvStart;
    /**
     * Typed as a plain View because nothing more specific is needed to reach it.
     */
    @NonNull
    public final View viewLine;

    /**
     * Parameters run end icon, start icon, end text, name, start text, then the line view. A
     * subclass must supply them in that order.
     */
    public PowerIncludeRentMessageTimeBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivEnd, ImageView ivStart, TextView tvEnd, TextView tvRentTimeName, TextView tvStart, View viewLine) {
        super(bindingComponent, root, localFieldCount);
        this.ivEnd = ivEnd;
        this.ivStart = ivStart;
        this.tvEnd = tvEnd;
        this.tvRentTimeName = tvRentTimeName;
        this.tvStart = tvStart;
        this.viewLine = viewLine;
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static PowerIncludeRentMessageTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PowerIncludeRentMessageTimeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding class, and the returned base type is cast here.
        return (PowerIncludeRentMessageTimeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.power_include_rent_message_time);
    }

    @NonNull
    public static PowerIncludeRentMessageTimeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root is not attached anywhere.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PowerIncludeRentMessageTimeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // A supplied viewGroup resolves the root's layout parameters, and attachToParent decides
        // whether the root is also added to it.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PowerIncludeRentMessageTimeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // No cast is needed because inflateInternal infers its return type.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.power_include_rent_message_time, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PowerIncludeRentMessageTimeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // With a null parent and false, the root's layout attributes are dropped and the caller
        // attaches the view.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.power_include_rent_message_time, null, false, bindingComponent);
    }
}
