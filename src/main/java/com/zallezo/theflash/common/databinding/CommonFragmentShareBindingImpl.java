/*
 * Maps the share layout's views into the base-class fields. mapBindings fills a 9-slot array, with
 * the root at 0 and the eight ids at 1 to 8 as listed in sViewsWithIds, and the private
 * constructor casts those slots into the base fields. With no variables or expressions,
 * executeBindings only clears the dirty bit, and setVariable accepts any id.
 */
package com.zallezo.theflash.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.common.R;

public class CommonFragmentShareBindingImpl extends CommonFragmentShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The slot numbers here must match the indexes cast in the private constructor. For
        // example, iv_weixin is slot 1, which becomes the ivWeixin argument.
        sViewsWithIds.put(R.id.iv_weixin, 1);
        sViewsWithIds.put(R.id.iv_pengyouquan, 2);
        sViewsWithIds.put(R.id.iv_weibo, 3);
        sViewsWithIds.put(R.id.ttv, 4);
        sViewsWithIds.put(R.id.tv_pengyouquan, 5);
        sViewsWithIds.put(R.id.tv_weixin, 6);
        sViewsWithIds.put(R.id.tv_weibo, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CommonFragmentShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CommonFragmentShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base parameters. Slot 2 (iv_pengyouquan) goes to ivMoments, then
        // slot 3 (iv_weibo), then slot 1 (iv_weixin).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // The root is kept only here. Its tag is cleared, and setRootTag records this binding on
        // the view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag in the mapping, so it stands for the whole layout.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Reports every id as accepted but stores nothing, so setting a variable has no effect
            // on the views.
            return true;
    }


    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
