/*
 * Concrete binding for the gift layout. mapBindings fills a seven-slot array with the root and six
 * identified views, and the constructor casts those slots into the parent's fields, wrapping the
 * included layout's root in its own binding. A single dirty-flag word guarded by the instance lock
 * records pending work. Construction sets it and requests a rebind, and executeBindings just
 * clears it, as setVariable stores nothing and onFieldChange never reports a change.
 */
package com.zallezo.theflash.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.mine.R;

public class MineFragmentMyGiftBindingImpl extends MineFragmentMyGiftBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers are independent of the parent's argument order. For example, rv_appointment sits
   * in slot 5 but is the second view argument, and tv_prize in slot 2 is the last.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layout_empty_view, 1);
    sViewsWithIds.put(R.id.tv_prize, 2);
    sViewsWithIds.put(R.id.tv_appointment, 3);
    sViewsWithIds.put(R.id.rv_prize, 4);
    sViewsWithIds.put(R.id.rv_appointment, 5);
    sViewsWithIds.put(R.id.tb_title, 6);
  }
  // dirty flags
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public MineFragmentMyGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at index 0 plus the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private MineFragmentMyGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , bindings[1] != null ? MineGiftsEmptyViewBinding.bind((View) bindings[1]) : null
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.zallezo.lib.ui.widget.ToolbarTitleView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the flags at 1 and asks for a rebind, so hasPendingBindings is true until
    // executeBindings clears it.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {

    synchronized(this) {
        this.mDirtyFlags = 0;
    }
  }
}
