/*
 * Wires the login-select screen's title text and close icon to a click proxy and tracks pending
 * work in a bit mask. The constructor maps the inflated views into slots, creates two
 * OnClickListener objects tagged 1 and 2, and calls invalidateAll(), which requests a rebind.
 * executeBindings() then attaches the listeners once it sees the full-rebind bit. A click reaches
 * onItemClick with its tag, which reads the current proxyClick field at that moment, so swapping
 * the proxy needs no new binding pass. The view model is only stored and drives no view.
 */
package com.zallezo.theflash.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.zallezo.theflash.login.BR;
import com.zallezo.theflash.login.R;
import com.zallezo.theflash.login.generated.callback.OnClickListener;
import com.zallezo.theflash.login.ui.LoginSelectFragment;
import com.zallezo.theflash.login.viewmodel.LoginVM;

public class FragmentLoginSelectBindingImpl extends FragmentLoginSelectBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor's invalidateAll() then replaces it with 4, the full-rebind
     * bit, so bit 2 (proxyClick changed) is the only other bit in use.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener onClickListener1;
    @Nullable
    private final View.OnClickListener onClickListener2;

    // includedLayouts：对应预留的要 includeView 的位置

    static {
        includedLayouts = null;
        // Slots 3 to 8 are found by view id; slots 0 to 2 have no entry here and the constructor
        // reads them as the root, the title text and the close icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.csTheFlash, 3);
        sViewsWithIds.put(R.id.ttv, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.tv_life, 6);
        sViewsWithIds.put(R.id.iv_select, 7);
        sViewsWithIds.put(R.id.tv_pro, 8);
    }

    public FragmentLoginSelectBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 9, includedLayouts, sViewsWithIds));
    }

    private FragmentLoginSelectBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[1], (ConstraintLayout) bindings[3], (ImageView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[7], (ToolbarTitleView) bindings[4], (TextView) bindings[6], (TextView) bindings[8]);

        tvTitle.setTag(null);
        ivClose.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // These tags are the sourceId values onItemClick receives: 1 for the title text, 2 for the
        // close icon.
        onClickListener2 = new OnClickListener(this, 2);
        onClickListener1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the two known variable ids; any other id returns false.
        if (BR.VM == variableId) {
            setViewModel((LoginVM) variable);
            return true;
        } else if (BR.CLICK == variableId) {
            setProxyClick((LoginSelectFragment.ProxyClick) variable);
            return true;
        }
        return false;
    }

    /**
     * <p>判断是否有待执行的绑定</p>
     * <p>mDirtyFlags != 0 : 表示View需要更新</p>
     *
     * @return 是否有数据需要绑定
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * <p>标记所有绑定需要重新执行，并请求重新绑定</p>
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bit 2 from setProxyClick is dropped. executeBindings()
            // only acts on bit 4.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object val_1, int val_2) {
        // No observable fields are registered (local field count 0 in the constructor), so there
        // is no field change to react to.
        return false;

    }

    /**
     * 执行绑定View，一般完成初始化View时
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 2 alone leaves this false: after setProxyClick with flags 2, the pass clears the
        // mask and touches no views, which is enough because the listeners read proxyClick at
        // click time.
        if ((dirtyFlags & 4) != 0) {
            // 首次绑定时设置点击监听
            this.tvTitle.setOnClickListener(onClickListener1);
            this.ivClose.setOnClickListener(onClickListener2);
        }
    }

    /**
     * 按钮操作
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Example: tapping the title text delivers 1 and calls onPhoneLoginClick; tapping the
        // close icon delivers 2 and calls onZeekerLoginClick. With no proxy set, either tap does
        // nothing.
        if (1 == sourceId) {
            LoginSelectFragment.ProxyClick proxyClick = this.proxyClick;
            boolean flag = proxyClick != null;
            if (flag) {
                proxyClick.onPhoneLoginClick();
            }
        } else if (2 == sourceId) {
            LoginSelectFragment.ProxyClick proxyClick = this.proxyClick;
            boolean flag = proxyClick != null;
            if (flag) {
                proxyClick.onZeekerLoginClick();
            }
        }
    }

    @Override
    public void setProxyClick(@Nullable LoginSelectFragment.ProxyClick proxyClick) {
        // The field is written before the flag and the rebind request, so any pass or click after
        // this sees the new proxy.
        this.proxyClick = proxyClick;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.CLICK);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LoginVM viewModel) {
        // Only stores the model: no dirty bit, no change notification and no rebind follow, since
        // no view reads it.
        this.viewModel = viewModel;
    }
}
