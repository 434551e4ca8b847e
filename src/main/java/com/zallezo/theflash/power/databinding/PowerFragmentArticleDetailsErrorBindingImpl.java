/*
 * Builds PowerFragmentArticleDetailsErrorBinding from an inflated error layout. mapBindings fills
 * a 6-slot array with the root at slot 0 and each id in viewsWithIds at its own slot, and the
 * private constructor hands those slots to the superclass. With no variables or observed fields,
 * the only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.zallezo.theflash.power.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.power.R;

public class PowerFragmentArticleDetailsErrorBindingImpl extends PowerFragmentArticleDetailsErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Slot numbers must match the casts in the private constructor. For example, actionBar at 3 is
     * the first argument and tvIllustrate at 1 is the last.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tvIllustrate, 1);
        viewsWithIds.put(R.id.articleContainer, 2);
        viewsWithIds.put(R.id.actionBar, 3);
        viewsWithIds.put(R.id.ivBack, 4);
        viewsWithIds.put(R.id.ivShare, 5);
    }

    /**
     * -1 keeps hasPendingBindings true until the first executeBindings sets the flag to 0.
     */
    private long dirtyFlags = -1L;


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the lock is released. The scheduled pass ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Keeps no variable and answers true for any id.
        return true;
    }


    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    public PowerFragmentArticleDetailsErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 plus ids 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    private PowerFragmentArticleDetailsErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (TextView) bindings[1]
            );
        // Clears the root's tag, then setRootTag links this binding to the root view.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that an initial binding pass is scheduled.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
