package com.zallezo.theflash.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.widget.TextView;
import com.zallezo.theflash.mine.R;

public abstract class MineFragmentBlacklistBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final SmartRefreshLayout srlLayout;

    @NonNull
    public final RecyclerView rvBlacklist;

    protected MineFragmentBlacklistBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView back, TextView tvTitle, SmartRefreshLayout srlLayout, RecyclerView rvBlacklist) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.back = back;
        this.tvTitle = tvTitle;
        this.srlLayout = srlLayout;
        this.rvBlacklist = rvBlacklist;
    }

    @NonNull
    public static MineFragmentBlacklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.mine_fragment_blacklist, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MineFragmentBlacklistBinding bind(@NonNull View view) {
        return (MineFragmentBlacklistBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_fragment_blacklist);
    }
}
