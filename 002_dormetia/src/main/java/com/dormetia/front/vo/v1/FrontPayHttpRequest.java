/*
 * Holds the parameters of a pay request read from an HTTP form and checked with Bean Validation in
 * two groups: Required, whose @NotNull only tests that a field was set, and Format, whose patterns
 * test the field's text. readHttpFrontRequest copies request parameters into the fields, and a
 * caller then validates whichever groups it chooses. A @Pattern constraint lets a null value pass,
 * so an optional field is format-checked only when a value was copied in. The class is a named
 * Spring component and a JAXB root element, and toString lists every field declared here.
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

@Component("frontPayHttpRequest_1")
@XmlRootElement(name="frontPayHttpRequestXml")
public class FrontPayHttpRequest extends FrontHttpRequest {

	private static final long serialVersionUID = 1878665283521987751L;
	/**
	 * Exactly four digits; the value 1001 that readHttpFrontRequest fills in for an empty
	 * parameter satisfies it.
	 */
	@Pattern(regexp = "[\\d]{4}",message = "business_type format error",groups = Format.class)
	private String business_type; //业务类型
	@NotNull(message = "out_trade_no is required", groups = {Required.class})
	@Pattern(regexp = "[\\da-z-A-Z_]{8,64}",message = "out_trade_no format error",groups = Format.class)
	private String out_trade_no;//交易号
    
	/**
	 * The integer part is 0 or 1 to 6 digits without a leading zero, with an optional one- or
	 * two-digit fraction: "0.5" and "999999.99" pass, while "01", "1000000" and "12.345" fail.
	 */
	@NotNull(message = "payout is required", groups = {Required.class})
	@Pattern(regexp = "^(([1-9]\\d{0,5})|0)(\\.\\d{1,2})?$",message = "payout format error",groups = Format.class)
	private String payout;//实付金额
   
	/**
	 * Exactly six digits.
	 */
	@NotNull(message = "pay_channel is required", groups = {Required.class})
	@Pattern(regexp = "[\\d]{6}",message = "pay_channel format error",groups = Format.class)
	private String pay_channel;//付款渠道
	
	private String reception_channel;//收款渠道
   
	private String payer_name;	//付款人名称
		
	/**
	 * 1 to 32 characters with no whitespace, so a value containing a space fails.
	 */
	@Pattern(regexp = "\\S{1,32}",message = "payer_account format error",groups = Format.class)
	private String payer_account;//付款人ID
    
	private String reception_name;//商户名称
    
	/**
	 * Required but with no format rule, so any non-null value passes; readHttpFrontRequest only
	 * sets it from a non-empty parameter.
	 */
	@NotNull(message = "reception_account is required", groups = {Required.class})
	private String reception_account;//收款人ID
  
	/**
	 * One to 60 entries joined by '|', with no empty alternative; no item may contain ',', '^',
	 * '#', '$' or '|'. An entry is an optional item plus '^', an item, one or two more items each
	 * after a comma, '^', two items each followed by '^', then three digits. For example,
	 * "a^b,c^d^e^001" matches, while "b^d^e^001" fails because it has no comma part.
	 */
	@Pattern(regexp = "((([^,^\\^^\\#^\\$^\\|]+\\^){0,1}([^,^\\^^\\#^\\$^\\|]+)(,[^,^\\^^\\#^\\$^\\|]+){1,2}\\^([^,^\\^^\\#^\\$^\\|]+\\^){2}(\\d{3}))\\|){0,59}(([^,^\\^^\\#^\\$^\\|]+\\^){0,1}([^,^\\^^\\#^\\$^\\|]+)(,[^,^\\^^\\#^\\$^\\|]+){1,2}\\^([^,^\\^^\\#^\\$^\\|]+\\^){2}(\\d{3}))",message = "royalty_parameters format error",groups = Format.class)
	private String royalty_parameters;//清分规则
    
	/**
	 * Only the shape of digits and separators is checked, not their range, so 99 in any two-digit
	 * slot still matches.
	 */
	@NotNull(message = "pay_date is required",groups = {Required.class})
	@Pattern(regexp = "\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}",message = "pay_date format error",groups = Format.class)
	private String pay_date;//商户平台支付时间
   
	private String subject_detail;//清单明细
   
	private String private_msg;//私有信息字符串
    
	private String notify_url;//回调信息

	/**
	 * Either the empty string, or 1 to 60 '|'-separated entries of five '^'-separated parts: two
	 * codes of 8 to 30 letters, digits or hyphens, an amount of digits with an optional one- or
	 * two-digit fraction, then two items free of ',', '^', '#', '$' and '|'. For example,
	 * "ABCDEFGH^12345678^10.5^x^y" matches, while a seven-character first code fails.
	 */
	@Pattern(regexp = "^$|((([\\da-z-A-Z]{8,30})(\\^)([\\da-z-A-Z]{8,30})(\\^)(\\d{1,}(\\.{1}\\d{1,2})?)(\\^)([^,^\\^^\\#^\\$^\\|]+)(\\^)([^,^\\^^\\#^\\$^\\|]+))\\|){0,59}(([\\da-z-A-Z]{8,30})(\\^)([\\da-z-A-Z]{8,30})(\\^)(\\d{1,}(\\.{1}\\d{1,2})?)(\\^)([^,^\\^^\\#^\\$^\\|]+)(\\^)([^,^\\^^\\#^\\$^\\|]+))",message = "proceeds_parameters format error",groups = Format.class)
	private String proceeds_parameters;//商户平台对分润参数的传递
	
	/**
	 * Empty, or 4 to 32 word characters or dots; core_merchant_no below has the same rule.
	 */
	@Pattern(regexp = "^$|([\\w.]){4,32}",message = "merchant_no format error",groups = Format.class)
	private String merchant_no;  //收款商户号

	@Pattern(regexp = "^$|([\\w.]){4,32}",message = "core_merchant_no format error",groups = Format.class)
	private String core_merchant_no;  //核心商户号
	
	private String trade_type;
	
	
	
	public String getCore_merchant_no() {
		return core_merchant_no;
	}


	public void setCore_merchant_no(String core_merchant_no) {
		this.core_merchant_no = core_merchant_no;
	}


	@Override
	public void readHttpFrontRequest(HttpServletRequest request)
			throws Exception {
		{			
			try {
				this.setOut_trade_no(request.getParameter("out_trade_no"));
				this.setCore_merchant_no(request.getParameter("core_merchant_no"));
				this.setPayout(request.getParameter("payout"));
				this.setPay_channel(request.getParameter("pay_channel"));
				this.setReception_channel(request.getParameter("reception_channel"));
				this.setPay_date(request.getParameter("pay_date"));
				// notify_url is not read with getParameter but through the inherited
				// convertCharset, given the parameter name and the request.
				this.setNotify_url(convertCharset("notify_url", request));
				// An absent or empty business_type is replaced by "1001".
				if(!StringUtils.isEmpty(request.getParameter("business_type"))){
					this.setBusiness_type(request.getParameter("business_type"));
				}else{
					this.setBusiness_type(String.valueOf(1001));
				};

				// Each field from here on is set only for a non-empty parameter, so its format
				// rule runs only on values actually sent.
				if(!StringUtils.isEmpty(request.getParameter("payer_name"))){
					this.setPayer_name(request.getParameter("payer_name"));
				};				
				if(!StringUtils.isEmpty(request.getParameter("payer_account"))){
				     this.setPayer_account(request.getParameter("payer_account"));
				}; 
				if(!StringUtils.isEmpty(request.getParameter("reception_name"))){
					 this.setReception_name(request.getParameter("reception_name"));
				}; 
				if(!StringUtils.isEmpty(request.getParameter("reception_account"))){
					this.setReception_account(request.getParameter("reception_account"));
				};
				if(!StringUtils.isEmpty(request.getParameter("royalty_parameters"))){
			     	this.setRoyalty_parameters(request.getParameter("royalty_parameters"));
				};
				if(!StringUtils.isEmpty(request.getParameter("subject_detail"))){
				    this.setSubject_detail(request.getParameter("subject_detail"));
				};
				if(!StringUtils.isEmpty(request.getParameter("private_msg"))){	
			       this.setPrivate_msg(request.getParameter("private_msg"));
				};
			     				
               if(!StringUtils.isEmpty(request.getParameter("proceeds_parameters"))){
				  this.setProceeds_parameters(request.getParameter("proceeds_parameters"));
				};
			   if(!StringUtils.isEmpty(request.getParameter("merchant_no"))){
				  this.setMerchant_no(request.getParameter("merchant_no"));
				};
				if(!StringUtils.isEmpty(request.getParameter("trade_type"))){
					this.setTrade_type(request.getParameter("trade_type"));
				};
			} catch (Exception e) {
				// The exception is printed and then rethrown unchanged, so the caller still
				// receives the failure.
				e.printStackTrace();
				throw e;
			}
		
		}
		
	}

	
	

	public String getMerchant_no() {
		return merchant_no;
	}


	public void setMerchant_no(String merchantNo) {
		this.merchant_no = merchantNo;
	}
    
   
	public String getProceeds_parameters() {
		return proceeds_parameters;
	}


	public void setProceeds_parameters(String proceedsParameters) {
		this.proceeds_parameters = proceedsParameters;
	}


	public String getBusiness_type() {
		return business_type;
	}


	public void setBusiness_type(String business_type) {
		this.business_type = business_type;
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


	public String getPay_channel() {
		return pay_channel;
	}


	public void setPay_channel(String payChannel) {
		this.pay_channel = payChannel;
	}


	public String getPayer_name() {
		return payer_name;
	}


	public void setPayer_name(String payer_name) {
		this.payer_name = payer_name;
	}


	public String getPayer_account() {
		return payer_account;
	}


	public void setPayer_account(String payer_account) {
		this.payer_account = payer_account;
	}


	public String getReception_name() {
		return reception_name;
	}


	public void setReception_name(String reception_name) {
		this.reception_name = reception_name;
	}


	public String getReception_account() {
		return reception_account;
	}


	public void setReception_account(String reception_account) {
		this.reception_account = reception_account;
	}


	public String getRoyalty_parameters() {
		return royalty_parameters;
	}


	public void setRoyalty_parameters(String royalty_parameters) {
		this.royalty_parameters = royalty_parameters;
	}


	public String getSubject_detail() {
		return subject_detail;
	}


	public void setSubject_detail(String subject_detail) {
		this.subject_detail = subject_detail;
	}


	public String getPrivate_msg() {
		return private_msg;
	}


	public void setPrivate_msg(String private_msg) {
		this.private_msg = private_msg;
	}


	public String getNotify_url() {
		return notify_url;
	}


	public void setNotify_url(String notify_url) {
		this.notify_url = notify_url;
	}


	public String getReception_channel() {
		return reception_channel;
	}


	public void setReception_channel(String receptionChannel) {
		this.reception_channel = receptionChannel;
	}


	public String getPay_date() {
		return pay_date;
	}


	public void setPay_date(String payDate) {
		this.pay_date = payDate;
	}
	
	


	public String getTrade_type() {
		return trade_type;
	}


	public void setTrade_type(String trade_type) {
		this.trade_type = trade_type;
	}


	@Override
	public String toString() {
		// Only this class's fields are listed; the superclass's toString text is not included.
		return "FrontPayHttpRequest{" +
				"business_type='" + business_type + '\'' +
				", out_trade_no='" + out_trade_no + '\'' +
				", payout='" + payout + '\'' +
				", pay_channel='" + pay_channel + '\'' +
				", reception_channel='" + reception_channel + '\'' +
				", payer_name='" + payer_name + '\'' +
				", payer_account='" + payer_account + '\'' +
				", reception_name='" + reception_name + '\'' +
				", reception_account='" + reception_account + '\'' +
				", royalty_parameters='" + royalty_parameters + '\'' +
				", pay_date='" + pay_date + '\'' +
				", subject_detail='" + subject_detail + '\'' +
				", private_msg='" + private_msg + '\'' +
				", notify_url='" + notify_url + '\'' +
				", proceeds_parameters='" + proceeds_parameters + '\'' +
				", merchant_no='" + merchant_no + '\'' +
				", core_merchant_no='" + core_merchant_no + '\'' +
				", trade_type='" + trade_type + '\'' +
				'}';
	}
}
