/*
 * Concrete binding for the group rental layout, which nests two included layouts. Static tables
 * tell mapBindings where the includes sit (inside slot 1, at slots 2 and 3) and which ids give the
 * time view and publish button. The constructor marks both includes as contained, and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on
 * to both, so the nested views refresh together with this binding.
 */
package com.zallezo.theflash.power.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zallezo.theflash.power.BR;
import com.zallezo.theflash.power.R;

public class PowerFragmentRentGroupBindingImpl extends PowerFragmentRentGroupBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ConstraintLayout mboundView1;

  private long mDirtyFlags = -1L;

  static {
    // 6 is the total number of binding slots, matching the 6 given to mapBindings; setIncludes
    // says the layouts at slots 2 and 3 sit inside the view in slot 1, in the same order as the
    // names and layout ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, new String[]{"power_include_rent_location_select", "power_include_rent_group_power"}, new int[]{2, 3}, new int[]{com.zallezo.theflash.power.R.layout.power_include_rent_location_select, com.zallezo.theflash.power.R.layout.power_include_rent_group_power});
    sViewsWithIds = new SparseIntArray();
    // Slots 4 and 5 must match the constructor's casts to RentTimeView and TextView.
    sViewsWithIds.put(R.id.rt_time_select, 4);
    sViewsWithIds.put(R.id.tv_publish, 5);
  }

  public PowerFragmentRentGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PowerFragmentRentGroupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 local fields correspond to onFieldChange ids 0 (location include) and 1 (group power
    // include).
    super(bindingComponent, root, 2
        , (com.zallezo.theflash.power.databinding.PowerIncludeRentLocationSelectBinding) bindings[2]
        , (com.zallezo.theflash.power.databinding.PowerIncludeRentGroupPowerBinding) bindings[3]
        , (com.zallezo.theflash.mine.widget.RentTimeView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // Making them contained routes their rebind requests to this binding, so they are executed
    // through executeBindingsOn during this binding's pass.
    setContainedBinding(this.includeLocation);
    setContainedBinding(this.groupPower);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either include counts as pending here, even when this binding's own flags
    // are 0.
    if (includeLocation.hasPendingBindings()) {
      return true;
    }
    if (groupPower.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // The includes are invalidated before the rebind request so the coming pass finds them
        // dirty too.
        mDirtyFlags = 0x4L;
    }
    includeLocation.invalidateAll();
    groupPower.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLocationSelect((PowerIncludeRentLocationSelectBinding) object, fieldId);
      case 1 :
        return onChangeGroupPower((PowerIncludeRentGroupPowerBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLocationSelect(PowerIncludeRentLocationSelectBinding LocationSelect,
      int fieldId) {
    if (fieldId == BR.allBindingId) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeGroupPower(PowerIncludeRentGroupPowerBinding GroupPower, int fieldId) {
    if (fieldId == BR.allBindingId) {
      synchronized (this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding keeps both includes observing under the same owner as this binding.
    this.includeLocation.setLifecycleOwner(lifecycleOwner);
    this.groupPower.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    {
      return true;
    }
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Nothing is bound directly at this level; the pass consists of running each include's pending
    // bindings, location first, then group power.
    executeBindingsOn(includeLocation);
    executeBindingsOn(groupPower);
  }
}
