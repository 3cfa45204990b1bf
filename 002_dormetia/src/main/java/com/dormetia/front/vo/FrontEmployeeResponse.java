/*
 * Response bean for an employee request, marshalled as frontEmployeeResponseXml. It combines two
 * values echoed from the request with a login name read from the result map.
 */
package com.dormetia.front.vo;

import java.io.Serializable;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@Component("frontEmployeeResponse")
@XmlRootElement(name = "frontEmployeeResponseXml")
public class FrontEmployeeResponse extends FrontHttpResponse<FrontEmployeeRequest> implements Serializable {


	private static final long serialVersionUID = 1878665283521987751L;
	private String out_login_name;
    private String login_name;
    /**
     * Filled from the request's merchants_code, so it carries the merchant code under a different
     * name.
     */
    private String sub_merchant_code;

	/**
	 * Needs a non-null request, because out_login_name and sub_merchant_code are copied from it.
	 * Only login_name comes from the map, and a missing key there gives null. A non-string value
	 * throws a cast exception, which is printed and rethrown.
	 */
	@Override
	public void readHttpFrontRepsonse(Map<String, Object> map, FrontEmployeeRequest frontHttpRequest) throws Exception {
    	try{
    		this.setOut_login_name(frontHttpRequest.getOut_login_name());
    		this.setSub_merchant_code(frontHttpRequest.getMerchants_code());
    		this.setLogin_name((String)map.get("login_name"));
    	}catch(Exception e){
    		e.printStackTrace();
    		throw e;
    	}
    }

	public String getOut_login_name() {
		return out_login_name;
	}

	public void setOut_login_name(String outLoginName) {
		out_login_name = outLoginName;
	}

	public String getLogin_name() {
		return login_name;
	}

	public void setLogin_name(String loginName) {
		login_name = loginName;
	}

	public String getSub_merchant_code() {
		return sub_merchant_code;
	}

	public void setSub_merchant_code(String subMerchantCode) {
		sub_merchant_code = subMerchantCode;
	}
}
