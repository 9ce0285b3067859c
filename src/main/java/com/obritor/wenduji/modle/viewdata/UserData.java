/*
 * Binds a UserInfo to views with change notification; getVersion ignores the version field and
 * always returns a fixed string.
 */
package com.obritor.wenduji.modle.viewdata;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.obritor.wenduji.BR;
import com.obritor.wenduji.modle.bean.UserInfo;

public class UserData extends BaseObservable {
    private UserInfo userinfo;
    private String version;

    @Bindable
    public UserInfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfo userinfo) {
        this.userinfo = userinfo;
        notifyPropertyChanged(BR.userinfo);
    }

    public String getVersion() {
        return "1.0.4";
    }
}
