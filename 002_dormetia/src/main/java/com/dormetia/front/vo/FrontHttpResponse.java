/*
 * Base for front responses serialised as XML. bulidFrontHttpResponse echoes the request's protocol
 * fields, copies the result fields from the server's map and keeps the whole map as extPara. It
 * then passes the map and the request to the subclass's readHttpFrontRepsonse for its own fields.
 * Each subclass is typed by its request class, and an unchecked cast lets it receive the request
 * as that type.
 */
package com.dormetia.front.vo;

import java.util.Map;

import javax.xml.bind.annotation.XmlTransient;

/**
 * 前置http响应父类: 处理结果及请求协议参数回显
 */
public abstract class FrontHttpResponse<T extends FrontHttpRequest> extends FrontHttp {

	private static final long serialVersionUID = 1L;

	private String is_success;
	private String message;
	private String error;
	private String service;
	private String partner_id;
	private String sign;
	private String sign_type;
	private String input_charset;
	private String version;
	private String ext_para_1;
	private String ext_para_2;
	private String ext_para_3;

	/** 服务端处理时的全部返回参数 */
	private Map extPara;

	/**
	 * 取子类应答参数
	 */
	public abstract void readHttpFrontRepsonse(Map<String, Object> map, T t) throws Exception;

	public void bulidFrontHttpResponse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
		this.setService(frontHttpRequest.getService());
		this.setPartner_id(frontHttpRequest.getPartner_id());
		this.setSign(frontHttpRequest.getSign());
		this.setSign_type(frontHttpRequest.getSign_type());
		this.setInput_charset(frontHttpRequest.getInput_charset());
		this.setVersion(frontHttpRequest.getVersion());
		// message is overwritten only by a non-empty map value, so a message already set on this
		// object survives; is_success and error are always overwritten, with null when absent.
		if (map.get("message") != null && !"".equals(map.get("message"))) {
			this.setMessage((String) map.get("message"));
		}
		this.setExtPara(map);
		// Map values are cast to String, so a value of another type under these keys throws
		// ClassCastException out of this method.
		this.setIs_success((String) map.get("is_success"));
		this.setError((String) map.get("error"));
		// The cast is unchecked; a request of the wrong subclass fails with ClassCastException
		// when the override is called.
		this.readHttpFrontRepsonse(map, (T) frontHttpRequest);
	}

	/**
	 * 去掉大字段(子类按需实现)
	 */
	public void compress() {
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

	public String getIs_success() {
		return is_success;
	}

	public void setIs_success(String is_success) {
		this.is_success = is_success;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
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

	public String getInput_charset() {
		return input_charset;
	}

	public void setInput_charset(String input_charset) {
		this.input_charset = input_charset;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	@XmlTransient
	public Map getExtPara() {
		return extPara;
	}

	public void setExtPara(Map extPara) {
		this.extPara = extPara;
	}
}
