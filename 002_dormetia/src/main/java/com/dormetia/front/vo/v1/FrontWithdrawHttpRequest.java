/*
 * Holds the parameters of one payout request taken from an HTTP request, along with the Bean
 * Validation constraints that check them. readHttpFrontRequest fills the fields, and the
 * constraints read only those fields, so it must run before any validation of the Required, Format
 * or Group6A groups. Six parameters are copied as given, so a missing one is null and any @NotNull
 * on it reports the gap. The rest are set only when non-empty, so they stay null and their
 * @Pattern is treated as satisfied.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.util.validate.Format;
import com.dormetia.util.validate.Group6A;
import com.dormetia.util.validate.Required;

import javax.servlet.http.HttpServletRequest;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 代付打款请求参数
 */
@Component("frontWithdrawHttpRequest_1")
@XmlRootElement(name = "frontWithdrawHttpRequestXml")
public class FrontWithdrawHttpRequest extends FrontHttpRequest {
	
	/**
	 * Fixed serialization id; changing it makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1878665283521987751L;
	/**
	 * 付款流水号
	 */
	@NotNull(message = "withdraw_batch_no is required", groups = { Required.class })
	@Pattern(message = "withdraw_batch_no format error", regexp = "[\\da-z-A-Z]{8,32}", groups = { Format.class })
	private String withdraw_batch_no;

	/**
	 * 商户流水号
	 */
	@Pattern(message = "out_trade_no format error", regexp = "[\\da-z-A-Z]{8,32}", groups = { Format.class })
	private String out_trade_no;
	/**
	 * 付款金额
	 */
	@Pattern(message = "withdraw_amount format error", regexp = "\\d{1,}(\\.{1}\\d{1,2})?", groups = { Format.class })
	private String withdraw_amount;
	/**
	 * 付款方式
	 */
	@NotNull(message = "withdraw_method is required", groups = { Required.class })
	private String withdraw_method;
	/**
	 * 收款方名称
	 */
	@NotNull(message = "reception_name is required", groups = { Required.class})
	private String reception_name;
	/**
	 * 扣款方账户号
	 */
	private String payer_account;
	
	/**
	 * 扣款方账户名
	 */
	@Pattern(message = "扣款账户名不能为空", regexp = "^[\\S]+$", groups = Group6A.class)
	private String payer_account_name;
	/**
	 * 扣款方账户类型
	 */
	@Pattern(message = "账户类型不能为空", regexp = "^[\\S]+$", groups = Group6A.class)
	private String payer_account_type;
	/**
	 * 扣款方银行卡编码
	 */
	@Pattern(message = "银行卡编码不能为空", regexp = "^[\\S]+$", groups = Group6A.class)
	private String bank_code;
	/**
	 * 扣款方证件类型
	 */
	@Pattern(message = "扣款人证件类型不能为空", regexp = "^[\\S]+$", groups = Group6A.class)
	private String cred_type;
	/**
	 * 扣款方证件号码
	 */
	@Pattern(message = "扣款账户名不能为空", regexp = "^[\\S]+$", groups = Group6A.class)
	private String cred_code;

	
	
	/**
	 * 收款方账户号
	 */
	@NotNull(message = "reception_account is required", groups = { Required.class})
	@Pattern(message = "收款账户格式不正确", regexp = "^[\\S]+$", groups = Group6A.class)
	private String reception_account;
	/**
	 * 手续费
	 */
	@Pattern(message = "charge_fee format error", regexp = "^$|([\\da-z-A-Z]{8,30})(\\^)([\\da-z-A-Z]{8,30})(\\^)(\\d{1,}(\\.{1}\\d{1,2})?)", groups = { Format.class })
	private String charge_fee;
	
	/**
	 * These three fields carry no constraints, so any non-empty value from the request is kept
	 * exactly as sent.
	 */
	private String notify_url;
	private String memo_text1;
	private String mode_track;
	
	/**
	 * Copies request parameters into the fields. Any exception is printed and then rethrown
	 * unchanged, so the caller still receives the failure.
	 */
	@Override
	public void readHttpFrontRequest(HttpServletRequest req) throws Exception {
		try{
			// withdraw_batch_no must be 8 to 32 digits, letters or '-', because the class
			// [\da-z-A-Z] contains a literal hyphen: "AB12-cd34" (9 characters) passes and
			// "AB12cd3" (7) fails.
			setWithdraw_batch_no(req.getParameter("withdraw_batch_no"));
			// withdraw_amount is a decimal string with at most two fraction digits: "100", "100.5"
			// and "100.50" pass, while "100.505" and ".5" fail. It has no @NotNull, so when it is
			// absent it stays null and its pattern is not applied.
			setWithdraw_amount(req.getParameter("withdraw_amount"));
			setWithdraw_method(req.getParameter("withdraw_method"));
			// reception_account must be present under Required and, under Group6A, consist of one
			// or more non-whitespace characters, so a value containing a space fails.
			setReception_account(req.getParameter("reception_account"));
			setReception_name(req.getParameter("reception_name"));
			// payer_account has no constraint and is copied even when the parameter is absent.
			setPayer_account(req.getParameter("payer_account"));

			// StringUtils.isEmpty is true for both null and "", so an absent or empty optional
			// parameter leaves its field null.
			if(!StringUtils.isEmpty(req.getParameter("out_trade_no"))){
				setOut_trade_no(req.getParameter("out_trade_no"));
			}
			// When present, charge_fee must be three caret-separated parts: two 8 to 30 character
			// codes and an amount with up to two decimals, for example "ABCD1234^EFGH5678^2.50".
			// The ^$ alternative accepts "", but this method never stores an empty value.
			if(!StringUtils.isEmpty(req.getParameter("charge_fee"))){
				setCharge_fee(req.getParameter("charge_fee"));
			}
			if(!StringUtils.isEmpty(req.getParameter("notify_url"))){
				setNotify_url(req.getParameter("notify_url"));
			}
			if(!StringUtils.isEmpty(req.getParameter("memo_text1"))){
				setMemo_text1(req.getParameter("memo_text1"));
			}
			if(!StringUtils.isEmpty(req.getParameter("mode_track"))){
				setMode_track(req.getParameter("mode_track"));
			}
			if(!StringUtils.isEmpty(req.getParameter("charge_fee"))){
				setCharge_fee(req.getParameter("charge_fee"));
			}

			// These five payer fields are checked only in Group6A, where each must be non-empty
			// with no whitespace. When they are left null here, that group's @Pattern skips them.
			if(!StringUtils.isEmpty(req.getParameter("payer_account_name"))){
				setPayer_account_name(req.getParameter("payer_account_name"));
			}
			if(!StringUtils.isEmpty(req.getParameter("payer_account_type"))){
				setPayer_account_type(req.getParameter("payer_account_type"));
			}
			if(!StringUtils.isEmpty(req.getParameter("bank_code"))){
				setBank_code(req.getParameter("bank_code"));
			}
			if(!StringUtils.isEmpty(req.getParameter("cred_type"))){
				setCred_type(req.getParameter("cred_type"));
			}
			if(!StringUtils.isEmpty(req.getParameter("cred_code"))){
				setCred_code(req.getParameter("cred_code"));
			}

		}catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	public String getPayer_account() {
		return payer_account;
	}
	public void setPayer_account(String payer_account) {
		this.payer_account = payer_account;
	}
	public String getReception_account() {
		return reception_account;
	}
	public void setReception_account(String reception_account) {
		this.reception_account = reception_account;
	}
	public String getCharge_fee() {
		return charge_fee;
	}
	public void setCharge_fee(String charge_fee) {
		this.charge_fee = charge_fee;
	}
	public String getWithdraw_batch_no() {
		return withdraw_batch_no;
	}
	public void setWithdraw_batch_no(String withdraw_batch_no) {
		this.withdraw_batch_no = withdraw_batch_no;
	}
	public String getWithdraw_amount() {
		return withdraw_amount;
	}
	public void setWithdraw_amount(String withdraw_amount) {
		this.withdraw_amount = withdraw_amount;
	}
	public String getWithdraw_method() {
		return withdraw_method;
	}
	public void setWithdraw_method(String withdraw_method) {
		this.withdraw_method = withdraw_method;
	}
	public String getNotify_url() {
		return notify_url;
	}
	public void setNotify_url(String notify_url) {
		this.notify_url = notify_url;
	}
	public String getReception_name() {
		return reception_name;
	}
	public void setReception_name(String reception_name) {
		this.reception_name = reception_name;
	}
	public String getMemo_text1() {
		return memo_text1;
	}
	public void setMemo_text1(String memoText1) {
		memo_text1 = memoText1;
	}
	public String getMode_track() {
		return mode_track;
	}
	public void setMode_track(String modeTrack) {
		mode_track = modeTrack;
	}
	public String getOut_trade_no() {
		return out_trade_no;
	}
	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
	}

	@Override
	public String toString() {
		// Appends every field to the parent's text on a new line, and null fields print as "null".
		return super.toString() +("\nFrontWithdrawHttpRequest{" +
				"withdraw_batch_no='" + withdraw_batch_no + '\'' +
				", out_trade_no='" + out_trade_no + '\'' +
				", withdraw_amount='" + withdraw_amount + '\'' +
				", withdraw_method='" + withdraw_method + '\'' +
				", reception_name='" + reception_name + '\'' +
				", payer_account='" + payer_account + '\'' +
				", payer_account_name='" + payer_account_name + '\'' +
				", payer_account_type='" + payer_account_type + '\'' +
				", bank_code='" + bank_code + '\'' +
				", cred_type='" + cred_type + '\'' +
				", cred_code='" + cred_code + '\'' +
				", reception_account='" + reception_account + '\'' +
				", charge_fee='" + charge_fee + '\'' +
				", notify_url='" + notify_url + '\'' +
				", memo_text1='" + memo_text1 + '\'' +
				", mode_track='" + mode_track + '\'' +
				'}');
	}

	public String getPayer_account_name() {
		return payer_account_name;
	}

	public void setPayer_account_name(String payer_account_name) {
		this.payer_account_name = payer_account_name;
	}

	public String getPayer_account_type() {
		return payer_account_type;
	}

	public void setPayer_account_type(String payer_account_type) {
		this.payer_account_type = payer_account_type;
	}

	public String getBank_code() {
		return bank_code;
	}

	public void setBank_code(String bank_code) {
		this.bank_code = bank_code;
	}

	public String getCred_type() {
		return cred_type;
	}

	public void setCred_type(String cred_type) {
		this.cred_type = cred_type;
	}

	public String getCred_code() {
		return cred_code;
	}

	public void setCred_code(String cred_code) {
		this.cred_code = cred_code;
	}
}
