package com.zenbeno.planet.util.sharesdk;

import java.io.Serializable;

/**
 * 选择的国家/地区区号，经 Intent 返回给注册和找回密码页。
 */
public class ChannelBean implements Serializable {
    private static final long serialVersionUID = 1L;

    public String channelId;
}
