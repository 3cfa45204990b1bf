/*
 * Holds the login name and password; the other request types extend it and inherit these fields.
 */
package com.dormetia.xjl.sdk.client.entity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 登录请求，也是其它请求的公共部分（登录名）
 *
 */
public class LoginRequest extends CommonReq {

	private String loginName;
	/**
	 * The password is kept URL-encoded (UTF-8), as the login call sends it.
	 */
	private String password;
	private String appType;

	/**
	 * Leaves loginName and password null; with no password setter, a password can only come from
	 * the two-argument constructor.
	 */
	public LoginRequest() {
	}

	public LoginRequest(String loginName, String password) throws UnsupportedEncodingException {
		this.loginName = loginName;
		// Encoding is done once here, so an already encoded password gets encoded twice, e.g.
		// "p@ss" becomes "p%40ss" and then "p%2540ss".
		this.password = password == null ? null : URLEncoder.encode(password, "UTF-8");
	}

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getPassword() {
		return password;
	}

	public String getAppType() {
		return appType;
	}

}
