/*
 * WAP cashier payment request bean with the same fields as the plain cashier request plus
 * new_subject_detail, filled from HTTP parameters by readHttpFrontRequest. Its fields carry Bean
 * Validation constraints in two groups: Required checks presence through @NotNull, and Format
 * checks shape through @Pattern. @Pattern accepts null, so a missing value fails only the Required
 * group, and the two kinds of check can be run separately.
 */
package com.dormetia.front.vo;

import com.dormetia.util.validate.Format;
import com.dormetia.util.validate.Required;

import javax.servlet.http.HttpServletRequest;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@Component("cashierWapPayRequest")
@XmlRootElement(name = "cashierWapPayRequestXml")
public class CashierWapPayRequest extends FrontHttpRequest {
	private static final long serialVersionUID = 4658543530663324412L;
	
	/**
	 * Format demands exactly four digits: "1001" passes, while "101" and "10a1" fail.
	 */
	@NotNull(message = "business_type is required", groups = Required.class)
	@Pattern(message = "business_type format error", regexp = "[\\d]{4}", groups = Format.class)
	private String business_type;
    
	/**
	 * Needs 8 to 64 characters drawn from digits, letters, '-' and '_'. The '-' after the a-z
	 * range is a literal hyphen, so "ORD_1234" passes and "AB12" fails on length.
	 */
	@NotNull(message = "out_trade_no is required", groups = Required.class)
	@Pattern(message = "out_trade_no format error", regexp = "[\\da-z-A-Z_]{8,64}", groups = Format.class)
	private String out_trade_no;
    
	/**
	 * Digits with an optional point followed by one or two digits: "100", "0.5" and "12.34" match,
	 * while "12.345", ".5" and "1." do not.
	 */
	@NotNull(message = "payout is required", groups = Required.class)
	@Pattern(message = "payout format error", regexp = "\\d{1,}(\\.{1}\\d{1,2})?", groups = Format.class)
	private String payout;
    
	/**
	 * Fields without annotations are optional and pass both groups whatever they hold.
	 */
	private String payer_name;
    
	private String out_login_name;
    
    private String payer_account;
    
    private String reception_account;
    
    private String royalty_parameters;
    
    /**
     * Only the digit layout YYYY-MM-DD hh:mm:ss is checked, so a value such as month 13 still
     * passes Format.
     */
    @NotNull(message = "pay_date is required", groups = Required.class)
	@Pattern(message = "pay_date format error", regexp = "\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}", groups = Format.class)
    private String pay_date;
    
    /**
     * Required, but it has no format rule, so any non-null text passes.
     */
    @NotNull(message = "subject_detail is required", groups = Required.class)
    private String subject_detail;
    
    private String private_msg;

    /**
     * Optional and unconstrained; it is read from its own request parameter.
     */
    private String new_subject_detail;

    private String merchant_cashier_url;
    
    private String merchant_pay_success_url;
    
    private String merchant_pay_fail_url;
    
    /**
     * Required, with no check that the value is a URL.
     */
    @NotNull(message = "notify_url is required", groups = Required.class)
    private String notify_url;
    
    @NotNull(message = "return_url is required", groups = Required.class)
    private String return_url;


    /**
     * Fills seventeen fields but applies none of the annotations, so invalid input is stored as
     * received until a separate validation pass runs. An exception is printed and rethrown, and
     * fields set before it keep their values.
     */
    @Override
	public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
    	try{
	    	this.setBusiness_type(request.getParameter("business_type"));
	    	this.setOut_trade_no(request.getParameter("out_trade_no"));
	    	this.setPayout(request.getParameter("payout"));
	    	this.setPayer_name(convertCharset("payer_name",request));
	    	this.setOut_login_name(request.getParameter("out_login_name"));
	    	this.setPayer_account(convertCharset("payer_account",request));
	    	this.setReception_account(convertCharset("reception_account",request));
	    	// Uses royalty_parameters when the request carries it and otherwise falls back to the
	    	// parameter named royalty_parameers; if both are present, the first wins.
	    	this.setRoyalty_parameters(request.getParameter("royalty_parameters") != null ? convertCharset("royalty_parameters",request) : convertCharset("royalty_parameers",request));
	    	this.setPay_date(convertCharset("pay_date",request));
	    	this.setSubject_detail(convertCharset("subject_detail",request));
	    	// new_subject_detail is the one parameter this variant reads that CashierPayRequest
	    	// does not.
	    	this.setNew_subject_detail(convertCharset("new_subject_detail",request));
	    	this.setPrivate_msg(convertCharset("private_msg",request));
	    	this.setMerchant_cashier_url(convertCharset("merchant_cashier_url",request));
	    	this.setMerchant_pay_success_url(convertCharset("merchant_pay_success_url",request));
	    	this.setMerchant_pay_fail_url(convertCharset("merchant_pay_fail_url",request));
	    	this.setNotify_url(convertCharset("notify_url",request));
	    	this.setReturn_url(convertCharset("return_url",request));
    	}catch(Exception e){
    		e.printStackTrace();
    		throw e;
    	}
	}

	public String getNotify_url() {
		return notify_url;
	}

	public void setNotify_url(String notifyUrl) {
		notify_url = notifyUrl;
	}

	public String getReturn_url() {
		return return_url;
	}

	public void setReturn_url(String returnUrl) {
		return_url = returnUrl;
	}

	public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String outTradeNo) {
        out_trade_no = outTradeNo;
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
        payer_account = payerAccount;
    }

    public String getPay_date() {
        return pay_date;
    }

    public void setPay_date(String payDate) {
        pay_date = payDate;
    }

    public String getSubject_detail() {
        return subject_detail;
    }

    public void setSubject_detail(String subjectDetail) {
        subject_detail = subjectDetail;
    }

    public String getPrivate_msg() {
        return private_msg;
    }

    public void setPrivate_msg(String privateMsg) {
        private_msg = privateMsg;
    }

	public String getBusiness_type() {
		return business_type;
	}

	public void setBusiness_type(String businessType) {
		business_type = businessType;
	}

	public String getPayer_name() {
		return payer_name;
	}

	public void setPayer_name(String payerName) {
		payer_name = payerName;
	}

	public String getOut_login_name() {
		return out_login_name;
	}

	public void setOut_login_name(String outLoginName) {
		out_login_name = outLoginName;
	}

	public String getReception_account() {
		return reception_account;
	}

	public void setReception_account(String receptionAccount) {
		reception_account = receptionAccount;
	}

	public String getRoyalty_parameters() {
		return royalty_parameters;
	}

	public void setRoyalty_parameters(String royaltyParameters) {
		royalty_parameters = royaltyParameters;
	}

	public String getMerchant_cashier_url() {
		return merchant_cashier_url;
	}

	public void setMerchant_cashier_url(String merchantCashierUrl) {
		merchant_cashier_url = merchantCashierUrl;
	}

	public String getMerchant_pay_success_url() {
		return merchant_pay_success_url;
	}

	public void setMerchant_pay_success_url(String merchantPaySuccessUrl) {
		merchant_pay_success_url = merchantPaySuccessUrl;
	}

	public String getMerchant_pay_fail_url() {
		return merchant_pay_fail_url;
	}

	public void setMerchant_pay_fail_url(String merchantPayFailUrl) {
		merchant_pay_fail_url = merchantPayFailUrl;
	}

	public String getNew_subject_detail() {
		return new_subject_detail;
	}

	public void setNew_subject_detail(String new_subject_detail) {
		this.new_subject_detail = new_subject_detail;
	}
	
}
