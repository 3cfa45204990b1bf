/*
 * Binds six servlet parameters naming a merchant, an account, an order, an operation type, an
 * amount and a message, marshalled under the root element ebill. readHttpFrontRequest copies each
 * one as it is, and a missing parameter becomes null. The Required group checks that five fields
 * are present and the Format group checks the shape of four. message and opreation_type have no
 * format rule.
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

@Component("frontBalanceFreezeAndUnFreezeHttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontBalanceFreezeAndUnFreezeHttpRequest extends FrontHttpRequest {

	private static final long serialVersionUID = 8648971719303707489L;
	
	/** 核心商户号 */
    @NotNull(message = "core_merchant_no is required", groups = { Required.class })
    @Pattern(message = "core_merchant_no format error", regexp = "^$|([\\w.]){4,32}", groups = Format.class)
	private String core_merchant_no;

	/** 商家收款账户*/
	@NotNull(message = "account_no is required", groups = { Required.class })
	@Pattern(message = "account_no format error", regexp = "CA+([\\w]){4,30}", groups = Format.class)
	private String account_no;

	/**
	 * The pattern allows 8 to 64 characters from the class shown; this is the check that runs.
	 */
	@NotNull(message = "out_trade_no is required", groups = { Required.class })
	@Pattern(message = "商户订单号是8到32位数字或字母或数字字母组合", regexp = "[\\da-z-A-Z_]{8,64}", groups = Format.class)
	private String out_trade_no;

	/** 操作类型 */
	@NotNull(message = "opreation_type is required", groups = { Required.class })
	private String opreation_type;

	/** 总冻结金额 */
    @NotNull(message = "amount is required", groups = { Required.class })
    @Pattern(message = "amount format error", regexp = "^[0-9]{1,8}+(\\.[0-9]{1,2})?$", groups = Format.class)
	private String amount;

	/**
	 * Has no constraint and is copied from the request like the other fields.
	 */
	private String message;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getCore_merchant_no() {
		return core_merchant_no;
	}

	public void setCore_merchant_no(String core_merchant_no) {
		this.core_merchant_no = core_merchant_no;
	}

	public String getAccount_no() {
		return account_no;
	}

	public void setAccount_no(String account_no) {
		this.account_no = account_no;
	}

	public String getOpreation_type() {
		return opreation_type;
	}

	public void setOpreation_type(String opreation_type) {
		this.opreation_type = opreation_type;
	}

	public String getOut_trade_no() {
		return out_trade_no;
	}

	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	@Override
	public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
		setAccount_no(request.getParameter("account_no"));
		setCore_merchant_no(request.getParameter("core_merchant_no"));
		setOut_trade_no(request.getParameter("out_trade_no"));
		setOpreation_type(request.getParameter("opreation_type"));
		setAmount(request.getParameter("amount"));
		setMessage(request.getParameter("message"));
	}

}
