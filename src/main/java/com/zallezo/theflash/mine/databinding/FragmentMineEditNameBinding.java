/*
 * Holds typed references to the five views of the fragment_mine_edit_name layout, with inflate and
 * bind factories that hand creation to the data binding library. The concrete subclass resolves
 * the views and passes them to the constructor, which stores each one in a final field.
 */
package com.zallezo.theflash.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.zallezo.theflash.mine.R;

public abstract class FragmentMineEditNameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ToolbarTitleView tbTitle;

  @NonNull
  public final TextView tvDesc;

  /**
   * Parameters must stay in the order the subclass passes its cast views. tbTitle comes after
   * ivClean here even though its slot index is lower.
   */
  public FragmentMineEditNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEdit, EditText etInput, ImageView ivClean,
      ToolbarTitleView tbTitle, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEdit = clEdit;
    this.etInput = etInput;
    this.ivClean = ivClean;
    this.tbTitle = tbTitle;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static FragmentMineEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the root's layout_ attributes are applied only once the caller
    // adds it to a container.
    return inflateInternal(inflater, R.layout.fragment_mine_edit_name, null, false, component);
  }

  @NonNull
  public static FragmentMineEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the default component while passing the caller's parent and attach choice through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_mine_edit_name, root, attachToRoot, component);
  }

  public static FragmentMineEditNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineEditNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the library's result is cast to this type.
    return (FragmentMineEditNameBinding)bind(component, view, R.layout.fragment_mine_edit_name);
  }
}
