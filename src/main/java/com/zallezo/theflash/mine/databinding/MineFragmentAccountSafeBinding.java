package com.zallezo.theflash.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;
import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.zallezo.theflash.mine.R;

public abstract class MineFragmentAccountSafeBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarTitleView tbTitle;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvLogout;

    protected MineFragmentAccountSafeBinding(Object bindingComponent, View root, int localFieldCount, ToolbarTitleView tbTitle, TextView tvPhone, TextView tvLogout) {
        super(bindingComponent, root, localFieldCount);
        this.tbTitle = tbTitle;
        this.tvPhone = tvPhone;
        this.tvLogout = tvLogout;
    }

    @NonNull
    public static MineFragmentAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.mine_fragment_account_safe, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MineFragmentAccountSafeBinding bind(@NonNull View view) {
        return (MineFragmentAccountSafeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_fragment_account_safe);
    }
}
