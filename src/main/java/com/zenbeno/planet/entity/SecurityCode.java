package com.zenbeno.planet.entity;

/**
 * 服务器下发的短信验证码。
 */
public class SecurityCode {
	private String securityCode;

	public String getSecurityCode() {
		return securityCode;
	}

	public void setSecurityCode(String securityCode) {
		this.securityCode = securityCode;
	}
}
