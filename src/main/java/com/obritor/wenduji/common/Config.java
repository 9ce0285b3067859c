/*
 * App-wide settings: fixed values, mutable static flags, and getters that read the server address
 * and stored session data from SpUtils.
 */
package com.obritor.wenduji.common;

import com.obritor.wenduji.interfaces.AccountType;
import com.obritor.wenduji.modle.bean.EquipmentInfo;
import com.obritor.wenduji.modle.bean.UserInfo;
import com.obritor.wenduji.utils.SpUtils;
import com.obritor.wenduji.utils.language.LangeUtils;

public class Config {

    public static final String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";

    /**
     * In milliseconds: 30 * 1000 is 30 seconds.
     */
    public static long rateGetTemperature = 30 * 1000;

    public static long rateSendInstruction = 30;

    public static final int COUNTDOWN_TIME = 60;

    public static boolean isOffline;
    public static int equipmentSize;

    public static boolean isRequestTemp;

    public static boolean isOpenMobile = true;

    /**
     * The server's base URL, ending in "/": JVM system property wenduji.server.
     */
    public static String getServer() {
        // Read on each call, so setting the property later changes the address used next; the
        // default applies when it is unset.
        return System.getProperty("wenduji.server", "https://api.vendor.example/");
    }

    public static String getUid() {
        return SpUtils.getInstance().getString(Constants.UID, "");
    }

    public static String getLanguageId() {
        SpUtils spUtils = SpUtils.getInstance();
        // "-1" means no language was chosen, so the id from LangeUtils is used; otherwise the
        // stored id.
        if (spUtils.getString(Constants.LANGUAGE_ID, "-1").equals("-1")) {
            return LangeUtils.getLanguageId();
        } else {
            return spUtils.getString(Constants.LANGUAGE_ID, "-1");
        }
    }

    public static int getAccountType() {
        // Falls back to AccountType.Telphone when no account type is stored.
        return SpUtils.getInstance().getInt(Constants.ACCOUNTTYPE, AccountType.Telphone);
    }

    public static String getToken() {
        return SpUtils.getInstance().getString(Constants.TOKEN, "");
    }

    public static UserInfo getUserInfo() {
        // Cast from SpUtils' stored bean; the caller must check what it gets back before using it.
        return (UserInfo) SpUtils.getInstance().getBean(Constants.USERINFO);
    }

    /**
     * 获取默认机器
     */
    public static EquipmentInfo getDefaultEquipment() {
        return (EquipmentInfo) SpUtils.getInstance().getBean(Constants.DEFAULT_EQUIPMENT);
    }
}
