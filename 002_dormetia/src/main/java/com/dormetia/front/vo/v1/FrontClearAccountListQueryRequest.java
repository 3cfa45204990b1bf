/*
 * Request for a merchant's clearing account list. readHttpFrontRequest copies six parameters from
 * the servlet request through the inherited convertCharset. Validation annotations in the Required
 * and Format groups restrict their shape. merchant_no is the only field with a presence rule; the
 * other constrained fields accept null and must match their pattern when present.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.util.validate.Format;
import com.dormetia.util.validate.Required;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

/**
 * Description: 清算帐户列表查询请求vo
 */
@Component("frontClearAccountListQueryRequest")
@XmlRootElement(name = "frontClearAccountListQueryRequestXml")
public class FrontClearAccountListQueryRequest extends FrontHttpRequest implements Serializable {

	private static final long serialVersionUID = 1878665283521987751L;
	
	/**
	 * Description: 商户编号
	 */
	@NotNull(message = "merchant_no is required", groups = { Required.class })
	@Pattern(message = "merchant_no format error", regexp = "[a-zA-Z0-9_]{4,32}", groups = { Format.class })
	private String merchant_no;
	
	/**
	 * Description: 帐户编号
	 */
	@Pattern(message = "account_no format error", regexp = "[a-zA-Z0-9_]{16,45}", groups = { Format.class })
	private String account_no;
	
	/**
	 * Description: 支付标志(0:不支持；1:支持)
	 */
	@Pattern(message = "pay_flag format error", regexp = "[01]", groups = { Format.class })
	private String pay_flag;
	
	/**
	 * Description: 收款标志(0:不支持；1:支持)
	 */
	@Pattern(message = "receive_flag format error", regexp = "[01]", groups = { Format.class })
	private String receive_flag;
	
	/**
	 * Description: 清算帐户类型
	 */
	@Pattern(message = "merchant_clear_account_type format error", regexp = "\\d{1,2}", groups = { Format.class })
	private String merchant_clear_account_type;

	public String getAccount_no() {
		return account_no;
	}
	

	public void setAccount_no(String account_no) {
		this.account_no = account_no;
	}

	public String getMerchant_clear_account_type() {
		return merchant_clear_account_type;
	}

	public void setMerchant_clear_account_type(String merchant_clear_account_type) {
		this.merchant_clear_account_type = merchant_clear_account_type;
	}

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public String getPay_flag() {
		return pay_flag;
	}

	public void setPay_flag(String pay_flag) {
		this.pay_flag = pay_flag;
	}

	public String getReceive_flag() {
		return receive_flag;
	}

	public void setReceive_flag(String receive_flag) {
		this.receive_flag = receive_flag;
	}

	@Override
	public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
		// Setters run in this order, so an exception on a later parameter leaves the earlier
		// fields already set. The exception is printed and then rethrown.
		try {
			// merchant_name has no validation annotation, so any value read here is accepted.
			setMerchant_name(convertCharset("merchant_name", request));
			// @NotNull lets an empty string pass Required, but the Format pattern then needs 4 to
			// 32 letters, digits or underscores: abc fails and abcd passes.
			setMerchant_no(convertCharset("merchant_no", request));
			// When present, account_no must be 16 to 45 letters, digits or underscores.
			setAccount_no(convertCharset("account_no", request));
			// Each flag must be exactly the single character 0 or 1, so 10 and yes both fail.
			setPay_flag(convertCharset("pay_flag", request));
			setReceive_flag(convertCharset("receive_flag", request));
			// The type must be one or two digits: 7 and 12 pass, and 123 fails.
			setMerchant_clear_account_type(convertCharset("merchant_clear_account_type", request));
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	
	/**
	 * Description: 商户名称
	 */
	private String merchant_name;

	public String getMerchant_no() {
		return merchant_no;
	}

	public void setMerchant_no(String merchantNo) {
		merchant_no = merchantNo;
	}

	public String getMerchant_name() {
		return merchant_name;
	}

	public void setMerchant_name(String merchantName) {
		merchant_name = merchantName;
	}

}
