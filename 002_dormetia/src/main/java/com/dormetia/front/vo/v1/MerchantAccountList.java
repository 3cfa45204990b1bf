/*
 * Holds one merchant account's identifiers, balances, limits and settings as a serializable bean.
 * Most String fields start as "" and the numeric fields start at 0, but rmk1, third_account_no and
 * third_account_name start as null. The setters store any value without checks, so nothing ties
 * total, available and frozen balances together. Likewise, status and account_type accept any int,
 * not only the codes listed beside them.
 */
package com.dormetia.front.vo.v1;

import java.io.Serializable;

public class MerchantAccountList implements Serializable {

	/**
	 * A fixed serialVersionUID keeps earlier serialized instances readable as long as the field
	 * changes stay compatible.
	 */
	private static final long serialVersionUID = -498317780268764441L;
	// 商户账户ID
	private String accountNo = "";
	// 备注
	private String rmk = "";
	// 信用限额
	private double credit_line = 0;
	// 状态 0：正常 1：冻结（受限） 2：禁用
	private int status = 0;
	// 余额（账户余额）
	private double total_balance = 0;
	// 可用余额（账户余额）
	private double available_balance = 0;
	// 冻结余额（账户余额）
	private double freezen_balance = 0;
	// 投资账号
	private String tzzh = "";
	// 核心商户号
	private String core_merchant_no = "";
	// 加盟号
	private String organization_no = "";
	// 商户号
	private String merchant_no = "";
	// 账户类型 0：待结算账户( 待结算账户 ) 1：担保余额账户
	// 2：在途账单账户 3：提现账户 4：会员账户
	private int account_type = 0;
	// 资金池ID
	private String pool_no = "";
	// 支付渠道
	private String pay_channel = "";
	// 资金池名称
	private String dep_pool_name = "";
	// 是否开通 0：自动 1：手动
	private String nopwd_pay = "";
	// 备注
	private String rmk1;
	// 加盟号超级类型 1：大盟 2：大客户
	private String super_type = "";

	// 商户第三方账户
	private String third_account_no;

	/**
	 * third_account_name has no initializer, so it is null until set, unlike most String fields
	 * here.
	 */
	private String third_account_name;

	public String getThird_account_name() {
		return third_account_name;
	}

	/**
	 * The parameter name differs from the field name, so the bare name refers to the field and no
	 * this qualifier is needed.
	 */
	public void setThird_account_name(String thirdAccountName) {
		third_account_name = thirdAccountName;
	}

	public String getThird_account_no() {
		return third_account_no;
	}

	public void setThird_account_no(String thirdAccountNo) {
		third_account_no = thirdAccountNo;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public String getRmk() {
		return rmk;
	}

	public void setRmk(String rmk) {
		this.rmk = rmk;
	}

	/**
	 * credit_line and the balances are doubles, so amounts such as 0.1 are stored in binary
	 * floating point, and sums of them may not be exact in decimal.
	 */
	public double getCredit_line() {
		return credit_line;
	}

	public void setCredit_line(double credit_line) {
		this.credit_line = credit_line;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public double getTotal_balance() {
		return total_balance;
	}

	public void setTotal_balance(double total_balance) {
		this.total_balance = total_balance;
	}

	public double getAvailable_balance() {
		return available_balance;
	}

	public void setAvailable_balance(double available_balance) {
		this.available_balance = available_balance;
	}

	public double getFreezen_balance() {
		return freezen_balance;
	}

	public void setFreezen_balance(double freezen_balance) {
		this.freezen_balance = freezen_balance;
	}

	public String getTzzh() {
		return tzzh;
	}

	public void setTzzh(String tzzh) {
		this.tzzh = tzzh;
	}

	public String getCore_merchant_no() {
		return core_merchant_no;
	}

	public void setCore_merchant_no(String core_merchant_no) {
		this.core_merchant_no = core_merchant_no;
	}

	public String getOrganization_no() {
		return organization_no;
	}

	public void setOrganization_no(String organization_no) {
		this.organization_no = organization_no;
	}

	public String getMerchant_no() {
		return merchant_no;
	}

	public void setMerchant_no(String merchant_no) {
		this.merchant_no = merchant_no;
	}

	public int getAccount_type() {
		return account_type;
	}

	public void setAccount_type(int account_type) {
		this.account_type = account_type;
	}

	public String getPool_no() {
		return pool_no;
	}

	public void setPool_no(String pool_no) {
		this.pool_no = pool_no;
	}

	public String getPay_channel() {
		return pay_channel;
	}

	public void setPay_channel(String pay_channel) {
		this.pay_channel = pay_channel;
	}

	public String getDep_pool_name() {
		return dep_pool_name;
	}

	public void setDep_pool_name(String dep_pool_name) {
		this.dep_pool_name = dep_pool_name;
	}

	public String getNopwd_pay() {
		return nopwd_pay;
	}

	public void setNopwd_pay(String nopwd_pay) {
		this.nopwd_pay = nopwd_pay;
	}

	/**
	 * rmk1 returns null until set, while rmk returns "" by default; callers that compare against
	 * "" must treat the two differently.
	 */
	public String getRmk1() {
		return rmk1;
	}

	public void setRmk1(String rmk1) {
		this.rmk1 = rmk1;
	}

	public String getSuper_type() {
		return super_type;
	}

	public void setSuper_type(String super_type) {
		this.super_type = super_type;
	}
}
