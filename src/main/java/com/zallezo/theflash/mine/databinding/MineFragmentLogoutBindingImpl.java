/*
 * Concrete binding for the logout layout. mapBindings collects the root and eleven identified
 * views into a twelve-slot array, and the private constructor casts each slot into the matching
 * field of the parent class. Pending work is tracked in one dirty-flag word under the instance
 * lock. The constructor sets that word and requests a rebind, and executeBindings only clears it,
 * since setVariable stores nothing and onFieldChange never reports a change.
 */
package com.zallezo.theflash.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.mine.R;

public class MineFragmentLogoutBindingImpl extends MineFragmentLogoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers follow the order of the ids here, not the parent's argument order. For example,
   * tb_title is slot 1 yet is the fifth view argument, and tvProtocal fills the tvProtocol field
   * from slot 9.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tb_title, 1);
    sViewsWithIds.put(R.id.mine_imageview, 2);
    sViewsWithIds.put(R.id.tvAccountSafe, 3);
    sViewsWithIds.put(R.id.view_line, 4);
    sViewsWithIds.put(R.id.mine_tvaccountsafe, 5);
    sViewsWithIds.put(R.id.mine_textview, 6);
    sViewsWithIds.put(R.id.mine_tv_confirm_desc, 7);
    sViewsWithIds.put(R.id.tvTips, 8);
    sViewsWithIds.put(R.id.tvProtocal, 9);
    sViewsWithIds.put(R.id.tvCancel, 10);
    sViewsWithIds.put(R.id.tvLogout, 11);
  }
  // dirty flags
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public MineFragmentLogoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: index 0 for the root plus the eleven ids mapped above, so adding an id here
    // also means raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private MineFragmentLogoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view class declared for that id in the layout; a mismatch throws
    // ClassCastException when the binding is built.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (com.zallezo.lib.ui.widget.ToolbarTitleView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root tag so setRootTag can store this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flags to 1 and schedules a rebind, so right after construction hasPendingBindings
    // returns true.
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
    // Written under the same lock that hasPendingBindings and executeBindings use, so all three
    // see one consistent value.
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
    // Returns false for every local field, so no change notification ever marks this binding
    // dirty.
    return false;
  }

  @Override
  public void executeBindings() {

    synchronized(this) {
        this.mDirtyFlags = 0;
    }
  }
}
