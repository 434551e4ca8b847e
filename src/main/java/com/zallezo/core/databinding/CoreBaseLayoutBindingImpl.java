/*
 * Binds core_base_layout by mapping tagged views into an 8-slot array and handing the slots to the
 * superclass fields. The constructor attaches each ViewStubProxy to this binding, tags the root,
 * then calls invalidateAll, which sets mDirtyFlags and requests a rebind. executeBindings clears
 * the flags and forwards to the binding of each stub that has already been inflated. The layout
 * has no variables or observed fields of its own, so mDirtyFlags is the only state, and reads and
 * writes of it happen under the object's lock.
 */
package com.zallezo.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.zallezo.core.R;

public class CoreBaseLayoutBindingImpl extends CoreBaseLayoutBinding {
  /**
   * Null because the layout pulls in no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root
    // FrameLayout, which has no entry here. For example, R.id.stub_loading goes to slot 2, which
    // the private constructor wraps as stubLoading.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_wrap, 1);
    sViewsWithIds.put(R.id.stub_loading, 2);
    sViewsWithIds.put(R.id.stub_error, 3);
    sViewsWithIds.put(R.id.stub_empty, 4);
    sViewsWithIds.put(R.id.stub_custom, 5);
    sViewsWithIds.put(R.id.stub_content, 6);
    sViewsWithIds.put(R.id.stub_titlebar, 7);
  }

  private long mDirtyFlags;

  public CoreBaseLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 8 is one slot for the root plus the seven ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CoreBaseLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots passed are 1 for contentWrap, 0 for rootLayout, then 6, 5, 4, 3, 2 and 7 for the
    // content, custom, empty, error, loading and title bar stubs. Changing sViewsWithIds without
    // changing these indexes hands the wrong views to the fields.
    super(bindingComponent, root, 0, (FrameLayout)bindings[1], (FrameLayout)bindings[0], new ViewStubProxy((ViewStub)bindings[6]), new ViewStubProxy((ViewStub)bindings[5]), new ViewStubProxy((ViewStub)bindings[4]), new ViewStubProxy((ViewStub)bindings[3]), new ViewStubProxy((ViewStub)bindings[2]), new ViewStubProxy((ViewStub)bindings[7]));
    // -1 sets every bit as dirty until invalidateAll below narrows the flags to the single bit 0x1.
    this.mDirtyFlags = -1L;
    ((FrameLayout)bindings[0]).setTag(null);
    // Each proxy needs the containing binding so that its child binding is created with this
    // binding's component when the stub inflates. Until that happens, getBinding returns null.
    this.stubContent.setContainingBinding(this);
    this.stubCustom.setContainingBinding(this);
    this.stubEmpty.setContainingBinding(this);
    this.stubError.setContainingBinding(this);
    this.stubLoading.setContainingBinding(this);
    this.stubTitlebar.setContainingBinding(this);
    // Tags the root view with this binding, so looking up a binding from the root returns this
    // instance.
    setRootTag(root);
    // Makes hasPendingBindings true and requests a rebind that later runs executeBindings.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Stays true from construction until executeBindings clears the flags.
    synchronized (this) {
      return ((mDirtyFlags != 0L));
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag bit used; any nonzero value counts as pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and value but stores nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing is observed, and false means no field change triggers
    // a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are cleared under the lock before the stubs run. An invalidateAll from another thread during
      // the pass sets them again instead of being lost.
      mDirtyFlags = 0L;
    }
    // Run the pending bindings of every stub that has already been inflated
    if (stubContent.getBinding() != null) {
      ViewDataBinding.executeBindingsOn(stubContent.getBinding());
    }
    // Each check is separate, so stubs that are not inflated are skipped one by one while the
    // inflated ones still run.
    if (stubCustom.getBinding() != null) {
      ViewDataBinding.executeBindingsOn(stubCustom.getBinding());
    }
    if (stubEmpty.getBinding() != null) {
      ViewDataBinding.executeBindingsOn(stubEmpty.getBinding());
    }
    if (stubError.getBinding() != null) {
      ViewDataBinding.executeBindingsOn(stubError.getBinding());
    }
    if (stubLoading.getBinding() != null) {
      ViewDataBinding.executeBindingsOn(stubLoading.getBinding());
    }
    if (stubTitlebar.getBinding() != null) {
      ViewDataBinding.executeBindingsOn(stubTitlebar.getBinding());
    }
  }
}
