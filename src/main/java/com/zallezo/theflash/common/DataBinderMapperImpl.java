/*
 * Converts between layout IDs, view tags and binding objects for the common module's layouts, and
 * between bindable IDs and their names. getDataBinder turns a layout ID into a local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP. It requires the view's tag to equal that layout's tag string
 * and only then constructs the binding. getLayoutId and InnerLayoutIdLookup go from tag back to
 * layout ID, while convertBrIdToString reads InnerBrLookup. The layout tables and the switch all
 * key on the same set of layouts, so they must change together; every table is filled in a static
 * initializer when its class loads.
 */
package com.zallezo.theflash.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.common.databinding.CommonActivityProtocolWebviewBindingImpl;
import com.zallezo.theflash.common.databinding.CommonDialogConfirmBindingImpl;
import com.zallezo.theflash.common.databinding.CommonDialogSelectMapBindingImpl;
import com.zallezo.theflash.common.databinding.CommonDialogSoftUpdateBindingImpl;
import com.zallezo.theflash.common.databinding.CommonFragmentCancelConfirmBindingImpl;
import com.zallezo.theflash.common.databinding.CommonFragmentCancelReasonBindingImpl;
import com.zallezo.theflash.common.databinding.CommonFragmentServiceBindingImpl;
import com.zallezo.theflash.common.databinding.CommonFragmentShareBindingImpl;
import com.zallezo.theflash.common.databinding.CommonFragmentWebviewBindingImpl;
import com.zallezo.theflash.common.databinding.CommonNetErrorBindingImpl;
import com.zallezo.theflash.common.databinding.WidgetBottomDialogSelectPictureBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the eleven data-binding layouts of the common module to their binding classes. Any
 * layout ID not in INTERNAL_LAYOUT_ID_LOOKUP yields null, so a mapper from collectDependencies can
 * answer instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbering starts at 1 because SparseIntArray.get answers 0 for a missing key, so 0 can stand
   * for a layout that is not in this module.
   */
  private static final int LAYOUT_COMMONACTIVITYPROTOCOLWEBVIEW = 1;

  private static final int LAYOUT_COMMONDIALOGCONFIRM = 2;

  private static final int LAYOUT_COMMONDIALOGSELECTMAP = 3;

  private static final int LAYOUT_COMMONDIALOGSOFTUPDATE = 4;

  private static final int LAYOUT_COMMONFRAGMENTCANCELCONFIRM = 5;

  private static final int LAYOUT_COMMONFRAGMENTCANCELREASON = 6;

  private static final int LAYOUT_COMMONFRAGMENTSERVICE = 7;

  private static final int LAYOUT_COMMONFRAGMENTSHARE = 8;

  private static final int LAYOUT_COMMONFRAGMENTWEBVIEW = 9;

  private static final int LAYOUT_COMMONNETERROR = 10;

  private static final int LAYOUT_CORESTUBERROR = 11;

  private static final int LAYOUT_WIDGETBOTTOMDIALOGSELECTPICTURE = 12;

  /**
   * Keyed by layout ID and valued by the local constant that the switch in getDataBinder branches
   * on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallezo.sdk.zpermission.R.layout.common_activity_protocol_webview, LAYOUT_COMMONACTIVITYPROTOCOLWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallezo.sdk.zpermission.R.layout.common_dialog_confirm, LAYOUT_COMMONDIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallezo.sdk.zpermission.R.layout.common_dialog_select_map, LAYOUT_COMMONDIALOGSELECTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallezo.sdk.zpermission.R.layout.common_dialog_soft_update, LAYOUT_COMMONDIALOGSOFTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallezo.sdk.zpermission.R.layout.common_fragment_cancel_confirm, LAYOUT_COMMONFRAGMENTCANCELCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallezo.sdk.zpermission.R.layout.common_fragment_cancel_reason, LAYOUT_COMMONFRAGMENTCANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallezo.sdk.zpermission.R.layout.common_fragment_service, LAYOUT_COMMONFRAGMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallezo.sdk.zpermission.R.layout.common_fragment_share, LAYOUT_COMMONFRAGMENTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallezo.sdk.zpermission.R.layout.common_fragment_webview, LAYOUT_COMMONFRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallezo.sdk.zpermission.R.layout.common_net_error, LAYOUT_COMMONNETERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallezo.sdk.zpermission.R.layout.widget_bottom_dialog_select_picture, LAYOUT_WIDGETBOTTOMDIALOGSELECTPICTURE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Trace: common_dialog_confirm's ID yields 2 and passes the check. An ID from another module
    // yields 0, and the method returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout whose view has no tag throws
      // RuntimeException before any binding is attempted.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string: "layout/", then the layout name, then "_0". Any
      // other tag throws IllegalArgumentException, and the message quotes the tag that was
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONACTIVITYPROTOCOLWEBVIEW: {
          // equals is called on the literal, so a tag that is not a String, or is another layout's
          // string, fails the test instead of failing in a cast.
          if ("layout/common_activity_protocol_webview_0".equals(tag)) {
            return new CommonActivityProtocolWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_protocol_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGCONFIRM: {
          if ("layout/common_dialog_confirm_0".equals(tag)) {
            return new CommonDialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGSELECTMAP: {
          if ("layout/common_dialog_select_map_0".equals(tag)) {
            return new CommonDialogSelectMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_select_map is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGSOFTUPDATE: {
          if ("layout/common_dialog_soft_update_0".equals(tag)) {
            return new CommonDialogSoftUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_soft_update is invalid. Received: " + tag);
        }
        // Example: common_fragment_cancel_confirm's ID maps to 5, so a view tagged
        // "layout/common_fragment_cancel_confirm_0" gets a CommonFragmentCancelConfirmBindingImpl.
        // The same view tagged for common_fragment_cancel_reason would throw here.
        case  LAYOUT_COMMONFRAGMENTCANCELCONFIRM: {
          if ("layout/common_fragment_cancel_confirm_0".equals(tag)) {
            return new CommonFragmentCancelConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_fragment_cancel_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFRAGMENTCANCELREASON: {
          if ("layout/common_fragment_cancel_reason_0".equals(tag)) {
            return new CommonFragmentCancelReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_fragment_cancel_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFRAGMENTSERVICE: {
          if ("layout/common_fragment_service_0".equals(tag)) {
            return new CommonFragmentServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_fragment_service is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFRAGMENTSHARE: {
          if ("layout/common_fragment_share_0".equals(tag)) {
            return new CommonFragmentShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_fragment_share is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFRAGMENTWEBVIEW: {
          if ("layout/common_fragment_webview_0".equals(tag)) {
            return new CommonFragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONNETERROR: {
          if ("layout/common_net_error_0".equals(tag)) {
            return new CommonNetErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_net_error is invalid. Received: " + tag);
        }
        // Reached through local value 12, which the lookup stores for
        // widget_bottom_dialog_select_picture.
        case  LAYOUT_WIDGETBOTTOMDIALOGSELECTPICTURE: {
          if ("layout/widget_bottom_dialog_select_picture_0".equals(tag)) {
            return new WidgetBottomDialogSelectPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_bottom_dialog_select_picture is invalid. Received: " + tag);
        }
      }
    }
    // Null here means the layout ID is not one of this mapper's layouts, and it is also what a
    // caller gets for any ID from another module.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so views[0] below is never read from an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, the first view must carry a tag. Even so, the method returns null for
    // all eleven layouts.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; later views in the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only after the null check, so an unknown tag returns 0 rather than
    // throwing NullPointerException. Example: "layout/common_net_error_0" returns
    // common_net_error's layout ID, and "layout/common_net_error_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any ID outside 0 to 3. BR.extra is 3, so convertBrIdToName(3) returns
    // "extra".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 17 matches the number of add calls below, and each call builds new instances.
    // Unlike the app mapper's list, this one holds none of the com.zallezo.theflash packages.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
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
    result.add(new com.zallezo.toast.DataBinderMapperImpl());
    result.add(new com.zallezo.toolkit.DataBinderMapperImpl());
    result.add(new com.zallezo.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names are indexed by BR ID: 0 "_all", 1 "data", 2 "vm", 3 "extra". These line up with BR.ALL,
   * BR.data, BR.vm and BR.extra.
   */
  public static class InnerBrLookup {
    /**
     * One integer can name different properties in different modules' tables. Here 1 is "data",
     * while the app mapper's table gives 1 as "click".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "vm");
      sKeys.put(3, "extra");
    }

    /**
     * The private constructor means the class holds only its static table and cannot be
     * instantiated from outside.
     */
    private InnerBrLookup() {}
  }

  /**
   * Reverse of the getDataBinder path: each key is the exact tag string a case compares against,
   * and each value is a key of INTERNAL_LAYOUT_ID_LOOKUP. A layout ID found here therefore leads
   * getDataBinder to the matching case.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/common_activity_protocol_webview_0", com.zallezo.sdk.zpermission.R.layout.common_activity_protocol_webview);
      sKeys.put("layout/common_dialog_confirm_0", com.zallezo.sdk.zpermission.R.layout.common_dialog_confirm);
      sKeys.put("layout/common_dialog_select_map_0", com.zallezo.sdk.zpermission.R.layout.common_dialog_select_map);
      sKeys.put("layout/common_dialog_soft_update_0", com.zallezo.sdk.zpermission.R.layout.common_dialog_soft_update);
      sKeys.put("layout/common_fragment_cancel_confirm_0", com.zallezo.sdk.zpermission.R.layout.common_fragment_cancel_confirm);
      sKeys.put("layout/common_fragment_cancel_reason_0", com.zallezo.sdk.zpermission.R.layout.common_fragment_cancel_reason);
      sKeys.put("layout/common_fragment_service_0", com.zallezo.sdk.zpermission.R.layout.common_fragment_service);
      sKeys.put("layout/common_fragment_share_0", com.zallezo.sdk.zpermission.R.layout.common_fragment_share);
      sKeys.put("layout/common_fragment_webview_0", com.zallezo.sdk.zpermission.R.layout.common_fragment_webview);
      sKeys.put("layout/common_net_error_0", com.zallezo.sdk.zpermission.R.layout.common_net_error);
      sKeys.put("layout/widget_bottom_dialog_select_picture_0", com.zallezo.sdk.zpermission.R.layout.widget_bottom_dialog_select_picture);
    }

    /**
     * Private, like InnerBrLookup's constructor, so only the static map is used.
     */
    private InnerLayoutIdLookup() {}
  }
}
