/*
 * Carries only the login name; unlike the other requests, it does not extend LoginRequest and so
 * holds no password.
 */
package com.dormetia.xjl.sdk.client.entity;

/**
 * 注销请求
 *
 */
public class LogoutRequest {

	private String loginName;

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

}
