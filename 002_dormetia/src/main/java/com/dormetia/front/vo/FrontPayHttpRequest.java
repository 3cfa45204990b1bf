/*
 * Holds the parameters of a payment request read from an HTTP request. readHttpFrontRequest copies
 * seven parameters into string fields of the same names. FrontPayPwdHttpRequest builds on it by
 * calling this read first and then adding its own fields. Values are stored as received, with no
 * charset conversion, trimming or validation, so payout and pay_date stay as the raw strings the
 * client sent.
 */
package com.dormetia.front.vo;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@Component("frontPayHttpRequest")
@XmlRootElement(name = "frontPayHttpRequestXml")
public class FrontPayHttpRequest extends FrontHttpRequest {

	private static final long serialVersionUID = 1878665283521987751L;

	/**
	 * 商户订单号
	 */
	private String out_trade_no;
	/**
	 * 支付金额
	 */
	private String payout;
	/**
	 * 付款人ID
	 */
	private String payer_account;
	/**
	 * 支付时间
	 */
	private String pay_date;
	/**
	 * 订单描述
	 */
	private String subject_detail;
	/**
	 * 标识码
	 */
	private String code_name;
	/**
	 * 商户自定义参数
	 */
	private String private_msg;

	/**
	 * getParameter returns null for an absent parameter, so a missing value yields a null field
	 * rather than an error. Any exception that is raised is printed and rethrown unchanged. For
	 * example, a request carrying only out_trade_no and payout leaves the other five fields null.
	 */
	@Override
	public void readHttpFrontRequest(HttpServletRequest request)
			throws Exception {
		try{
		setOut_trade_no(request.getParameter("out_trade_no"));
		setPayout(request.getParameter("payout"));
		setPayer_account(request.getParameter("payer_account"));
		setCode_name(request.getParameter("code_name"));
		setPay_date(request.getParameter("pay_date"));
		setSubject_detail(request.getParameter("subject_detail"));
		setPrivate_msg(request.getParameter("private_msg"));
		}catch(Exception e){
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

	public String getPayout() {
		return payout;
	}

	public void setPayout(String payout) {
		this.payout = payout;
	}

	public String getPayer_account() {
		return payer_account;
	}

	public void setPayer_account(String payer_account) {
		this.payer_account = payer_account;
	}

	public String getPay_date() {
		return pay_date;
	}

	public void setPay_date(String pay_date) {
		this.pay_date = pay_date;
	}

	public String getSubject_detail() {
		return subject_detail;
	}

	public void setSubject_detail(String subject_detail) {
		this.subject_detail = subject_detail;
	}

	public String getCode_name() {
		return code_name;
	}

	public void setCode_name(String code_name) {
		this.code_name = code_name;
	}

	public String getPrivate_msg() {
		return private_msg;
	}

	public void setPrivate_msg(String private_msg) {
		this.private_msg = private_msg;
	}
}
