/*
 * Keeps the text field et1 and the view model's mobile ObservableField in step in both directions,
 * and forwards taps on tvAction to the click proxy's clearPhone. Setters and the observed field
 * set bits in mDirtyFlags and request a rebind. executeBindings() takes and clears the mask under
 * the lock, re-reads the model, re-registers the mobile field in observer slot 0 and pushes its
 * text into et1. Typing flows back through inputBindingListener into mobile.set, which reports a
 * field change, marks bit 0x1 and leads to another pass. The first pass, driven by the
 * constructor's invalidateAll(), also installs the text watcher and the click listener.
 */
package com.zallezo.theflash.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.zallezo.theflash.login.BR;
import com.zallezo.theflash.login.R;
import com.zallezo.theflash.login.generated.callback.OnClickListener;
import com.zallezo.theflash.login.ui.LoginZeekerFragment;
import com.zallezo.theflash.login.viewmodel.LoginVM;

public class FragmentLoginZeekerBindingImpl extends FragmentLoginZeekerBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits are 0x1 (mobile field changed), 0x2 (viewModel set), 0x4 (proxyClick set) and 0x8 (full
     * rebind from invalidateAll()). The value is -1 until the constructor's invalidateAll() sets 8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;

    // Inverse Binding Event Handlers
    private InverseBindingListener inputBindingListener = new InverseBindingListener() {
        // Reads the field's current text and writes it into the model's mobile field; with no
        // model or no mobile field, the typed text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            //         is viewModel.mobile.set((java.lang.String) callbackArg_0)
            String textString = TextViewBindingAdapter.getTextString(FragmentLoginZeekerBindingImpl.this.et1);
            LoginVM viewModel = FragmentLoginZeekerBindingImpl.this.viewModel;
            // viewModel != null
            boolean flag = viewModel != null;
            if (flag) {
                androidx.databinding.ObservableField<String> mobile = viewModel.getMobile();
                boolean flag1 = mobile != null;
                if (flag1) {
                    // 开始赋值
                    mobile.set(textString);
                }
            }
        }
    };

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ttv, 3);
        sViewsWithIds.put(R.id.iv_login_zeeker, 4);
        sViewsWithIds.put(R.id.tv_1, 5);
        sViewsWithIds.put(R.id.iv_select, 6);
        sViewsWithIds.put(R.id.tv_pro, 7);
        sViewsWithIds.put(R.id.btn_1, 8);
    }

    public FragmentLoginZeekerBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 9, includedLayouts, sViewsWithIds));
    }

    // 第一个Key,属于传入observer的局部变量的key
    private boolean onFieldChange(ObservableField<String> vm_mobile, int fieldId) {
        // Only a change reported under BR.ALL marks the mobile bit; any other field id returns
        // false and causes no rebind.
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Ignores sourceId because only one listener, tagged 1, exists; with no proxy set, the tap
        // does nothing.
        LoginZeekerFragment.ProxyClick proxyClick = this.proxyClick;
        boolean flag = proxyClick != null;
        if (flag) {
            proxyClick.clearPhone();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.VM == variableId) {
            setViewModel((LoginVM) variable);
        } else if (BR.CLICK == variableId) {
            setProxyClick((LoginZeekerFragment.ProxyClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Slot 0 is the only observed slot, matching the local field count of 1 passed to the
     * superclass; other slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMobileGet = null;
        com.zallezo.theflash.login.viewmodel.LoginVM vm = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> vm_mobile = null;

        // Mask 0xb covers bits 0x1, 0x2 and 0x8, so a proxy change (0x4) alone skips this block.
        // Example: setViewModel sets 0x2, and 0x2 & 0xb is 2, so mobile is registered and its
        // value shown. A null model registers null in slot 0 and sets null text.
        if ((dirtyFlags & 0xbL) != 0) {
            if (vm != null) {
                vm_mobile = vm.getMobile();
            }
            // 重点运行方法，观察这个数据变量，当有变化，则执行更新
            updateRegistration(0, vm_mobile);
            if (vm_mobile != null) {
                vmMobileGet = vm_mobile.get();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et1, vmMobileGet);
        }
        // Only the full-rebind bit installs the watcher and the listener, so they are set once per
        // invalidateAll() rather than on each text update.
        if ((dirtyFlags & 8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et1, null, null, null, inputBindingListener);
            this.tvAction.setOnClickListener(clickListener);
        }
    }

    @Override
    public void setProxyClick(@Nullable LoginZeekerFragment.ProxyClick proxyClick) {
        this.proxyClick = proxyClick;
        synchronized (this) {
            // Bit 0x4 is outside the 0xb mask, so the pass this requests updates no views; clicks
            // read the field when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.CLICK);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LoginVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass read the new model's mobile field and move the observer
            // registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    private FragmentLoginZeekerBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 1 is the text field and slot 2 the action text; with the root in slot 0, these are
        // the three slots absent from the id table.
        super(component, root, 1, (TextView) bindings[8], (AppCompatEditText) bindings[1], (ImageView) bindings[4],
                (ImageView) bindings[6], (ToolbarTitleView) bindings[3], (TextView) bindings[5],
                (TextView) bindings[2], (TextView) bindings[7]);
        this.et1.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }
}
