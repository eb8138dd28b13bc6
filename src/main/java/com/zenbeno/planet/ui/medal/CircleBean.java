package com.zenbeno.planet.ui.medal;

/**
 * Fields are package-private, so classes in com.zenbeno.planet.ui.medal can read and write them
 * without going through the setters.
 */
public class CircleBean {

    String nickname;
    String headimgPath;
    String userid;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgPath() {
        return headimgPath;
    }

    public void setHeadimgPath(String headimgPath) {
        this.headimgPath = headimgPath;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
