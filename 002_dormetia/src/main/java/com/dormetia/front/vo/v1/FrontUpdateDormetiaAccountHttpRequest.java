/*
 * Holds the parameters of an account-update request and copies them out of the servlet request in
 * readHttpFrontRequest. Required fields carry NotNull constraints in the Required group, and
 * trade_no and merchant_no also carry Pattern constraints in the Format group. Eight values are
 * copied as they arrive, so a parameter that is absent becomes null and is then caught only by its
 * NotNull check. The six fee and recharge options are copied only when they are non-empty. All
 * values stay raw strings: codes such as account_type or the fee fields are never parsed or
 * range-checked here.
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

/**
 * 账户修改请求
 *
 */
@Component("FrontUpdateDormetiaAccountHttpRequest_1")
@XmlRootElement(name="FrontUpdateDormetiaAccountHttpRequestXml")
public class FrontUpdateDormetiaAccountHttpRequest extends FrontHttpRequest{
	
	private static final long serialVersionUID = 408620803563682618L;
	
	/**
	 * 更新账户号码 必填
	 */
	@NotNull(message = "account_no is required", groups = Required.class)
	private String account_no;
	
	/**
	 * 商户请求号 必填
     *    由英文字母、数字组成
	 */
	@NotNull(message = "trade_no is required", groups = Required.class)
	@Pattern(message = "trade_no format error", regexp = "\\w{16,32}", groups = Format.class)
	private String trade_no;
	
	/** 
	 * 供应商账号名 必填
	 */
	@NotNull(message = "account_name is required", groups = Required.class)
	private String account_name;
	
	
	/**
	 * 供应商号 必填
	 */
	@NotNull(message = "core_merchant_no is required", groups = Required.class)
	private String core_merchant_no;
	
	/**
	 * 上游进件商户 必填 
	 * 新增供应商账号对应上游进件商户号
	 */
	@NotNull(message = "merchant_no is required", groups = Required.class)
	@Pattern(message = "merchant_no format error", regexp = "^$|([\\w]){4,16}", groups = Format.class)
	private String merchant_no;
	
	/**
	 * 操作说明 必填
	 */
	@NotNull(message = "operate_cn is required", groups = Required.class)
	private String operate_cn;
	
	/**
	 * 账户类别
	 * 1 POS
	 * 2 ONLINE
	 */
	private String account_type;
	
	/**
	 * 费率归属 付款归属 必填
	 * 0 供应商收取费率
	 * 1 下属商户收取费率
	 */
	@NotNull(message = "account_prop_code is required", groups = Required.class)
	private String account_prop_code;
	
	/**
	 * 网关支付下属商户费率归属
	 * 0 供应商收取费率
	 * 1 下属商户收取费率
	 */
	private String online_fee_taker;
	
	/**
	 * pos手续类别
	 * 0是预充值到连拓
	 * 1是预充值到银行(银行收通道手续费,连拓收服务费)
	 */
	private String pos_recharge;
	/**
	 * 通道类费率
	 * 0供应商下属商户收取手续费
	 * 1平台收取手续费
	 */
	private String pos_standard_fee_rate;
	/**
	 * pos服务费率
	 */
	private String pos_service_fee_rate;
	/**
	 * 借记卡费率
	 */
	private String debit_card_fee_taker;
	/**
	 * 贷记卡费率
	 */
	private String credit_card_fee_taker;
	
	
	public String getOperate_cn() {
		return operate_cn;
	}
	public void setOperate_cn(String operate_cn) {
		this.operate_cn = operate_cn;
	}

	public String getAccount_no() {
		return account_no;
	}

	public void setAccount_no(String account_no) {
		this.account_no = account_no;
	}

	public String getTrade_no() {
		return trade_no;
	}

	public void setTrade_no(String trade_no) {
		this.trade_no = trade_no;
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
	 * The first eight parameters are copied unconditionally, so an absent parameter sets its field
	 * to null. An empty string is stored as an empty string, which passes NotNull; for merchant_no
	 * it also passes the Format pattern, because "^$" in that pattern matches the empty string.
	 * trade_no must be 16 to 32 word characters: for example "ABCD1234EFGH5678" has 16 and passes,
	 * while a 15-character value fails. Pattern treats null as valid, so only the Required group
	 * reports a missing trade_no.
	 */
	@Override
    public void readHttpFrontRequest(HttpServletRequest httpServletRequest) throws Exception {
		//供应商账户请求号 必填
		setTrade_no(httpServletRequest.getParameter("trade_no"));
		//供应商账号名 必填
		setAccount_name(httpServletRequest.getParameter("account_name"));
		//供应商号 必填
		setCore_merchant_no(httpServletRequest.getParameter("core_merchant_no"));
		//上游进件商户 必填
		setMerchant_no(httpServletRequest.getParameter("merchant_no"));
		//账户类别
		setAccount_type(httpServletRequest.getParameter("account_type"));
		//费率归属 付款归属 必填 0 供应商收取费率 1 下属商户收取费率
		setAccount_prop_code(httpServletRequest.getParameter("account_prop_code"));
		//链拓账户号 必填 更新账户
		setAccount_no(httpServletRequest.getParameter("account_no"));
		//操作描述 必填 
		setOperate_cn(httpServletRequest.getParameter("operate_cn"));

		//网关支付下属商户费率归属 0 供应商 1 下属商户
		if(!StringUtils.isEmpty(httpServletRequest.getParameter("online_fee_taker"))){
			// StringUtils.isEmpty is true for both null and "", so an absent or empty
			// online_fee_taker leaves the field at whatever it held before, which is null on a new
			// instance. The parameter is looked up twice, once for the check and once for the
			// value.
			setOnline_fee_taker(httpServletRequest.getParameter("online_fee_taker"));
		}
		//pos手续类别
		if(!StringUtils.isEmpty(httpServletRequest.getParameter("pos_recharge"))){
			// The remaining optional fields follow the same rule: they are set only when a
			// non-empty value is sent, and their contents are never checked against the listed
			// codes.
			setPos_recharge(httpServletRequest.getParameter("pos_recharge"));
		}
		//通道类费率
		if(!StringUtils.isEmpty(httpServletRequest.getParameter("pos_standard_fee_rate"))){
			setPos_standard_fee_rate(httpServletRequest.getParameter("pos_standard_fee_rate"));
		}
		//pos服务费率
		if(!StringUtils.isEmpty(httpServletRequest.getParameter("pos_service_fee_rate"))){
			setPos_service_fee_rate(httpServletRequest.getParameter("pos_service_fee_rate"));
		}
		//借记费率
		if(!StringUtils.isEmpty(httpServletRequest.getParameter("debit_card_fee_taker"))){
			setDebit_card_fee_taker(httpServletRequest.getParameter("debit_card_fee_taker"));
		}
		//贷记费率
		if(!StringUtils.isEmpty(httpServletRequest.getParameter("credit_card_fee_taker"))){
			setCredit_card_fee_taker(httpServletRequest.getParameter("credit_card_fee_taker"));
		}
	}

}
