/*
 * Binds common_fragment_webview into three slots: the root at 0, the view with id tb_title at 1
 * and webView at 2, which the private constructor casts into the base fields. With no expressions,
 * executeBindings only clears the single dirty bit, and setVariable accepts any id without storing
 * it.
 */
package com.zallezo.theflash.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.common.R;

public class CommonFragmentWebviewBindingImpl extends CommonFragmentWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The view with id tb_title becomes the base toolbar field through slot 1.
        sViewsWithIds.put(R.id.tb_title, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }
    private long mDirtyFlags = -1L;

    public CommonFragmentWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus the two listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonFragmentWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zallezo.lib.ui.widget.ToolbarTitleView) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // rootLayout is the root from slot 0. Its tag is cleared before setRootTag records this
        // binding on root.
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
            // 0x1 is the only flag, so it marks the whole layout dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts every id without storing anything, since the layout declares no variables
            // that could change the views.
            return true;
    }


    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
