/*
 * Carries the user's profile as text fields. Only the fields the user can edit have setters:
 * nickname, avatar, gender and birthday. Every other field, such as token, mobile or email, is
 * read-only here, so changing one means replacing the whole object. Being Serializable lets the
 * object be stored or passed on in one piece.
 */
package com.obritor.wenduji.modle.bean;

import java.io.Serializable;

/**
 * The logged-in user as the server returns it; stored whole under USERINFO. All fields are text;
 * gender is "1" man, "2" woman, and is_mobile/is_email are "1" when bound.
 */
public class UserInfo implements Serializable {

    private String id;
    /**
     * No setter exists, so a new token arrives only with a new UserInfo.
     */
    private String token;
    private String nickname;
    private String avatar;
    private String gender;
    private String birthday;
    private String mobile;
    private String email;
    private String province_text;
    private String city_text;
    private String area_text;
    private String address;
    private String weixin_open_id;
    private String is_mobile;
    private String is_email;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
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

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getProvince_text() {
        return province_text;
    }

    public String getCity_text() {
        return city_text;
    }

    public String getArea_text() {
        return area_text;
    }

    public String getAddress() {
        return address;
    }

    public String getWeixin_open_id() {
        return weixin_open_id;
    }

    /**
     * Compare against the text "1"; the field is a String, so a comparison with an integer value
     * never matches.
     */
    public String getIs_mobile() {
        return is_mobile;
    }

    public String getIs_email() {
        return is_email;
    }
}
