/*
 * Holds one device's settings as strings and turns some of them into display text. The flag and
 * format fields keep raw string codes, and the helper getters map those codes either to unit
 * symbols or to localized resource strings. The resource strings are fetched from the WApplication
 * context on each call, so those helpers need the application instance to exist. getUnit_type
 * reads the stored UNIT_TYPE value through SpUtils instead of a field. The class is Serializable,
 * and every field is a String or an int, so an instance can be written out with Java
 * serialization.
 */
package com.obritor.wenduji.modle.bean;

import com.obritor.wenduji.R;
import com.obritor.wenduji.WApplication;
import com.obritor.wenduji.utils.SpUtils;

import java.io.Serializable;

public class EquipmentInfo implements Serializable
{

	/**
	 * Leaves every String field null and gender at 0, so the display helpers return their null
	 * fallbacks until setters fill in values.
	 */
	public EquipmentInfo() {

	}


	/**
	 * Sets only id; every other field stays null and gender stays 0.
	 */
	public EquipmentInfo(String uuID) {
		this.id  = uuID;

	}

	/**
	 * 温度单位取自本地保存的 UNIT_TYPE，而非字段
	 */
	public String getUnit_type() {

		return SpUtils.getInstance().getString("UNIT_TYPE", "");
	}

	private String id;
	private String title;
	/**
	 * Only the exact string "1" counts as on in getWarmingNotify; null, "0" or any other value
	 * shows as closed.
	 */
	private String is_notice;
	private String is_offline_notice;
	/**
	 * Compared against "0" rather than "1": getIsDefaultDisplay shows yes for any non-null value
	 * other than "0", even an empty string.
	 */
	private String is_default;
	/**
	 * Kept as text and inserted verbatim by getSafeArea, along with min_temperature; a null value
	 * prints there as the word null.
	 */
	private String max_temperature;
	private String min_temperature;
	private String remak;
	private String is_wx_temperature;
	private String is_wx_offline;
	private String is_share;
	private String device_name;
	/**
	 * Unit code: "0" selects Celsius and "1" Fahrenheit in getSafeArea, getShowType and
	 * getTempUnit; null or any other value makes all three return an empty string.
	 */
	private String display_format;
	private String is_push_switch;
	private String nickname;
	private String avatar;
	private String add_time;
	/**
	 * Stored as an int, so it is 0 on a new instance and whenever it is never set.
	 */
	private int gender;
	private String is_wx_switch;
	private String is_share_operation;
	private String is_wx_bind;


	public String getIs_share_operation() {
		return is_share_operation;
	}

	public void setIs_share_operation(String is_share_operation) {
		this.is_share_operation = is_share_operation;
	}


	/**
	 * 安全范围
	 */
	public String getSafeArea() {
		// Builds the range as min, unit, dash, max, unit from the raw strings; for example,
		// display_format "0" with min "2" and max "8" gives "2℃-8℃". The null check must come
		// first, because a switch on a null String throws NullPointerException.
		if (display_format == null) return "";
		switch (display_format) {
			case "0":
				return min_temperature + "℃" + "-" + max_temperature + "℃";
			case "1":
				return min_temperature + "℉" + "-" + max_temperature + "℉";
			default:
				return "";
		}
	}

	/**
	 * 显示类型
	 */
	public String getShowType() {
		// Uses the same codes as getSafeArea, but returns the localized unit name from resources
		// instead of a symbol, resolved against the current configuration at call time.
		if (display_format == null) return "";
		switch (display_format) {
			case "0":
				return WApplication.getInstance().getApplicationContext().getString(R.string.celsius);
			case "1":
				return WApplication.getInstance().getApplicationContext().getString(R.string.fahrenheit);
			default:
				return "";
		}
	}

	/**
	 * 温度单位
	 */
	public String getTempUnit() {
		// Returns only the symbol; for example, "1" gives "℉". Callers that append the result add
		// nothing for unknown codes.
		if (display_format == null) return "";
		switch (display_format) {
			case "0":
				return "℃";
			case "1":
				return "℉";
			default:
				return "";
		}
	}

	/**
	 * 是否默认设备
	 */
	public String getIsDefaultDisplay() {
		// Null counts as not default; after that, any value except "0" maps to the yes string, so
		// "1", "" and "2" all read as yes.
		if (is_default == null)
			return WApplication.getInstance().getApplicationContext().getString(R.string.no);
		else {
			if (is_default.equals("0"))
				return WApplication.getInstance().getApplicationContext().getString(R.string.no);
			else
				return WApplication.getInstance().getApplicationContext().getString(R.string.yes);
		}

	}

	/**
	 * 温度报警是否启用
	 */
	public String getWarmingNotify() {
		// Uses the opposite rule to getIsDefaultDisplay: only "1" gives open, so null, "0" or an
		// unexpected code gives close.
		if (is_notice == null) {
			return WApplication.getInstance().getApplicationContext().getString(R.string.close);
		} else {
			if (is_notice.equals("1"))
				return WApplication.getInstance().getApplicationContext().getString(R.string.open);
			else
				return WApplication.getInstance().getApplicationContext().getString(R.string.close);
		}
	}

	/**
	 * 设备断开通知是否开启
	 */
	public String getOfflineWarmingNotify() {
		// Applies the same exact "1" test as getWarmingNotify to is_offline_notice.
		if (is_offline_notice == null) {
			return WApplication.getInstance().getApplicationContext().getString(R.string.close);
		} else {
			if (is_offline_notice.equals("1"))
				return WApplication.getInstance().getApplicationContext().getString(R.string.open);
			else
				return WApplication.getInstance().getApplicationContext().getString(R.string.close);
		}
	}

	/**
	 * 微信温度报警开启
	 */
	public String getWxWarmingNotify() {
		// Applies an exact "1" test to is_wx_temperature; every other value, null included, shows
		// close.
		if (is_wx_temperature == null) {
			return WApplication.getInstance().getApplicationContext().getString(R.string.close);
		} else {
			if (is_wx_temperature.equals("1"))
				return WApplication.getInstance().getApplicationContext().getString(R.string.open);
			else
				return WApplication.getInstance().getApplicationContext().getString(R.string.close);
		}
	}

	/**
	 * 设备断开微信通知
	 */
	public String getWxOfflineWarmingNotify() {
		// Applies the same exact "1" test to is_wx_offline, with close as the result for null.
		if (is_wx_offline == null) {
			return WApplication.getInstance().getApplicationContext().getString(R.string.close);
		} else {
			if (is_wx_offline.equals("1"))
				return WApplication.getInstance().getApplicationContext().getString(R.string.open);
			else
				return WApplication.getInstance().getApplicationContext().getString(R.string.close);
		}
	}


	public String getAdd_time() {
		return add_time;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getId() {
		return id;
	}

	public int getGender() {
		return gender;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getRemak() {
		return remak;
	}

	public void setRemak(String remak) {
		this.remak = remak;
	}

	public String getIs_default() {
		return is_default;
	}

	public void setIs_default(String is_default) {
		this.is_default = is_default;
	}

	public String getMax_temperature() {
		return max_temperature;
	}

	public void setMax_temperature(String max_temperature) {
		this.max_temperature = max_temperature;
	}

	public String getMin_temperature() {
		return min_temperature;
	}

	public void setMin_temperature(String min_temperature) {
		this.min_temperature = min_temperature;
	}

	public String getDevice_name() {
		return device_name;
	}

	public void setDevice_name(String device_name) {
		this.device_name = device_name;
	}

	public String getIs_notice() {
		return is_notice;
	}

	public void setIs_notice(String is_notice) {
		this.is_notice = is_notice;
	}

	public String getIs_wx_temperature() {
		return is_wx_temperature;
	}

	public void setIs_wx_temperature(String is_wx_temperature) {
		this.is_wx_temperature = is_wx_temperature;
	}

	public String getIs_wx_offline() {
		return is_wx_offline;
	}

	public void setIs_wx_offline(String is_wx_offline) {
		this.is_wx_offline = is_wx_offline;
	}

	public String getDisplay_format() {
		return display_format;
	}

	public void setDisplay_format(String display_format) {
		this.display_format = display_format;
	}

	public String getIs_share() {
		return is_share;
	}

	public void setIs_share(String is_share) {
		this.is_share = is_share;
	}

	public String getIs_offline_notice() {
		return is_offline_notice;
	}

	public void setIs_offline_notice(String is_offline_notice) {
		this.is_offline_notice = is_offline_notice;
	}

	public String getIs_wx_switch() {
		return is_wx_switch;
	}

	public void setIs_wx_switch(String is_wx_switch) {
		this.is_wx_switch = is_wx_switch;
	}

	public String getIs_push_switch() {
		return is_push_switch;
	}

	public void setIs_push_switch(String is_push_switch) {
		this.is_push_switch = is_push_switch;
	}

	public String getIs_wx_bind() {
		return is_wx_bind;
	}

	public void setIs_wx_bind(String is_wx_bind) {
		this.is_wx_bind = is_wx_bind;
	}

	@Override
	public String toString() {
		// Lists the raw stored values, not the results of display helpers such as getSafeArea or
		// getUnit_type.
		return "EquipmentInfo{" +
				"id='" + id + '\'' +
				", title='" + title + '\'' +
				", remak='" + remak + '\'' +
				", is_default='" + is_default + '\'' +
				", max_temperature='" + max_temperature + '\'' +
				", min_temperature='" + min_temperature + '\'' +
				", device_name='" + device_name + '\'' +
				", is_notice='" + is_notice + '\'' +
				", is_offline_notice='" + is_offline_notice + '\'' +
				", is_wx_temperature='" + is_wx_temperature + '\'' +
				", is_wx_offline='" + is_wx_offline + '\'' +
				", display_format='" + display_format + '\'' +
				", is_share_operation='" + is_share_operation + '\'' +
				", is_share='" + is_share + '\'' +
				", nickname='" + nickname + '\'' +
				", avatar='" + avatar + '\'' +
				", gender=" + gender +
				", add_time='" + add_time + '\'' +
				", is_wx_switch='" + is_wx_switch + '\'' +
				", is_push_switch='" + is_push_switch + '\'' +
				", is_wx_bind='" + is_wx_bind + '\'' +
				", safeArea='" + safeArea + '\'' +
				", showType='" + showType + '\'' +
				", isDefaultDisplay='" + isDefaultDisplay + '\'' +
				", warmingNofity='" + warmingNofity + '\'' +
				", offlineWarmingNofity='" + offlineWarmingNofity + '\'' +
				", tempUnit='" + tempUnit + '\'' +
				", unit_type='" + unit_type + '\'' +
				'}';
	}

	private String safeArea;
	private String showType;
	private String isDefaultDisplay;
	private String warmingNofity;
	private String offlineWarmingNofity;
	private String tempUnit;
	private String unit_type;
}
