/*
 * Concrete binding for the network-error layout. The constructor maps the view tree into an array,
 * hands the four views to the parent, and then marks itself dirty. There are no layout variables
 * or observed fields, so executeBindings only clears that mark.
 */
package com.zallezo.theflash.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.common.R;

public class CommonNetErrorBindingImpl extends CommonNetErrorBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bindings are pending while this value is nonzero. It starts at -1, invalidateAll sets it to 1,
   * and executeBindings resets it to 0, always under the instance lock.
   */
  private long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.power_textview15, 1);
    sViewsWithIds.put(R.id.power_textview16, 2);
    sViewsWithIds.put(R.id.tvRetry, 3);
  }

  public CommonNetErrorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a four-slot array. Slot 0 holds the root, and slots 1 to 3 hold the views
    // listed in sViewsWithIds, so tvRetry lands in bindings[3].
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CommonNetErrorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Invalidate all binding targets.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int bindingId, @Nullable Object data) {
    // With no layout variables, every bindingId falls to default and gets true back; data is not
    // stored.
    switch (bindingId) {
      default: {
        return true;
      }
    }
  }

  @Override
  public boolean onFieldChange(int index, Object object, int fieldId) {
    switch (index) {
    }
    return false;
  }

}
