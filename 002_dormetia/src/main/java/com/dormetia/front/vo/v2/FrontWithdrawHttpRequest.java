/*
 * Request bean for a withdrawal: readHttpFrontRequest copies six required parameters every time
 * and four optional ones only when non-empty, and the Required and Format validation groups then
 * check the presence and shape of the annotated fields.
 */
package com.dormetia.front.vo.v2;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.util.validate.Format;
import com.dormetia.util.validate.Required;

import javax.servlet.http.HttpServletRequest;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component("frontCashSweepHttpRequest_2")
@XmlRootElement(name ="frontCashSweepHttpRequestXml")
public class FrontWithdrawHttpRequest extends FrontHttpRequest {

	private static final long serialVersionUID = 1878665283521987751L;
	/**
	 * 8 to 32 digits, letters or hyphens, with no underscore, unlike the unfreeze order numbers.
	 */
	@NotNull(message = "withdraw_batch_no is required", groups = Required.class)
	@Pattern(message = "withdraw_batch_no format error", groups = Format.class,
	regexp = "[\\da-z-A-Z]{8,32}")
	private String withdraw_batch_no;
	
	/**
	 * Unsigned decimal with at most two fractional digits: 100 and 100.5 pass, while 100., .5 and
	 * 1.234 fail.
	 */
	@NotNull(message = "withdraw_amount is required", groups = Required.class)
	@Pattern(message = "withdraw_amount format error", groups = Format.class,
	regexp = "\\d{1,}(\\.{1}\\d{1,2})?")
	private String withdraw_amount;
	
	/**
	 * Only presence is checked for the method and the three fields below, so any non-null string
	 * passes.
	 */
	@NotNull(message = "withdraw_method is required", groups = Required.class)
	private String withdraw_method;
	
    @NotNull(message = "reception_name is required", groups = Required.class)
	private String reception_name;

	 @NotNull(message = "payer_account is required", groups = Required.class)
     private String payer_account;

     @NotNull(message = "reception_account is required", groups = Required.class)
     private String reception_account;

     @Pattern(message = "charge_fee format error", groups = Format.class,
     regexp = "^$|([\\da-z-A-Z]{8,30})(\\^)([\\da-z-A-Z]{8,30})(\\^)(\\d{1,}(\\.{1}\\d{1,2})?)")
     private String charge_fee;

     /**
      * This field and the two below carry no validation annotations.
      */
     private String notify_url;

     private String memo_text1;
     
     private String mode_track;

	@Override
	public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
		try {
			// Required parameters are copied even when absent, so a missing one becomes null and
			// fails the Required group.
			this.setWithdraw_batch_no(request.getParameter("withdraw_batch_no"));
			this.setWithdraw_amount(request.getParameter("withdraw_amount"));
			this.setWithdraw_method(request.getParameter("withdraw_method"));
            this.setReception_account(request.getParameter("reception_account"));
            this.setReception_name(request.getParameter("reception_name"));
            this.setPayer_account(request.getParameter("payer_account"));

            // Optional parameters are set only when non-null and non-empty, so an empty one leaves
            // the field as it was, which is null on a new instance.
            if (!StringUtils.isEmpty(request.getParameter("charge_fee")))
    			this.setCharge_fee(request.getParameter("charge_fee"));
			if (!StringUtils.isEmpty(request.getParameter("notify_url")))
    			this.setNotify_url(request.getParameter("notify_url"));
			if (!StringUtils.isEmpty(request.getParameter("memo_text1")))
				this.setMemo_text1(request.getParameter("memo_text1"));
			if (!StringUtils.isEmpty(request.getParameter("mode_track")))
				this.setMode_track(request.getParameter("mode_track"));
		} catch (Exception e) {
			// Logs the stack trace and rethrows the same exception to the caller.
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

	/**
	 * Prefixes the superclass text and a newline; memo_text1 and mode_track are not listed.
	 */
	@Override
	public String toString() {
		return super.toString() + "\n" + "FrontWithdrawHttpRequest [withdraw_batch_no=" + withdraw_batch_no
				+ ", withdraw_amount=" + withdraw_amount + ", withdraw_method=" + withdraw_method + ", reception_name="
				+ reception_name + ", payer_account=" + payer_account + ", reception_account=" + reception_account
				+ ", charge_fee=" + charge_fee + ", notify_url=" + notify_url + "]";
	}




}
