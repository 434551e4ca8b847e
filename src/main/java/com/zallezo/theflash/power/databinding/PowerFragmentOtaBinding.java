/*
 * Declares the typed view handles and the bindable view-model slot for the OTA screen layout, plus
 * static factories that inflate or bind that layout. Each inflate overload without a component
 * fills in the default data-binding component, and every path ends in inflateInternal or bind with
 * the fixed power_fragment_ota id. The generated subclass supplies setVm and performs the actual
 * view updates.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.zallezo.theflash.mine.viewmodel.OtaVm;
import com.zallezo.theflash.power.R;

public abstract class PowerFragmentOtaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvOtaAgain;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ToolbarTitleView toolbar;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView versionText;

  /**
   * Holds the model last passed to setVm; writing this public field directly skips the dirty bit
   * and rebind that the subclass's setVm performs, so views would not refresh.
   */
  @Bindable
  public OtaVm vm;

  /**
   * Parameters arrive in a different order from the field declarations, and each is stored under
   * its own name, so callers must follow the parameter list; swapping two TextView arguments would
   * still compile.
   */
  public PowerFragmentOtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, ImageView iconImage, ImageView arrowImage, ImageView statusImage,
      ToolbarTitleView toolbar, TextView versionText, TextView tipText, TextView tvUpdate,
      TextView tvOtaAgain, TextView timeText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.actionText = actionText;
    this.iconImage = iconImage;
    this.progressBar = progressBar;
    this.tvUpdate = tvUpdate;
    this.tvOtaAgain = tvOtaAgain;
    this.statusImage = statusImage;
    this.timeText = timeText;
    this.toolbar = toolbar;
    this.tipText = tipText;
    this.versionText = versionText;
  }

  @Nullable
  public OtaVm getVm() {
    return vm;
  }

  /**
   * Implemented by the generated subclass, which stores the model, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setVm(@Nullable OtaVm vm);

  @NonNull
  public static PowerFragmentOtaBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PowerFragmentOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PowerFragmentOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_ota, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PowerFragmentOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_ota, null, false, component);
  }

  public static PowerFragmentOtaBinding bind(@NonNull View view) {
    // The view must be the root of an inflated power_fragment_ota layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PowerFragmentOtaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind helper returns a general ViewDataBinding.
    return (PowerFragmentOtaBinding)bind(component, view, R.layout.power_fragment_ota);
  }
}
