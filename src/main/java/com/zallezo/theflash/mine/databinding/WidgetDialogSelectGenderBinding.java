/*
 * Exposes the views of the gender-selection dialog layout as typed fields: a title area, a close
 * icon, and a man and a women option, each with an image and a label. Every bind and inflate
 * overload targets R.layout.widget_dialog_select_gender through ViewDataBinding, and the binding
 * library supplies the concrete subclass that fills these fields. The overloads that take no
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.zallezo.theflash.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.lib.ui.widget.imageview.StrokeCircleImageView;
import com.zallezo.theflash.mine.R;

public abstract class WidgetDialogSelectGenderBinding extends ViewDataBinding {

    @NonNull
    public final Space center;

    @NonNull
    public final FrameLayout flTitle;

    @NonNull
    public final ImageView closeIcon;

    /**
     * Image view for the man option; its text label is manText.
     */
    @NonNull
    public final StrokeCircleImageView manAvatar;

    /**
     * Image view for the women option; its text label is womenText.
     */
    @NonNull
    public final StrokeCircleImageView womenAvatar;

    @NonNull
    public final TextView manText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView womenText;

    /**
     * The eight views arrive already resolved from the layout, and each is stored in the field of
     * the same name; the argument order, not the layout order, decides which view lands in which
     * field.
     */
    public WidgetDialogSelectGenderBinding(Object _bindingComponent, View _root, int _localFieldCount, Space center, FrameLayout flTitle, ImageView closeIcon, StrokeCircleImageView manAvatar, StrokeCircleImageView womenAvatar, TextView manText, TextView titleText, TextView womenText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.center = center;
        this.flTitle = flTitle;
        this.closeIcon = closeIcon;
        this.manAvatar = manAvatar;
        this.womenAvatar = womenAvatar;
        this.manText = manText;
        this.titleText = titleText;
        this.womenText = womenText;
    }


    /**
     * Attaches to a view already inflated from this layout, using the default component.
     */
    public static WidgetDialogSelectGenderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static WidgetDialogSelectGenderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from widget_dialog_select_gender.
        return (WidgetDialogSelectGenderBinding) ViewDataBinding.bind(component, view, R.layout.widget_dialog_select_gender);
    }

    @NonNull
    public static WidgetDialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetDialogSelectGenderBinding inflate(@NonNull LayoutInflater inflate, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true the root is added to viewGroup; with false, viewGroup only
        // supplies layout parameters.
        return inflate(inflate, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WidgetDialogSelectGenderBinding inflate(@NonNull LayoutInflater inflate, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflate, R.layout.widget_dialog_select_gender, viewGroup, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static WidgetDialogSelectGenderBinding inflate(@NonNull LayoutInflater inflate, @Nullable Object component) {
        // Inflates without a parent, so the root starts detached and has no parent layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflate, R.layout.widget_dialog_select_gender, null, false, component);
    }
}
