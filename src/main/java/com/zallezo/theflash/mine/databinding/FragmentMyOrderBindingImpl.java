/*
 * Concrete binding for fragment_my_order: it locates the toolbar, refresh layout and list by id in
 * one pass and forwards them to the parent constructor. The layout's only variable is vm, which
 * setVariable routes to setVm, and setVm only stores it. executeBindings applies nothing and just
 * clears the dirty flag that invalidateAll sets and hasPendingBindings reports.
 */
package com.zallezo.theflash.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.zallezo.theflash.mine.BR;
import com.zallezo.theflash.mine.R;
import com.zallezo.theflash.mine.viewmodel.MineVM;

public class FragmentMyOrderBindingImpl extends FragmentMyOrderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayoutCompat rootLayout;

  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slot 0, the root, is not listed; the three ids fill slots 1 to 3, which are the indices the
    // constructor reads.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlHeader, 1);
    sViewsWithIds.put(R.id.srl_layout, 2);
    sViewsWithIds.put(R.id.rv_list, 3);
  }

  public FragmentMyOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 4 covers slot 0 and the three listed ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentMyOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is the toolbar, slot 3 the list and slot 2 the refresh layout; the argument order
    // differs from slot order, so both must change together.
    super(bindingComponent, root, 0, (ToolbarTitleView) bindings[1], (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2]);
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    // Clears the root's tag once mapping has located it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    boolean isChanged = true;
    // For example, setVariable(BR.vm, model) stores model and returns true, while any other id
    // changes nothing and returns false; a value that is not a MineVM makes the cast throw
    // ClassCastException.
    if (BR.vm==variableId) {
      setVm((MineVM) value);
    }
    else  {
      isChanged = false;
    }
    return isChanged;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets a single flag bit, and any nonzero value makes hasPendingBindings return true.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is read from mVm here, so setting vm changes no view.
      dirtyFlags = 0L;
    }
  }

  @Override
  public void setVm(@Nullable MineVM vm) {
    // Stores the model without marking anything dirty or requesting a rebind.
    this.mVm = vm;
  }
}
