/*
 * Employee request bean that readHttpFrontRequest fills from HTTP parameters and that exposes its
 * fields through getters and setters. It is a Spring component named frontEmployeeRequest and a
 * JAXB root element named frontEmployeeRequestXml. FrontEmployeeResponse later copies its
 * out_login_name and merchants_code into the response.
 */
package com.dormetia.front.vo;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@Component("frontEmployeeRequest")
@XmlRootElement(name = "frontEmployeeRequestXml")
public class FrontEmployeeRequest extends FrontHttpRequest implements Serializable {

	private static final long serialVersionUID = 1878665283521987751L;
	private String merchants_code;
    private String out_login_name;
    /**
     * Kept as the raw parameter string; no set of allowed values is enforced here.
     */
    private String is_admin;
    private String name;
    private String mobile_num;
    private String email;
    private String creator;


    /**
     * Merchant code, login name, admin flag and mobile number come straight from getParameter,
     * which gives null when a parameter is absent. Name, email and creator go through
     * convertCharset. An exception is printed and rethrown, and fields set before it stay set.
     */
    @Override
	public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
    	try{
	    	this.setMerchants_code(request.getParameter("merchants_code"));
	    	this.setOut_login_name(request.getParameter("out_login_name"));
	    	this.setIs_admin(request.getParameter("is_admin"));
	    	this.setName(convertCharset("name",request));
	    	this.setMobile_num(request.getParameter("mobile_num"));
	    	this.setEmail(convertCharset("email",request));
	    	this.setCreator(convertCharset("creator",request));
    	}catch(Exception e){
    		e.printStackTrace();
    		throw e;
    	}
	}

	public String getMerchants_code() {
		return merchants_code;
	}

	public void setMerchants_code(String merchantsCode) {
		merchants_code = merchantsCode;
	}

	public String getOut_login_name() {
		return out_login_name;
	}

	public void setOut_login_name(String outLoginName) {
		out_login_name = outLoginName;
	}

	public String getIs_admin() {
		return is_admin;
	}

	public void setIs_admin(String isAdmin) {
		is_admin = isAdmin;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMobile_num() {
		return mobile_num;
	}

	public void setMobile_num(String mobileNum) {
		mobile_num = mobileNum;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}
}
