/*
 * Reads a mobile number and a core merchant number from request parameters for an SMS send call.
 * Under the Required group both must be non-null. Under the Format group, mobile must be 11 digits
 * with 1 first and a digit from 3 to 9 second, and core_merchant_no may be "" or 4 to 32 word
 * characters or dots. It is registered under a Spring bean name that differs from its class name.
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

/**
 * 发送短信请求类
 */
@Component("frontBankGYLSMSSendHttpRequest_1")
@XmlRootElement(name = "frontBankGYLSMSSendHttpRequestXml")
public class FrontSMSSendHttpRequest extends FrontHttpRequest {

	private static final long serialVersionUID = 1L;
	
	/**
	 * 登录手机号
	 */
	@NotNull(message = "mobile is required", groups = { Required.class })
	@Pattern(message = "mobile format error", regexp = "^1[3-9][0-9]{9}$",groups = { Format.class })
	private String mobile;
	/**
	 * 核心商编 必填
	 */
	@NotNull(message = "core_merchant_no is required", groups = { Required.class })
	@Pattern(message = "core_merchant_no format error", regexp = "^$|([\\w.]){4,32}",groups = { Format.class })
	private String core_merchant_no;
	

	/* (non-Javadoc)
	 * @see com.dormetia.front.vo.FrontHttpRequest#readHttpFrontRequest(javax.servlet.http.HttpServletRequest)
	 */
	@Override
	public void readHttpFrontRequest(HttpServletRequest request)
			throws Exception {
		// Both parameters are copied with no empty check and no try block. A missing one becomes
		// null and @NotNull catches it, but "" passes @NotNull and also passes the ^$ branch of
		// the core_merchant_no pattern.
		setMobile(request.getParameter("mobile"));
		setCore_merchant_no(request.getParameter("core_merchant_no"));
	}


	/**
	 * @return the mobile
	 */
	public String getMobile() {
		return mobile;
	}


	/**
	 * @param mobile the mobile to set
	 */
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}


	/**
	 * @return the core_merchant_no
	 */
	public String getCore_merchant_no() {
		return core_merchant_no;
	}


	/**
	 * @param core_merchant_no the core_merchant_no to set
	 */
	public void setCore_merchant_no(String core_merchant_no) {
		this.core_merchant_no = core_merchant_no;
	}

}
