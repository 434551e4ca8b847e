/*
 * Holds typed view references for the power_fragment_address_search_list layout. That covers a
 * title bar, a search input with a city label and delete icon, a location city block, an empty
 * layout, an address RecyclerView, a city RecyclerView and a WaveSideBar. Besides the views it
 * carries one bindable AddressVM. That view model is read through getAddressVm and written through
 * the abstract setAddressVm, which the concrete subclass implements. Instances come from the
 * inflate overloads, which build the layout from its resource, or from bind, which wraps a view
 * tree already inflated from it.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallezo.theflash.mine.viewmodel.AddressVM;
import com.zallezo.theflash.mine.widget.WaveSideBar;
import com.zallezo.theflash.power.R;

/**
 * 地址搜索列表
 */
public abstract class PowerFragmentAddressSearchListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView imgSearchDelete;

  @NonNull
  public final ConstraintLayout locationCityLayout;

  @NonNull
  public final TextView locationCityLabel;

  @NonNull
  public final TextView locationCityDescLabel;

  @NonNull
  public final TextView tvLocationRe;

  @NonNull
  public final RecyclerView addressRecyclerView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final RecyclerView cityRecyclerView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView iconEight;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final WaveSideBar sideBar;

  @NonNull
  public final TextView searchLabel;

  @NonNull
  public final ConstraintLayout searchInputLayout;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  /**
   * Starts null and holds whatever setAddressVm last stored; getAddressVm reads it back unchanged.
   */
  @Bindable
  public AddressVM mAddressVm;

  /**
   * Views are positional, and their parameter order differs from the field order. The subclass
   * constructor passes its bindings array slots in exactly this order, so any reordering here must
   * be mirrored there. For example, the seventh view parameter, iconThree, receives slot 20.
   */
  public PowerFragmentAddressSearchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout titleBarLayout, ConstraintLayout emptyLayout,
      ConstraintLayout searchInputLayout, ConstraintLayout locationCityLayout,
      ConstraintLayout rootLayout, EditText etAddress, ImageView iconThree,
      ImageView iconFour, ImageView iconEight, ImageView imgBack, View dividerView,
      ImageView imgSearchDelete, RecyclerView addressRecyclerView, RecyclerView cityRecyclerView,
      WaveSideBar sideBar, TextView titleText, TextView tvCity, TextView locationCityLabel,
      TextView locationCityDescLabel, TextView tvLocationRe, TextView searchLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarLayout = titleBarLayout;
    this.emptyLayout = emptyLayout;
    this.searchInputLayout = searchInputLayout;
    this.locationCityLayout = locationCityLayout;
    // rootLayout receives slot 0, the root view, which is the view whose tag the subclass clears.
    this.rootLayout = rootLayout;
    this.etAddress = etAddress;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconEight = iconEight;
    this.imgBack = imgBack;
    this.dividerView = dividerView;
    this.imgSearchDelete = imgSearchDelete;
    this.addressRecyclerView = addressRecyclerView;
    this.cityRecyclerView = cityRecyclerView;
    this.sideBar = sideBar;
    this.titleText = titleText;
    this.tvCity = tvCity;
    this.locationCityLabel = locationCityLabel;
    this.locationCityDescLabel = locationCityDescLabel;
    this.tvLocationRe = tvLocationRe;
    this.searchLabel = searchLabel;
  }

  @NonNull
  public static PowerFragmentAddressSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PowerFragmentAddressSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowerFragmentAddressSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_address_search_list, root,
        attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PowerFragmentAddressSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_address_search_list, null, false,
        component);
  }

  public static PowerFragmentAddressSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PowerFragmentAddressSearchListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a power_fragment_address_search_list layout.
    return (PowerFragmentAddressSearchListBinding) ViewDataBinding.bind(component, view, R.layout.power_fragment_address_search_list);
  }

  @Nullable
  public AddressVM getAddressVm() {
    return mAddressVm;
  }

  /**
   * Implemented by the subclass; callers set the view model here directly, or through setVariable
   * with BR.addressViewModel.
   */
  public abstract void setAddressVm(@Nullable AddressVM addressVm);
}
