/*
 * Binds and validates a withdrawal application: a request number, an amount, a source account
 * number and the destination card details. Each field has a required check and a format pattern.
 * The amount stays a string that the pattern limits to at most 14 integer digits and two decimal
 * places. toString masks the card number before printing.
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

/**
 * 提现申请
 * 
 * @ClassName: FrontWithdrawApplyHttpRequest
 * @Description: 提现申请接口
 */
@Component("frontWithdrawApplyHttpRequest_1")
@XmlRootElement(name = "frontWithdrawApplyHttpRequestXml")
public class FrontWithdrawApplyHttpRequest extends FrontHttpRequest {

	private static final long serialVersionUID = 1878665283521987751L;

	/*** 请求参数 ***/

	/**
	 * 商户提现申请流水号 必填 由英文字母、数字或下划线组成 长度在8-30
	 */
	@NotNull(message = "out_trade_no is required", groups = Required.class)
	@Pattern(message = "out_trade_no format error", regexp = "[\\da-zA-Z_]{8,30}", groups = Format.class)
	private String out_trade_no;

	/**
	 * 提付金额 必填 最多保留两位小数
	 */
	@NotBlank(message = "amount is required", groups = Required.class)
	@Pattern(message = "amount format error", regexp = "^[\\d]{0,14}(\\.[\\d]{1,2})?$", groups = Format.class)
	private String amount;

	/**
	 * 提付账户号 必填，链拓账户号，提现账户号
	 */
	@NotBlank(message = "account_no is required", groups = Required.class)
	@Pattern(message = "account_no format error", regexp = "[\\da-zA-Z]{8,32}", groups = Format.class)
	private String account_no;

	/**
	 * 提现目的卡卡号 必填 卡号长度为16-25位数字
	 */
	@NotBlank(message = "bank_card_no is required", groups = Required.class)
	@Pattern(message = "bank_card_no format error", regexp = "[\\d]{16,25}", groups = Format.class)
	private String bank_card_no;

	/**
	 * 银行编码 必填 见支付银行编码
	 */
	@NotBlank(message = "bank_code is required", groups = Required.class)
	@Pattern(message = "bank_code format error", regexp = "\\w{3,8}", groups = Format.class)
	private String bank_code;

	/**
	 * 卡人真实姓名 必填 长度在1-32
	 */
	@NotBlank(message = "card_holder_real_name is required", groups = Required.class)
	@Pattern(message = "card_holder_real_name error", regexp = "[\\S|\\s]{1,32}", groups = Format.class)
	private String card_holder_real_name;

	/**
	 * Copies the six parameters as they arrive, so an absent one becomes null. The catch block
	 * only prints the stack trace and rethrows the same exception, so callers still see the
	 * failure.
	 */
	@Override
	public void readHttpFrontRequest(HttpServletRequest httpServletRequest)
                throws Exception {
		try {
			// out_trade_no uses NotNull, so "" passes the Required group but fails the 8 to 30
			// character pattern. The other five fields use NotBlank, which also rejects empty and
			// whitespace-only values.
			this.setOut_trade_no(httpServletRequest.getParameter("out_trade_no"));
			// The amount pattern accepts "100", "100.5" and ".5", but rejects "100.505" because it
			// has three decimals, and rejects "1,000" because of the comma.
			this.setAmount(httpServletRequest.getParameter("amount"));
			this.setAccount_no(httpServletRequest.getParameter("account_no"));
			this.setBank_card_no(httpServletRequest.getParameter("bank_card_no"));
			this.setBank_code(httpServletRequest.getParameter("bank_code"));
			// The name pattern's class "[\S|\s]" matches any character, so in effect it only
			// limits the length to 1 to 32.
			this.setCard_holder_real_name(httpServletRequest.getParameter("card_holder_real_name"));
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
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

	public String getAccount_no() {
		return account_no;
	}

	public void setAccount_no(String account_no) {
		this.account_no = account_no;
	}

	public String getBank_card_no() {
		return bank_card_no;
	}

	public void setBank_card_no(String bank_card_no) {
		this.bank_card_no = bank_card_no;
	}

	public String getBank_code() {
		return bank_code;
	}

	public void setBank_code(String bank_code) {
		this.bank_code = bank_code;
	}

	public String getCard_holder_real_name() {
		return card_holder_real_name;
	}

	public void setCard_holder_real_name(String card_holder_real_name) {
		this.card_holder_real_name = card_holder_real_name;
	}

	@Override
	public String toString() {
                // The card number goes through FrontBindCardHttpRequest.mask. The amount,
                // account_no, bank_code and holder name are printed as stored, and out_trade_no is
                // not printed.
                return super.toString() + 
                "\nFrontWithdrawApplyHttpRequest ["
                                + "amount=" + amount + ", " 
                                + "account_no=" + account_no + ", "
                                + "bank_card_no=" + FrontBindCardHttpRequest.mask(bank_card_no) + ", "
                                + "bank_code=" + bank_code + ", "
                                + "card_holder_real_name=" + card_holder_real_name + "]";
	}

}
