/*
 * Concrete binding for fragment_mine_layout: it walks the inflated tree once, matches view ids
 * against a fixed index table, and hands the resulting array to the parent constructor. The layout
 * declares no variables, so setVariable, onFieldChange and executeBindings do no view work. The
 * only state is a dirty flag that invalidateAll sets and executeBindings clears, and
 * hasPendingBindings reports it.
 */
package com.zallezo.theflash.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallezo.lib.ui.widget.imageview.StrokeCircleImageView;
import com.zallezo.theflash.mine.R;

public class FragmentMineLayoutBindingImpl extends FragmentMineLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slots 0 and 1, the root and the frame
    // container, are not listed, and the constructor clears their tags after mapping.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_had_car, 2);
    sViewsWithIds.put(R.id.layout_no_car, 3);
    sViewsWithIds.put(R.id.iv_bg, 4);
    sViewsWithIds.put(R.id.iv_back, 5);
    sViewsWithIds.put(R.id.iv_avatar, 6);
    sViewsWithIds.put(R.id.iv_sex, 7);
    sViewsWithIds.put(R.id.tv_account, 8);
    sViewsWithIds.put(R.id.rv_list, 9);
  }

  public FragmentMineLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 10 covers slots 0 through 9, where 9 is the highest index in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentMineLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 2 and 3 are wrapped in their own bindings only when present, so includeCar or itemMine
    // is null when mapping found no view for that slot.
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (StrokeCircleImageView) bindings[6], (ImageView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[7], (bindings[2]!=null) ? IncludeMineCarBinding.bind((View) bindings[2]) : null, (bindings[3]!=null) ? ItemRvMineBinding.bind((View) bindings[3]) : null, (RecyclerView) bindings[9], (TextView) bindings[8]);
    // Resets the tag of this tagged view once mapping has located it.
    this.frameContainer.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root so it can later be retrieved from the view.
    setRootTag(root);
    // Marks the layout dirty and schedules the first pass, so hasPendingBindings returns true
    // until executeBindings runs.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // Accepts any id and value without storing anything; the result is true in every case.
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts, including the initial -1 that is set before invalidateAll runs.
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit stands for the whole layout, because there are no variables to track separately.
      dirtyFlags = 1L;
    }
    // Called outside the lock; it schedules executeBindings instead of running it immediately.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is nothing to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flag, because there are no expressions to apply.
      dirtyFlags = 0L;
    }
  }
}
