/*
 * Concrete binding for power_fragment_address_search_list. A static table assigns each view id a
 * slot, and the constructor gathers the views into 21 slots and passes them positionally to the
 * parent. A dirty-flag word tracks pending rebinds. The AddressVM can be set directly or through
 * setVariable, but executeBindings reads no variable and only clears the flags, so the view model
 * reaches no view here.
 */
package com.zallezo.theflash.power.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallezo.theflash.mine.viewmodel.AddressVM;
import com.zallezo.theflash.mine.widget.WaveSideBar;
import com.zallezo.theflash.power.BR;
import com.zallezo.theflash.power.R;

public class PowerFragmentAddressSearchListBindingImpl extends PowerFragmentAddressSearchListBinding {
  private static final @Nullable ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final @Nullable SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root and the ids take slots 1 to 20. The private constructor reads these
    // numbers back; for example, constraintLayout5 in slot 7 becomes titleBarLayout, and
    // imageView3 in slot 20 becomes iconThree.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.csEmpty, 1);
    sViewsWithIds.put(R.id.imageView8, 2);
    sViewsWithIds.put(R.id.textView, 3);
    sViewsWithIds.put(R.id.rv_address, 4);
    sViewsWithIds.put(R.id.rv_city, 5);
    sViewsWithIds.put(R.id.sideBar, 6);
    sViewsWithIds.put(R.id.constraintLayout5, 7);
    sViewsWithIds.put(R.id.img_back, 8);
    sViewsWithIds.put(R.id.tv_search, 9);
    sViewsWithIds.put(R.id.cs_input, 10);
    sViewsWithIds.put(R.id.tv_city, 11);
    sViewsWithIds.put(R.id.img_divider, 12);
    sViewsWithIds.put(R.id.et_address, 13);
    sViewsWithIds.put(R.id.img_search_delete, 14);
    sViewsWithIds.put(R.id.csLocationCity, 15);
    sViewsWithIds.put(R.id.tv_location_city, 16);
    sViewsWithIds.put(R.id.imageView4, 17);
    sViewsWithIds.put(R.id.tvLocationCityDesc, 18);
    sViewsWithIds.put(R.id.tvLocationRe, 19);
    sViewsWithIds.put(R.id.imageView3, 20);
  }

  private long mDirtyFlags = -1L;

  public PowerFragmentAddressSearchListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 slots: the root plus the 20 ids above.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private PowerFragmentAddressSearchListBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[0], (EditText) bindings[13], (ImageView) bindings[20], (ImageView) bindings[17], (ImageView) bindings[2], (ImageView) bindings[8], (View) bindings[12], (ImageView) bindings[14], (RecyclerView) bindings[4], (RecyclerView) bindings[5], (WaveSideBar) bindings[6], (TextView) bindings[3], (TextView) bindings[11], (TextView) bindings[16], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[9]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The flags start at -1, so a rebind is already pending; invalidateAll also schedules the
    // first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value counts as pending for hasPendingBindings until executeBindings clears
      // it.
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only BR.addressViewModel is accepted, and any other id returns false so the caller knows
    // nothing was set. A value that is not an AddressVM fails the cast with ClassCastException.
    if (BR.addressViewModel == variableId) {
      setAddressVm((AddressVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAddressVm(@Nullable AddressVM addressVm) {
    // Stores the reference only; no dirty bit is set and no rebind is requested.
    mAddressVm = addressVm;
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
