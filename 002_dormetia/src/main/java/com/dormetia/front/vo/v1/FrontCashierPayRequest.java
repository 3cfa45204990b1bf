/*
 * Gathers the parameters of a cashier payment order from an HTTP request and exposes them as
 * string properties. readHttpFrontRequest fills the fields in one pass: identifiers and the amount
 * are read raw, while most text and URL fields go through the inherited convertCharset.
 * merchant_no, title and receiving_side are set only when a value is present. Bean Validation then
 * checks the object in two groups, Required for the @NotNull fields and Format for the regexps, so
 * validation is only meaningful after the request has been read. Fields without annotations are
 * unchecked.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.util.StringUtils;
import com.dormetia.util.validate.Format;
import com.dormetia.util.validate.Required;

import javax.servlet.http.HttpServletRequest;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

/**
 * 支付的对外接收对象(层)
 */
@Component("frontCashierPayRequest_1")//申明扫描组件到IOC
@XmlRootElement(name = "frontCashierPayRequestXml")
public class FrontCashierPayRequest extends FrontHttpRequest {

	/**
	 * id
	 */
	private static final long serialVersionUID = 1878665283521987751L;
	
	/**
	 * 业务类型
	 */
	private String business_type;

	/**
	 * 商户网站唯一订单号(id),要求8-64位数字，字母和_组成
	 */
	@NotNull(message="out_trade_no is required", groups={Required.class})
	@Pattern(message="out_trade_no format error", regexp = "[\\da-zA-Z_]{8,64}", groups = { Format.class })
	private String out_trade_no;

	/**
	 * 订单支付金额
	 */
	@NotNull(message="payout is required", groups={Required.class})
	@Pattern(message="payout format error", regexp = "\\d{1,}(\\.{1}\\d{1,2})?", groups = { Format.class })
	private String payout;

	/**
	 * 付款人别名，即真实名称
	 */
	private String payer_name;

	/**
	 * 付款人账户
	 */
	private String payer_account;

	/**
	 * 收款人账户
	 */
	private String reception_account;
	/**
	 * 收款人名字
	 */
	private String reception_name;

	/**
	 * 分账明细集
	 */
	private String royalty_parameters;
	
	/**
	 * 支付日期yyyy-MM-dd HH:mm:ss
	 */
	@NotNull(message = "pay_date is required", groups = { Required.class })
	@Pattern(message = "pay_date format error", regexp = "\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}", groups = { Format.class })
	private String pay_date;

	/**
	 * Holds the order's subject text. It has no constraints, so any value or null passes
	 * validation, and it is read through convertCharset like the other free-text fields.
	 */
	private String subject_detail;
	
	/**
	 * 支付Url
	 */
	private String merchant_cashier_url;
	
	/**
	 * 成功Url
	 */
	@NotNull(message="merchant_pay_success_url is required", groups={Required.class})
	@Pattern(message="merchant_pay_success_url format error", regexp = "^(http://|https://).+", groups = { Format.class })
	private String merchant_pay_success_url;
	
	/**
	 * 失败Url
	 */
	@NotNull(message="merchant_pay_fail_url is required", groups={Required.class})
	@Pattern(message="merchant_pay_fail_url format error", regexp = "^(http://|https://).+", groups = { Format.class })
	private String merchant_pay_fail_url;

	/**
	 * 私有消息
	 */
	private String private_msg;

	/**
	 * 异步通知Url
	 */
	@NotNull(message="notify_url is required", groups={Required.class})
	@Pattern(message="notify_url format error", regexp = "^(http://|https://).+", groups = { Format.class })
	private String notify_url;
	
	/**
	 * 支付成功后返回页面
	 */
	@NotNull(message="return_url is required", groups={Required.class})
	@Pattern(message="return_url format error", regexp = "^(http://|https://).+", groups = { Format.class })
	private String return_url;
	
	/**
	 * 商户号
	 */
	private String merchant_no;

	/**
	 * 标题
	 */
	private String title;
	
	/**
	 * 收款方别名
	 */
	private String receiving_side;
	
	/**
	 * 风格
	 */
	@NotNull(message = "style_tags is required", groups = { Required.class })
	private String style_tags;
	
	/**
	 * 读取Front参数
	 * @param request
	 * @throws Exception
	 */
	@Override
	public void readHttpFrontRequest(HttpServletRequest request)
			throws Exception {
		try {

			// business_type, out_trade_no and payout are taken raw. Under Format, out_trade_no
			// must be 8 to 64 letters, digits or underscores. payout must be whole digits with an
			// optional one- or two-digit fraction: "100", "100.5" and "100.50" pass, while
			// "100.505", ".5" and "1,000" fail.
			setBusiness_type(request.getParameter("business_type"));
			setOut_trade_no(request.getParameter("out_trade_no"));
			setPayout(request.getParameter("payout"));

			//以下内容需要转码
			setPayer_name(this.convertCharset("payer_name",
					request));
			setPayer_account(this.convertCharset("payer_account",
					request));
			setReception_account(this.convertCharset(
					"reception_account", request));
			// Prefers royalty_parameters. Only when that parameter is null, not merely empty, is
			// the value read from the alternate name royalty_parameers. If both are absent, the
			// field gets whatever convertCharset returns for a missing name.
			setRoyalty_parameters(request.getParameter("royalty_parameters") != null
					? this.convertCharset("royalty_parameters", request)
					: this.convertCharset("royalty_parameers", request));
			// pay_date must be present for Required and match the shape yyyy-MM-dd HH:mm:ss for
			// Format. The regexp checks only digit counts and separators, so a string such as
			// 9999-99-99 99:99:99 still passes.
			setPay_date(this.convertCharset("pay_date", request));
			setSubject_detail(this.convertCharset("subject_detail",
					request));
			setPrivate_msg(this
					.convertCharset("private_msg", request));

			setMerchant_cashier_url(this.convertCharset("merchant_cashier_url",
					request));
			setMerchant_pay_success_url(this.convertCharset("merchant_pay_success_url",
					request));
			setMerchant_pay_fail_url(this.convertCharset("merchant_pay_fail_url",
					request));
			setNotify_url(this.convertCharset("notify_url",
					request));
			setReturn_url(this.convertCharset("return_url", request));
			setReception_name(this.convertCharset(
					"reception_name", request));
			
			//商户号
            if(!StringUtils.isEmpty(request.getParameter("merchant_no"))){
                // merchant_no, title and receiving_side are assigned only when StringUtils.isEmpty
                // reports a value. An absent or empty parameter therefore leaves the field as it
                // was, which is null on a fresh instance. style_tags, by contrast, is assigned
                // unconditionally just below and must be non-null for Required.
                this.setMerchant_no(request.getParameter("merchant_no"));
            }
            //标题
            if(!StringUtils.isEmpty(request.getParameter("title"))){
                this.setTitle(request.getParameter("title"));
            }
            //收款方
            if(!StringUtils.isEmpty(request.getParameter("receiving_side"))){
                this.setReceiving_side(request.getParameter("receiving_side"));
            }
            //风格
            setStyle_tags(request.getParameter("style_tags"));

		} catch (Exception e) {
			// Prints the trace and rethrows the same exception, so the caller still sees the
			// failure. Fields set before the failing step keep their values, leaving the object
			// partly filled.
			e.printStackTrace();
			throw e;
		}

	}
	
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getReceiving_side() {
		return receiving_side;
	}

	public void setReceiving_side(String receivingSide) {
		this.receiving_side = receivingSide;
	}

	public String getStyle_tags() {
		return style_tags;
	}

	public void setStyle_tags(String styleTags) {
		this.style_tags = styleTags;
	}

	public String getMerchant_no() {
		return merchant_no;
	}

	public void setMerchant_no(String merchantNo) {
		this.merchant_no = merchantNo;
	}

	public String getReception_name() {
		return reception_name;
	}

	public void setReception_name(String receptionName) {
		this.reception_name = receptionName;
	}

	public String getNotify_url() {
		return notify_url;
	}

	public void setNotify_url(String notifyUrl) {
		this.notify_url = notifyUrl;
	}
	
	public String getReturn_url() {
		return return_url;
	}

	public void setReturn_url(String returnUrl) {
		this.return_url = returnUrl;
	}
	
	public String getOut_trade_no() {
		return out_trade_no;
	}

	public void setOut_trade_no(String outTradeNo) {
		this.out_trade_no = outTradeNo;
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

	public void setPayer_account(String payerAccount) {
		this.payer_account = payerAccount;
	}

	public String getPay_date() {
		return pay_date;
	}

	public void setPay_date(String payDate) {
		this.pay_date = payDate;
	}

	public String getSubject_detail() {
		return subject_detail;
	}

	public void setSubject_detail(String subjectDetail) {
		this.subject_detail = subjectDetail;
	}

	public String getPrivate_msg() {
		return private_msg;
	}

	public void setPrivate_msg(String privateMsg) {
		this.private_msg = privateMsg;
	}
	
	public String getBusiness_type() {
		return business_type;
	}

	public void setBusiness_type(String businessType) {
		this.business_type = businessType;
	}

	public String getPayer_name() {
		return payer_name;
	}

	public void setPayer_name(String payerName) {
		this.payer_name = payerName;
	}

	public String getReception_account() {
		return reception_account;
	}

	public void setReception_account(String receptionAccount) {
		this.reception_account = receptionAccount;
	}

	public String getRoyalty_parameters() {
		return royalty_parameters;
	}

	public void setRoyalty_parameters(String royaltyParameters) {
		this.royalty_parameters = royaltyParameters;
	}

	public String getMerchant_cashier_url() {
		return merchant_cashier_url;
	}

	public void setMerchant_cashier_url(String merchantCashierUrl) {
		this.merchant_cashier_url = merchantCashierUrl;
	}

	public String getMerchant_pay_success_url() {
		return merchant_pay_success_url;
	}

	public void setMerchant_pay_success_url(String merchantPaySuccessUrl) {
		this.merchant_pay_success_url = merchantPaySuccessUrl;
	}

	public String getMerchant_pay_fail_url() {
		return merchant_pay_fail_url;
	}

	public void setMerchant_pay_fail_url(String merchantPayFailUrl) {
		this.merchant_pay_fail_url = merchantPayFailUrl;
	}

}
