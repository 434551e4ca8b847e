/*
 * Holds typed references to the views of the power_fragment_address_edit layout, so callers reach
 * them without findViewById lookups. The views are name, phone and two address inputs with their
 * labels, a protocol check box, a back icon, a confirm view and the title bar parts. The static
 * inflate overloads build a binding from the layout resource, and bind wraps a view tree already
 * inflated from it. Both go through ViewDataBinding and hand back the result typed as this class.
 * The layout binds no variables, so every field is set once in the constructor.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.power.R;

/**
 * 地址编辑
 */
public abstract class PowerFragmentAddressEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressDetailsCountLabel;

  @NonNull
  public final TextView addressDetailsLabel;

  @NonNull
  public final EditText etAddressDetails;

  @NonNull
  public final TextView addressInfoLabel;

  /**
   * Typed as TextView, not EditText like the name, phone and details inputs, so only TextView
   * methods are available on it through this field.
   */
  @NonNull
  public final TextView etAddressInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final View gapView;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final AppCompatCheckBox protocolCheckBox;

  @NonNull
  public final TextView protocolLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Arguments are positional: the subclass constructor supplies each view from its bindings array
   * in exactly this order, so reordering these parameters means reordering its arguments too.
   * Parameter names differ from field names in places; for example, confirmButton is stored in
   * confirm and backIcon in ivBack.
   */
  public PowerFragmentAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout titleLayout, TextView confirmButton, EditText addressDetailsInput,
      TextView addressInfoInput, EditText nameInput, EditText phoneInput, ImageView backIcon,
      AppCompatCheckBox protocolCheckBox, TextView addressDetailsLabel,
      TextView addressDetailsCountLabel, TextView addressInfoLabel, TextView nameLabel,
      TextView phoneLabel, TextView protocolLabel, TextView titleLabel, View gapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.confirm = confirmButton;
    this.etAddressDetails = addressDetailsInput;
    this.etAddressInfo = addressInfoInput;
    this.etName = nameInput;
    this.etPhone = phoneInput;
    this.ivBack = backIcon;
    this.protocolCheckBox = protocolCheckBox;
    this.addressDetailsLabel = addressDetailsLabel;
    this.addressDetailsCountLabel = addressDetailsCountLabel;
    this.addressInfoLabel = addressInfoLabel;
    this.nameLabel = nameLabel;
    this.phoneLabel = phoneLabel;
    this.protocolLabel = protocolLabel;
    this.titleLabel = titleLabel;
    this.gapView = gapView;
  }

  @NonNull
  public static PowerFragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PowerFragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowerFragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_address_edit, root, attachToRoot,
        component);
  }

  @NonNull
  @Deprecated
  public static PowerFragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_address_edit, null, false, component
    );
  }

  public static PowerFragmentAddressEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PowerFragmentAddressEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a power_fragment_address_edit layout;
    // ViewDataBinding.bind is given that layout id to produce the binding.
    return (PowerFragmentAddressEditBinding) ViewDataBinding.bind(component, view, R.layout.power_fragment_address_edit);
  }
}
