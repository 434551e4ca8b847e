/*
 * Resolves this module's layouts to their data binding classes for the Android data binding
 * library. A static table turns each R.layout id into a local code from 1 to 18, and getDataBinder
 * switches on that code, checks the root view's tag string, then constructs the matching binding.
 * getLayoutId works the other way, from a tag string to an R.layout id, and convertBrIdToString
 * gives the name of a binding variable id. collectDependencies returns mappers from other modules
 * and libraries so that layouts and ids this mapper lacks can be looked up there. The tables are
 * filled in static initializers, so they are in place before any lookup reads them.
 */
package com.zallezo.theflash.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.mine.databinding.FragmentMine2LayoutBindingImpl;
import com.zallezo.theflash.mine.databinding.FragmentMineEditNameBindingImpl;
import com.zallezo.theflash.mine.databinding.FragmentMineInfoLayoutBindingImpl;
import com.zallezo.theflash.mine.databinding.FragmentMineLayoutBindingImpl;
import com.zallezo.theflash.mine.databinding.FragmentMyOrderBindingImpl;
import com.zallezo.theflash.mine.databinding.MineFragmentAccountSafeBindingImpl;
import com.zallezo.theflash.mine.databinding.MineFragmentBlacklistBindingImpl;
import com.zallezo.theflash.mine.databinding.MineFragmentDeviceNewsBindingImpl;
import com.zallezo.theflash.mine.databinding.MineFragmentLogoutBindingImpl;
import com.zallezo.theflash.mine.databinding.MineFragmentMyGiftBindingImpl;
import com.zallezo.theflash.mine.databinding.MineFragmentNewsBindingImpl;
import com.zallezo.theflash.mine.databinding.MineFragmentPermissionBindingImpl;
import com.zallezo.theflash.mine.databinding.MineFragmentPrivacyBindingImpl;
import com.zallezo.theflash.mine.databinding.MineFragmentRentNewsBindingImpl;
import com.zallezo.theflash.mine.databinding.MineFragmentSettingBindingImpl;
import com.zallezo.theflash.mine.databinding.MineFragmentTripNewsBindingImpl;
import com.zallezo.theflash.mine.databinding.WidgetDialogSelectAvatarBindingImpl;
import com.zallezo.theflash.mine.databinding.WidgetDialogSelectGenderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
  * Data binding mapper for this module's layouts: maps layout ids to their binding
  * classes and BR ids to their names.
  */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 so that 0, which SparseIntArray.get returns for an absent key, can mean
   * "not one of this module's layouts". Each constant must equal the literal stored for its layout
   * in the static block below, because the switch cases use these constants while the table uses
   * bare numbers.
   */
  private static final int fragmentMine2LayoutId = 1;

  private static final int fragmentMineEditNameId = 2;

  private static final int fragmentMineInfoLayoutId = 3;

  private static final int fragmentMineLayoutId = 4;

  private static final int fragmentMyOrderId = 5;

  private static final int mineFragmentAccountSafeId = 6;

  private static final int mineFragmentBlacklistId = 7;

  private static final int mineFragmentDeviceNewsId = 8;

  private static final int mineFragmentLogoutId = 9;

  private static final int mineFragmentMyGiftId = 10;

  private static final int mineFragmentNewsId = 11;

  private static final int mineFragmentPermissionId = 12;

  private static final int mineFragmentPrivacyId = 13;

  private static final int mineFragmentRentNewsId = 14;

  private static final int mineFragmentSettingId = 15;

  private static final int mineFragmentTripNewsId = 16;

  private static final int widgetDialogSelectAvatarId = 17;

  private static final int widgetDialogSelectGenderId = 18;

  /**
   * Maps R.layout ids, which are large resource values, to the small local codes that the switch
   * in getDataBinder works on. It is sized for its 18 entries.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(18);


  static {
    // The literals here must stay in step with the constants above. For example,
    // fragment_mine2_layout is stored as 1, which equals fragmentMine2LayoutId, so a lookup for it
    // reaches the matching switch case. A mismatched number would send that layout to another
    // layout's case, whose tag check would then throw.
    layoutCodes.put(R.layout.fragment_mine2_layout, 1);
    layoutCodes.put(R.layout.fragment_mine_edit_name, 2);
    layoutCodes.put(R.layout.fragment_mine_info_layout, 3);
    layoutCodes.put(R.layout.fragment_mine_layout, 4);
    layoutCodes.put(R.layout.fragment_my_order, 5);
    layoutCodes.put(R.layout.mine_fragment_account_safe, 6);
    layoutCodes.put(R.layout.mine_fragment_blacklist, 7);
    layoutCodes.put(R.layout.mine_fragment_device_news, 8);
    layoutCodes.put(R.layout.mine_fragment_logout, 9);
    layoutCodes.put(R.layout.mine_fragment_my_gift, 10);
    layoutCodes.put(R.layout.mine_fragment_news, 11);
    layoutCodes.put(R.layout.mine_fragment_permission, 12);
    layoutCodes.put(R.layout.mine_fragment_privacy, 13);
    layoutCodes.put(R.layout.mine_fragment_rent_news, 14);
    layoutCodes.put(R.layout.mine_fragment_setting, 15);
    layoutCodes.put(R.layout.mine_fragment_trip_news, 16);
    layoutCodes.put(R.layout.widget_dialog_select_avatar, 17);
    layoutCodes.put(R.layout.widget_dialog_select_gender, 18);
  }

  /**
   * Builds a new list on every call, holding the mappers of the libraries and modules listed here.
   * The caller can consult them for layouts and variable ids that this mapper does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zallezo.core.DataBinderMapperImpl());
    result.add(new com.zallezo.env.DataBinderMapperImpl());
    result.add(new com.zallezo.lib.share.DataBinderMapperImpl());
    result.add(new com.zallezo.lib.ui.DataBinderMapperImpl());
    result.add(new com.zallezo.sdk.ditto.webviewui.DataBinderMapperImpl());
    result.add(new com.zallezo.sdk.network.DataBinderMapperImpl());
    result.add(new com.zallezo.sdk.photochoose.DataBinderMapperImpl());
    result.add(new com.zallezo.sdk.security.base.DataBinderMapperImpl());
    result.add(new com.zallezo.sdk.security.sign.DataBinderMapperImpl());
    result.add(new com.zallezo.sdk.storage.DataBinderMapperImpl());
    result.add(new com.zallezo.sdk.zpermission.DataBinderMapperImpl());
    result.add(new com.zallezo.theflash.common.DataBinderMapperImpl());
    result.add(new com.zallezo.toast.DataBinderMapperImpl());
    result.add(new com.zallezo.toolkit.DataBinderMapperImpl());
    result.add(new com.zallezo.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Example: layoutId R.layout.mine_fragment_logout gives code 9, which selects the
   * mineFragmentLogoutId case. A tag of "layout/mine_fragment_logout_0" yields a
   * MineFragmentLogoutBindingImpl, and any other tag throws IllegalArgumentException. A layoutId
   * absent from layoutCodes gives code 0 and returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    // A code of 0 means the layout belongs elsewhere. Skipping straight to the null return lets
    // the caller try another mapper instead of failing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every layout known here needs a tag on its view. A missing one is reported with
      // RuntimeException before the switch, so no case has to handle null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so control never falls through into the
      // next case and never leaves the switch for a known code.
      switch(localizedLayoutId) {
        case  fragmentMine2LayoutId: {
          // The constant is placed first in the equals call, so the tag may be of any type. Only a
          // String with exactly these characters matches, and any other value goes to the
          // exception below.
          if("layout/fragment_mine2_layout_0".equals(tag)) {
            return new FragmentMine2LayoutBindingImpl(component, view);
          }
          // The message names the expected layout and includes the received tag, so a mismatch
          // between layout and view can be traced from the log.
          throw new IllegalArgumentException("The tag for fragment_mine2_layout is invalid. Received: " + tag);
        }
        case  fragmentMineEditNameId: {
          if("layout/fragment_mine_edit_name_0".equals(tag)) {
            return new FragmentMineEditNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_edit_name is invalid. Received: " + tag);
        }
        case  fragmentMineInfoLayoutId: {
          if("layout/fragment_mine_info_layout_0".equals(tag)) {
            return new FragmentMineInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_info_layout is invalid. Received: " + tag);
        }
        case  fragmentMineLayoutId: {
          if("layout/fragment_mine_layout_0".equals(tag)) {
            return new FragmentMineLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_layout is invalid. Received: " + tag);
        }
        case  fragmentMyOrderId: {
          if("layout/fragment_my_order_0".equals(tag)) {
            return new FragmentMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_order is invalid. Received: " + tag);
        }
        case  mineFragmentAccountSafeId: {
          if("layout/mine_fragment_account_safe_0".equals(tag)) {
            return new MineFragmentAccountSafeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_account_safe is invalid. Received: " + tag);
        }
        case  mineFragmentBlacklistId: {
          if("layout/mine_fragment_blacklist_0".equals(tag)) {
            return new MineFragmentBlacklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_blacklist is invalid. Received: " + tag);
        }
        case  mineFragmentDeviceNewsId: {
          if("layout/mine_fragment_device_news_0".equals(tag)) {
            return new MineFragmentDeviceNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_device_news is invalid. Received: " + tag);
        }
        case  mineFragmentLogoutId: {
          if("layout/mine_fragment_logout_0".equals(tag)) {
            return new MineFragmentLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_logout is invalid. Received: " + tag);
        }
        case  mineFragmentMyGiftId: {
          if("layout/mine_fragment_my_gift_0".equals(tag)) {
            return new MineFragmentMyGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_my_gift is invalid. Received: " + tag);
        }
        case  mineFragmentNewsId: {
          if("layout/mine_fragment_news_0".equals(tag)) {
            return new MineFragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_news is invalid. Received: " + tag);
        }
        case  mineFragmentPermissionId: {
          if("layout/mine_fragment_permission_0".equals(tag)) {
            return new MineFragmentPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_permission is invalid. Received: " + tag);
        }
        case  mineFragmentPrivacyId: {
          if("layout/mine_fragment_privacy_0".equals(tag)) {
            return new MineFragmentPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_privacy is invalid. Received: " + tag);
        }
        case  mineFragmentRentNewsId: {
          if("layout/mine_fragment_rent_news_0".equals(tag)) {
            return new MineFragmentRentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_rent_news is invalid. Received: " + tag);
        }
        case  mineFragmentSettingId: {
          if("layout/mine_fragment_setting_0".equals(tag)) {
            return new MineFragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_setting is invalid. Received: " + tag);
        }
        case  mineFragmentTripNewsId: {
          if("layout/mine_fragment_trip_news_0".equals(tag)) {
            return new MineFragmentTripNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_trip_news is invalid. Received: " + tag);
        }
        case  widgetDialogSelectAvatarId: {
          if("layout/widget_dialog_select_avatar_0".equals(tag)) {
            return new WidgetDialogSelectAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_dialog_select_avatar is invalid. Received: " + tag);
        }
        case  widgetDialogSelectGenderId: {
          if("layout/widget_dialog_select_gender_0".equals(tag)) {
            return new WidgetDialogSelectGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_dialog_select_gender is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from layoutCodes, because codes 1 to 18 each have a case
    // that returns or throws.
    return null;
  }

  /**
   * Works on an array of views. A null or empty array returns null. For a layout known here, the
   * first view must carry a tag or RuntimeException is thrown. After that check, every path
   * returns null, including known layouts whose first view is tagged, since no branch constructs a
   * binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. For example, "layout/mine_fragment_setting_0"
   * returns R.layout.mine_fragment_setting. A null or unknown tag returns 0, the same "not found"
   * value the local codes avoid.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the map lookup. The method then returns 0 for null directly and
    // does not depend on how the map treats a null key.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. The ternary turns that into 0, so a missing key
    // never reaches auto-unboxing, where null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id, for example 2 gives "vm" and 3 gives
   * "netVm". It returns null for an id not in the table, since SparseArray.get yields null for
   * absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Static holder for the variable id to name table that convertBrIdToString reads. Id 0 is stored
   * as "_all".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "vm");
      sKeys.put(3, "netVm");
    }

    /**
     * With no instances possible, the class exists only for its table. The table is built when the
     * class is first initialized, which happens on the first access to sKeys.
     */
    private InnerBrLookup() {}
  }

  /**
   * Static holder for the tag to R.layout id map that getLayoutId reads. Each key must be
   * identical to the string that getDataBinder compares for the same layout, or the two directions
   * of lookup would disagree.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Keys have the form "layout/" plus the layout name plus "_0". This key is the exact string
      // that the fragment_mine2_layout case accepts. The value is the same resource id that
      // layoutCodes maps to 1.
      sKeys.put("layout/fragment_mine2_layout_0", com.zallezo.theflash.mine.R.layout.fragment_mine2_layout);
      sKeys.put("layout/fragment_mine_edit_name_0", com.zallezo.theflash.mine.R.layout.fragment_mine_edit_name);
      sKeys.put("layout/fragment_mine_info_layout_0", com.zallezo.theflash.mine.R.layout.fragment_mine_info_layout);
      sKeys.put("layout/fragment_mine_layout_0", com.zallezo.theflash.mine.R.layout.fragment_mine_layout);
      sKeys.put("layout/fragment_my_order_0", com.zallezo.theflash.mine.R.layout.fragment_my_order);
      sKeys.put("layout/mine_fragment_account_safe_0", com.zallezo.theflash.mine.R.layout.mine_fragment_account_safe);
      sKeys.put("layout/mine_fragment_blacklist_0", com.zallezo.theflash.mine.R.layout.mine_fragment_blacklist);
      sKeys.put("layout/mine_fragment_device_news_0", com.zallezo.theflash.mine.R.layout.mine_fragment_device_news);
      sKeys.put("layout/mine_fragment_logout_0", com.zallezo.theflash.mine.R.layout.mine_fragment_logout);
      sKeys.put("layout/mine_fragment_my_gift_0", com.zallezo.theflash.mine.R.layout.mine_fragment_my_gift);
      sKeys.put("layout/mine_fragment_news_0", com.zallezo.theflash.mine.R.layout.mine_fragment_news);
      sKeys.put("layout/mine_fragment_permission_0", com.zallezo.theflash.mine.R.layout.mine_fragment_permission);
      sKeys.put("layout/mine_fragment_privacy_0", com.zallezo.theflash.mine.R.layout.mine_fragment_privacy);
      sKeys.put("layout/mine_fragment_rent_news_0", com.zallezo.theflash.mine.R.layout.mine_fragment_rent_news);
      sKeys.put("layout/mine_fragment_setting_0", com.zallezo.theflash.mine.R.layout.mine_fragment_setting);
      sKeys.put("layout/mine_fragment_trip_news_0", com.zallezo.theflash.mine.R.layout.mine_fragment_trip_news);
      sKeys.put("layout/widget_dialog_select_avatar_0", com.zallezo.theflash.mine.R.layout.widget_dialog_select_avatar);
      sKeys.put("layout/widget_dialog_select_gender_0", com.zallezo.theflash.mine.R.layout.widget_dialog_select_gender);
    }

    /**
     * As with InnerBrLookup, the map is filled once, when the class is first initialized. In
     * practice that is the first time getLayoutId reads sKeys.
     */
    private InnerLayoutIdLookup() {}
  }
}
