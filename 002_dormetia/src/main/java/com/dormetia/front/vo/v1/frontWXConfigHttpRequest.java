/*
 * Reads eight settings for a WX configuration from HTTP request parameters and declares Bean
 * Validation rules for them in two groups, Required and Format. readHttpFrontRequest copies each
 * parameter by name into its field. A validator run with those groups then checks the values; the
 * class does not call one itself. It is a Spring component named frontWXConfigHttpRequest_1 and
 * maps to the XML root frontWXConfigXml.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.util.validate.Format;
import com.dormetia.util.validate.Required;

import javax.servlet.http.HttpServletRequest;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@Component("frontWXConfigHttpRequest_1")
@XmlRootElement(name = "frontWXConfigXml")
public class frontWXConfigHttpRequest extends FrontHttpRequest {

	private static final long serialVersionUID = -8153134099239006972L;
	@NotNull(message = "wx_account_no is required", groups = Required.class)
	@Pattern(message = "wx_account_no format error", regexp = ".{8,16}", groups = Format.class)
	private String wx_account_no;
	@NotNull(message = "wxz_account_no is required", groups = Required.class)
	@Pattern(message = "wxz_account_no format error", regexp = ".{8,16}", groups = Format.class)
	private String wxz_account_no;
	/**
	 * The {0,18} range accepts anywhere from zero to 18 letters or digits, so NotNull here rejects
	 * only a missing parameter.
	 */
	@NotNull(message = "appid is required", groups = Required.class)
	@Pattern(message = "appid format error", regexp = "[a-zA-Z0-9]{0,18}", groups = Format.class)
	private String appid;
	/**
	 * There is no NotNull, so z_appid is optional; when it is present it follows the same format
	 * as appid.
	 */
	@Pattern(message = "z_appid format error", regexp = "[a-zA-Z0-9]{0,18}", groups = Format.class)
	private String z_appid;
	/**
	 * Exactly 32 letters or digits are required; a 31- or 33-character value fails the Format
	 * group.
	 */
	@NotNull(message = "app_secret is required", groups = Required.class)
	@Pattern(message = "app_secret format error", regexp = "[a-zA-Z0-9]{32}", groups = Format.class)
	private String app_secret;
	@NotNull(message = "pay_secret_key is required", groups = Required.class)
	@Pattern(message = "pay_secret_key format error", regexp = "[a-zA-Z0-9]{32}", groups = Format.class)
	private  String pay_secret_key;
	/**
	 * The value must be 2 to 32 characters long, using letters, digits, underscore or dot.
	 */
	@NotNull(message = "core_merchant_code is required", groups = Required.class)
	@Pattern(message = "core_merchant_code format error", regexp = "[a-zA-Z0-9_.]{2,32}", groups = Format.class)
	private String core_merchant_code;
	/**
	 * The match is anchored and case-sensitive: "dir/a.p12" passes, while "a.P12" and "a.p12.bak"
	 * fail.
	 */
	@NotNull(message = "certificate_url is required", groups = Required.class)
	@Pattern(message = "certificate_url file Suffix format .p12", regexp = "^.*?\\.(p12)$", groups = Format.class)
	private String certificate_url;
	/**
	 * getParameter returns null for an absent parameter, so a missing field stays null and is left
	 * for the Required group to reject; values are not trimmed, and the order of the setter calls
	 * does not matter.
	 */
	@Override
	public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
		this.setWx_account_no(request.getParameter("wx_account_no"));
		this.setAppid(request.getParameter("appid"));
		this.setApp_secret(request.getParameter("app_secret"));
		this.setPay_secret_key(request.getParameter("pay_secret_key"));
		this.setCore_merchant_code(request.getParameter("core_merchant_code"));
		this.setCertificate_url(request.getParameter("certificate_url"));
		this.setZ_appid(request.getParameter("z_appid"));
		this.setWxz_account_no(request.getParameter("wxz_account_no"));
	}
	public String getWxz_account_no() {
		return wxz_account_no;
	}
	public void setWxz_account_no(String wxz_account_no) {
		this.wxz_account_no = wxz_account_no;
	}
	public String getZ_appid() {
		return z_appid;
	}
	public void setZ_appid(String z_appid) {
		this.z_appid = z_appid;
	}
	public String getWx_account_no() {
		return wx_account_no;
	}
	public void setWx_account_no(String wx_account_no) {
		this.wx_account_no = wx_account_no;
	}
	public String getAppid() {
		return appid;
	}
	public void setAppid(String appid) {
		this.appid = appid;
	}
	public String getApp_secret() {
		return app_secret;
	}
	public void setApp_secret(String app_secret) {
		this.app_secret = app_secret;
	}
	public String getPay_secret_key() {
		return pay_secret_key;
	}
	public void setPay_secret_key(String pay_secret_key) {
		this.pay_secret_key = pay_secret_key;
	}
	public String getCore_merchant_code() {
		return core_merchant_code;
	}
	public void setCore_merchant_code(String core_merchant_code) {
		this.core_merchant_code = core_merchant_code;
	}
	public String getCertificate_url() {
		return certificate_url;
	}
	public void setCertificate_url(String certificate_url) {
		this.certificate_url = certificate_url;
	}
}
