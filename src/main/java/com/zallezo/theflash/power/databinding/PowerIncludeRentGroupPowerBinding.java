/*
 * Declares typed, non-null handles to the views of the power_include_rent_group_power layout, plus
 * static entry points that either bind an existing view or inflate the layout anew. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to its
 * deprecated counterpart. That counterpart hands the layout resource to ViewDataBinding, and the
 * concrete subclass registered for that resource fills the fields through the constructor. Callers
 * then use the returned object's fields instead of searching the tree by id.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.power.R;

public abstract class PowerIncludeRentGroupPowerBinding extends ViewDataBinding {
    /**
     * The fields form two parallel sets, one named for need and one for has. Each set holds a
     * select container and its text, a label, an entry field, and add and reduce icons. clHasCount
     * is the has-side counterpart of clPowerNeed.
     */
    @NonNull
    public final ConstraintLayout clHasCount;
    @NonNull
    public final ConstraintLayout clPowerHasSelect;
    @NonNull
    public final ConstraintLayout clPowerNeed;
    @NonNull
    public final ConstraintLayout clPowerNeedSelect;
    @NonNull
    public final EditText etPowerHas;
    @NonNull
    public final EditText etPowerNeed;
    @NonNull
    public final ImageView ivPowerHasAdd;
    @NonNull
    public final ImageView ivPowerHasReduce;
    @NonNull
    public final ImageView ivPowerNeedAdd;
    @NonNull
    public final ImageView ivPowerNeedReduce;
    @NonNull
    public final TextView tvPowerHas;
    @NonNull
    public final TextView tvPowerHasSelect;
    @NonNull
    public final TextView tvPowerNeed;
    @NonNull
    public final TextView tvPowerNeedSelect;

    /**
     * Every field is final and set once here, so a subclass must pass the views in exactly this
     * order. localFieldCount sizes the superclass's table of observed fields.
     */
    public PowerIncludeRentGroupPowerBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clHasCount, ConstraintLayout clPowerHasSelect, ConstraintLayout clPowerNeed, ConstraintLayout clPowerNeedSelect, EditText etPowerHas, EditText etPowerNeed, ImageView ivPowerHasAdd, ImageView ivPowerHasReduce, ImageView ivPowerNeedAdd, ImageView ivPowerNeedReduce, TextView tvPowerHas, TextView tvPowerHasSelect, TextView tvPowerNeed, TextView tvPowerNeedSelect) {
        super(bindingComponent, root, localFieldCount);
        this.clHasCount = clHasCount;
        this.clPowerHasSelect = clPowerHasSelect;
        this.clPowerNeed = clPowerNeed;
        this.clPowerNeedSelect = clPowerNeedSelect;
        this.etPowerHas = etPowerHas;
        this.etPowerNeed = etPowerNeed;
        this.ivPowerHasAdd = ivPowerHasAdd;
        this.ivPowerHasReduce = ivPowerHasReduce;
        this.ivPowerNeedAdd = ivPowerNeedAdd;
        this.ivPowerNeedReduce = ivPowerNeedReduce;
        this.tvPowerHas = tvPowerHas;
        this.tvPowerHasSelect = tvPowerHasSelect;
        this.tvPowerNeed = tvPowerNeed;
        this.tvPowerNeedSelect = tvPowerNeedSelect;
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static PowerIncludeRentGroupPowerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing the layout id lets ViewDataBinding choose the binding class for that layout. The
     * result comes back as the base type, so it is cast here.
     */
    @Deprecated
    public static PowerIncludeRentGroupPowerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PowerIncludeRentGroupPowerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.power_include_rent_group_power);
    }

    /**
     * Inflates with no parent, so the new root is attached nowhere.
     */
    @NonNull
    public static PowerIncludeRentGroupPowerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, the root's layout parameters are resolved against viewGroup. attachToParent
     * decides whether the root is also added to it.
     */
    @NonNull
    public static PowerIncludeRentGroupPowerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PowerIncludeRentGroupPowerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal is generic over its return type, so unlike bind no cast is needed.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.power_include_rent_group_power, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PowerIncludeRentGroupPowerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so LayoutInflater ignores the root's layout attributes
        // and the caller must add the view itself.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.power_include_rent_group_power, null, false, bindingComponent);
    }
}
