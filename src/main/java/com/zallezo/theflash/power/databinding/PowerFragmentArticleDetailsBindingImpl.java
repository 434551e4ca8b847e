/*
 * Connects the article-details layout's views to the fields of PowerFragmentArticleDetailsBinding
 * and keeps a single dirty flag, with no variables or observed fields to react to. The public
 * constructor has mapBindings walk the inflated tree into a 13-slot array, with the root at slot 0
 * and each id in viewsWithIds at its own slot. The private constructor then casts those slots into
 * the superclass constructor. invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings only clears the flag.
 */
package com.zallezo.theflash.power.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.power.R;

public class PowerFragmentArticleDetailsBindingImpl extends PowerFragmentArticleDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps view ids to slots in the bindings array. These slot numbers must match the indexes cast
     * in the private constructor: srl_layout at 1 becomes the SmartRefreshLayout argument, and
     * actionBar at 7 becomes the first ConstraintLayout argument.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.srl_layout, 1);
        viewsWithIds.put(R.id.rv_rent, 2);
        viewsWithIds.put(R.id.imgViewpagerCover, 3);
        viewsWithIds.put(R.id.view_bottom, 4);
        viewsWithIds.put(R.id.rentPublishMessage, 5);
        viewsWithIds.put(R.id.rentMessageNum, 6);
        viewsWithIds.put(R.id.actionBar, 7);
        viewsWithIds.put(R.id.ivBack, 8);
        viewsWithIds.put(R.id.ivShare, 9);
        viewsWithIds.put(R.id.articleLikeContainerBottom, 10);
        viewsWithIds.put(R.id.articleLikeBottom, 11);
        viewsWithIds.put(R.id.articleLikeNumBottom, 12);
    }

    /**
     * Starts at -1 so that hasPendingBindings reports true until the first executeBindings runs;
     * any non-zero value counts as pending.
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
        // Runs outside the lock. The requested rebind later calls executeBindings, which sets the
        // flag back to 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Stores nothing and reports every variable id as handled.
        return true;
    }


    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    public PowerFragmentArticleDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root at 0 plus the ids mapped to slots 1 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }
    private PowerFragmentArticleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the superclass constructor's parameters. The root, from
        // slot 0, goes in fifth position, and 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Clears this view's tag before setRootTag attaches this binding to the root view.
        this.titleLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs executeBindings.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
