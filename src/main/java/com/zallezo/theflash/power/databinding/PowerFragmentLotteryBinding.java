/*
 * Declares the typed view fields and the LotteryVm variable for R.layout.power_fragment_lottery,
 * plus static entry points that inflate that layout or bind an existing view of it. The concrete
 * subclass fills the fields through the constructor and implements setViewModel. Callers get that
 * subclass back from inflateInternal or ViewDataBinding.bind, cast to this abstract type.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.zallezo.lib.ui.widget.imageview.StrokeCircleImageView;
import com.zallezo.theflash.mine.viewmodel.LotteryVm;
import com.zallezo.theflash.power.R;

public abstract class PowerFragmentLotteryBinding extends ViewDataBinding {

    /**
     * This is not the inflated root. The subclass passes a nested ConstraintLayout from slot 6 and
     * keeps the root in a private field of its own.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final StrokeCircleImageView avatarImage;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;
    @NonNull
    public final ToolbarTitleView titleBar;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView tvDrawLottery;
    @NonNull
    public final TextView addressNameText;
    @NonNull
    public final TextView addressPhoneText;
    @NonNull
    public final TextView tvCashLottery;
    @NonNull
    public final TextView prizeNameText;
    @NonNull
    public final TextView tvLogisticsCopy;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ConstraintLayout clAddress;

    /**
     * The subclass's setViewModel stores the model here, marks bit 2 dirty and notifies BR.vm.
     * Assigning this field directly skips that rebind.
     */
    @Bindable
    public LotteryVm viewModel;

    /**
     * _localFieldCount sizes the base class's table of observed objects, and the subclass passes
     * 2. Each view argument is stored exactly as given.
     */
    public PowerFragmentLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ImageView arrowImage, StrokeCircleImageView avatarImage,
            ImageView backgroundImage, NestedScrollView scrollView, RecyclerView recyclerView,
            RecyclerView secondRecyclerView, ToolbarTitleView titleBar, TextView addressText,
            TextView tvDrawLottery, TextView addressNameText, TextView addressPhoneText, TextView tvCashLottery,
            TextView prizeNameText, TextView tvLogisticsCopy, TextView titleText, TextView timeText,
            TextView statusText, TextView pointsText, TextView emptyText, ConstraintLayout clAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.arrowImage = arrowImage;
        this.avatarImage = avatarImage;
        this.backgroundImage = backgroundImage;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.titleBar = titleBar;
        this.addressText = addressText;
        this.tvDrawLottery = tvDrawLottery;
        this.addressNameText = addressNameText;
        this.addressPhoneText = addressPhoneText;
        this.tvCashLottery = tvCashLottery;
        this.prizeNameText = prizeNameText;
        this.tvLogisticsCopy = tvLogisticsCopy;
        this.titleText = titleText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.pointsText = pointsText;
        this.emptyText = emptyText;
        this.clAddress = clAddress;
    }

    /**
     * Implemented by the subclass. A null model is allowed; it makes the views show what step 0
     * and loading false produce.
     */
    public abstract void setViewModel(@Nullable LotteryVm viewModel);

    @Nullable
    public LotteryVm getViewModel() {
        return viewModel;
    }

    @NonNull
    public static PowerFragmentLotteryBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent and no parent, so the view is neither attached nor
        // given layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PowerFragmentLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A parent supplies layout params, and attachToRoot decides whether the inflated view is
        // also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PowerFragmentLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal resolves the binding class from the layout id and returns it typed as
        // this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_lottery, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PowerFragmentLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The same as above, with no parent and no attaching.
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_lottery, null, false, component);
    }

    public static PowerFragmentLotteryBinding bind(@NonNull View view) {
        // For a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PowerFragmentLotteryBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the binding mapped to this layout id, which is then cast to
        // this abstract type.
        return (PowerFragmentLotteryBinding)ViewDataBinding.bind(component, view, R.layout.power_fragment_lottery);
    }
}
