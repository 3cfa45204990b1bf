/*
 * Builds a withdrawal cash submission request from servlet request parameters. It records the
 * order, the merchant, the accounts, the requested amount, two review stages and a callback URL.
 * readHttpFrontRequest first copies four optional parameters only when they are non-empty, then
 * assigns fifteen parameters unconditionally. A missing parameter among those fifteen becomes
 * null. @NotNull constraints in the Required group catch the fourteen that are mandatory. @Pattern
 * constraints in the Format group check the shape of the order and account numbers, and they apply
 * only when a validator is run with that group.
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
 * The bean name and XML root name follow the same scheme as the other v1 request types.
 */
@Component("FrontWithdrawCashSubmitHttpRequest_1")
@XmlRootElement(name = "FrontWithdrawCashSubmitHttpRequestXml")
public class FrontWithdrawCashSubmitHttpRequest extends FrontHttpRequest {

	private static final long serialVersionUID = -3828319093464914650L;
	@NotNull(groups = Required.class,message = "order_no is required")
	@Pattern(groups = Format.class,regexp = "\\w{16,32}",message = "order_no format error")
	private String order_no;
	/**
	 * This uses the same rule as in the bind request: either "" or 4 to 16 word characters. An
	 * empty merchant_no is not null, so it passes both groups.
	 */
	@NotNull(groups = Required.class,message = "merchant_no is required")
	@Pattern(groups = Format.class,regexp = "^$|([\\w]){4,16}",message = "merchant_no format error")
	private String merchant_no;
	@NotNull(groups = Required.class,message = "merchant_name is required")
	private String merchant_name;
	@NotNull(groups = Required.class,message = "operator_cn is required")
	private String operator_cn;
	/**
	 * The regex reads as C, then one or more A, then 4 to 30 word characters, matched against the
	 * whole value. For example, "CA1234" matches as C, A and 1234. "CAAB12" also matches by
	 * backtracking A+ to one A and taking "AB12". "CA123" fails because only 3 characters remain
	 * after the A. core_account_no below uses the same rule.
	 */
	@NotNull(groups = Required.class,message = "account_no is required")
	@Pattern(groups = Format.class,regexp = "CA+([\\w]){4,30}",message = "account_no format error")
	private String account_no;
	@NotNull(groups = Required.class,message = "core_account_no is required")
	@Pattern(groups = Format.class,regexp = "CA+([\\w]){4,30}",message = "core_account_no format error")
	private String core_account_no;
	@NotNull(groups = Required.class,message = "third_account_name is required")
	private String third_account_name;
	@NotNull(groups = Required.class,message = "account_type is required")
	private String account_type;
	@NotNull(groups = Required.class,message = "third_account is required")
	private String third_account;
	/**
	 * The amount is held as the raw parameter text, and this class applies only the not-null check
	 * to it.
	 */
	@NotNull(groups = Required.class,message = "apply_cash_amount is required")
	private String apply_cash_amount;
	/**
	 * Both review dates are optional and carry no constraints.
	 */
	private String first_trial_date;
	@NotNull(groups = Required.class,message = "first_trial_operator_cn is required")
	private String first_trial_operator_cn;
	@NotNull(groups = Required.class,message = "first_trial_remark is required")
	private String first_trial_remark;
	private String retrial_date;
	@NotNull(groups = Required.class,message = "retrial_operator_cn is required")
	private String retrial_operator_cn;
	private String retrial_remark;
	@NotNull(groups = Required.class,message = "notify_url is required")
	private String notify_url;
	private String cashfee_amount;
	private String cash_account_no;

	public String getOrder_no() {
		return order_no;
	}

	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}

	public String getNotify_url() {
		return notify_url;
	}

	public void setNotify_url(String notify_url) {
		this.notify_url = notify_url;
	}

	public String getMerchant_no() {
		return merchant_no;
	}

	public void setMerchant_no(String merchant_no) {
		this.merchant_no = merchant_no;
	}

	public String getMerchant_name() {
		return merchant_name;
	}

	public void setMerchant_name(String merchant_name) {
		this.merchant_name = merchant_name;
	}

	public String getOperator_cn() {
		return operator_cn;
	}

	public void setOperator_cn(String operator_cn) {
		this.operator_cn = operator_cn;
	}

	public String getAccount_no() {
		return account_no;
	}

	public void setAccount_no(String account_no) {
		this.account_no = account_no;
	}

	public String getCore_account_no() {
		return core_account_no;
	}

	public void setCore_account_no(String core_account_no) {
		this.core_account_no = core_account_no;
	}

	public String getThird_account_name() {
		return third_account_name;
	}

	public void setThird_account_name(String third_account_name) {
		this.third_account_name = third_account_name;
	}

	public String getAccount_type() {
		return account_type;
	}

	public void setAccount_type(String account_type) {
		this.account_type = account_type;
	}

	public String getThird_account() {
		return third_account;
	}

	public void setThird_account(String third_account) {
		this.third_account = third_account;
	}

	public String getApply_cash_amount() {
		return apply_cash_amount;
	}

	public void setApply_cash_amount(String apply_cash_amount) {
		this.apply_cash_amount = apply_cash_amount;
	}

	public String getFirst_trial_date() {
		return first_trial_date;
	}

	public void setFirst_trial_date(String first_trial_date) {
		this.first_trial_date = first_trial_date;
	}

	public String getFirst_trial_operator_cn() {
		return first_trial_operator_cn;
	}

	public void setFirst_trial_operator_cn(String first_trial_operator_cn) {
		this.first_trial_operator_cn = first_trial_operator_cn;
	}

	public String getFirst_trial_remark() {
		return first_trial_remark;
	}

	public void setFirst_trial_remark(String first_trial_remark) {
		this.first_trial_remark = first_trial_remark;
	}

	public String getRetrial_date() {
		return retrial_date;
	}

	public void setRetrial_date(String retrial_date) {
		this.retrial_date = retrial_date;
	}

	public String getRetrial_operator_cn() {
		return retrial_operator_cn;
	}

	public void setRetrial_operator_cn(String retrial_operator_cn) {
		this.retrial_operator_cn = retrial_operator_cn;
	}

	public String getRetrial_remark() {
		return retrial_remark;
	}

	public void setRetrial_remark(String retrial_remark) {
		this.retrial_remark = retrial_remark;
	}

	public String getCashfee_amount() {
		return cashfee_amount;
	}

	public void setCashfee_amount(String cashfee_amount) {
		this.cashfee_amount = cashfee_amount;
	}

	public String getCash_account_no() {
		return cash_account_no;
	}

	public void setCash_account_no(String cash_account_no) {
		this.cash_account_no = cash_account_no;
	}

	/**
	 * The request is filled only from getParameter values. Calling this again on the same instance
	 * overwrites the fifteen unconditional fields but keeps any optional field that is absent the
	 * second time.
	 */
	@Override
	public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
		// Spring's StringUtils.isEmpty is true for null and "". For example, cashfee_amount=""
		// leaves the field unchanged, while cashfee_amount=" " is stored as a single space.
		if (!StringUtils.isEmpty(request.getParameter("cashfee_amount"))) {
			this.setCashfee_amount(request.getParameter("cashfee_amount"));
		}
		if (!StringUtils.isEmpty(request.getParameter("cash_account_no"))) {
			this.setCash_account_no(request.getParameter("cash_account_no"));
		}
		if (!StringUtils.isEmpty(request.getParameter("first_trial_date"))) {
			this.setFirst_trial_date(request.getParameter("first_trial_date"));
		}
		if (!StringUtils.isEmpty(request.getParameter("retrial_date"))) {
			this.setRetrial_date(request.getParameter("retrial_date"));
		}
		// These fifteen assignments do not check for emptiness. A missing parameter stores null,
		// which is what the @NotNull checks in the Required group rely on to report it.
		this.setOrder_no(request.getParameter("order_no"));
		this.setMerchant_no(request.getParameter("merchant_no"));
		this.setMerchant_name(request.getParameter("merchant_name"));
		this.setOperator_cn(request.getParameter("operator_cn"));
		this.setAccount_no(request.getParameter("account_no"));
		this.setCore_account_no(request.getParameter("core_account_no"));
		this.setThird_account_name(request.getParameter("third_account_name"));
		this.setAccount_type(request.getParameter("account_type"));
		this.setThird_account(request.getParameter("third_account"));
		this.setApply_cash_amount(request.getParameter("apply_cash_amount"));
		this.setFirst_trial_operator_cn(request.getParameter("first_trial_operator_cn"));
		this.setFirst_trial_remark(request.getParameter("first_trial_remark"));
		this.setRetrial_operator_cn(request.getParameter("retrial_operator_cn"));
		// retrial_remark is assigned here like the mandatory fields, but it carries no constraint,
		// so a null here is accepted.
		this.setRetrial_remark(request.getParameter("retrial_remark"));
		this.setNotify_url(request.getParameter("notify_url"));
	}
}
