/*
 * Carries the parameters of a create-account call. readHttpFrontRequest copies servlet request
 * parameters into the fields, and the Bean Validation annotations describe what a validator
 * running the Required and Format groups accepts. The eight identity fields are assigned on every
 * call, so an absent parameter leaves them null and only NotNull in the Required group rejects it.
 * The fee and POS fields are assigned only when their parameter is non-empty; otherwise they keep
 * whatever value the instance already held. Because @Pattern treats null as valid, these optional
 * fields pass Format when they are absent.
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
import org.springframework.util.StringUtils;

@Component("FrontCreateAccountDormetiaHttpRequest_1")
@XmlRootElement(name = "FrontCreateAccountDormetiaHttpRequestXml")
public class FrontCreateAccountDormetiaHttpRequest extends FrontHttpRequest {
	private static final long serialVersionUID = 7284365527764644739L;

	@NotNull(message = "out_trade_no is required", groups = {Required.class})
	@Pattern(message = "out_trade_no format error", regexp = "\\w{16,32}", groups = {Format.class})
	private String out_trade_no;

	/**
	 * Accepts any two to forty-five characters, including spaces and non-ASCII text; a
	 * one-character name fails Format.
	 */
	@NotNull(message = "account_name is required", groups = {Required.class})
	@Pattern(message = "account_name format error", regexp = ".{2,45}", groups = {Format.class})
	private String account_name;

	@NotNull(message = "core_merchant_no is required", groups = {Required.class})
	@Pattern(message = "core_merchant_no format error", regexp = "\\w{4,32}", groups = {Format.class})
	private String core_merchant_no;

	@NotNull(message = "merchant_no is required", groups = {Required.class})
	@Pattern(message = "merchant_no format error", regexp = "\\w{4,32}", groups = {Format.class})
	private String merchant_no;

	/**
	 * Accepts one to three decimal digits only: "1" and "100" pass, while "1000" and "A1" fail.
	 * The value stays a String, and no numeric range is checked here.
	 */
	@NotNull(message = "account_type is required", groups = {Required.class})
	@Pattern(message = "account_type format error", regexp = "[0-9]{1,3}", groups = {Format.class})
	private String account_type;

	/**
	 * The pattern admits an empty string, so a parameter sent as "creator_no=" passes both groups;
	 * only a missing parameter, which reads as null, is rejected by NotNull.
	 */
	@NotNull(message = "creator_no is required", groups = {Required.class})
	@Pattern(message = "creator_no format error", regexp = ".{0,32}", groups = {Format.class})
	private String creator_no;

	@NotNull(message = "creator_name is required", groups = {Required.class})
	@Pattern(message = "creator_no format error", regexp= ".{0,45}", groups = {Format.class})
	private String creator_name;

	/**
	 * Only presence is enforced, so any non-null text is accepted, including an empty one.
	 */
	@NotNull(message = "account_prop_code is required", groups = {Required.class})
	private String account_prop_code;
	/**
	 * No constraint applies, and readHttpFrontRequest overwrites it only with a non-empty
	 * parameter.
	 */
	private String online_fee_taker;
	
	//pos充值
	@Pattern(message = "debit_card_fee_taker format error", regexp= "[12]", groups = {Format.class})
	private String pos_recharge;
	
	
	/**
	 * Both POS rate fields are free text with no constraint, so whatever format the caller sends
	 * reaches the getters unchanged.
	 */
	private String pos_standard_fee_rate;
	private String pos_service_fee_rate;
	
	/**
	 * When present, each of the debit card, credit card and tenpay fee-taker fields must be
	 * exactly one of the digits 1, 2 or 3. "12" or "0" fails Format, while null passes.
	 */
	@Pattern(message = "debit_card_fee_taker format error", regexp= "[123]", groups = {Format.class})
	private String debit_card_fee_taker;
	
	@Pattern(message = "credit_card_fee_taker format error", regexp= "[123]", groups = {Format.class})
	private String credit_card_fee_taker;
	
	@Pattern(message = "tenpay_online_fee_taker format error", regexp= "[123]", groups = {Format.class})
	private String tenpay_online_fee_taker;

	public String getTenpay_online_fee_taker() {
		return tenpay_online_fee_taker;
	}

	public void setTenpay_online_fee_taker(String tenpay_online_fee_taker) {
		this.tenpay_online_fee_taker = tenpay_online_fee_taker;
	}

	public String getOut_trade_no() {
		return out_trade_no;
	}

	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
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

	public String getMerchant_no() {
		return merchant_no;
	}

	public void setMerchant_no(String merchant_no) {
		this.merchant_no = merchant_no;
	}

	public String getAccount_type() {
		return account_type;
	}

	public void setAccount_type(String account_type) {
		this.account_type = account_type;
	}

	public String getCreator_no() {
		return creator_no;
	}

	public void setCreator_no(String creator_no) {
		this.creator_no = creator_no;
	}

	public String getCreator_name() {
		return creator_name;
	}

	public void setCreator_name(String creator_name) {
		this.creator_name = creator_name;
	}

	public String getAccount_prop_code() {
		return account_prop_code;
	}

	public void setAccount_prop_code(String account_prop_code) {
		this.account_prop_code = account_prop_code;
	}

	public String getOnline_fee_taker() {
		return online_fee_taker;
	}

	public void setOnline_fee_taker(String online_fee_taker) {
		this.online_fee_taker = online_fee_taker;
	}

	



	public String getPos_recharge() {
		return pos_recharge;
	}

	public void setPos_recharge(String pos_recharge) {
		this.pos_recharge = pos_recharge;
	}

	public String getPos_standard_fee_rate() {
		return pos_standard_fee_rate;
	}

	public void setPos_standard_fee_rate(String pos_standard_fee_rate) {
		this.pos_standard_fee_rate = pos_standard_fee_rate;
	}

	public String getPos_service_fee_rate() {
		return pos_service_fee_rate;
	}

	public void setPos_service_fee_rate(String pos_service_fee_rate) {
		this.pos_service_fee_rate = pos_service_fee_rate;
	}

	public String getDebit_card_fee_taker() {
		return debit_card_fee_taker;
	}

	public void setDebit_card_fee_taker(String debit_card_fee_taker) {
		this.debit_card_fee_taker = debit_card_fee_taker;
	}
	
	

	public String getCredit_card_fee_taker() {
		return credit_card_fee_taker;
	}

	public void setCredit_card_fee_taker(String credit_card_fee_taker) {
		this.credit_card_fee_taker = credit_card_fee_taker;
	}

	/**
	 * Reads each parameter by name with getParameter, which returns null for an absent name and ""
	 * for an empty value. The mandatory fields are stored exactly as given, leaving the difference
	 * between null and empty to the validation groups.
	 */
	@Override
	public void readHttpFrontRequest(HttpServletRequest request)
			throws Exception {
		setOut_trade_no(request.getParameter("out_trade_no"));
		setAccount_name(request.getParameter("account_name"));
		setCore_merchant_no(request.getParameter("core_merchant_no"));
		setMerchant_no(request.getParameter("merchant_no"));
		setAccount_type(request.getParameter("account_type"));
		setCreator_no(request.getParameter("creator_no"));
		setCreator_name(request.getParameter("creator_name"));
		setAccount_prop_code(request.getParameter("account_prop_code"));
		// Spring's StringUtils.isEmpty is true for both null and "", so "online_fee_taker=" in the
		// query leaves the field unchanged. The same guard repeats for each optional field below.
		if(!StringUtils.isEmpty(request.getParameter("online_fee_taker"))) {
			setOnline_fee_taker(request.getParameter("online_fee_taker"));
		}
		if(!StringUtils.isEmpty(request.getParameter("pos_recharge"))) {
			setPos_recharge(request.getParameter("pos_recharge"));
		}
		if(!StringUtils.isEmpty(request.getParameter("pos_standard_fee_rate"))) {
			setPos_standard_fee_rate(request.getParameter("pos_standard_fee_rate"));
		}
		if(!StringUtils.isEmpty(request.getParameter("pos_service_fee_rate"))) {
			setPos_service_fee_rate(request.getParameter("pos_service_fee_rate"));
		}
		if(!StringUtils.isEmpty(request.getParameter("debit_card_fee_taker"))) {
			setDebit_card_fee_taker(request.getParameter("debit_card_fee_taker"));
		}
		if(!StringUtils.isEmpty(request.getParameter("credit_card_fee_taker"))) {
			setCredit_card_fee_taker(request.getParameter("credit_card_fee_taker"));
		}
		if(!StringUtils.isEmpty(request.getParameter("tenpay_online_fee_taker"))) {
			setTenpay_online_fee_taker(request.getParameter("tenpay_online_fee_taker"));
		}
	}

	
	public static void main(String[] args) {
		System.err.println("dafsssssffff年后fffffsssss".matches("\\w{0,32}"));
	}

}
