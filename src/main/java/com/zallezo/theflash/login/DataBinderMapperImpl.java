/*
 * Maps this package's eleven layout resource ids to their binding classes, and maps tags back to
 * layouts. getDataBinder first turns a resource id into a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string before building the matching Impl. getLayoutId goes the other way, from
 * such a tag to a resource id through InnerLayoutIdLookup, and convertBrIdToString turns BR ids
 * into variable names through InnerBrLookup. Adding a layout means keeping the constant, both
 * lookup tables and the switch case in step.
 */
package com.zallezo.theflash.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.login.databinding.ActivityLoginBindingImpl;
import com.zallezo.theflash.login.databinding.FragmentAuthorizationBindingImpl;
import com.zallezo.theflash.login.databinding.FragmentAuthorizationTransparentBindingImpl;
import com.zallezo.theflash.login.databinding.FragmentLoginBindingImpl;
import com.zallezo.theflash.login.databinding.FragmentLoginCodeBindingImpl;
import com.zallezo.theflash.login.databinding.FragmentLoginCodeZeekerBindingImpl;
import com.zallezo.theflash.login.databinding.FragmentLoginSelectBindingImpl;
import com.zallezo.theflash.login.databinding.FragmentLoginZeekerBindingImpl;
import com.zallezo.theflash.login.databinding.FragmentProtocolBindingImpl;
import com.zallezo.theflash.login.databinding.FragmentProtocolHalfBindingImpl;
import com.zallezo.theflash.login.databinding.LayoutOtherLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so
   * getDataBinder can read 0 as "not a layout of this package".
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_FRAGMENTAUTHORIZATION = 2;

  private static final int LAYOUT_FRAGMENTAUTHORIZATIONTRANSPARENT = 3;

  private static final int LAYOUT_FRAGMENTLOGIN = 4;

  private static final int LAYOUT_FRAGMENTLOGINCODE = 5;

  private static final int LAYOUT_FRAGMENTLOGINCODEZEEKER = 6;

  private static final int LAYOUT_FRAGMENTLOGINSELECT = 7;

  private static final int LAYOUT_FRAGMENTLOGINZEEKER = 8;

  private static final int LAYOUT_FRAGMENTPROTOCOL = 9;

  private static final int LAYOUT_FRAGMENTPROTOCOLHALF = 10;

  private static final int LAYOUT_LAYOUTOTHERLOGIN = 11;

  /**
   * Sized for the eleven layouts; the static block below fills it and nothing writes to it
   * afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Each entry maps an R.layout id to its local number; getDataBinder switches on that number,
    // not on the resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallezo.theflash.login.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallezo.theflash.login.R.layout.fragment_authorization, LAYOUT_FRAGMENTAUTHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallezo.theflash.login.R.layout.fragment_authorization_transparent, LAYOUT_FRAGMENTAUTHORIZATIONTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallezo.theflash.login.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallezo.theflash.login.R.layout.fragment_login_code, LAYOUT_FRAGMENTLOGINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallezo.theflash.login.R.layout.fragment_login_code_zeeker, LAYOUT_FRAGMENTLOGINCODEZEEKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallezo.theflash.login.R.layout.fragment_login_select, LAYOUT_FRAGMENTLOGINSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallezo.theflash.login.R.layout.fragment_login_zeeker, LAYOUT_FRAGMENTLOGINZEEKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallezo.theflash.login.R.layout.fragment_protocol, LAYOUT_FRAGMENTPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallezo.theflash.login.R.layout.fragment_protocol_half, LAYOUT_FRAGMENTPROTOCOLHALF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallezo.theflash.login.R.layout.layout_other_login, LAYOUT_LAYOUTOTHERLOGIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids give 0 and fall through to the null return. For example, R.layout.fragment_login
    // gives 4, which selects the FragmentLoginBindingImpl case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts of this package; a known layout whose root carries no tag
      // throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises RuntimeException, while a present but wrong tag raises
        // IllegalArgumentException below.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact tag string; any other tag throws IllegalArgumentException
      // naming the tag received, so a view inflated from one layout cannot be bound as another.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // The Impl constructor maps the view hierarchy and calls invalidateAll, which requests
          // the first binding pass.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHORIZATION: {
          if ("layout/fragment_authorization_0".equals(tag)) {
            return new FragmentAuthorizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authorization is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHORIZATIONTRANSPARENT: {
          if ("layout/fragment_authorization_transparent_0".equals(tag)) {
            return new FragmentAuthorizationTransparentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authorization_transparent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINCODE: {
          if ("layout/fragment_login_code_0".equals(tag)) {
            return new FragmentLoginCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINCODEZEEKER: {
          if ("layout/fragment_login_code_zeeker_0".equals(tag)) {
            return new FragmentLoginCodeZeekerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_code_zeeker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINSELECT: {
          if ("layout/fragment_login_select_0".equals(tag)) {
            return new FragmentLoginSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINZEEKER: {
          if ("layout/fragment_login_zeeker_0".equals(tag)) {
            return new FragmentLoginZeekerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_zeeker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROTOCOL: {
          if ("layout/fragment_protocol_0".equals(tag)) {
            return new FragmentProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROTOCOLHALF: {
          if ("layout/fragment_protocol_half_0".equals(tag)) {
            return new FragmentProtocolHalfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_protocol_half is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOTHERLOGIN: {
          if ("layout/layout_other_login_0".equals(tag)) {
            return new LayoutOtherLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_other_login is invalid. Received: " + tag);
        }
      }
    }
    // Null for any layout id outside the eleven above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this path only enforces the tag and still returns null, so no binding is
    // ever built from a view array here.
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed values, so a missing key gives null, which is turned into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id other than 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 18 equals the number of mappers added below.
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
   * Names indexed by the BR values: 0 to 3 match ALL, CLICK, data and VM.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "data");
      sKeys.put(3, "vm");
    }

    /**
     * Private constructor; the class only holds the static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Inverse of the tag checks in getDataBinder: the keys are the same tag strings, and the values
   * are the R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP accepts. For example,
   * "layout/fragment_login_0" maps to R.layout.fragment_login, which getDataBinder turns into
   * local number 4.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_login_0", com.zallezo.theflash.login.R.layout.activity_login);
      sKeys.put("layout/fragment_authorization_0", com.zallezo.theflash.login.R.layout.fragment_authorization);
      sKeys.put("layout/fragment_authorization_transparent_0", com.zallezo.theflash.login.R.layout.fragment_authorization_transparent);
      sKeys.put("layout/fragment_login_0", com.zallezo.theflash.login.R.layout.fragment_login);
      sKeys.put("layout/fragment_login_code_0", com.zallezo.theflash.login.R.layout.fragment_login_code);
      sKeys.put("layout/fragment_login_code_zeeker_0", com.zallezo.theflash.login.R.layout.fragment_login_code_zeeker);
      sKeys.put("layout/fragment_login_select_0", com.zallezo.theflash.login.R.layout.fragment_login_select);
      sKeys.put("layout/fragment_login_zeeker_0", com.zallezo.theflash.login.R.layout.fragment_login_zeeker);
      sKeys.put("layout/fragment_protocol_0", com.zallezo.theflash.login.R.layout.fragment_protocol);
      sKeys.put("layout/fragment_protocol_half_0", com.zallezo.theflash.login.R.layout.fragment_protocol_half);
      sKeys.put("layout/layout_other_login_0", com.zallezo.theflash.login.R.layout.layout_other_login);
    }

    /**
     * Private constructor; only the static map is used.
     */
    private InnerLayoutIdLookup() {}
  }
}
