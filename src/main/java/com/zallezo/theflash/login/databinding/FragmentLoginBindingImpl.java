package com.zallezo.theflash.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.login.BR;
import com.zallezo.theflash.login.R;
import com.zallezo.theflash.login.ui.LoginFragment;
import com.zallezo.theflash.login.viewmodel.LoginVM;

/**
 * Keeps phoneInput and viewModel.mobile in step in both directions, and sends actionView clicks to
 * proxy.clearPhone().
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.zallezo.theflash.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 3–6 of the bindings array. Slots 0–2 (root, phoneInput, actionView)
        // are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.ttv, 3);
        sViewsWithIds.put(R.id.phoneLogin, 4);
        sViewsWithIds.put(R.id.tv_1, 5);
        sViewsWithIds.put(R.id.btn_1, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et1);
            // localize variables for thread safety
            // viewModel.mobile
            androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zallezo.theflash.login.viewmodel.LoginVM viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobile = viewModel.getMobile();

                boolean viewModelMobileJavaLangObjectNull = false;

                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {




                    viewModelMobile.set(((java.lang.String) (callbackArg)));
                }
            }
        }
    };

    // bind
    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, indexes 0 to 6. A new id above needs a higher count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the single observed field, viewModel.mobile, under local id
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.zallezo.lib.ui.widget.ToolbarTitleView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.et1.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.zallezo.theflash.login.generated.callback.OnClickListener(this, 1);
        // invalidateAll leaves only flag 0x8 set. That bit is inside both masks in executeBindings(), so the first pass
        // sets the text and installs the listeners.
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
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the index passed alongside viewModelMobile in executeBindings(). Any other id is
            // ignored.
            case 0 :
                return onChangeViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        // Only BR.ALL marks the text dirty. A change reported under any other field id returns
        // false and triggers nothing.
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.VM == variableId) {
            setViewModel((LoginVM) variable);
        } else if (BR.CLICK == variableId) {
            setProxy((LoginFragment.ProxyClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 is inside the 0xb mask, so a new view model makes the next pass re-read mobile
            // and reset the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    @Override
    public void setProxy(@Nullable LoginFragment.ProxyClick Proxy) {
        this.mProxy = Proxy;
        synchronized (this) {
            // 0x4 is outside both masks in executeBindings(), so this pass changes nothing on screen. The proxy
            // is read when a click happens instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.CLICK);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock. Flags raised while the pass runs stay set for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            LoginVM viewModel = this.mViewModel;
            ObservableField<String> viewModelMobile = null;
            java.lang.String viewModelMobileGet = null;

        // 0xb = 0x1 | 0x2 | 0x8. A mobile change, a new view model or the first pass re-reads the
        // text; a proxy change (0x4) does not.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mobile
                    viewModelMobile = viewModel.getMobile();
                }
                // Called even when viewModelMobile is null, with the same local id 0 that onFieldChange
                // handles.
                updateRegistration(0, viewModelMobile);


                if (viewModelMobile != null) {
                    // read viewModel.mobile.get()
                    viewModelMobileGet = viewModelMobile.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et1, viewModelMobileGet);
        }
        // 0x8 comes only from invalidateAll or the all-ones initial value. The text watcher and click
        // listener are therefore installed on that pass, not on every change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et1, null, null, null, phoneInputandroidTextAttrChanged);
            this.actionView.setOnClickListener(this.clickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg) {
        // localize variables for thread safety
        // Proxy != null
        boolean proxyJavaLangObjectNull = false;
        // Proxy
        com.zallezo.theflash.login.ui.LoginFragment.ProxyClick proxy = mProxy;



        // callbackId is not checked because the only listener built here uses id 1. A null proxy
        // makes the click do nothing.
        proxyJavaLangObjectNull = (proxy) != (null);
        if (proxyJavaLangObjectNull) {



            proxy.clearPhone();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mobile
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): proxy
        flag 3 (0x8L): null
    flag mapping end*/
}
