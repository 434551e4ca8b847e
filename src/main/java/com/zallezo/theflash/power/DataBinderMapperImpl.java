/*
 * Maps this module's layout resources to their binding classes for the Android data binding
 * library, and answers the reverse lookups the library asks for. A layout resource id goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local id from 1 to 71. The switch in getDataBinder then
 * picks a case, and the root view's tag must match an exact string before the matching BindingImpl
 * is built. getLayoutId runs the other way, from that tag through InnerLayoutIdLookup to the
 * resource id. All state sits in static tables filled once at class initialization and only read
 * afterwards.
 */
package com.zallezo.theflash.power;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.power.databinding.PowerAdapterArticleDetailsBindingImpl;
import com.zallezo.theflash.power.databinding.PowerAdapterDeviceImageBindingImpl;
import com.zallezo.theflash.power.databinding.PowerAdapterLogisticsBindingImpl;
import com.zallezo.theflash.power.databinding.PowerAdapterLotteryBindingImpl;
import com.zallezo.theflash.power.databinding.PowerAdapterProductImageBindingImpl;
import com.zallezo.theflash.power.databinding.PowerAdapterRentCommentEmptyBindingImpl;
import com.zallezo.theflash.power.databinding.PowerAdapterRentLiveMessageBindingImpl;
import com.zallezo.theflash.power.databinding.PowerAdapterRentLiveMessageReplayBindingImpl;
import com.zallezo.theflash.power.databinding.PowerAdapterRentMessageCountBindingImpl;
import com.zallezo.theflash.power.databinding.PowerAdapterRentMessageEmptyBindingImpl;
import com.zallezo.theflash.power.databinding.PowerAdapterRentMessageGroupBindingImpl;
import com.zallezo.theflash.power.databinding.PowerAdapterRentMessageHireBindingImpl;
import com.zallezo.theflash.power.databinding.PowerAdapterRentMessageLentBindingImpl;
import com.zallezo.theflash.power.databinding.PowerAdapterRentPowerBindingImpl;
import com.zallezo.theflash.power.databinding.PowerDialogActivatorMismatchBindingImpl;
import com.zallezo.theflash.power.databinding.PowerDialogActivatorProcessBindingImpl;
import com.zallezo.theflash.power.databinding.PowerDialogAppointmentBindingImpl;
import com.zallezo.theflash.power.databinding.PowerDialogBleConnectFailBindingImpl;
import com.zallezo.theflash.power.databinding.PowerDialogDeviceFindBindingImpl;
import com.zallezo.theflash.power.databinding.PowerDialogDiscountDeductionBindingImpl;
import com.zallezo.theflash.power.databinding.PowerDialogLotteryDrawBindingImpl;
import com.zallezo.theflash.power.databinding.PowerDialogLotteryWinBindingImpl;
import com.zallezo.theflash.power.databinding.PowerDialogRentReplayMessageBindingImpl;
import com.zallezo.theflash.power.databinding.PowerDialogReportBindingImpl;
import com.zallezo.theflash.power.databinding.PowerFragmentActivatorDeviceBindingImpl;
import com.zallezo.theflash.power.databinding.PowerFragmentActivatorHelpBindingImpl;
import com.zallezo.theflash.power.databinding.PowerFragmentAddressEditBindingImpl;
import com.zallezo.theflash.power.databinding.PowerFragmentAddressSearchListBindingImpl;
import com.zallezo.theflash.power.databinding.PowerFragmentArticleDetailsBindingImpl;
import com.zallezo.theflash.power.databinding.PowerFragmentArticleDetailsErrorBindingImpl;
import com.zallezo.theflash.power.databinding.PowerFragmentArticleDetailsLoadingBindingImpl;
import com.zallezo.theflash.power.databinding.PowerFragmentDeviceControlBindingImpl;
import com.zallezo.theflash.power.databinding.PowerFragmentHelpCenterBindingImpl;
import com.zallezo.theflash.power.databinding.PowerFragmentInputWifiBindingImpl;
import com.zallezo.theflash.power.databinding.PowerFragmentLotteryBindingImpl;
import com.zallezo.theflash.power.databinding.PowerFragmentNewyearWebviewBindingImpl;
import com.zallezo.theflash.power.databinding.PowerFragmentOtaBindingImpl;
import com.zallezo.theflash.power.databinding.PowerFragmentProductBindingImpl;
import com.zallezo.theflash.power.databinding.PowerFragmentRentGroupBindingImpl;
import com.zallezo.theflash.power.databinding.PowerFragmentRentGroupDetailBindingImpl;
import com.zallezo.theflash.power.databinding.PowerFragmentRentGroupEditBindingImpl;
import com.zallezo.theflash.power.databinding.PowerFragmentRentHireBindingImpl;
import com.zallezo.theflash.power.databinding.PowerFragmentRentHireDetailBindingImpl;
import com.zallezo.theflash.power.databinding.PowerFragmentRentHireEditBindingImpl;
import com.zallezo.theflash.power.databinding.PowerFragmentRentLeaveMessageBindingImpl;
import com.zallezo.theflash.power.databinding.PowerFragmentRentMapLayoutBindingImpl;
import com.zallezo.theflash.power.databinding.PowerFragmentRentMyPublishBindingImpl;
import com.zallezo.theflash.power.databinding.PowerFragmentRentPublishBindingImpl;
import com.zallezo.theflash.power.databinding.PowerFragmentScanBleBindingImpl;
import com.zallezo.theflash.power.databinding.PowerFragmentSettingBindingImpl;
import com.zallezo.theflash.power.databinding.PowerFragmentSmartDeviceBindingImpl;
import com.zallezo.theflash.power.databinding.PowerFragmentTripLifeBindingImpl;
import com.zallezo.theflash.power.databinding.PowerFragmentTripLifeErrorBindingImpl;
import com.zallezo.theflash.power.databinding.PowerFragmentVideoDetailsBindingImpl;
import com.zallezo.theflash.power.databinding.PowerIncludeRentGroupPowerBindingImpl;
import com.zallezo.theflash.power.databinding.PowerIncludeRentLocationDetailBindingImpl;
import com.zallezo.theflash.power.databinding.PowerIncludeRentLocationSelectBindingImpl;
import com.zallezo.theflash.power.databinding.PowerIncludeRentMessageTimeBindingImpl;
import com.zallezo.theflash.power.databinding.PowerIncludeRentMessageTitleBindingImpl;
import com.zallezo.theflash.power.databinding.PowerIncludeRentMoneyBindingImpl;
import com.zallezo.theflash.power.databinding.PowerIncludeRentPowerBindingImpl;
import com.zallezo.theflash.power.databinding.PowerIncludeRentTimeSelectBindingImpl;
import com.zallezo.theflash.power.databinding.PowerMsgLayoutBindingImpl;
import com.zallezo.theflash.power.databinding.PowerNetErrorBindingImpl;
import com.zallezo.theflash.power.databinding.PowerNetworkErrorBindingImpl;
import com.zallezo.theflash.power.databinding.PowerRentMyPublishEmptyBindingImpl;
import com.zallezo.theflash.power.databinding.PowerRentSendMssageDialogBindingImpl;
import com.zallezo.theflash.power.databinding.PowerViewstubShopStyle1BindingImpl;
import com.zallezo.theflash.power.databinding.PowerViewstubShopStyle2BindingImpl;
import com.zallezo.theflash.power.databinding.PowerViewstubShopStyle3BindingImpl;
import com.zallezo.theflash.power.databinding.PowerViewstubShopStyle4BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own, so any number of them behave identically. Every lookup
 * reads the static tables below. Adding or removing a layout means touching four places in step: a
 * LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder, and a put into
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder reads 0 as "not one of this module's layouts", so a constant equal to 0 could
   * never be reached. Each constant must also be distinct, since Java rejects duplicate case
   * labels in the switch.
   */
  private static final int LAYOUT_ADAPTERARTICLEDETAILS = 1;

  private static final int LAYOUT_ADAPTERDEVICEIMAGE = 2;

  private static final int LAYOUT_ADAPTERLOGISTICS = 3;

  private static final int LAYOUT_ADAPTERLOTTERY = 4;

  private static final int LAYOUT_ADAPTERPRODUCTIMAGE = 5;

  private static final int LAYOUT_ADAPTERRENTCOMMENTEMPTY = 6;

  private static final int LAYOUT_ADAPTERRENTLIVEMESSAGE = 7;

  private static final int LAYOUT_ADAPTERRENTLIVEMESSAGEREPLAY = 8;

  private static final int LAYOUT_ADAPTERRENTMESSAGECOUNT = 9;

  private static final int LAYOUT_ADAPTERRENTMESSAGEEMPTY = 10;

  private static final int LAYOUT_ADAPTERRENTMESSAGEGROUP = 11;

  private static final int LAYOUT_ADAPTERRENTMESSAGEHIRE = 12;

  private static final int LAYOUT_ADAPTERRENTMESSAGELENT = 13;

  /**
   * The adapter layouts take ids 1 through 14. The dialog layouts continue at 15 without a gap.
   * The numbering only has to be unique and positive, not contiguous, but keeping it dense matches
   * the capacity given to INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_ADAPTERRENTPOWER = 14;

  private static final int LAYOUT_DIALOGACTIVATORMISMATCH = 15;

  private static final int LAYOUT_DIALOGACTIVATORPROCESS = 16;

  private static final int LAYOUT_DIALOGAPPOINTMENT = 17;

  private static final int LAYOUT_DIALOGBLECONNECTFAIL = 18;

  private static final int LAYOUT_DIALOGDEVICEFIND = 19;

  private static final int LAYOUT_DIALOGDISCOUNTDEDUCTION = 20;

  private static final int LAYOUT_DIALOGLOTTERYDRAW = 21;

  private static final int LAYOUT_DIALOGLOTTERYWIN = 22;

  private static final int LAYOUT_DIALOGRENTREPLAYMESSAGE = 23;

  /**
   * Last of the dialog group, 15 through 24. The fragment layouts follow from 25.
   */
  private static final int LAYOUT_DIALOGREPORT = 24;

  private static final int LAYOUT_FRAGMENTACTIVATORDEVICE = 25;

  private static final int LAYOUT_FRAGMENTACTIVATORHELP = 26;

  private static final int LAYOUT_FRAGMENTADDRESSEDIT = 27;

  private static final int LAYOUT_FRAGMENTADDRESSSEARCHLIST = 28;

  private static final int LAYOUT_FRAGMENTARTICLEDETAILS = 29;

  private static final int LAYOUT_FRAGMENTARTICLEDETAILSERROR = 30;

  private static final int LAYOUT_FRAGMENTARTICLEDETAILSLOADING = 31;

  private static final int LAYOUT_FRAGMENTDEVICECONTROL = 32;

  private static final int LAYOUT_FRAGMENTHELPCENTER = 33;

  private static final int LAYOUT_FRAGMENTINPUTWIFI = 34;

  private static final int LAYOUT_FRAGMENTLOTTERY = 35;

  private static final int LAYOUT_FRAGMENTNEWYEARWEBVIEW = 36;

  private static final int LAYOUT_FRAGMENTOTA = 37;

  private static final int LAYOUT_FRAGMENTPRODUCT = 38;

  private static final int LAYOUT_FRAGMENTRENTGROUP = 39;

  private static final int LAYOUT_FRAGMENTRENTGROUPDETAIL = 40;

  private static final int LAYOUT_FRAGMENTRENTGROUPEDIT = 41;

  private static final int LAYOUT_FRAGMENTRENTHIRE = 42;

  private static final int LAYOUT_FRAGMENTRENTHIREDETAIL = 43;

  private static final int LAYOUT_FRAGMENTRENTHIREEDIT = 44;

  private static final int LAYOUT_FRAGMENTRENTLEAVEMESSAGE = 45;

  private static final int LAYOUT_FRAGMENTRENTMAPLAYOUT = 46;

  private static final int LAYOUT_FRAGMENTRENTMYPUBLISH = 47;

  private static final int LAYOUT_FRAGMENTRENTPUBLISH = 48;

  private static final int LAYOUT_FRAGMENTSCANBLE = 49;

  private static final int LAYOUT_FRAGMENTSETTING = 50;

  private static final int LAYOUT_FRAGMENTSMARTDEVICE = 51;

  private static final int LAYOUT_FRAGMENTTRIPLIFE = 52;

  private static final int LAYOUT_FRAGMENTTRIPLIFEERROR = 53;

  /**
   * Last of the fragment group, 25 through 54. The include layouts follow at 55 through 62.
   */
  private static final int LAYOUT_FRAGMENTVIDEODETAILS = 54;

  private static final int LAYOUT_INCLUDERENTGROUPPOWER = 55;

  private static final int LAYOUT_INCLUDERENTLOCATIONDETAIL = 56;

  private static final int LAYOUT_INCLUDERENTLOCATIONSELECT = 57;

  private static final int LAYOUT_INCLUDERENTMESSAGETIME = 58;

  private static final int LAYOUT_INCLUDERENTMESSAGETITLE = 59;

  private static final int LAYOUT_INCLUDERENTMONEY = 60;

  private static final int LAYOUT_INCLUDERENTPOWER = 61;

  private static final int LAYOUT_INCLUDERENTTIMESELECT = 62;

  private static final int LAYOUT_MSGLAYOUT = 63;

  private static final int LAYOUT_NETERROR = 64;

  private static final int LAYOUT_NETWORKERROR = 65;

  private static final int LAYOUT_RENTMYPUBLISHEMPTY = 66;

  private static final int LAYOUT_RENTSENDMESSAGEDIALOG = 67;

  private static final int LAYOUT_VIEWSTUBSHOPSTYLE1 = 68;

  private static final int LAYOUT_VIEWSTUBSHOPSTYLE2 = 69;

  private static final int LAYOUT_VIEWSTUBSHOPSTYLE3 = 70;

  /**
   * Highest local id, 71. This equals the number of layouts mapped and the initial capacity passed
   * to both lookup tables.
   */
  private static final int LAYOUT_VIEWSTUBSHOPSTYLE4 = 71;

  /**
   * Keyed by the R.layout resource id, with the local LAYOUT_ constant as the value. The capacity
   * of 71 fits every entry put in the static block without growing. A key that was never put reads
   * back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // This block may use INTERNAL_LAYOUT_ID_LOOKUP only because the field's initializer appears
    // above it in the source. Java runs static initializers in textual order, so moving the block
    // above the field declaration would make it hit a null reference. Each R.layout id must be put
    // only once: a second put with the same key would silently replace the first local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_adapter_article_details, LAYOUT_ADAPTERARTICLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_adapter_device_image, LAYOUT_ADAPTERDEVICEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_adapter_logistics, LAYOUT_ADAPTERLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_adapter_lottery, LAYOUT_ADAPTERLOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_adapter_product_image, LAYOUT_ADAPTERPRODUCTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_adapter_rent_comment_empty, LAYOUT_ADAPTERRENTCOMMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_adapter_rent_live_message, LAYOUT_ADAPTERRENTLIVEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_adapter_rent_live_message_replay, LAYOUT_ADAPTERRENTLIVEMESSAGEREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_adapter_rent_message_count, LAYOUT_ADAPTERRENTMESSAGECOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_adapter_rent_message_empty, LAYOUT_ADAPTERRENTMESSAGEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_adapter_rent_message_group, LAYOUT_ADAPTERRENTMESSAGEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_adapter_rent_message_hire, LAYOUT_ADAPTERRENTMESSAGEHIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_adapter_rent_message_lent, LAYOUT_ADAPTERRENTMESSAGELENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_adapter_rent_power, LAYOUT_ADAPTERRENTPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_dialog_activator_mismatch, LAYOUT_DIALOGACTIVATORMISMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_dialog_activator_process, LAYOUT_DIALOGACTIVATORPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_dialog_appointment, LAYOUT_DIALOGAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_dialog_ble_connect_fail, LAYOUT_DIALOGBLECONNECTFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_dialog_device_find, LAYOUT_DIALOGDEVICEFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_dialog_discount_deduction, LAYOUT_DIALOGDISCOUNTDEDUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_dialog_lottery_draw, LAYOUT_DIALOGLOTTERYDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_dialog_lottery_win, LAYOUT_DIALOGLOTTERYWIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_dialog_rent_replay_message, LAYOUT_DIALOGRENTREPLAYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_dialog_report, LAYOUT_DIALOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_fragment_activator_device, LAYOUT_FRAGMENTACTIVATORDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_fragment_activator_help, LAYOUT_FRAGMENTACTIVATORHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_fragment_address_edit, LAYOUT_FRAGMENTADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_fragment_address_search_list, LAYOUT_FRAGMENTADDRESSSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_fragment_article_details, LAYOUT_FRAGMENTARTICLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_fragment_article_details_error, LAYOUT_FRAGMENTARTICLEDETAILSERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_fragment_article_details_loading, LAYOUT_FRAGMENTARTICLEDETAILSLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_fragment_device_control, LAYOUT_FRAGMENTDEVICECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_fragment_help_center, LAYOUT_FRAGMENTHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_fragment_input_wifi, LAYOUT_FRAGMENTINPUTWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_fragment_lottery, LAYOUT_FRAGMENTLOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_fragment_newyear_webview, LAYOUT_FRAGMENTNEWYEARWEBVIEW);
    // For example, the resource id R.layout.power_fragment_ota is stored with value 37.
    // getDataBinder then uses 37 to select the case that builds PowerFragmentOtaBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_fragment_ota, LAYOUT_FRAGMENTOTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_fragment_product, LAYOUT_FRAGMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_fragment_rent_group, LAYOUT_FRAGMENTRENTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_fragment_rent_group_detail, LAYOUT_FRAGMENTRENTGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_fragment_rent_group_edit, LAYOUT_FRAGMENTRENTGROUPEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_fragment_rent_hire, LAYOUT_FRAGMENTRENTHIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_fragment_rent_hire_detail, LAYOUT_FRAGMENTRENTHIREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_fragment_rent_hire_edit, LAYOUT_FRAGMENTRENTHIREEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_fragment_rent_leave_message, LAYOUT_FRAGMENTRENTLEAVEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_fragment_rent_map_layout, LAYOUT_FRAGMENTRENTMAPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_fragment_rent_my_publish, LAYOUT_FRAGMENTRENTMYPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_fragment_rent_publish, LAYOUT_FRAGMENTRENTPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_fragment_scan_ble, LAYOUT_FRAGMENTSCANBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_fragment_smart_device, LAYOUT_FRAGMENTSMARTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_fragment_trip_life, LAYOUT_FRAGMENTTRIPLIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_fragment_trip_life_error, LAYOUT_FRAGMENTTRIPLIFEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_fragment_video_details, LAYOUT_FRAGMENTVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_include_rent_group_power, LAYOUT_INCLUDERENTGROUPPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_include_rent_location_detail, LAYOUT_INCLUDERENTLOCATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_include_rent_location_select, LAYOUT_INCLUDERENTLOCATIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_include_rent_message_time, LAYOUT_INCLUDERENTMESSAGETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_include_rent_message_title, LAYOUT_INCLUDERENTMESSAGETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_include_rent_money, LAYOUT_INCLUDERENTMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_include_rent_power, LAYOUT_INCLUDERENTPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_include_rent_time_select, LAYOUT_INCLUDERENTTIMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_msg_layout, LAYOUT_MSGLAYOUT);
    // power_net_error and power_network_error are separate resources with separate local ids, 64
    // and 65. Each is checked against its own tag string in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_net_error, LAYOUT_NETERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_network_error, LAYOUT_NETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_rent_my_publish_empty, LAYOUT_RENTMYPUBLISHEMPTY);
    // The resource name power_rent_send_mssage_dialog is used here exactly as spelled. The tag
    // string in getDataBinder and the key in InnerLayoutIdLookup must spell it the same way, or
    // the lookups will not line up.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_rent_send_mssage_dialog, LAYOUT_RENTSENDMESSAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_viewstub_shop_style_1, LAYOUT_VIEWSTUBSHOPSTYLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_viewstub_shop_style_2, LAYOUT_VIEWSTUBSHOPSTYLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_viewstub_shop_style_3, LAYOUT_VIEWSTUBSHOPSTYLE3);
    // Final entry. After this line the table holds 71 keys, one for each LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_viewstub_shop_style_4, LAYOUT_VIEWSTUBSHOPSTYLE4);
  }

  /**
   * Builds a binding for a single root view. It returns null when layoutId is not one of the 71
   * layouts in INTERNAL_LAYOUT_ID_LOOKUP. For a known layout it either returns a new BindingImpl
   * or throws. No view is created here; the caller supplies an already inflated view together with
   * the component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the resource id to the local id from 1 to 71. Any resource id not put in the static
    // block, including 0 or a negative value, comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids are handled. A 0 from the lookup skips the tag check entirely and
    // falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this module's. A view from an
      // unrelated layout therefore never triggers the null-tag exception below.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here with a RuntimeException, before any
      // case is tried. A tag that is present but wrong fails later with IllegalArgumentException
      // instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same shape: compare the tag to one exact string, return a new
      // binding on a match, otherwise throw. No case falls through to another, because each one
      // ends in either a return or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERARTICLEDETAILS: {
          // The comparison is written as the string literal calling equals, so a tag that is not a
          // String simply fails to match rather than throwing ClassCastException. For example, the
          // tag "layout/power_adapter_article_details_0" builds the binding, while any other value
          // leads to the throw below.
          if ("layout/power_adapter_article_details_0".equals(tag)) {
            return new PowerAdapterArticleDetailsBindingImpl(component, view);
          }
          // The message includes the received tag, which helps when a layout file's root tag and
          // this string have drifted apart.
          throw new IllegalArgumentException("The tag for power_adapter_article_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDEVICEIMAGE: {
          if ("layout/power_adapter_device_image_0".equals(tag)) {
            return new PowerAdapterDeviceImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_adapter_device_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLOGISTICS: {
          if ("layout/power_adapter_logistics_0".equals(tag)) {
            return new PowerAdapterLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_adapter_logistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLOTTERY: {
          if ("layout/power_adapter_lottery_0".equals(tag)) {
            return new PowerAdapterLotteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_adapter_lottery is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPRODUCTIMAGE: {
          if ("layout/power_adapter_product_image_0".equals(tag)) {
            return new PowerAdapterProductImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_adapter_product_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRENTCOMMENTEMPTY: {
          if ("layout/power_adapter_rent_comment_empty_0".equals(tag)) {
            return new PowerAdapterRentCommentEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_adapter_rent_comment_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRENTLIVEMESSAGE: {
          if ("layout/power_adapter_rent_live_message_0".equals(tag)) {
            return new PowerAdapterRentLiveMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_adapter_rent_live_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRENTLIVEMESSAGEREPLAY: {
          if ("layout/power_adapter_rent_live_message_replay_0".equals(tag)) {
            return new PowerAdapterRentLiveMessageReplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_adapter_rent_live_message_replay is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRENTMESSAGECOUNT: {
          if ("layout/power_adapter_rent_message_count_0".equals(tag)) {
            return new PowerAdapterRentMessageCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_adapter_rent_message_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRENTMESSAGEEMPTY: {
          if ("layout/power_adapter_rent_message_empty_0".equals(tag)) {
            return new PowerAdapterRentMessageEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_adapter_rent_message_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRENTMESSAGEGROUP: {
          if ("layout/power_adapter_rent_message_group_0".equals(tag)) {
            return new PowerAdapterRentMessageGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_adapter_rent_message_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRENTMESSAGEHIRE: {
          if ("layout/power_adapter_rent_message_hire_0".equals(tag)) {
            return new PowerAdapterRentMessageHireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_adapter_rent_message_hire is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRENTMESSAGELENT: {
          if ("layout/power_adapter_rent_message_lent_0".equals(tag)) {
            return new PowerAdapterRentMessageLentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_adapter_rent_message_lent is invalid. Received: " + tag);
        }
        // Last adapter case, local id 14. A view inflated from power_adapter_rent_power whose tag
        // reads anything other than the exact string here is rejected, even if it differs only by
        // letter case.
        case  LAYOUT_ADAPTERRENTPOWER: {
          if ("layout/power_adapter_rent_power_0".equals(tag)) {
            return new PowerAdapterRentPowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_adapter_rent_power is invalid. Received: " + tag);
        }
        // First dialog case, local id 15, reached when layoutId is
        // R.layout.power_dialog_activator_mismatch.
        case  LAYOUT_DIALOGACTIVATORMISMATCH: {
          if ("layout/power_dialog_activator_mismatch_0".equals(tag)) {
            return new PowerDialogActivatorMismatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_dialog_activator_mismatch is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTIVATORPROCESS: {
          if ("layout/power_dialog_activator_process_0".equals(tag)) {
            return new PowerDialogActivatorProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_dialog_activator_process is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPOINTMENT: {
          if ("layout/power_dialog_appointment_0".equals(tag)) {
            return new PowerDialogAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_dialog_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLECONNECTFAIL: {
          if ("layout/power_dialog_ble_connect_fail_0".equals(tag)) {
            return new PowerDialogBleConnectFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_dialog_ble_connect_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEVICEFIND: {
          if ("layout/power_dialog_device_find_0".equals(tag)) {
            return new PowerDialogDeviceFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_dialog_device_find is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDISCOUNTDEDUCTION: {
          if ("layout/power_dialog_discount_deduction_0".equals(tag)) {
            return new PowerDialogDiscountDeductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_dialog_discount_deduction is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOTTERYDRAW: {
          if ("layout/power_dialog_lottery_draw_0".equals(tag)) {
            return new PowerDialogLotteryDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_dialog_lottery_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOTTERYWIN: {
          if ("layout/power_dialog_lottery_win_0".equals(tag)) {
            return new PowerDialogLotteryWinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_dialog_lottery_win is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENTREPLAYMESSAGE: {
          if ("layout/power_dialog_rent_replay_message_0".equals(tag)) {
            return new PowerDialogRentReplayMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_dialog_rent_replay_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORT: {
          if ("layout/power_dialog_report_0".equals(tag)) {
            return new PowerDialogReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_dialog_report is invalid. Received: " + tag);
        }
        // First fragment case, local id 25.
        case  LAYOUT_FRAGMENTACTIVATORDEVICE: {
          if ("layout/power_fragment_activator_device_0".equals(tag)) {
            return new PowerFragmentActivatorDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_fragment_activator_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVATORHELP: {
          if ("layout/power_fragment_activator_help_0".equals(tag)) {
            return new PowerFragmentActivatorHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_fragment_activator_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSEDIT: {
          if ("layout/power_fragment_address_edit_0".equals(tag)) {
            return new PowerFragmentAddressEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_fragment_address_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSSEARCHLIST: {
          if ("layout/power_fragment_address_search_list_0".equals(tag)) {
            return new PowerFragmentAddressSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_fragment_address_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLEDETAILS: {
          if ("layout/power_fragment_article_details_0".equals(tag)) {
            return new PowerFragmentArticleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_fragment_article_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLEDETAILSERROR: {
          if ("layout/power_fragment_article_details_error_0".equals(tag)) {
            return new PowerFragmentArticleDetailsErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_fragment_article_details_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLEDETAILSLOADING: {
          if ("layout/power_fragment_article_details_loading_0".equals(tag)) {
            return new PowerFragmentArticleDetailsLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_fragment_article_details_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICECONTROL: {
          if ("layout/power_fragment_device_control_0".equals(tag)) {
            return new PowerFragmentDeviceControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_fragment_device_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPCENTER: {
          if ("layout/power_fragment_help_center_0".equals(tag)) {
            return new PowerFragmentHelpCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_fragment_help_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINPUTWIFI: {
          if ("layout/power_fragment_input_wifi_0".equals(tag)) {
            return new PowerFragmentInputWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_fragment_input_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOTTERY: {
          if ("layout/power_fragment_lottery_0".equals(tag)) {
            return new PowerFragmentLotteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_fragment_lottery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWYEARWEBVIEW: {
          if ("layout/power_fragment_newyear_webview_0".equals(tag)) {
            return new PowerFragmentNewyearWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_fragment_newyear_webview is invalid. Received: " + tag);
        }
        // Worked trace: getDataBinder(component, view, R.layout.power_fragment_ota) reads 37 from
        // the lookup, 37 is greater than 0, the tag is non-null, and the switch lands here. A tag
        // of "layout/power_fragment_ota_0" returns a PowerFragmentOtaBindingImpl, while a tag such
        // as "layout/power_fragment_ota_1" throws IllegalArgumentException.
        case  LAYOUT_FRAGMENTOTA: {
          if ("layout/power_fragment_ota_0".equals(tag)) {
            return new PowerFragmentOtaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_fragment_ota is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCT: {
          if ("layout/power_fragment_product_0".equals(tag)) {
            return new PowerFragmentProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_fragment_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRENTGROUP: {
          if ("layout/power_fragment_rent_group_0".equals(tag)) {
            return new PowerFragmentRentGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_fragment_rent_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRENTGROUPDETAIL: {
          if ("layout/power_fragment_rent_group_detail_0".equals(tag)) {
            return new PowerFragmentRentGroupDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_fragment_rent_group_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRENTGROUPEDIT: {
          if ("layout/power_fragment_rent_group_edit_0".equals(tag)) {
            return new PowerFragmentRentGroupEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_fragment_rent_group_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRENTHIRE: {
          if ("layout/power_fragment_rent_hire_0".equals(tag)) {
            return new PowerFragmentRentHireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_fragment_rent_hire is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRENTHIREDETAIL: {
          if ("layout/power_fragment_rent_hire_detail_0".equals(tag)) {
            return new PowerFragmentRentHireDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_fragment_rent_hire_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRENTHIREEDIT: {
          if ("layout/power_fragment_rent_hire_edit_0".equals(tag)) {
            return new PowerFragmentRentHireEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_fragment_rent_hire_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRENTLEAVEMESSAGE: {
          if ("layout/power_fragment_rent_leave_message_0".equals(tag)) {
            return new PowerFragmentRentLeaveMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_fragment_rent_leave_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRENTMAPLAYOUT: {
          if ("layout/power_fragment_rent_map_layout_0".equals(tag)) {
            return new PowerFragmentRentMapLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_fragment_rent_map_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRENTMYPUBLISH: {
          if ("layout/power_fragment_rent_my_publish_0".equals(tag)) {
            return new PowerFragmentRentMyPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_fragment_rent_my_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRENTPUBLISH: {
          if ("layout/power_fragment_rent_publish_0".equals(tag)) {
            return new PowerFragmentRentPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_fragment_rent_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANBLE: {
          if ("layout/power_fragment_scan_ble_0".equals(tag)) {
            return new PowerFragmentScanBleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_fragment_scan_ble is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/power_fragment_setting_0".equals(tag)) {
            return new PowerFragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMARTDEVICE: {
          if ("layout/power_fragment_smart_device_0".equals(tag)) {
            return new PowerFragmentSmartDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_fragment_smart_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIPLIFE: {
          if ("layout/power_fragment_trip_life_0".equals(tag)) {
            return new PowerFragmentTripLifeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_fragment_trip_life is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIPLIFEERROR: {
          if ("layout/power_fragment_trip_life_error_0".equals(tag)) {
            return new PowerFragmentTripLifeErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_fragment_trip_life_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEODETAILS: {
          if ("layout/power_fragment_video_details_0".equals(tag)) {
            return new PowerFragmentVideoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_fragment_video_details is invalid. Received: " + tag);
        }
        // First include case, local id 55.
        case  LAYOUT_INCLUDERENTGROUPPOWER: {
          if ("layout/power_include_rent_group_power_0".equals(tag)) {
            return new PowerIncludeRentGroupPowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_include_rent_group_power is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERENTLOCATIONDETAIL: {
          if ("layout/power_include_rent_location_detail_0".equals(tag)) {
            return new PowerIncludeRentLocationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_include_rent_location_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERENTLOCATIONSELECT: {
          if ("layout/power_include_rent_location_select_0".equals(tag)) {
            return new PowerIncludeRentLocationSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_include_rent_location_select is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERENTMESSAGETIME: {
          if ("layout/power_include_rent_message_time_0".equals(tag)) {
            return new PowerIncludeRentMessageTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_include_rent_message_time is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERENTMESSAGETITLE: {
          if ("layout/power_include_rent_message_title_0".equals(tag)) {
            return new PowerIncludeRentMessageTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_include_rent_message_title is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERENTMONEY: {
          if ("layout/power_include_rent_money_0".equals(tag)) {
            return new PowerIncludeRentMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_include_rent_money is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERENTPOWER: {
          if ("layout/power_include_rent_power_0".equals(tag)) {
            return new PowerIncludeRentPowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_include_rent_power is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERENTTIMESELECT: {
          if ("layout/power_include_rent_time_select_0".equals(tag)) {
            return new PowerIncludeRentTimeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_include_rent_time_select is invalid. Received: " + tag);
        }
        // Local id 63. The tag string and the binding class both follow the resource name
        // power_msg_layout as it stands.
        case  LAYOUT_MSGLAYOUT: {
          if ("layout/power_msg_layout_0".equals(tag)) {
            return new PowerMsgLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_msg_layout is invalid. Received: " + tag);
        }
        // Local id 64. Its tag differs from the next case's only in the resource name, so each
        // view must carry the exact string for its own layout.
        case  LAYOUT_NETERROR: {
          if ("layout/power_net_error_0".equals(tag)) {
            return new PowerNetErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_net_error is invalid. Received: " + tag);
        }
        case  LAYOUT_NETWORKERROR: {
          if ("layout/power_network_error_0".equals(tag)) {
            return new PowerNetworkErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_network_error is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTMYPUBLISHEMPTY: {
          if ("layout/power_rent_my_publish_empty_0".equals(tag)) {
            return new PowerRentMyPublishEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_rent_my_publish_empty is invalid. Received: " + tag);
        }
        // Local id 67. The tag string keeps the resource's spelling, mssage. Changing it here
        // alone would make every view inflated from that layout fail the match and throw.
        case  LAYOUT_RENTSENDMESSAGEDIALOG: {
          if ("layout/power_rent_send_mssage_dialog_0".equals(tag)) {
            return new PowerRentSendMssageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_rent_send_mssage_dialog is invalid. Received: " + tag);
        }
        // The four viewstub cases, 68 through 71, differ only in the trailing style number in the
        // resource name. Each checks its own tag, so a view from style 1 passed with the style 2
        // resource id throws.
        case  LAYOUT_VIEWSTUBSHOPSTYLE1: {
          if ("layout/power_viewstub_shop_style_1_0".equals(tag)) {
            return new PowerViewstubShopStyle1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_viewstub_shop_style_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTUBSHOPSTYLE2: {
          if ("layout/power_viewstub_shop_style_2_0".equals(tag)) {
            return new PowerViewstubShopStyle2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_viewstub_shop_style_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTUBSHOPSTYLE3: {
          if ("layout/power_viewstub_shop_style_3_0".equals(tag)) {
            return new PowerViewstubShopStyle3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_viewstub_shop_style_3 is invalid. Received: " + tag);
        }
        // Highest local id, 71, and the last case. There is no default branch: a positive local id
        // missing from the switch would fall out of the switch and return null, just like an
        // unknown layout.
        case  LAYOUT_VIEWSTUBSHOPSTYLE4: {
          if ("layout/power_viewstub_shop_style_4_0".equals(tag)) {
            return new PowerViewstubShopStyle4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_viewstub_shop_style_4 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0, which means the layout is unknown to this module. A
    // known layout always returns or throws inside the switch.
    return null;
  }

  /**
   * Array form for a layout that yields several root views. A null or empty array returns null at
   * once. For a layout in this module's table, it requires the first view to carry a tag and
   * throws a RuntimeException if it does not. None of the 71 layouts is matched to a binding here,
   * so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking length before anything else keeps views[0] below from throwing
    // ArrayIndexOutOfBoundsException on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-local-id conversion as the single-view form, with 0 meaning an unknown
    // layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the R.layout resource id. Both a null tag and
   * a tag not present in InnerLayoutIdLookup give 0, so 0 serves as the "not this module's layout"
   * answer, the same sentinel getDataBinder uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null avoids a lookup with a null key. A HashMap would accept that lookup
    // and return null anyway, but the early return makes the 0 result explicit.
    if (tag == null) {
      return 0;
    }
    // Example: the tag "layout/power_fragment_setting_0" yields R.layout.power_fragment_setting.
    // The key must match exactly, so "layout/power_fragment_setting" without the suffix yields
    // null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null Integer is turned into 0 before returning. Returning it directly would unbox null and
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a local variable id into its name using InnerBrLookup. Ids 0, 1 and 2 give "_all",
   * "data" and "vm"; any other id gives null, because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The result is returned as is, so a caller must handle null for an id outside 0 to 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other packages this module depends on, starting with the data binding
   * library's base-adapters mapper. A new ArrayList with new mapper instances is built on every
   * call, so callers may keep or change the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 18 matches the number of add calls below, so the list does not grow while
    // being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    // The entries are fully qualified because each class is named DataBinderMapperImpl in its own
    // package, the same simple name as this class. An import could not bring them in without
    // clashing.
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
    // The list holds 18 entries in the order they were added.
    return result;
  }

  /**
   * Static name table for the variable ids that convertBrIdToString reads. The private constructor
   * below means it is used only through its static field, never instantiated.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 3 matches the three entries put in the static block.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all", 1 to "data" and 2 to "vm". These three pairs are the only entries,
      // and nothing in the shown code adds more after class initialization.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "vm");
    }

    /**
     * Private so that the class can only be used through its static sKeys field.
     */
    private InnerBrLookup() {}
  }

  /**
   * Static reverse table from a root tag string to the R.layout resource id, used only by
   * getLayoutId in the shown code. Its 71 keys are the same strings the switch in getDataBinder
   * compares against. Every tag accepted there must also be a key here, or the two directions
   * disagree.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Sized for the 71 entries put below. Lookups are by exact string equality on the full tag.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(71);

    static {
      // Each key is "layout/" followed by the resource name and the suffix "_0", the same form as
      // in getDataBinder. Each value is the resource id, not the local LAYOUT_ constant, so
      // getLayoutId returns an id that can be passed straight back into getDataBinder.
      sKeys.put("layout/power_adapter_article_details_0", R.layout.power_adapter_article_details);
      sKeys.put("layout/power_adapter_device_image_0", R.layout.power_adapter_device_image);
      sKeys.put("layout/power_adapter_logistics_0", R.layout.power_adapter_logistics);
      sKeys.put("layout/power_adapter_lottery_0", R.layout.power_adapter_lottery);
      sKeys.put("layout/power_adapter_product_image_0", R.layout.power_adapter_product_image);
      sKeys.put("layout/power_adapter_rent_comment_empty_0", R.layout.power_adapter_rent_comment_empty);
      sKeys.put("layout/power_adapter_rent_live_message_0", R.layout.power_adapter_rent_live_message);
      sKeys.put("layout/power_adapter_rent_live_message_replay_0", R.layout.power_adapter_rent_live_message_replay);
      sKeys.put("layout/power_adapter_rent_message_count_0", R.layout.power_adapter_rent_message_count);
      sKeys.put("layout/power_adapter_rent_message_empty_0", R.layout.power_adapter_rent_message_empty);
      sKeys.put("layout/power_adapter_rent_message_group_0", R.layout.power_adapter_rent_message_group);
      sKeys.put("layout/power_adapter_rent_message_hire_0", R.layout.power_adapter_rent_message_hire);
      sKeys.put("layout/power_adapter_rent_message_lent_0", R.layout.power_adapter_rent_message_lent);
      sKeys.put("layout/power_adapter_rent_power_0", R.layout.power_adapter_rent_power);
      sKeys.put("layout/power_dialog_activator_mismatch_0", R.layout.power_dialog_activator_mismatch);
      sKeys.put("layout/power_dialog_activator_process_0", R.layout.power_dialog_activator_process);
      sKeys.put("layout/power_dialog_appointment_0", R.layout.power_dialog_appointment);
      sKeys.put("layout/power_dialog_ble_connect_fail_0", R.layout.power_dialog_ble_connect_fail);
      sKeys.put("layout/power_dialog_device_find_0", R.layout.power_dialog_device_find);
      sKeys.put("layout/power_dialog_discount_deduction_0", R.layout.power_dialog_discount_deduction);
      sKeys.put("layout/power_dialog_lottery_draw_0", R.layout.power_dialog_lottery_draw);
      sKeys.put("layout/power_dialog_lottery_win_0", R.layout.power_dialog_lottery_win);
      sKeys.put("layout/power_dialog_rent_replay_message_0", R.layout.power_dialog_rent_replay_message);
      sKeys.put("layout/power_dialog_report_0", R.layout.power_dialog_report);
      sKeys.put("layout/power_fragment_activator_device_0", R.layout.power_fragment_activator_device);
      sKeys.put("layout/power_fragment_activator_help_0", R.layout.power_fragment_activator_help);
      sKeys.put("layout/power_fragment_address_edit_0", R.layout.power_fragment_address_edit);
      sKeys.put("layout/power_fragment_address_search_list_0", R.layout.power_fragment_address_search_list);
      sKeys.put("layout/power_fragment_article_details_0", R.layout.power_fragment_article_details);
      sKeys.put("layout/power_fragment_article_details_error_0", R.layout.power_fragment_article_details_error);
      sKeys.put("layout/power_fragment_article_details_loading_0", R.layout.power_fragment_article_details_loading);
      sKeys.put("layout/power_fragment_device_control_0", R.layout.power_fragment_device_control);
      sKeys.put("layout/power_fragment_help_center_0", R.layout.power_fragment_help_center);
      sKeys.put("layout/power_fragment_input_wifi_0", R.layout.power_fragment_input_wifi);
      sKeys.put("layout/power_fragment_lottery_0", R.layout.power_fragment_lottery);
      sKeys.put("layout/power_fragment_newyear_webview_0", R.layout.power_fragment_newyear_webview);
      sKeys.put("layout/power_fragment_ota_0", R.layout.power_fragment_ota);
      sKeys.put("layout/power_fragment_product_0", R.layout.power_fragment_product);
      sKeys.put("layout/power_fragment_rent_group_0", R.layout.power_fragment_rent_group);
      sKeys.put("layout/power_fragment_rent_group_detail_0", R.layout.power_fragment_rent_group_detail);
      sKeys.put("layout/power_fragment_rent_group_edit_0", R.layout.power_fragment_rent_group_edit);
      sKeys.put("layout/power_fragment_rent_hire_0", R.layout.power_fragment_rent_hire);
      sKeys.put("layout/power_fragment_rent_hire_detail_0", R.layout.power_fragment_rent_hire_detail);
      sKeys.put("layout/power_fragment_rent_hire_edit_0", R.layout.power_fragment_rent_hire_edit);
      sKeys.put("layout/power_fragment_rent_leave_message_0", R.layout.power_fragment_rent_leave_message);
      sKeys.put("layout/power_fragment_rent_map_layout_0", R.layout.power_fragment_rent_map_layout);
      sKeys.put("layout/power_fragment_rent_my_publish_0", R.layout.power_fragment_rent_my_publish);
      sKeys.put("layout/power_fragment_rent_publish_0", R.layout.power_fragment_rent_publish);
      sKeys.put("layout/power_fragment_scan_ble_0", R.layout.power_fragment_scan_ble);
      sKeys.put("layout/power_fragment_setting_0", R.layout.power_fragment_setting);
      sKeys.put("layout/power_fragment_smart_device_0", R.layout.power_fragment_smart_device);
      sKeys.put("layout/power_fragment_trip_life_0", R.layout.power_fragment_trip_life);
      sKeys.put("layout/power_fragment_trip_life_error_0", R.layout.power_fragment_trip_life_error);
      sKeys.put("layout/power_fragment_video_details_0", R.layout.power_fragment_video_details);
      sKeys.put("layout/power_include_rent_group_power_0", R.layout.power_include_rent_group_power);
      sKeys.put("layout/power_include_rent_location_detail_0", R.layout.power_include_rent_location_detail);
      sKeys.put("layout/power_include_rent_location_select_0", R.layout.power_include_rent_location_select);
      sKeys.put("layout/power_include_rent_message_time_0", R.layout.power_include_rent_message_time);
      sKeys.put("layout/power_include_rent_message_title_0", R.layout.power_include_rent_message_title);
      sKeys.put("layout/power_include_rent_money_0", R.layout.power_include_rent_money);
      sKeys.put("layout/power_include_rent_power_0", R.layout.power_include_rent_power);
      sKeys.put("layout/power_include_rent_time_select_0", R.layout.power_include_rent_time_select);
      sKeys.put("layout/power_msg_layout_0", R.layout.power_msg_layout);
      sKeys.put("layout/power_net_error_0", R.layout.power_net_error);
      sKeys.put("layout/power_network_error_0", R.layout.power_network_error);
      sKeys.put("layout/power_rent_my_publish_empty_0", R.layout.power_rent_my_publish_empty);
      // The key keeps the spelling mssage, matching both the resource name and the tag string
      // checked in getDataBinder for local id 67.
      sKeys.put("layout/power_rent_send_mssage_dialog_0", R.layout.power_rent_send_mssage_dialog);
      sKeys.put("layout/power_viewstub_shop_style_1_0", R.layout.power_viewstub_shop_style_1);
      sKeys.put("layout/power_viewstub_shop_style_2_0", R.layout.power_viewstub_shop_style_2);
      sKeys.put("layout/power_viewstub_shop_style_3_0", R.layout.power_viewstub_shop_style_3);
      // Last of 71 entries. Keys are distinct, so no put here overwrites an earlier one, and the
      // map ends with 71 keys.
      sKeys.put("layout/power_viewstub_shop_style_4_0", R.layout.power_viewstub_shop_style_4);
    }

    /**
     * Private for the same reason as InnerBrLookup's constructor: the table is reached only
     * through the static sKeys field.
     */
    private InnerLayoutIdLookup() {}
  }
}
