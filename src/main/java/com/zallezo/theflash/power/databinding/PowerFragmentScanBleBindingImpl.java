/*
 * Concrete binding for the BLE scan layout. It locates seventeen id-bearing views plus the root
 * and hands them to the parent constructor. No view reads an expression: no observable is
 * registered, executeBindings only clears the dirty flags, and setting the view model only stores
 * it. Construction tags the root, and then invalidateAll queues one rebind pass. Once that pass
 * resets mDirtyFlags to zero, hasPendingBindings reports false.
 */
package com.zallezo.theflash.power.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.mine.viewmodel.AddDeviceVm;
import com.zallezo.theflash.power.BR;
import com.zallezo.theflash.power.R;

public class PowerFragmentScanBleBindingImpl extends PowerFragmentScanBleBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so any pending check made before construction finishes sees work to
   * do; invalidateAll then replaces it with the single bit 2.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the 17 ids fill
    // slots 1 to 17, which is why mapBindings is asked for 18 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb_title,1);
    sViewsWithIds.put(R.id.tv_add_device,2);
    sViewsWithIds.put(R.id.ll_hint,3);
    sViewsWithIds.put(R.id.iv_smale_ble_scan,4);
    sViewsWithIds.put(R.id.tv_scan_hint,5);
    sViewsWithIds.put(R.id.ns_root,6);
    sViewsWithIds.put(R.id.tv_scan_device_hint,7);
    sViewsWithIds.put(R.id.iv_ble_scan,8);
    sViewsWithIds.put(R.id.rl_scan_device,9);
    sViewsWithIds.put(R.id.iv_warn,10);
    sViewsWithIds.put(R.id.tv_warn_info,11);
    sViewsWithIds.put(R.id.tv_warn_operate,12);
    sViewsWithIds.put(R.id.line,13);
    sViewsWithIds.put(R.id.ll_bottom,14);
    sViewsWithIds.put(R.id.tv_manual,15);
    sViewsWithIds.put(R.id.tv_outdoor_power,16);
    sViewsWithIds.put(R.id.rl_manual_add,17);
  }

  public PowerFragmentScanBleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull
      View root) {
    // mapBindings walks the root's tree and puts each view in the slot sViewsWithIds gives it. For
    // example, the tv_add_device view lands at index 2, which the private constructor passes as
    // addDeviceText.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private PowerFragmentScanBleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes zero local fields because nothing in this layout is observed. Each cast pins a slot
    // to its parameter; for example, bindings[8] (iv_ble_scan) becomes bleScanAnimation and
    // bindings[1] (tb_title) becomes titleBar.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.airbnb.lottie.LottieAnimationView) bindings[8]
        , (com.airbnb.lottie.LottieAnimationView) bindings[4]
        , (android.widget.ImageView) bindings[10]
        , (android.view.View) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.zallezo.lib.ui.widget.ToolbarTitleView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    // Clears the tag on the root layout once it has been mapped; setRootTag then links root to
    // this binding so it can be looked up from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 serves only as a nonzero marker for hasPendingBindings; executeBindings reads no
        // bits.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Always false, because no observable is ever registered with a local field id.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns true only for the BR.addDeviceVm id; any other id leaves this binding unchanged and
    // reports false.
    if (BR.addDeviceVm == variableId) {
      setAddDeviceVm((com.zallezo.theflash.mine.viewmodel.AddDeviceVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAddDeviceVm(@Nullable AddDeviceVm AddDeviceVm) {
    // Stores the reference without marking bits or requesting a rebind, since no view in this
    // layout reads it.
    this.addDeviceVm = AddDeviceVm;
  }
}
