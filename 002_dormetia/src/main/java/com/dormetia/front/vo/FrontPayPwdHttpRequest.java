/*
 * Extends the payment request with out_login_name and real_name. The @XmlRootElement name "alipay"
 * sets the root element name used when this type is bound to XML.
 */
package com.dormetia.front.vo;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@Component("frontPayPwdHttpRequest")
@XmlRootElement(name = "alipay")
public class FrontPayPwdHttpRequest extends FrontPayHttpRequest {

	private String out_login_name;

	// 实名备案商户名称
	private String real_name;

	public String getOut_login_name() {
		return out_login_name;
	}

	public void setOut_login_name(String out_login_name) {
		this.out_login_name = out_login_name;
	}

	public String getReal_name() {
		return real_name;
	}

	public void setReal_name(String real_name) {
		this.real_name = real_name;
	}

	@Override
	public void readHttpFrontRequest(HttpServletRequest request)
			throws Exception {
		// The parent read runs first, which fills all seven payment fields. The two extra
		// parameters are then read with no try/catch and are null when absent.
		super.readHttpFrontRequest(request);
		setOut_login_name(request.getParameter("out_login_name"));
		setReal_name(request.getParameter("real_name"));
	}
}
