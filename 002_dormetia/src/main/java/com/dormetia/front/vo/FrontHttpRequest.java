/*
 * Base for inbound front requests. bulidFrontHttpRequest first copies the shared protocol
 * parameters from the servlet request into the matching String fields by reflection, then lets the
 * subclass read its own parameters through readHttpFrontRequest. Field names double as parameter
 * names, so renaming a field here changes which parameter fills it. A failure in either step is
 * rethrown as IllegalArgumentException.
 */
package com.dormetia.front.vo;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import javax.servlet.http.HttpServletRequest;

/**
 * 前置http请求父类: 公共协议参数及从请求中取值
 */
public abstract class FrontHttpRequest extends FrontHttp {

	private static final long serialVersionUID = 1L;

	private String service;
	private String partner_id;
	private String agreement_no;
	private String input_charset;
	private String sign;
	private String sign_type;
	private String version;
	private String channel_type;
	private String ip;
	private String ext_para_1;
	private String ext_para_2;
	private String ext_para_3;

	/**
	 * 获取请求参数(子类实现)
	 */
	public abstract void readHttpFrontRequest(HttpServletRequest request) throws Exception;

	public void bulidFrontHttpRequest(HttpServletRequest request) {
		try {
			// Passing FrontHttpRequest.class rather than getClass() limits the reflective copy to
			// the fields declared here; subclass fields are left to readHttpFrontRequest.
			initValue(FrontHttpRequest.class, this, request);
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
		try {
			readHttpFrontRequest(request);
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * 按 clz 声明的字符串字段名从请求取值赋给 obj
	 */
	public void initValue(Class clz, Object obj, HttpServletRequest request) throws Exception {
		for (Field field : clz.getDeclaredFields()) {
			// Only instance String fields are filled; the static serialVersionUID is skipped.
			if (Modifier.isStatic(field.getModifiers()) || field.getType() != String.class) {
				continue;
			}
			String value = convertCharset(field.getName(), request);
			// An absent parameter keeps the field's current value instead of setting it to null.
			if (value != null) {
				field.setAccessible(true);
				field.set(obj, value);
			}
		}
	}

	/**
	 * 取请求参数; 容器未设编码时按 input_charset 重新解码
	 */
	public String convertCharset(String name, HttpServletRequest request) {
		String value = request.getParameter(name);
		String charset = request.getParameter("input_charset");
		// The raw value is returned when the parameter is absent, when the container already has a
		// request encoding, or when no input_charset was sent.
		if (value == null || request.getCharacterEncoding() != null || isEmpty(charset)) {
			return value;
		}
		try {
			// Re-encoding as ISO-8859-1 recovers the raw bytes, which are then decoded with
			// input_charset; for example, a UTF-8 '中' that arrives as three Latin-1 characters is
			// rebuilt as one character.
			return new String(value.getBytes("ISO-8859-1"), charset);
		} catch (UnsupportedEncodingException e) {
			// An unknown input_charset name keeps the undecoded value rather than failing the
			// request.
			return value;
		}
	}

	public boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public String getPartner_id() {
		return partner_id;
	}

	public void setPartner_id(String partner_id) {
		this.partner_id = partner_id;
	}

	public String getAgreement_no() {
		return agreement_no;
	}

	public void setAgreement_no(String agreement_no) {
		this.agreement_no = agreement_no;
	}

	public String getInput_charset() {
		return input_charset;
	}

	public void setInput_charset(String input_charset) {
		this.input_charset = input_charset;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public String getSign_type() {
		return sign_type;
	}

	public void setSign_type(String sign_type) {
		this.sign_type = sign_type;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getChannel_type() {
		return channel_type;
	}

	public void setChannel_type(String channel_type) {
		this.channel_type = channel_type;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getExt_para_1() {
		return ext_para_1;
	}

	public void setExt_para_1(String ext_para_1) {
		this.ext_para_1 = ext_para_1;
	}

	public String getExt_para_2() {
		return ext_para_2;
	}

	public void setExt_para_2(String ext_para_2) {
		this.ext_para_2 = ext_para_2;
	}

	public String getExt_para_3() {
		return ext_para_3;
	}

	public void setExt_para_3(String ext_para_3) {
		this.ext_para_3 = ext_para_3;
	}
}
