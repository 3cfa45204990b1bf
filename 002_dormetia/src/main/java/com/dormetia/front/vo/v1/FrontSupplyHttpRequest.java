/*
 * Holds the parameters of a supply request. Each request names an existing trade by out_trade_no
 * and ebill_trade_no and carries its own out_suppl_no, supply_amount, pay_account and pay_channel.
 * readHttpFrontRequest copies all six parameters as-is, with no empty checks. The validation
 * annotations then decide acceptance: four fields need a value and a pattern, pay_account needs
 * only a value, and pay_channel is unconstrained. toString lists every field after the parent's
 * text.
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

/**
 * @ClassName FrontSupplyHttpRequest
 */
@Component("frontSupplyHttpRequest_1")
@XmlRootElement(name = "frontSupplyHttpRequestXml")
public class FrontSupplyHttpRequest extends FrontHttpRequest {

	private static final long serialVersionUID = 1878665283521987751L;
	
	/**
	 * The first three number fields share the same 8-to-64-character pattern, so a 7-character
	 * number fails on any of them.
	 */
	@NotNull(message = "out_trade_no is required", groups = Required.class)
	@Pattern(message = "out_trade_no format error", regexp = "[\\da-z-A-Z_]{8,64}", groups = Format.class)
	private String out_trade_no;
	
	@NotNull(message = "ebill_trade_no is required", groups = Required.class)
	@Pattern(message = "ebill_trade_no format error", regexp = "[\\da-z-A-Z_]{8,64}", groups = Format.class)
	private String ebill_trade_no;
	
	@NotNull(message = "out_suppl_no is required", groups = Required.class)
	@Pattern(message = "out_suppl_no format error", regexp = "[\\da-z-A-Z_]{8,64}", groups = Format.class)
	private String out_suppl_no;
	
	/**
	 * The Format pattern needs at least one integer digit and allows an optional 1 or 2 digit
	 * fraction. So 100.5 passes, while .5 and 100. both fail.
	 */
	@NotNull(message = "supply_amount is required", groups = Required.class)
	@Pattern(message = "supply_amount format error", regexp = "\\d{1,}(\\.{1}\\d{1,2})?", groups = Format.class)
	private String supply_amount;

	/**
	 * Must be present, but has no pattern, so an empty string passes.
	 */
	@NotNull(message = "pay_account is required", groups = Required.class)
	private String pay_account;

	/**
	 * Has no constraint and is null when the parameter is missing.
	 */
	private String pay_channel;
	

	@Override
	public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
		try {
			
			// Values are copied without guards, so a missing parameter becomes null and fails
			// @NotNull. An empty string passes @NotNull but fails the pattern of any field that
			// has one.
			setOut_trade_no(request.getParameter("out_trade_no"));
			setEbill_trade_no(request.getParameter("ebill_trade_no"));
			setOut_suppl_no(request.getParameter("out_suppl_no"));
		
			setSupply_amount(request.getParameter("supply_amount"));
			setPay_account(request.getParameter("pay_account"));
			setPay_channel(request.getParameter("pay_channel"));
		} catch (Exception exception) {
			// The stack trace is printed and the original exception is rethrown unchanged to the
			// caller.
			exception.printStackTrace();
			throw exception;
		}

	}

	public String getPay_channel() {
		return pay_channel;
	}

	public void setPay_channel(String pay_channel) {
		this.pay_channel = pay_channel;
	}

	public String getOut_trade_no() {
		return out_trade_no;
	}

	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
	}

	public String getEbill_trade_no() {
		return ebill_trade_no;
	}

	public void setEbill_trade_no(String ebill_trade_no) {
		this.ebill_trade_no = ebill_trade_no;
	}

	public String getOut_suppl_no() {
		return out_suppl_no;
	}

	public void setOut_suppl_no(String out_suppl_no) {
		this.out_suppl_no = out_suppl_no;
	}

	public String getPay_account() {
		return pay_account;
	}

	public void setPay_account(String pay_account) {
		this.pay_account = pay_account;
	}

	public String getSupply_amount() {
		return supply_amount;
	}

	public void setSupply_amount(String supply_amount) {
		this.supply_amount = supply_amount;
	}

	@Override
	public String toString() {
		// A newline separates the parent's text from this class's field list. Fields that were
		// never set appear as null.
		return super.toString() + "\n" + "FrontSupplyHttpRequest [out_trade_no=" + out_trade_no
				+ ", ebill_trade_no=" + ebill_trade_no + ", out_suppl_no=" + out_suppl_no + ", supply_amount="
				+ supply_amount + ", pay_account=" + pay_account + ", pay_channel=" + pay_channel + "]";
	}

}
