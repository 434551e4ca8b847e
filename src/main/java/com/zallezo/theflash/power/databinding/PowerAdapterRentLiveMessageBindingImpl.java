/*
 * Concrete binding for the live message layout. A static table gives thirteen view ids slots 1 to
 * 13, and mapBindings fills a 14-slot array whose slot 0 is the root. The private constructor then
 * casts each slot into the parent's fields. No variables or observed fields are kept, so the only
 * state is mDirtyFlags, which is read and written under the instance lock.
 */
package com.zallezo.theflash.power.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallezo.lib.ui.widget.imageview.StrokeCircleImageView;
import com.zallezo.theflash.common.widget.expandabletextview.TailTextview;
import com.zallezo.theflash.power.R;

public class PowerAdapterRentLiveMessageBindingImpl extends PowerAdapterRentLiveMessageBinding {
  /**
   * Null means mapBindings receives no included layouts to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * Maps a view id to its index in the bindings array; the root is absent because it always takes
   * index 0.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set. The constructor's invalidateAll call narrows it to 1 and executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1L;

  static {
    includedLayouts = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_bg, 1);
    sViewsWithIds.put(R.id.iv_head, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tv_publisher, 4);
    sViewsWithIds.put(R.id.tv_leave_message, 5);
    sViewsWithIds.put(R.id.tv_time_one, 6);
    sViewsWithIds.put(R.id.tv_time_two, 7);
    sViewsWithIds.put(R.id.view_click, 8);
    sViewsWithIds.put(R.id.barrier, 9);
    sViewsWithIds.put(R.id.view_bottom, 10);
    sViewsWithIds.put(R.id.rv_leave_replay, 11);
    sViewsWithIds.put(R.id.tv_expand_message, 12);
    sViewsWithIds.put(R.id.tv_pack_message, 13);
  }

  public PowerAdapterRentLiveMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the thirteen mapped ids plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that invalidateAll and executeBindings use to write the flags.
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      else {
        return false;
      }
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Any nonzero value counts as pending; requestRebind then schedules executeBindings, which
        // resets the flags to 0.
        this.mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every variableId and ignores the value.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    // Always false: the constructor declares 0 local fields, so no observed value can trigger a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        this.mDirtyFlags = 0;
    }
  }

  private PowerAdapterRentLiveMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the id table, for example R.id.barrier maps to 9, so bindings[9] is the
    // Barrier; rootLayout takes slot 0, the root itself.
    super(bindingComponent, root, 0
        , (Barrier) bindings[9]
        , (ConstraintLayout) bindings[0]
        , (StrokeCircleImageView) bindings[2]
        , (RecyclerView) bindings[11]
        , (TextView) bindings[12]
        , (TailTextview) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[13]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (View) bindings[1]
        , (View) bindings[10]
        , (View) bindings[8]
        );
    this.rootLayout.setTag(null);
    // Tags the root view with this binding so that a later bind on the same view can find it.
    setRootTag(root);
    // Called last, after every field is assigned, so a rebind is requested only once the binding
    // is complete.
    invalidateAll();
  }
}
