/*
 * Connects the fragment_login_code_zeeker layout to a click proxy. The constructor maps six views,
 * clears the binding tags on the root and phoneLoginText, builds one click listener with callback
 * id 1 and calls invalidateAll, so the first executeBindings attaches that listener to
 * phoneLoginText. onItemClick reads mProxy when the click happens and calls its onClick if one is
 * set. The view model is only stored, and the bit that setProxy sets is not tested in
 * executeBindings.
 */
package com.zallezo.theflash.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.login.BR;
import com.zallezo.theflash.login.R;
import com.zallezo.theflash.login.ui.LoginCodeZeekerFragment;
import com.zallezo.theflash.login.viewmodel.LoginVM;

public class FragmentLoginCodeZeekerBindingImpl extends FragmentLoginCodeZeekerBinding implements com.zallezo.theflash.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with plain ids take slots 2 to 5, and R.id.phoneLogin becomes slot 3, which is
        // passed up as titleTextView. Slot 0 (the root) and slot 1 (phoneLoginText) are found by
        // binding tag.
        sViewsWithIds.put(R.id.ttv, 2);
        sViewsWithIds.put(R.id.phoneLogin, 3);
        sViewsWithIds.put(R.id.tv_1, 4);
        sViewsWithIds.put(R.id.vet_1, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * One instance, made in the constructor with callback id 1; it forwards each click to
     * onItemClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    // bind
    public FragmentLoginCodeZeekerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, matching indices 0 to 5 read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentLoginCodeZeekerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.zallezo.lib.ui.widget.ToolbarTitleView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.zallezo.theflash.common.widget.CommonVerifyEditText) bindings[5]
            );
        // Removes the tag that mapBindings used to find this view; only slots 0 and 1 were found
        // that way.
        this.phoneLoginText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.zallezo.theflash.login.generated.callback.OnClickListener(this, 1);
        // invalidateAll leaves only 0x4 set, so the first pass installs the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.VM == variableId) {
            setViewModel((LoginVM) variable);
        } else if (BR.CLICK == variableId) {
            setProxy((LoginCodeZeekerFragment.ProxyClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginVM ViewModel) {
        // Plain assignment: unlike setProxy, it marks no flag, sends no notification and requests
        // no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setProxy(@Nullable LoginCodeZeekerFragment.ProxyClick Proxy) {
        this.mProxy = Proxy;
        synchronized (this) {
            // 0x2 is never tested in executeBindings(), so this pass leaves the views alone. The proxy is read
            // at click time.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change listeners of BR.CLICK, then schedules executeBindings.
        notifyPropertyChanged(BR.CLICK);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock keeps a concurrent setter's bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the start value or invalidateAll sets 0x4, so a proxy change alone re-attaches
        // nothing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.phoneLoginText.setOnClickListener(this.clickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg) {
        // localize variables for thread safety
        // Proxy != null
        boolean proxyJavaLangObjectNull = false;
        // Proxy
        com.zallezo.theflash.login.ui.LoginCodeZeekerFragment.ProxyClick proxy = mProxy;



        // callbackId and the view go unused. The proxy is read here, so one set after binding
        // still gets the click.
        proxyJavaLangObjectNull = (proxy) != (null);
        if (proxyJavaLangObjectNull) {



            proxy.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): proxy
        flag 2 (0x4L): null
    flag mapping end*/
}
