/*
 * Concrete binding for the rent publish layout, which has no includes and no variables.
 * ViewDataBinding.mapBindings fills an 8-slot array, with the root at 0 and the seven ID-mapped
 * views at 1 to 7. The constructor hands these to the parent in its parameter order. Rebind
 * bookkeeping is a single dirtyFlags value under this object's lock: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings tests it.
 */
package com.zallezo.theflash.power.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zallezo.theflash.power.R;

public class PowerFragmentRentPublishBindingImpl extends PowerFragmentRentPublishBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    // The layout has no include tags, so mapBindings receives null and only viewIdMap places
    // views.
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.view_gap, 1);
    viewIdMap.put(R.id.cl_title, 2);
    viewIdMap.put(R.id.iv_back, 3);
    viewIdMap.put(R.id.rv_title, 4);
    viewIdMap.put(R.id.tv_publish, 5);
    viewIdMap.put(R.id.rv_rent, 6);
    viewIdMap.put(R.id.vp_rent, 7);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * -1 sets every bit. The constructor's call to invalidateAll replaces it with 1.
   */
  private long dirtyFlags = -1;

  public PowerFragmentRentPublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root plus the seven entries in viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
  }

  private PowerFragmentRentPublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means there are no observable fields, so onFieldChange always returns
    // false.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[2]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (View) bindings[1]
        , (ViewPager) bindings[7]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's tag is cleared, and setRootTag then records this binding on the root view so the
    // library can find it from the view.
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
      // With no expressions and no children, clearing the flag is all that executing the bindings
      // does.
      dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Nothing is observed, so bit 1 is the only flag, and it marks a full rebind.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

}
