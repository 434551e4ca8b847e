/*
 * Concrete binding for the rent map layout. Its constructor asks ViewDataBinding.mapBindings to
 * fill an 11-slot array from the inflated tree. viewIdMap places ID-tagged views, and
 * includedLayouts creates the net-error child binding in slot 2. The constructor then passes the
 * slots to the parent constructor in its parameter order. Rebind state lives in dirtyFlags and is
 * guarded by this object's lock. invalidateAll and whole-object changes in includeError set bits,
 * hasPendingBindings reads them together with the child's state, and executeBindings clears them
 * and runs the child's bindings.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.TextureMapView;
import com.zallezo.theflash.mine.viewmodel.MapVM;
import com.zallezo.theflash.power.BR;
import com.zallezo.theflash.power.R;

public class PowerFragmentRentMapLayoutBindingImpl extends PowerFragmentRentMapLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    // The slot count 11 matches the size passed to mapBindings. Index 0 is the root, index 2 is
    // the include, and the others come from viewIdMap.
    includedLayouts = new ViewDataBinding.IncludedLayouts(11);
    // The include sits directly under the root (index 0). power_net_error is bound as a child
    // binding and stored in slot 2.
    includedLayouts.setIncludes(0, new String[] {"power_net_error"}, new int[] {2}, new int[] {R.layout.power_net_error});
    viewIdMap = new SparseIntArray();
    // include_empty_data is mapped by ID as a plain view in slot 1, not as an include, so the
    // constructor binds it itself.
    viewIdMap.put(R.id.include_empty_data, 1);
    viewIdMap.put(R.id.mapView, 3);
    viewIdMap.put(R.id.view_gap, 4);
    viewIdMap.put(R.id.cl_title, 5);
    viewIdMap.put(R.id.iv_back, 6);
    viewIdMap.put(R.id.rv_title, 7);
    viewIdMap.put(R.id.tv_publish, 8);
    viewIdMap.put(R.id.recyclerView, 9);
    viewIdMap.put(R.id.rent_positioning, 10);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * -1 has every bit set. The constructor's call to invalidateAll replaces it with 4.
   */
  private long dirtyFlags = -1;

  public PowerFragmentRentMapLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root once and returns the Object[] that the private
    // constructor unpacks.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
  }

  private PowerFragmentRentMapLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1, with includeError as local field 0 (see onFieldChange). If slot 1 is empty,
    // includeEmptyData gets null instead of the exception bind() would throw.
    super(bindingComponent, root, 1, (ConstraintLayout) bindings[5]
        , bindings[1] != null ? PowerFragmentRentMapEmptyLayoutBinding.bind((View) bindings[1]) : null
        , (PowerNetErrorBinding) bindings[2]
        , (ImageView) bindings[6]
        , (TextureMapView) bindings[3]
        , (RecyclerView) bindings[9]
        , (ImageView) bindings[10]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[8]
        , (View) bindings[4]
        );
    // Registers includeError as a child so it rebinds and invalidates along with this binding.
    this.setContainedBinding(this.includeError);
    // Slot 0 is the root view. Its tag is cleared, and setRootTag then records this binding on the
    // root view so the library can find it from the view.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    // Marks everything dirty and schedules the first rebind, so the include is refreshed without
    // the caller asking.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.thirdBindingId is recognised. Any other ID returns false and leaves the binding
    // unchanged.
    boolean variableSet = true;
    if (BR.thirdBindingId == variableId) {
      setMapVm((MapVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMapVm(@Nullable MapVM mapVm) {
    this.mMapVm = mapVm;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base class calls this when an observed local field changes. Only field 0, includeError,
    // is handled, and any other ID reports no change.
    switch (localFieldId) {
      case 0:
      return onChangeNetError((PowerNetErrorBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // The flags are cleared under the lock before any work starts. A change that arrives while
      // the child runs therefore sets a fresh bit and is not lost.
      dirtyFlags = 0;
    }
    // The only binding work here is running the pending bindings of the included error layout.
    ViewDataBinding.executeBindingsOn(this.includeError);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 4 stands for a full rebind, separate from bit 1, which includeError changes set.
      dirtyFlags = 4;
    }
    // The child is invalidated too, so a full rebind also refreshes the included layout.
    this.includeError.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The binding is pending if any bit is set here, or if the included child has pending
      // bindings of its own.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (includeError.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  private boolean onChangeNetError(PowerNetErrorBinding NetError, int fieldId) {
    // Only a whole-object change (BR.allBindingId) of includeError dirties this binding.
    // Property-level changes return false.
    if (fieldId == BR.allBindingId) {
      synchronized(this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the included layout observes under the same lifecycle as this
    // binding.
    this.includeError.setLifecycleOwner(lifecycleOwner);
  }

}
