/*
 * Concrete binding for the my-publish layout, which has two included children. The constructor
 * fills an 8-slot array through ViewDataBinding.mapBindings and hands the slots to the parent
 * constructor. In that array, includedLayouts creates the empty-state binding in slot 1 and the
 * net-error binding in slot 2, and viewIdMap places five ID-tagged views in slots 3 to 7.
 * dirtyFlags, guarded by this object's lock, records a full rebind or a whole-object change in
 * either child. Invalidation, execution, pending-binding checks and lifecycle-owner calls on this
 * binding are each passed on to both children, the empty one first.
 */
package com.zallezo.theflash.power.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zallezo.theflash.power.BR;
import com.zallezo.theflash.power.R;

public class PowerFragmentRentMyPublishBindingImpl extends PowerFragmentRentMyPublishBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    // Eight slots: the root at 0, the includes at 1 and 2, and the ID-mapped views at 3 to 7.
    includedLayouts = new ViewDataBinding.IncludedLayouts(8);
    // Both includes sit directly under the root (index 0). The arrays are read in pairs, so
    // power_rent_my_publish_empty goes to slot 1 and power_net_error to slot 2, each with its own
    // layout ID.
    includedLayouts.setIncludes(0, new String[] {"power_rent_my_publish_empty", "power_net_error"}, new int[] {1, 2}, new int[] {R.layout.power_rent_my_publish_empty, R.layout.power_net_error});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.view_gap, 3);
    viewIdMap.put(R.id.cl_title, 4);
    viewIdMap.put(R.id.iv_back, 5);
    viewIdMap.put(R.id.srl_layout, 6);
    viewIdMap.put(R.id.rv_publish, 7);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * -1 sets every bit. The constructor's call to invalidateAll narrows it to 4.
   */
  private long dirtyFlags = -1;

  public PowerFragmentRentMyPublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree once and returns the slots that the private constructor unpacks.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
  }

  private PowerFragmentRentMyPublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2: includeEmpty is field 0 and includeError is field 1. onFieldChange
    // dispatches on this order.
    super(bindingComponent, root, 2, (ConstraintLayout) bindings[4]
        , (PowerRentMyPublishEmptyBinding) bindings[1]
        , (PowerNetErrorBinding) bindings[2]
        , (ImageView) bindings[5]
        , (RecyclerView) bindings[7]
        , (SmartRefreshLayout) bindings[6]
        , (View) bindings[3]
        );
    // Makes this binding the parent of each included binding, so a rebind requested by a child
    // goes through this binding.
    this.setContainedBinding(this.includeEmpty);
    this.setContainedBinding(this.includeError);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's tag is cleared, and setRootTag records this binding on the root so the library
    // can look it up from the view.
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    // Marks everything dirty and schedules the first rebind, which also reaches both includes.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the empty include and field 1 is the error include. Any other ID reports no
    // change.
    switch (localFieldId) {
      case 0:
      return onChangeEmpty((PowerRentMyPublishEmptyBinding) object, fieldId);
      case 1:
      return onChangeNetError((PowerNetErrorBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // The flags are cleared under the lock before the children run, so a change that arrives
      // meanwhile sets a fresh bit and is not lost.
      dirtyFlags = 0;
    }
    // Children execute in include order: empty first, then includeError.
    ViewDataBinding.executeBindingsOn(this.includeEmpty);
    ViewDataBinding.executeBindingsOn(this.includeError);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 4 marks a full rebind. Bit 1 is set by the empty include and bit 2 by includeError.
      dirtyFlags = 4;
    }
    // Both children are invalidated, so a full rebind reaches each included layout.
    this.includeEmpty.invalidateAll();
    this.includeError.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Checks this binding's own flags first, then each child in include order. Any single
      // pending binding is enough to return true.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (includeEmpty.hasPendingBindings()) {
      return true;
    }
    if (includeError.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  private boolean onChangeEmpty(PowerRentMyPublishEmptyBinding Empty, int fieldId) {
    // Only a whole-object change (BR.allBindingId) of the empty include dirties this binding.
    // Property-level changes return false and leave dirtyFlags as they are.
    if (fieldId == BR.allBindingId) {
      synchronized(this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeNetError(PowerNetErrorBinding NetError, int fieldId) {
    // Follows the same rule as onChangeEmpty, applied to the error include.
    if (fieldId == BR.allBindingId) {
      synchronized(this) {
        // Bit 2 is owned by local field 1, includeError.
        dirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The owner is given to the base and to each include, so observers in all three follow one
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.includeEmpty.setLifecycleOwner(lifecycleOwner);
    this.includeError.setLifecycleOwner(lifecycleOwner);
  }

}
