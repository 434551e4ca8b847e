/*
 * Concrete binding for the select-map dialog layout, which has no variables or expressions.
 * sViewsWithIds gives each id'd AppCompatTextView a slot in the array that mapBindings fills. The
 * constructor passes the views to the parent in its parameter order, keeps the LinearLayoutCompat
 * root from slot 0 and marks the binding dirty through invalidateAll. executeBindings then only
 * clears the flag.
 */
package com.zallezo.theflash.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.common.R;

public class CommonDialogSelectMapBindingImpl extends CommonDialogSelectMapBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set; the constructor's call to invalidateAll narrows it to bit 1 until
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayoutCompat mboundView0;

  static {
    // Slot 0 belongs to the root, so the three ids take slots 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvBaiduMap, 1);
    sViewsWithIds.put(R.id.tvGaoDeMap, 2);
    sViewsWithIds.put(R.id.btnCancel, 3);
  }

  public CommonDialogSelectMapBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 4 is the highest slot (3) plus one; it must change whenever an id is added to
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CommonDialogSelectMapBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reorders slots to the parent's parameters: btnCancel comes from slot 3, tvBaiduMap from 1
    // and tvGaoDeMap from 2, matching the puts above.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
    this.mboundView0 = (LinearLayoutCompat)bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return (this.mDirtyFlags != 0L);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every variable id, although no variable is kept.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, a rebind only clears the pending flag.
      this.mDirtyFlags = 0L;
    }
  }

  static {
    // The layout includes no other layouts, so mapBindings gets null here.
    sIncludes = null;
  }
}
