/*
 * Response for an employee call. readHttpFrontRepsonse takes message, loginName and merchants_code
 * from a result map as Strings, and JAXB writes them under the root element "ebill". toString puts
 * super.toString() on the first line, then message and loginName after a line break.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontEmployeeRequest;
import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@Component("frontEmployeeHttpResponse_1")
@XmlRootElement(name="ebill")
public class FrontEmployeeHttpResponse extends FrontHttpResponse<FrontEmployeeRequest>{

	private static final long serialVersionUID = 1L;
	
	private String message;
	private String loginName;
	private String merchants_code;
	
	/**
	 * A missing key stores null, and any value that is not a String throws ClassCastException at
	 * the cast.
	 */
	@Override
	public void readHttpFrontRepsonse(Map<String, Object> map,FrontEmployeeRequest frontEmployeeHttpRequest)throws Exception {
		this.setMessage((String) map.get("message"));
		this.setLoginName((String) map.get("loginName"));
		this.setMerchants_code((String) map.get("merchants_code"));
		
	}
	
	@Override
	public String getMessage() {
		return message;
	}

	@Override
	public void setMessage(String message) {
		this.message = message;
	}

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getMerchants_code() {
		return merchants_code;
	}

	public void setMerchants_code(String merchants_code) {
		this.merchants_code = merchants_code;
	}


	
	@Override
	public String toString() {
		return super.toString() + "\n" + "FrontEmployeeHttpResponse [message="
				+ message + ", loginName=" + loginName +  "]";
	}

}
