/*
 * Concrete binding for power_fragment_address_edit. A static table gives each view id a slot, and
 * the constructor collects the views into those slots and hands them to the parent class. A
 * dirty-flag word tracks whether a rebind is pending. No variables or observed fields are handled,
 * so executeBindings only clears the flags.
 */
package com.zallezo.theflash.power.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.power.R;

public class PowerFragmentAddressEditBindingImpl extends PowerFragmentAddressEditBinding {
  private static final @Nullable ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final @Nullable SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is left for the root and each id here takes a slot from 1 to 16. The private
    // constructor reads views back by these numbers; for example, et_address_details goes to slot
    // 12 and ends up in etAddressDetails.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_gap, 1);
    sViewsWithIds.put(R.id.cl_title, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.et_name, 6);
    sViewsWithIds.put(R.id.tv_phone, 7);
    sViewsWithIds.put(R.id.et_phone, 8);
    sViewsWithIds.put(R.id.tv_address_info, 9);
    sViewsWithIds.put(R.id.et_address_info, 10);
    sViewsWithIds.put(R.id.tv_address_details, 11);
    sViewsWithIds.put(R.id.et_address_details, 12);
    sViewsWithIds.put(R.id.tv_address_details_count, 13);
    sViewsWithIds.put(R.id.rb_protocol, 14);
    sViewsWithIds.put(R.id.tv_protocol, 15);
    sViewsWithIds.put(R.id.confirm, 16);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // General
  private long mDirtyFlags = -1L;

  public PowerFragmentAddressEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is the slot count: the root in slot 0 plus the 16 ids in the table.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private PowerFragmentAddressEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (TextView) bindings[16], (EditText) bindings[12], (TextView) bindings[10], (EditText) bindings[6], (EditText) bindings[8], (ImageView) bindings[3], (AppCompatCheckBox) bindings[14], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[15], (TextView) bindings[4], (View) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag on the slot-0 view before setRootTag attaches this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The flags start at -1, so hasPendingBindings already reports true; this call also schedules
    // the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value marks work as pending; requestRebind then schedules executeBindings,
      // which resets the flags to 0.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every variable id as set, without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
