/*
 * Collects the parameters for signing a pre-authorized withholding agreement against a bank card
 * and declares how each is validated. readHttpFrontRequest copies six parameters as given; for the
 * five marked @NotBlank, a missing one is null and the Required group reports it. The three type
 * codes are set only when non-empty. The Format group then checks the shape of every non-null
 * value.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.util.validate.Format;
import com.dormetia.util.validate.Required;

import javax.servlet.http.HttpServletRequest;
import javax.validation.constraints.Pattern;
import javax.xml.bind.annotation.XmlRootElement;

import org.hibernate.validator.constraints.NotBlank;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 预授权代扣签约请求参数
 */
@Component("frontWithholdSignHttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontWithholdSignHttpRequest extends FrontHttpRequest {

	private static final long serialVersionUID = 1878665283521987751L;
	/**
	 * 签约法人开户商户号
	 */
	@NotBlank(message = "core_merchant_no is required", groups = { Required.class })
	@Pattern(message = "core_merchant_no format error", regexp = "^$|([\\w.]){4,32}", groups = { Format.class })
	private String core_merchant_no;
	/**
	 * 二级商户接口商户号
	 */
	@Pattern(message = "merchant_no format error", regexp = "^$|([\\w.]){4,32}", groups = { Format.class })
	private String merchant_no;			
	/**
	 * 持卡人真实名字
	 */
	@NotBlank(message = "card_holder_real_name is required", groups = { Required.class })
	@Pattern(message = "card_holder_real_name format error", regexp = "^([a-zA-Z]{1,20})$|^([\u4e00-\u9fa5]{1,6})$|^([[a-zA-Z]|\u4e00-\u9fa5]{1,6}(?:·[\u4e00-\u9fa5]{1,6}))$", groups = { Format.class })
	private String card_holder_real_name;
	/**
	 * 银行卡号
	 */
	@NotBlank(message = "bank_card_no is required", groups = { Required.class })
	@Pattern(message = "bank_card_no format error", regexp = "^(\\d{16}|\\d{19})$", groups = { Format.class })
	private String bank_card_no;
	/**
	 * 银行卡类型
	 */
	@Pattern(message = "bank_card_type format error", regexp = "[01]", groups = { Format.class })
	private String bank_card_type;
	/**
	 * 银行卡属性
	 */
	@Pattern(message = "bank_card_attr format error", regexp = "[01]", groups = { Format.class })
	private String bank_card_attr;
	/**
	 * 证件类型
	 */
	@Pattern(message = "identity_type format error", regexp = "[0]", groups = { Format.class })
	private String identity_type;
	/**
	 *证件号
	 */
	@NotBlank(message = "identity_no is required", groups = { Required.class })
	@Pattern(message = "identity_no format error", regexp = "(\\d{17}([0-9]|X))|(\\d{15})", groups = { Format.class })
	private String identity_no;
	/**
	 * 手机号
	 */
	@NotBlank(message = "mobile is required", groups = { Required.class })
	@Pattern(message = "mobile format error", regexp = "^1[3-9][0-9]{9}$", groups = { Format.class })
	private String mobile;
	
	/**
	 * Has no try/catch, so any exception reaches the caller directly.
	 */
	@Override
	public void readHttpFrontRequest(HttpServletRequest req) throws Exception {
		// core_merchant_no and merchant_no both accept "" or 4 to 32 word characters and dots.
		// @NotBlank still rejects an empty or whitespace-only core_merchant_no.
		setCore_merchant_no(req.getParameter("core_merchant_no"));
		setMerchant_no(req.getParameter("merchant_no"));
		setCard_holder_real_name(req.getParameter("card_holder_real_name"));
		// bank_card_no must be exactly 16 or 19 digits, so a 17- or 18-digit number fails.
		setBank_card_no(req.getParameter("bank_card_no"));
		// mobile must be 11 digits: a 1, then a digit from 3 to 9, then nine more. A number
		// starting with "12" fails.
		setMobile(req.getParameter("mobile"));
		// Card type and attribute accept only "0" or "1", and identity_type accepts only "0". When
		// absent, they stay null and pass Format.
		if(!StringUtils.isEmpty(req.getParameter("bank_card_type"))){
			setBank_card_type(req.getParameter("bank_card_type"));
		}
		if(!StringUtils.isEmpty(req.getParameter("bank_card_attr"))){
			setBank_card_attr(req.getParameter("bank_card_attr"));
		}
		if(!StringUtils.isEmpty(req.getParameter("identity_type"))){
			setIdentity_type(req.getParameter("identity_type"));
		}
		
		// identity_no must be 17 digits followed by a digit or an uppercase X (18 characters in
		// all), or exactly 15 digits, so a trailing lowercase x fails.
		setIdentity_no(req.getParameter("identity_no"));
		
	}

	public String getCore_merchant_no() {
		return core_merchant_no;
	}

	public void setCore_merchant_no(String core_merchant_no) {
		this.core_merchant_no = core_merchant_no;
	}

	public String getMerchant_no() {
		return merchant_no;
	}

	public void setMerchant_no(String merchant_no) {
		this.merchant_no = merchant_no;
	}

	public String getCard_holder_real_name() {
		return card_holder_real_name;
	}

	public void setCard_holder_real_name(String card_holder_real_name) {
		this.card_holder_real_name = card_holder_real_name;
	}

	public String getBank_card_no() {
		return bank_card_no;
	}

	public void setBank_card_no(String bank_card_no) {
		this.bank_card_no = bank_card_no;
	}

	public String getBank_card_type() {
		return bank_card_type;
	}

	public void setBank_card_type(String bank_card_type) {
		this.bank_card_type = bank_card_type;
	}

	public String getBank_card_attr() {
		return bank_card_attr;
	}

	public void setBank_card_attr(String bank_card_attr) {
		this.bank_card_attr = bank_card_attr;
	}

	public String getIdentity_type() {
		return identity_type;
	}

	public void setIdentity_type(String identity_type) {
		this.identity_type = identity_type;
	}

	public String getIdentity_no() {
		return identity_no;
	}

	public void setIdentity_no(String identity_no) {
		this.identity_no = identity_no;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	
	
}
