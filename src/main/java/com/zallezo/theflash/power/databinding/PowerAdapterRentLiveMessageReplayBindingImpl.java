/*
 * Concrete binding for the replay layout. Ten view ids map to slots 1 to 10, and mapBindings fills
 * an 11-slot array whose slot 0 is the root ConstraintLayout. This class keeps slot 0 in its own
 * private field, because the parent class has no field for it. With no variables, every rebind
 * only clears mDirtyFlags under the instance lock.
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

import com.zallezo.lib.ui.widget.imageview.StrokeCircleImageView;
import com.zallezo.theflash.common.widget.expandabletextview.TailTextview;
import com.zallezo.theflash.power.R;

public class PowerAdapterRentLiveMessageReplayBindingImpl extends PowerAdapterRentLiveMessageReplayBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * Id-to-slot table passed to mapBindings; slot 0 is reserved for the root and so is not listed.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * All bits set until the constructor's invalidateAll call sets it to 1.
   */
  private long mDirtyFlags = -1L;

  /**
   * Holds the root from bindings[0] only so that its tag can be cleared in the constructor.
   */
  @NonNull
  private final ConstraintLayout root;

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
    sViewsWithIds.put(R.id.barrier, 8);
    sViewsWithIds.put(R.id.view_bottom, 9);
    sViewsWithIds.put(R.id.view_click, 10);
  }

  public PowerAdapterRentLiveMessageReplayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots: ten mapped views plus the root at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Same lock as the writers in invalidateAll and executeBindings.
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
        // Marks the binding dirty, then requests a rebind outside the lock.
        this.mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id without storing the value.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    // No fields are observed, matching the 0 local field count given to the parent.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        // There is nothing to bind, so a pass only marks the binding clean.
        this.mDirtyFlags = 0;
    }
  }

  private PowerAdapterRentLiveMessageReplayBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Indexes follow the static table, for example view_click maps to 10, so bindings[10] is the
    // last View argument.
    super(bindingComponent, root, 0
        , (Barrier) bindings[8]
        , (StrokeCircleImageView) bindings[2]
        , (TailTextview) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (View) bindings[1]
        , (View) bindings[9]
        , (View) bindings[10]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    // Attaches this binding to the root view so that later lookups on that view can find it.
    setRootTag(root);
    invalidateAll();
  }
}
