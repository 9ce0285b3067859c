/*
 * Read-only holder of a WeChat user's nickname, avatar URL, openid and unionid; it has no setters,
 * so each getter returns null until the fields are filled elsewhere.
 */
package com.obritor.wenduji.modle.bean;

/**
 * The WeChat user behind an oauth code.
 */
public class WxUserInfo {

    private String nickname;
    private String headimgurl;
    private String openid;
    private String unionid;

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }
}
