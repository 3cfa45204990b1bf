/*
 * Carries a trade-history query made of a merchant number and a page token. readHttpFrontRequest
 * copies both parameters as given, and any exception is printed and rethrown.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.util.validate.Format;
import com.dormetia.util.validate.Required;

import javax.servlet.http.HttpServletRequest;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.xml.bind.annotation.XmlRootElement;

import org.hibernate.validator.constraints.NotBlank;
import org.springframework.stereotype.Component;

@Component("frontDepositTradeHistoryQueryHttpRequest_1")
@XmlRootElement(name="frontDepositTradeHistoryQueryHttpRequestXml")
public class FrontDepositTradeHistoryQueryHttpRequest extends FrontHttpRequest {

	private static final long serialVersionUID = 1878665283521987751L;
	
	/**
	 * The pattern accepts either an empty string or 4 to 32 ASCII word characters and dots. So
	 * "merchant_no=" passes both groups and "ab.c" passes Format, while only a missing parameter
	 * fails NotNull.
	 */
	@NotNull(message = "merchant_no is required", groups = {Required.class})
	@Pattern(message = "merchant_no format error", regexp = "^$|([\\w.]){4,32}", groups = {Format.class})
	private String merchant_no;
	
	/** 
	 * @Fields current_page : 页码
	 */ 
	@NotBlank(message = "current_page is required", groups = {Required.class})
	@Pattern(message = "current_page format error", regexp = "[\\da-zA-Z]{1,32}", groups = {Format.class})
	private String current_page;

	/**
	 * current_page is checked first by NotBlank, which also rejects empty or whitespace-only text,
	 * and then by a pattern of 1 to 32 letters and digits. "abc" passes, so the value need not be
	 * numeric here.
	 */
	public String getCurrent_page() {
		return current_page;
	}

	public void setCurrent_page(String current_page) {
		this.current_page = current_page;
	}

	@Override
	public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
		try {
			setMerchant_no(request.getParameter("merchant_no"));
			setCurrent_page(request.getParameter("current_page"));
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}

	}

	public String getMerchant_no() {
		return merchant_no;
	}

	public void setMerchant_no(String merchant_no) {
		this.merchant_no = merchant_no;
	}

}
