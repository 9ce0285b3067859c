/*
 * Resolves which data-binding class wraps an inflated layout, and answers the reverse lookups the
 * data-binding runtime asks a mapper for. A layout resource id is first turned into a compact
 * index from 1 to 43 through a SparseIntArray. That index picks a switch case, and the root view's
 * tag string must then match the case's expected tag before the matching binding object is built.
 * A second table maps those same tag strings back to resource ids, a third maps numeric binding
 * property ids to property names, and one mapper from the base adapters library is handed on as a
 * dependency. All tables are static, filled once when their class is initialized, and only read
 * afterwards.
 */
package com.obritor.wenduji;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obritor.wenduji.databinding.ActivitySplashBindingImpl;
import com.obritor.wenduji.databinding.ActivitySwitchAreaBindingImpl;
import com.obritor.wenduji.databinding.ActivityUnregisterBindingImpl;
import com.obritor.wenduji.databinding.ActivityUserProtocolBindingImpl;
import com.obritor.wenduji.databinding.ActivityWechatLoginBindingImpl;
import com.obritor.wenduji.databinding.AdapterSelectorDBImpl;
import com.obritor.wenduji.databinding.AddDeviceDBImpl;
import com.obritor.wenduji.databinding.AptFriendDeviceDBImpl;
import com.obritor.wenduji.databinding.AptHelpDBImpl;
import com.obritor.wenduji.databinding.AptMangeDBImpl;
import com.obritor.wenduji.databinding.AptSltDeviceDBImpl;
import com.obritor.wenduji.databinding.AptTemperatureDBImpl;
import com.obritor.wenduji.databinding.DeviceMangeDBImpl;
import com.obritor.wenduji.databinding.DeviceSettingDBImpl;
import com.obritor.wenduji.databinding.HelpDBImpl;
import com.obritor.wenduji.databinding.HistoryDBImpl;
import com.obritor.wenduji.databinding.HomeDBImpl;
import com.obritor.wenduji.databinding.LayoutAddressBindingImpl;
import com.obritor.wenduji.databinding.LayoutAppMenuBindingImpl;
import com.obritor.wenduji.databinding.LayoutListSettingBindingImpl;
import com.obritor.wenduji.databinding.LayoutNameSettingBindingImpl;
import com.obritor.wenduji.databinding.LayoutNickSettingBindingImpl;
import com.obritor.wenduji.databinding.LayoutPasswordSettingBindingImpl;
import com.obritor.wenduji.databinding.LayoutSafeSettingBindingImpl;
import com.obritor.wenduji.databinding.LayoutSafeThresholdBindingImpl;
import com.obritor.wenduji.databinding.LoginDBImpl;
import com.obritor.wenduji.databinding.MainDBImpl;
import com.obritor.wenduji.databinding.MineDBImpl;
import com.obritor.wenduji.databinding.ModifyAddressDBImpl;
import com.obritor.wenduji.databinding.ModifyDBImpl;
import com.obritor.wenduji.databinding.ModifyPwdDBImpl;
import com.obritor.wenduji.databinding.MoreDBImpl;
import com.obritor.wenduji.databinding.PopupWindowDBImpl;
import com.obritor.wenduji.databinding.RegisterDBImpl;
import com.obritor.wenduji.databinding.SelectDataDBImpl;
import com.obritor.wenduji.databinding.SettingViewDBImpl;
import com.obritor.wenduji.databinding.ShareDBImpl;
import com.obritor.wenduji.databinding.ShareDeviceDBImpl;
import com.obritor.wenduji.databinding.SystemSetDBImpl;
import com.obritor.wenduji.databinding.ThermometerDBImpl;
import com.obritor.wenduji.databinding.ThridLoginDBImpl;
import com.obritor.wenduji.databinding.UserInfoDBImpl;
import com.obritor.wenduji.databinding.WifiInfoDBImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the DataBinderMapper contract. For each layout it knows, it creates the binding; for
 * layouts and tags it does not know, it returns null or 0 instead of throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants are private indexes, dense from 1 to 43, one per layout in the lookup
   * table. They start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must stay
   * free to mean "not one of these layouts". Any new constant must be positive and unique, or the
   * check in getDataBinder would skip it or route it to the wrong case.
   */
  private static final int LAYOUT_ACTIVITYADDDEVICE = 1;

  private static final int LAYOUT_ACTIVITYDEVICESETTING = 2;

  private static final int LAYOUT_ACTIVITYDEVICESMANGE = 3;

  private static final int LAYOUT_ACTIVITYHISTORYDATA = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMODIFY = 7;

  private static final int LAYOUT_ACTIVITYMODIFYADDRESS = 8;

  private static final int LAYOUT_ACTIVITYMODIFYPWD = 9;

  private static final int LAYOUT_ACTIVITYMOREDATA = 10;

  private static final int LAYOUT_ACTIVITYREGISTER = 11;

  private static final int LAYOUT_ACTIVITYSAFETHRESHOLD = 12;

  private static final int LAYOUT_ACTIVITYSELECTDATE = 13;

  private static final int LAYOUT_ACTIVITYSHAREDEVICE = 14;

  private static final int LAYOUT_ACTIVITYSHAREFRIENDS = 15;

  private static final int LAYOUT_ACTIVITYSPLASH = 16;

  private static final int LAYOUT_ACTIVITYSWITCHAREA = 17;

  private static final int LAYOUT_ACTIVITYTHERMOMETER = 18;

  private static final int LAYOUT_ACTIVITYTHRIDLOGIN = 19;

  private static final int LAYOUT_ACTIVITYUNREGISTER = 20;

  private static final int LAYOUT_ACTIVITYUSERINFO = 21;

  private static final int LAYOUT_ACTIVITYUSERPROTOCOL = 22;

  private static final int LAYOUT_ACTIVITYWECHATLOGIN = 23;

  private static final int LAYOUT_ACTIVITYWIFIINFO = 24;

  private static final int LAYOUT_ADAPTERDEVICEMANGE = 25;

  private static final int LAYOUT_ADAPTERFRIENDSDEVICE = 26;

  private static final int LAYOUT_ADAPTERHELP = 27;

  private static final int LAYOUT_ADAPTERSELECTDEVICE = 28;

  private static final int LAYOUT_ADAPTERSELECTOR = 29;

  private static final int LAYOUT_ADAPTERTEMPERATURE = 30;

  private static final int LAYOUT_FMTHELP = 31;

  private static final int LAYOUT_FMTHOME = 32;

  private static final int LAYOUT_FMTMINE = 33;

  private static final int LAYOUT_LAYOUTADDRESS = 34;

  private static final int LAYOUT_LAYOUTAPPMENU = 35;

  private static final int LAYOUT_LAYOUTLISTSETTING = 36;

  private static final int LAYOUT_LAYOUTNAMESETTING = 37;

  private static final int LAYOUT_LAYOUTNICKSETTING = 38;

  private static final int LAYOUT_LAYOUTPASSWORDSETTING = 39;

  private static final int LAYOUT_LAYOUTSAFESETTING = 40;

  private static final int LAYOUT_LAYOUTSAFETHRESHOLD = 41;

  private static final int LAYOUT_WIDGETSETTINGVIEW = 42;

  /**
   * Highest index; it equals the number of layouts, which is also the initial capacity given to
   * the lookup below and to the tag map.
   */
  private static final int LAYOUT_WINDOWSELECTDEVICES = 43;

  /**
   * Translates the app's R.layout resource ids, whose values this class does not choose, into the
   * small LAYOUT_ indexes that the switch in getDataBinder branches on. It is only read after the
   * static block below has filled it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // One entry per layout. Adding a layout takes four matching edits: a new index constant, an
    // entry here, a case in getDataBinder, and a tag entry in InnerLayoutIdLookup. Missing the
    // entry here makes getDataBinder return null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_device, LAYOUT_ACTIVITYADDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_setting, LAYOUT_ACTIVITYDEVICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_devices_mange, LAYOUT_ACTIVITYDEVICESMANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_data, LAYOUT_ACTIVITYHISTORYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify, LAYOUT_ACTIVITYMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_address, LAYOUT_ACTIVITYMODIFYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_pwd, LAYOUT_ACTIVITYMODIFYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_data, LAYOUT_ACTIVITYMOREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safe_threshold, LAYOUT_ACTIVITYSAFETHRESHOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_date, LAYOUT_ACTIVITYSELECTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_device, LAYOUT_ACTIVITYSHAREDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_friends, LAYOUT_ACTIVITYSHAREFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_area, LAYOUT_ACTIVITYSWITCHAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thermometer, LAYOUT_ACTIVITYTHERMOMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thrid_login, LAYOUT_ACTIVITYTHRIDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unregister, LAYOUT_ACTIVITYUNREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_protocol, LAYOUT_ACTIVITYUSERPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wechat_login, LAYOUT_ACTIVITYWECHATLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_info, LAYOUT_ACTIVITYWIFIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_device_mange, LAYOUT_ADAPTERDEVICEMANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_friends_device, LAYOUT_ADAPTERFRIENDSDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_help, LAYOUT_ADAPTERHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_select_device, LAYOUT_ADAPTERSELECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_selector, LAYOUT_ADAPTERSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_temperature, LAYOUT_ADAPTERTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fmt_help, LAYOUT_FMTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fmt_home, LAYOUT_FMTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fmt_mine, LAYOUT_FMTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address, LAYOUT_LAYOUTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_menu, LAYOUT_LAYOUTAPPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_setting, LAYOUT_LAYOUTLISTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_name_setting, LAYOUT_LAYOUTNAMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nick_setting, LAYOUT_LAYOUTNICKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_password_setting, LAYOUT_LAYOUTPASSWORDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_safe_setting, LAYOUT_LAYOUTSAFESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_safe_threshold, LAYOUT_LAYOUTSAFETHRESHOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_setting_view, LAYOUT_WIDGETSETTINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_select_devices, LAYOUT_WINDOWSELECTDEVICES);
  }

  /**
   * Builds the binding for a single root view. It turns the resource id into an index and returns
   * null when the index is 0. It then demands a non-null tag on the root, lets the case for that
   * index compare the tag with its one accepted string, and constructs the binding class named in
   * that case with the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids, including 0, give 0 here because that is the SparseIntArray default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.activity_login maps to 5, passes this test and reaches case
    // LAYOUT_ACTIVITYLOGIN. An id not in the table maps to 0 and falls to the null return without
    // touching the view.
    if(localizedLayoutId > 0) {
      // The view is read only for a known layout, so for an unknown layout even a view without a
      // tag returns null rather than throwing.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is an error rather than a miss: RuntimeException
      // is thrown and no case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. The literal's equals is called on the tag, so a tag of
      // another type, or a string differing in any character, fails the test and the case throws
      // IllegalArgumentException quoting the received tag. No case falls through to the next,
      // since each one ends in return or throw.
      switch(localizedLayoutId) {
        // Example: for activity_add_device only the exact tag "layout/activity_add_device_0"
        // yields an AddDeviceDBImpl; a tag such as "layout/activity_add_device_1" throws.
        case  LAYOUT_ACTIVITYADDDEVICE: {
          if ("layout/activity_add_device_0".equals(tag)) {
            return new AddDeviceDBImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICESETTING: {
          if ("layout/activity_device_setting_0".equals(tag)) {
            return new DeviceSettingDBImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICESMANGE: {
          if ("layout/activity_devices_mange_0".equals(tag)) {
            return new DeviceMangeDBImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_devices_mange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYDATA: {
          if ("layout/activity_history_data_0".equals(tag)) {
            return new HistoryDBImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginDBImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainDBImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFY: {
          if ("layout/activity_modify_0".equals(tag)) {
            return new ModifyDBImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYADDRESS: {
          if ("layout/activity_modify_address_0".equals(tag)) {
            return new ModifyAddressDBImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPWD: {
          if ("layout/activity_modify_pwd_0".equals(tag)) {
            return new ModifyPwdDBImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREDATA: {
          if ("layout/activity_more_data_0".equals(tag)) {
            return new MoreDBImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new RegisterDBImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        // The binding class is fixed by the case, not derived from the layout's name. Here
        // activity_safe_threshold yields SystemSetDBImpl, while layout_safe_threshold further down
        // yields LayoutSafeThresholdBindingImpl. Changing a layout's binding class means editing
        // the constructor call in its case.
        case  LAYOUT_ACTIVITYSAFETHRESHOLD: {
          if ("layout/activity_safe_threshold_0".equals(tag)) {
            return new SystemSetDBImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_safe_threshold is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTDATE: {
          if ("layout/activity_select_date_0".equals(tag)) {
            return new SelectDataDBImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREDEVICE: {
          if ("layout/activity_share_device_0".equals(tag)) {
            return new ShareDeviceDBImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREFRIENDS: {
          if ("layout/activity_share_friends_0".equals(tag)) {
            return new ShareDBImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWITCHAREA: {
          if ("layout/activity_switch_area_0".equals(tag)) {
            return new ActivitySwitchAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_switch_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHERMOMETER: {
          if ("layout/activity_thermometer_0".equals(tag)) {
            return new ThermometerDBImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_thermometer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHRIDLOGIN: {
          if ("layout/activity_thrid_login_0".equals(tag)) {
            return new ThridLoginDBImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_thrid_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNREGISTER: {
          if ("layout/activity_unregister_0".equals(tag)) {
            return new ActivityUnregisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unregister is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new UserInfoDBImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPROTOCOL: {
          if ("layout/activity_user_protocol_0".equals(tag)) {
            return new ActivityUserProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWECHATLOGIN: {
          if ("layout/activity_wechat_login_0".equals(tag)) {
            return new ActivityWechatLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wechat_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFIINFO: {
          if ("layout/activity_wifi_info_0".equals(tag)) {
            return new WifiInfoDBImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDEVICEMANGE: {
          if ("layout/adapter_device_mange_0".equals(tag)) {
            return new AptMangeDBImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_device_mange is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFRIENDSDEVICE: {
          if ("layout/adapter_friends_device_0".equals(tag)) {
            return new AptFriendDeviceDBImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_friends_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHELP: {
          if ("layout/adapter_help_0".equals(tag)) {
            return new AptHelpDBImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSELECTDEVICE: {
          if ("layout/adapter_select_device_0".equals(tag)) {
            return new AptSltDeviceDBImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSELECTOR: {
          if ("layout/adapter_selector_0".equals(tag)) {
            return new AdapterSelectorDBImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTEMPERATURE: {
          if ("layout/adapter_temperature_0".equals(tag)) {
            return new AptTemperatureDBImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_temperature is invalid. Received: " + tag);
        }
        case  LAYOUT_FMTHELP: {
          if ("layout/fmt_help_0".equals(tag)) {
            return new HelpDBImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fmt_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FMTHOME: {
          if ("layout/fmt_home_0".equals(tag)) {
            return new HomeDBImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fmt_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FMTMINE: {
          if ("layout/fmt_mine_0".equals(tag)) {
            return new MineDBImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fmt_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDRESS: {
          if ("layout/layout_address_0".equals(tag)) {
            return new LayoutAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_address is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPMENU: {
          if ("layout/layout_app_menu_0".equals(tag)) {
            return new LayoutAppMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_app_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTSETTING: {
          if ("layout/layout_list_setting_0".equals(tag)) {
            return new LayoutListSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNAMESETTING: {
          if ("layout/layout_name_setting_0".equals(tag)) {
            return new LayoutNameSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_name_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNICKSETTING: {
          if ("layout/layout_nick_setting_0".equals(tag)) {
            return new LayoutNickSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_nick_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPASSWORDSETTING: {
          if ("layout/layout_password_setting_0".equals(tag)) {
            return new LayoutPasswordSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_password_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSAFESETTING: {
          if ("layout/layout_safe_setting_0".equals(tag)) {
            return new LayoutSafeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_safe_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSAFETHRESHOLD: {
          if ("layout/layout_safe_threshold_0".equals(tag)) {
            return new LayoutSafeThresholdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_safe_threshold is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSETTINGVIEW: {
          if ("layout/widget_setting_view_0".equals(tag)) {
            return new SettingViewDBImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_setting_view is invalid. Received: " + tag);
        }
        // Last case, index 43. As in every case, only the tag is compared; which class is built
        // depends solely on this constructor call.
        case  LAYOUT_WINDOWSELECTDEVICES: {
          if ("layout/window_select_devices_0".equals(tag)) {
            return new PopupWindowDBImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_select_devices is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown, since every index from 1 to 43 has a case that
    // returns or throws.
    return null;
  }

  /**
   * Overload for several root views. For the layouts known here it only checks that the first view
   * has a tag. No case builds a binding, so it returns null whenever it does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same index translation as the single-view overload; 0 again means an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown ids and for known ids whose first view carries a tag.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its layout resource id, backed by
   * InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once instead of reaching the map; 0 is also the answer for any tag
    // not in the map.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fmt_home_0" gives R.layout.fmt_home, while "layout/fmt_home" without the
    // suffix is not a key, so tmpVal is null and 0 is returned. The null test on the next line
    // must come before unboxing, since unboxing null throws NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding property id into its property name, for example 9 into
   * "curTemperature" or 0 into "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. Any id outside 0 to 33, negatives included,
    // therefore yields null, and the caller must handle it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the mappers this one relies on, so their layouts and ids can be resolved alongside
   * the ones here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a fresh list holding one new instance of the base adapters library's
    // mapper; nothing is cached between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding properties. As a nested static class, it is initialized
   * on first use of sKeys, so the table is filled the first time convertBrIdToString runs, not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys run densely from 0 to 33, giving 34 entries. The constructor argument is only an
     * initial capacity; it neither limits nor fixes the size.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      // Id 0 carries the catch-all name "_all", and each other id names one property. Lookup is by
      // key, so the order of these puts does not matter, but renumbering an entry changes what
      // convertBrIdToString reports for both ids involved.
      sKeys.put(0, "_all");
      sKeys.put(1, "showDatePicker");
      sKeys.put(2, "handler");
      sKeys.put(3, "emptyData");
      sKeys.put(4, "data");
      sKeys.put(5, "endDate");
      sKeys.put(6, "defaultLogin");
      sKeys.put(7, "imageCode");
      sKeys.put(8, "titleDate");
      sKeys.put(9, "curTemperature");
      sKeys.put(10, "isRegisterPage");
      sKeys.put(11, "isChinese");
      sKeys.put(12, "offline");
      sKeys.put(13, "averageTemper");
      sKeys.put(14, "highSafeTemperature");
      sKeys.put(15, "checked");
      sKeys.put(16, "userinfo");
      sKeys.put(17, "info");
      sKeys.put(18, "haveDevice");
      sKeys.put(19, "curTemperUnit");
      sKeys.put(20, "registerHandler");
      sKeys.put(21, "accountTip");
      sKeys.put(22, "minTemper");
      sKeys.put(23, "handler2");
      sKeys.put(24, "curMinTemper");
      sKeys.put(25, "name");
      sKeys.put(26, "qrcodeShare");
      sKeys.put(27, "position");
      sKeys.put(28, "curMaxTemper");
      sKeys.put(29, "lowSafeTemperature");
      sKeys.put(30, "equipmentInfo");
      sKeys.put(31, "displayIndex");
      sKeys.put(32, "startDate");
      sKeys.put(33, "maxTemper");
    }
  }

  /**
   * Tag-to-resource-id table behind getLayoutId. Like InnerBrLookup, it is filled on first access
   * to sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that the cases in getDataBinder accept, one per layout, 43 in
     * all. A tag accepted by a case but missing here makes getLayoutId return 0 for it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Values are the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so the two
      // lookups agree. Example: "layout/activity_add_device_0" maps to
      // R.layout.activity_add_device, which maps to index 1 and case LAYOUT_ACTIVITYADDDEVICE,
      // where that same tag is accepted.
      sKeys.put("layout/activity_add_device_0", R.layout.activity_add_device);
      sKeys.put("layout/activity_device_setting_0", R.layout.activity_device_setting);
      sKeys.put("layout/activity_devices_mange_0", R.layout.activity_devices_mange);
      sKeys.put("layout/activity_history_data_0", R.layout.activity_history_data);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_modify_0", R.layout.activity_modify);
      sKeys.put("layout/activity_modify_address_0", R.layout.activity_modify_address);
      sKeys.put("layout/activity_modify_pwd_0", R.layout.activity_modify_pwd);
      sKeys.put("layout/activity_more_data_0", R.layout.activity_more_data);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_safe_threshold_0", R.layout.activity_safe_threshold);
      sKeys.put("layout/activity_select_date_0", R.layout.activity_select_date);
      sKeys.put("layout/activity_share_device_0", R.layout.activity_share_device);
      sKeys.put("layout/activity_share_friends_0", R.layout.activity_share_friends);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_switch_area_0", R.layout.activity_switch_area);
      sKeys.put("layout/activity_thermometer_0", R.layout.activity_thermometer);
      sKeys.put("layout/activity_thrid_login_0", R.layout.activity_thrid_login);
      sKeys.put("layout/activity_unregister_0", R.layout.activity_unregister);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_user_protocol_0", R.layout.activity_user_protocol);
      sKeys.put("layout/activity_wechat_login_0", R.layout.activity_wechat_login);
      sKeys.put("layout/activity_wifi_info_0", R.layout.activity_wifi_info);
      sKeys.put("layout/adapter_device_mange_0", R.layout.adapter_device_mange);
      sKeys.put("layout/adapter_friends_device_0", R.layout.adapter_friends_device);
      sKeys.put("layout/adapter_help_0", R.layout.adapter_help);
      sKeys.put("layout/adapter_select_device_0", R.layout.adapter_select_device);
      sKeys.put("layout/adapter_selector_0", R.layout.adapter_selector);
      sKeys.put("layout/adapter_temperature_0", R.layout.adapter_temperature);
      sKeys.put("layout/fmt_help_0", R.layout.fmt_help);
      sKeys.put("layout/fmt_home_0", R.layout.fmt_home);
      sKeys.put("layout/fmt_mine_0", R.layout.fmt_mine);
      sKeys.put("layout/layout_address_0", R.layout.layout_address);
      sKeys.put("layout/layout_app_menu_0", R.layout.layout_app_menu);
      sKeys.put("layout/layout_list_setting_0", R.layout.layout_list_setting);
      sKeys.put("layout/layout_name_setting_0", R.layout.layout_name_setting);
      sKeys.put("layout/layout_nick_setting_0", R.layout.layout_nick_setting);
      sKeys.put("layout/layout_password_setting_0", R.layout.layout_password_setting);
      sKeys.put("layout/layout_safe_setting_0", R.layout.layout_safe_setting);
      sKeys.put("layout/layout_safe_threshold_0", R.layout.layout_safe_threshold);
      sKeys.put("layout/widget_setting_view_0", R.layout.widget_setting_view);
      sKeys.put("layout/window_select_devices_0", R.layout.window_select_devices);
    }
  }
}
