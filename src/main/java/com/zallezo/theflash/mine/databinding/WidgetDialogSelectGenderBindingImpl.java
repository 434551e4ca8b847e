/*
 * Builds the gender dialog binding by mapping the layout's views into a nine-slot array and
 * passing them to the parent constructor. No variables are kept and no fields are observed, so
 * dirtyFlags is the only state. invalidateAll sets dirtyFlags and requests a rebind, and
 * executeBindings clears it, both under the instance lock.
 */
package com.zallezo.theflash.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.lib.ui.widget.imageview.StrokeCircleImageView;
import com.zallezo.theflash.mine.R;

public class WidgetDialogSelectGenderBindingImpl extends WidgetDialogSelectGenderBinding {

    // Maps view ids to their index in the bindings array
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // Slot 0 holds the root layout, and these eight ids fill slots 1 to 8, which gives the
        // array size of 9 passed to mapBindings.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.fl_title, 1);
        VIEW_ID_MAP.put(R.id.tv_title, 2);
        VIEW_ID_MAP.put(R.id.iv_close, 3);
        VIEW_ID_MAP.put(R.id.iv_man, 4);
        VIEW_ID_MAP.put(R.id.tv_man, 5);
        VIEW_ID_MAP.put(R.id.center, 6);
        VIEW_ID_MAP.put(R.id.iv_women, 7);
        VIEW_ID_MAP.put(R.id.tv_women, 8);
    }

    private long dirtyFlags;

    @NonNull
    private final ConstraintLayout rootLayout;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields declared, no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Returns true for any id without storing the object.
        return true;
    }

    public WidgetDialogSelectGenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private WidgetDialogSelectGenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not in slot order: center comes from slot 6, closeIcon
        // from slot 3 (iv_close), and womenAvatar from slot 7 (iv_women).
        super(bindingComponent, root, 0, (Space) bindings[6], (FrameLayout) bindings[1], (ImageView) bindings[3], (StrokeCircleImageView) bindings[4], (StrokeCircleImageView) bindings[7], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[8]);
        // Starts with every bit set; invalidateAll below replaces this with 1 and schedules a
        // rebind.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since no expressions are evaluated.
            this.dirtyFlags = 0;
        }
    }
}
