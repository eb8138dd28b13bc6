package com.zenbeno.planet.ui.activity.users;

import java.io.Serializable;

/**
 * One matched user from searchAndInviteUser. fastjson fills it through the getters and setters by
 * property name.
 */
public class UserKnowVO implements Serializable {
    private String userid;
    private String nickname;
    /**
     * This path is appended to the server prefix to form the avatar URL.
     */
    private String hrefPath;//后面跟的是头像图片地址
    private Integer friendNum;
    private String beizhu;
    /**
     * The row shows the VIP badge only when this is 1.
     */
    private Integer isAuth;
    private Integer isMember;
    /**
     * Follow state defaults to false. The adapter flips it after a successful saveUserFans call.
     */
    private boolean isGz = false;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHrefPath() {
        return hrefPath;
    }

    public void setHrefPath(String hrefPath) {
        this.hrefPath = hrefPath;
    }

    public Integer getFriendNum() {
        return friendNum;
    }

    public void setFriendNum(Integer friendNum) {
        this.friendNum = friendNum;
    }

    public String getBeizhu() {
        return beizhu;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }

    public Integer getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(Integer isAuth) {
        this.isAuth = isAuth;
    }

    public Integer getIsMember() {
        return isMember;
    }

    public void setIsMember(Integer isMember) {
        this.isMember = isMember;
    }

    public boolean isGz() {
        return isGz;
    }

    public void setGz(boolean gz) {
        isGz = gz;
    }
}
