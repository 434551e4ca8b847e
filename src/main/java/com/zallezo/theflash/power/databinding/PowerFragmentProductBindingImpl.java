/*
 * Concrete binding for the product layout: mapBindings locates the root and three views by id, the
 * constructor hands those views to the base, and since nothing is observed or bound,
 * executeBindings only clears the dirty flags.
 */
package com.zallezo.theflash.power.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.power.R;

public class PowerFragmentProductBindingImpl extends PowerFragmentProductBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    // Slots 1 to 3 must match the constructor's casts: RecyclerView at 1, appointment text at 2,
    // buy button at 3; slot 0 is the root.
    sViewsWithIds.put(R.id.rv_product, 1);
    sViewsWithIds.put(R.id.tv_appointment, 2);
    sViewsWithIds.put(R.id.tvBuy, 3);
  }

  public PowerFragmentProductBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PowerFragmentProductBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, as no observables are registered, so onFieldChange never has an id to
    // route.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x1 only marks the binding dirty; executeBindings ignores which bits are set.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    {
      // No variable fields exist here, so every id is reported as accepted and nothing is stored.
      return true;
    }
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
