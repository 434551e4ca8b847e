/*
 * Concrete binding for the stub-error layout. The constructor maps the view tree into an array,
 * passes the views to the parent, and marks itself dirty. With no variables and no observed
 * fields, executeBindings only clears the dirty mark.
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

public class CoreStubErrorBindingImpl extends CoreStubErrorBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Nonzero means bindings are pending. The value starts at -1, invalidateAll sets it to 1, and
   * executeBindings sets it to 0, each under the instance lock.
   */
  private long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.power_textview15, 1);
    sViewsWithIds.put(R.id.power_textview16, 2);
    sViewsWithIds.put(R.id.tvRetry, 3);
  }

  public CoreStubErrorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CoreStubErrorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[0] is the root and goes into the third parameter, rootLayout. bindings[1] and
    // bindings[2] fill tvError and tvErrorSub, which by sViewsWithIds are the views with ids
    // power_textview15 and power_textview16.
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[3]);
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
    // No layout variables exist, so every bindingId falls to default and gets true back without
    // data being kept.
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
