/*
 * Holds the account and paging parameters of a combined payout list query, along with their
 * validation constraints. readHttpFrontRequest copies merchant_no and account_no as given and
 * substitutes defaults when the page window is missing, so start and end are never null
 * afterwards.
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
import org.springframework.util.StringUtils;

/**
 * 组合代付列表查询请求参数
 */
@Component("frontWithdrawListQueryHttpRequest_1")
@XmlRootElement(name = "frontWithdrawListQueryHttpRequestXml")
public class FrontWithdrawListQueryHttpRequest extends FrontHttpRequest {

	private static final long serialVersionUID = 1878665283521987751L;
	/**
	 * 商户号
	 */
	@NotNull(message = "merchant_no is required", groups = { Required.class })
	@Pattern(message = "merchant_no format error", regexp = "^$|([\\w.]){4,32}", groups = { Format.class })
	private String merchant_no;			
	/**
	 * 扣款账号
	 */
	@NotBlank(message = "account_no is required", groups = { Required.class })
	@Pattern(message = "account_no format error", regexp = "[\\da-zA-Z]{8,32}", groups = { Format.class })
	private String account_no;
	
	
	/**
	 * 查询起始
	 */
	@Pattern(message = "start format error", regexp = "[1-9]\\d*$",groups = { Format.class})
	private String start;
	/**
	 * 查询结束
	 */
	@Pattern(message = "end format error", regexp = "[1-9]\\d*$", groups = { Format.class })
	private String end;
	
	/**
	 * merchant_no and account_no are copied even when absent, so Required can report them.
	 * merchant_no accepts "" or 4 to 32 word characters and dots, such as "mch.001", while
	 * account_no must be non-blank and 8 to 32 letters or digits.
	 */
	@Override
	public void readHttpFrontRequest(HttpServletRequest req) throws Exception {
		try {
			setMerchant_no(req.getParameter("merchant_no"));
			setAccount_no(req.getParameter("account_no"));
			// start and end must be positive integers with no leading zero, so "0" and "05" fail.
			// Absent values default to "1" and "10", which both pass that pattern.
			if (!StringUtils.isEmpty(req.getParameter("start"))) {
				setStart(req.getParameter("start"));
			}else{
				setStart("1");
			}
			if (!StringUtils.isEmpty(req.getParameter("end"))) {
				setEnd(req.getParameter("end"));
			}else{
				setEnd("10");
			}
		} catch (Exception e) {
			// Prints the exception and rethrows it, so the caller still receives the original
			// exception.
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

	public String getAccount_no() {
		return account_no;
	}

	public void setAccount_no(String account_no) {
		this.account_no = account_no;
	}

	public String getStart() {
		return start;
	}

	public void setStart(String start) {
		this.start = start;
	}

	public String getEnd() {
		return end;
	}

	public void setEnd(String end) {
		this.end = end;
	}

	@Override
	public String toString() {
		return super.toString() + "\nFrontWithdrawApplyHttpRequest [merchant_no=" + merchant_no + ", account_no="
				+ account_no  + ", start=" + start + ", end=" + end + "]";
	}
	
}
