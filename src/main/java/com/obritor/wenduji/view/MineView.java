package com.obritor.wenduji.view;

import com.obritor.wenduji.modle.bean.UserInfo;

/**
 * Receives the user's profile and the WeChat unbind result.
 */
public interface MineView {

    void onUserInfoResponse(UserInfo userInfo);

    void onUnbindWeChatSuccess();
}
