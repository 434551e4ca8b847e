/*
 * Declares typed handles to the views of the device-control layout, plus one bindable DeviceVm
 * variable. The overloads that take no component supply DataBindingUtil.getDefaultComponent() and
 * delegate to deprecated overloads that call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.power_fragment_device_control. A concrete subclass must
 * implement setDeviceVm. getDeviceVm only reads mDeviceVm back, so what it returns depends on that
 * subclass assigning the field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zallezo.lib.ui.widget.ToolbarTitleView;
import com.zallezo.theflash.mine.viewmodel.DeviceVm;
import com.zallezo.theflash.mine.widget.MessageViewGroup;
import com.zallezo.theflash.mine.widget.MessageViewOne;
import com.zallezo.theflash.mine.widget.RecycleLottieAnimationView;
import com.zallezo.theflash.power.R;

public abstract class PowerFragmentDeviceControlBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clUsbControl;

    @NonNull
    public final ConstraintLayout clAcControl;

    @NonNull
    public final ConstraintLayout clDeviceStandby;

    @NonNull
    public final ConstraintLayout clDeviceShutdown;

    @NonNull
    public final ConstraintLayout clDcControl;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final RecycleLottieAnimationView lottieView;

    @NonNull
    public final MessageViewGroup messageGroup;

    @NonNull
    public final MessageViewOne messageView;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ToolbarTitleView toolbarTitleView;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final TextView textFive;

    @NonNull
    public final TextView textSix;

    @NonNull
    public final TextView textSeven;

    @NonNull
    public final TextView textEight;

    @NonNull
    public final TextView textNine;

    @NonNull
    public final TextView textTen;

    @NonNull
    public final TextView textEleven;

    @NonNull
    public final TextView textTwelve;

    @NonNull
    public final TextView textThirteen;

    @NonNull
    public final ImageView imageFour;

    @Bindable
    public DeviceVm mDeviceVm;

    /**
     * The 28 views are taken positionally, and many share a type: 5 ConstraintLayouts, 4
     * ImageViews and 13 TextViews. A subclass that passes two of the same type in the wrong order
     * still compiles but attaches the handles to the wrong views. Note that imageFour comes last,
     * after textThirteen, not next to imageThree.
     */
    public PowerFragmentDeviceControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ConstraintLayout clUsbControl,
                                              ConstraintLayout clAcControl,
                                              ConstraintLayout clDeviceStandby,
                                              ConstraintLayout clDeviceShutdown,
                                              ConstraintLayout clDcControl,
                                              ImageView imageOne, ImageView imageTwo, ImageView imageThree,
                                              RecycleLottieAnimationView lottieView, MessageViewGroup messageGroup,
                                              MessageViewOne messageView,TextView textOne,
                                              ViewPager viewPager,  RecyclerView recyclerView,
                                              ToolbarTitleView toolbarTitleView,
                                              TextView textTwo,  TextView textThree, TextView textFour,
                                              TextView textFive,TextView textSix, TextView textSeven,
                                              TextView textEight,TextView textNine, TextView textTen,
                                              TextView textEleven, TextView textTwelve, TextView textThirteen,
                                              ImageView imageFour) {
        // _localFieldCount sets how many observable fields the base class can watch for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.clUsbControl = clUsbControl;
        this.clAcControl = clAcControl;
        this.clDeviceStandby = clDeviceStandby;
        this.clDeviceShutdown = clDeviceShutdown;
        this.clDcControl = clDcControl;
        this.imageOne = imageOne;
        this.imageTwo =imageTwo;
        this.imageThree =imageThree;
        this.lottieView = lottieView;
        this.messageGroup = messageGroup;
        this.messageView = messageView;
        this.textOne = textOne;
        this.viewPager = viewPager;
        this.recyclerView = recyclerView;
        this.toolbarTitleView = toolbarTitleView;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.imageFour = imageFour;
    }

    @NonNull
    public static PowerFragmentDeviceControlBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PowerFragmentDeviceControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component, then takes the deprecated four-argument path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PowerFragmentDeviceControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // provides layout params, and the binding's root is the new view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_device_control, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PowerFragmentDeviceControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_device_control, null, false, component);
    }

    public static PowerFragmentDeviceControlBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PowerFragmentDeviceControlBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to an existing view of this layout and casts the result to this
        // class.
        return (PowerFragmentDeviceControlBinding) ViewDataBinding.bind(component, view, R.layout.power_fragment_device_control);
    }

    /** Bindable **/
    public abstract void setDeviceVm(@Nullable DeviceVm vm);

    /**
     * Returns the field directly and does not trigger a binding pass.
     */
    @Nullable
    public DeviceVm getDeviceVm() {
        return mDeviceVm;
    }

}
