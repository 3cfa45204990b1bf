/*
 * Fills an SMS send reply from a map under XML root element ebill, holding only message and
 * is_success. Both are kept here through overrides of the parent's accessors.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@Component("frontSMSSendHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontSMSSendHttpResponse extends
		FrontHttpResponse<FrontSMSSendHttpRequest> {

	private static final long serialVersionUID = 2582489056112604387L;
	
	/**
	 * 返回信息
	 */
	private String message;
	
	/**
	 * 成功标志
	 */
	private String is_success;

	/**
	 * @return the is_success
	 */
	@Override
	public String getIs_success() {
		return is_success;
	}

	/**
	 * @param is_success the is_success to set
	 */
	@Override
	public void setIs_success(String is_success) {
		this.is_success = is_success;
	}

	/* (non-Javadoc)
	 * @see com.dormetia.front.vo.FrontHttpResponse#getMessage()
	 */
	@Override
	public String getMessage() {
		return message;
	}

	/* (non-Javadoc)
	 * @see com.dormetia.front.vo.FrontHttpResponse#setMessage(java.lang.String)
	 */
	@Override
	public void setMessage(String message) {
		this.message = message;
	}

	/* (non-Javadoc)
	 * @see com.dormetia.front.vo.FrontHttpResponse#readHttpFrontRepsonse(java.util.Map, com.dormetia.front.vo.FrontHttpRequest)
	 */
	@Override
	public void readHttpFrontRepsonse(Map<String, Object> map,
			FrontSMSSendHttpRequest frontHttpRequest) throws Exception {
		// Both values are copied unconditionally, so a missing key stores null and a non-String
		// value throws ClassCastException. The request argument is not read.
		this.setMessage((String) map.get("message"));
		this.setIs_success((String) map.get("is_success"));
	}
	
}
