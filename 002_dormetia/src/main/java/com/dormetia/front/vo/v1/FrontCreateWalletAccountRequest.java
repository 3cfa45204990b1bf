/*
 * Holds the parameters for creating a wallet account. readHttpFrontRequest fills every field by
 * parameter name through the inherited convertCharset helper, and the Required and Format
 * annotation groups describe what validation accepts. Six fields carry both NotNull and a pattern,
 * while account_type and accountPropCode have no constraint. Any exception thrown while reading is
 * printed and then rethrown, so the caller still sees the failure.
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
 * 创建钱包账户请求
 */
@Component("frontCreateWalletAccountRequest")
@XmlRootElement(name="frontCreateWalletAccountRequestXml")
public class FrontCreateWalletAccountRequest extends FrontHttpRequest implements Serializable{

	private static final long serialVersionUID = 1878665283521987751L;
	
	/** 
	 * @Fields merchant_no : 商户编号
	 */ 
	@NotNull(message = "merchant_no is required", groups = {Required.class})
	@Pattern(message = "merchant_no format error", regexp = "[a-zA-Z0-9_]{1,32}", groups = {Format.class})
	private String merchant_no;
	
	/** 
	 * @Fields core_merchant_no : 核心商户号
	 */ 
	@NotNull(message = "core_merchant_no is required", groups = {Required.class})
	@Pattern(message = "core_merchant_no format error", regexp = "[a-zA-Z0-9_]{1,32}", groups = {Format.class})
	private String core_merchant_no;
	
	/** 
	 * @Fields account_name : 账户名称
	 */ 
	@NotNull(message = "account_name is required", groups = {Required.class})
	@Pattern(message = "account_name format error", regexp = ".{1,45}", groups = {Format.class})
	private String account_name;
	
	/** 
	 * @Fields recharge_alipay_fees_borne : 支付宝充值手续费由谁承担
	 */ 
	@NotNull(message = "recharge_alipay_fees_borne is required", groups = {Required.class})
	@Pattern(message = "recharge_alipay_fees_borne format error", regexp = "[123]", groups = {Format.class})
	private String recharge_alipay_fees_borne;
	
	/** 
	 * @Fields creator_no : 操作人编号
	 */ 
	@NotNull(message = "creator_no is required", groups = {Required.class})
	@Pattern(message = "creator_no format error", regexp = "[a-zA-Z0-9_]{1,32}", groups = {Format.class})
	private String creator_no;
	
	/** 
	 * @Fields creator_name : 操作人名称
	 */ 
	@NotNull(message = "creator_name is required", groups = {Required.class})
	@Pattern(message = "creator_name format error", regexp = "[a-zA-Z0-9_]{1,32}", groups = {Format.class})
	private String creator_name;
	
	/** 
	 * @Fields account_type : 账户类型
	 */ 
	private String account_type;
	
	/** 
	 * @Fields accountPropCode : 账户属性
	 */ 
	private String accountPropCode;

	/**
	 * Getter and setter for accountPropCode. readHttpFrontRequest fills it from a parameter with
	 * the camel-case name "accountPropCode", unlike the snake-case names used for the other
	 * fields.
	 */
	public String getAccountPropCode() {
		return accountPropCode;
	}

	public void setAccountPropCode(String accountPropCode) {
		this.accountPropCode = accountPropCode;
	}

	public String getAccount_type() {
		return account_type;
	}

	public void setAccount_type(String account_type) {
		this.account_type = account_type;
	}

	public String getAccount_name() {
		return account_name;
	}

	public void setAccount_name(String account_name) {
		this.account_name = account_name;
	}

	public String getCore_merchant_no() {
		return core_merchant_no;
	}

	public void setCore_merchant_no(String core_merchant_no) {
		this.core_merchant_no = core_merchant_no;
	}

	/**
	 * To pass Format, this holds a single digit 1, 2 or 3; "12" or an empty string fails, and null
	 * fails Required.
	 */
	public String getRecharge_alipay_fees_borne() {
		return recharge_alipay_fees_borne;
	}

	public void setRecharge_alipay_fees_borne(String recharge_alipay_fees_borne) {
		this.recharge_alipay_fees_borne = recharge_alipay_fees_borne;
	}

	public String getCreator_no() {
		return creator_no;
	}

	public void setCreator_no(String creator_no) {
		this.creator_no = creator_no;
	}

	/**
	 * The creator_name pattern allows only 1 to 32 ASCII letters, digits and underscores, so a
	 * name containing a space or non-ASCII characters fails Format.
	 */
	public String getCreator_name() {
		return creator_name;
	}

	public void setCreator_name(String creator_name) {
		this.creator_name = creator_name;
	}

	/**
	 * The assignments follow the field list and do not depend on one another. If convertCharset
	 * throws partway through, the fields already set keep their new values.
	 */
	@Override
	public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
		try {
			setMerchant_no(convertCharset("merchant_no",request));
			setCore_merchant_no(convertCharset("core_merchant_no",request));
			setAccount_name(convertCharset("account_name", request));
			setRecharge_alipay_fees_borne(convertCharset("recharge_alipay_fees_borne", request));
			setCreator_no(convertCharset("creator_no", request));
			setCreator_name(convertCharset("creator_name", request));
			setAccount_type(convertCharset("account_type", request));
			setAccountPropCode(convertCharset("accountPropCode", request));
		} catch (Exception e) {
			// The stack trace is printed locally and the same exception object is rethrown, so
			// callers see the original type and message.
			e.printStackTrace();
			throw e;
		}

	}

	public String getMerchant_no() {
		return merchant_no;
	}

	/**
	 * Unlike the other setters, the parameter uses the camel-case name merchantNo, so the field is
	 * assigned without this.
	 */
	public void setMerchant_no(String merchantNo) {
		merchant_no = merchantNo;
	}

}
