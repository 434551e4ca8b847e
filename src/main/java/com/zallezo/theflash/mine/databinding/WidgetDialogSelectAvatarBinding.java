/*
 * Wraps the views of the avatar-selection dialog layout so callers reach its four text options
 * through typed fields instead of looking them up by id. Every static bind and inflate overload
 * ends in a ViewDataBinding call with R.layout.widget_dialog_select_avatar, and the binding
 * library builds the concrete subclass that fills the fields. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() in its place.
 */
package com.zallezo.theflash.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.mine.R;

public abstract class WidgetDialogSelectAvatarBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView cancelText;

    @NonNull
    public final AppCompatTextView defaultAvatarText;

    @NonNull
    public final AppCompatTextView fromAlbumText;

    @NonNull
    public final AppCompatTextView takePhotoText;

    /**
     * Receives views the subclass has already resolved; the argument order, not the order of views
     * in the layout, decides which view ends up in which field.
     */
    public WidgetDialogSelectAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView cancelText, AppCompatTextView defaultAvatarText, AppCompatTextView fromAlbumText, AppCompatTextView takePhotoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.defaultAvatarText = defaultAvatarText;
        this.fromAlbumText = fromAlbumText;
        this.takePhotoText = takePhotoText;
    }


    /**
     * Attaches to a view already inflated from this layout, using the default component.
     */
    public static WidgetDialogSelectAvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static WidgetDialogSelectAvatarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from widget_dialog_select_avatar, so the
        // library returns the binding it built for that layout.
        return (WidgetDialogSelectAvatarBinding) ViewDataBinding.bind(component, view, R.layout.widget_dialog_select_avatar);
    }

    @NonNull
    public static WidgetDialogSelectAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true the root is added to viewGroup; with false, viewGroup only supplies
     * layout parameters.
     */
    @NonNull
    public static WidgetDialogSelectAvatarBinding inflate(@NonNull LayoutInflater inflate, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflate, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WidgetDialogSelectAvatarBinding inflate(@NonNull LayoutInflater inflate, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflate, R.layout.widget_dialog_select_avatar, viewGroup, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static WidgetDialogSelectAvatarBinding inflate(@NonNull LayoutInflater inflate, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attachment, so the returned root
        // has no parent layout parameters.
        return ViewDataBinding.inflateInternal(inflate, R.layout.widget_dialog_select_avatar, null, false, component);
    }
}
