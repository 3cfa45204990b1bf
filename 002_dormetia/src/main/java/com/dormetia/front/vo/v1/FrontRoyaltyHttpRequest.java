/*
 * Collects a royalty order from servlet request parameters and declares the bean-validation rules
 * that check it. readHttpFrontRequest copies out_trade_no, ebill_trade_no, royalty_batch_no,
 * royalty_details and royaltyfreeze_details unconditionally. It copies private_msg, royalty_type
 * and merchant_no only when they are non-empty. The first four of those fields must be non-null
 * under the Required group and must match patterns under the Format group. merchant_no has only a
 * Format pattern, and royaltyfreeze_details, private_msg and royalty_type have no checks.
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

@Component("frontRoyaltyHttpRequest_1")
@XmlRootElement(name = "frontRoyaltyHttpRequestXml")
public class FrontRoyaltyHttpRequest extends FrontHttpRequest {

	private static final long serialVersionUID = 1878665283521987751L;

	/**
	 * 商户订单号
	 */
	@NotNull(message = "out_trade_no is required", groups = Required.class)
	@Pattern(message = "out_trade_no format error", regexp = "[\\da-zA-Z_]{8,64}", groups = Format.class)
	private String out_trade_no;
	
	/**
	 * 易宝交易号
	 */
	@NotNull(message = "ebill_trade_no is required", groups = Required.class)
	@Pattern(message = "ebill_trade_no format error", regexp = "[\\da-zA-Z_]{8,64}", groups = Format.class)
	private String ebill_trade_no;
	
	/**
	 * 分润流水号
	 */
	@NotNull(message = "royalty_batch_no is required", groups = Required.class)
	@Pattern(message = "royalty_batch_no format error", regexp = "[\\da-zA-Z_]{8,64}", groups = Format.class)
	private String royalty_batch_no;
	/**
	 * 分润明细
	 */
	@NotNull(message = "royalty_details is required", groups = Required.class)
	@Pattern(message = "royalty_details format error", regexp = "((([^,^\\^^\\#^\\$^\\|]+\\^){0,1}([^,^\\^^\\#^\\$^\\|]+)(,[^,^\\^^\\#^\\$^\\|]+){1,2}\\^([^,^\\^^\\#^\\$^\\|]+\\^){2}(\\d{3}))\\|){0,59}(([^,^\\^^\\#^\\$^\\|]+\\^){0,1}([^,^\\^^\\#^\\$^\\|]+)(,[^,^\\^^\\#^\\$^\\|]+){1,2}\\^([^,^\\^^\\#^\\$^\\|]+\\^){2}(\\d{3}))", groups = Format.class)
	private String royalty_details;
	
	/**
	 * 冻结分润明细
	 */
	private String royaltyfreeze_details;
	
	/**
	 * 商户附加信息
	 */
	private String private_msg;
	
	/**
	 * 分润类型 0-普通分润(默认) 1-冻结分润
	 */
	private String royalty_type;
	
	/**
	 * 核心商编
	 */
	@Pattern(message = "merchant_no format error", regexp = "^$|([\\w.]){4,32}", groups = Format.class)
	private String merchant_no;



	/**
	 * @return the royaltyfreeze_details
	 */
	public String getRoyaltyfreeze_details() {
		return royaltyfreeze_details;
	}

	/**
	 * @param royaltyfreeze_details the royaltyfreeze_details to set
	 */
	public void setRoyaltyfreeze_details(String royaltyfreeze_details) {
		this.royaltyfreeze_details = royaltyfreeze_details;
	}

	/* (non-Javadoc)
	 * @see com.dormetia.front.vo.FrontHttpRequest#readHttpFrontRequest(javax.servlet.http.HttpServletRequest)
	 */
	@Override
	public void readHttpFrontRequest(HttpServletRequest request)
			throws Exception {
		try{
			// These setters run whether or not the parameter exists, so a missing required
			// parameter becomes null and @NotNull reports it. An empty one is stored as "" and is
			// left to the Format patterns.
			this.setOut_trade_no(request.getParameter("out_trade_no"));
			this.setEbill_trade_no(request.getParameter("ebill_trade_no"));
			this.setRoyalty_batch_no(request.getParameter("royalty_batch_no"));
			// The royalty_details pattern accepts 1 to 60 entries joined by "|". Each entry is an
			// optional "token^", a token, one or two ",token" parts, "^", two "token^" parts and
			// exactly three digits. A token is one or more characters other than , ^ # $ and |.
			// Traced on "a,b^c^d^123": the token is a, the comma part is ",b", then comes "^",
			// then "c^d^", then "123".
			this.setRoyalty_details(request.getParameter("royalty_details"));
			this.setRoyaltyfreeze_details(request.getParameter("royaltyfreeze_details"));
			// An empty value here leaves the field unchanged, so merchant_no stays null rather
			// than "". Bean validation treats null as passing @Pattern, so its Format rule (either
			// "" or 4 to 32 word characters or dots) is not applied.
			if(!StringUtils.isEmpty(request.getParameter("private_msg")))
			this.setPrivate_msg(request.getParameter("private_msg"));
			// Nothing restricts royalty_type to particular values, and it stays null when absent.
			if(!StringUtils.isEmpty(request.getParameter("royalty_type")))
			this.setRoyalty_type(request.getParameter("royalty_type"));
			if(!StringUtils.isEmpty(request.getParameter("merchant_no")))
				this.setMerchant_no(request.getParameter("merchant_no"));
		}catch (Exception e) {
			// The exception is printed and rethrown unchanged, so fields set before the failure
			// remain set.
			e.printStackTrace();
			throw  e;
		}
	}

	/**
	 * @return the royalty_type
	 */
	public String getRoyalty_type() {
		return royalty_type;
	}

	/**
	 * @param royaltyType the royalty_type to set
	 */
	public void setRoyalty_type(String royaltyType) {
		royalty_type = royaltyType;
	}

	/**
	 * @return the private_msg
	 */
	public String getPrivate_msg() {
		return private_msg;
	}

	/**
	 * @param private_msg the private_msg to set
	 */
	public void setPrivate_msg(String private_msg) {
		this.private_msg = private_msg;
	}

	

	/**
	 * @return the ebill_trade_no
	 */
	public String getEbill_trade_no() {
		return ebill_trade_no;
	}

	/**
	 * @param ebill_trade_no the ebill_trade_no to set
	 */
	public void setEbill_trade_no(String ebill_trade_no) {
		this.ebill_trade_no = ebill_trade_no;
	}

	/**
	 * @return the royalty_details
	 */
	public String getRoyalty_details() {
		return royalty_details;
	}

	/**
	 * @param royalty_details the royalty_details to set
	 */
	public void setRoyalty_details(String royalty_details) {
		this.royalty_details = royalty_details;
	}

	/**
	 * @return the out_trade_no
	 */
	public String getOut_trade_no() {
		return out_trade_no;
	}

	/**
	 * @param out_trade_no the out_trade_no to set
	 */
	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
	}

	/**
	 * @return the royalty_batch_no
	 */
	public String getRoyalty_batch_no() {
		return royalty_batch_no;
	}

	/**
	 * @param royalty_batch_no the royalty_batch_no to set
	 */
	public void setRoyalty_batch_no(String royalty_batch_no) {
		this.royalty_batch_no = royalty_batch_no;
	}

	public String getMerchant_no() {
		return merchant_no;
	}

	public void setMerchant_no(String merchant_no) {
		this.merchant_no = merchant_no;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// royaltyfreeze_details, royalty_type and merchant_no are left out of this text.
		return super.toString()
				+ "\nFrontRoyaltyHttpRequest [out_trade_no=" + out_trade_no
				+ ", ebill_trade_no=" + ebill_trade_no + ", royalty_batch_no="
				+ royalty_batch_no + ", royalty_details=" + royalty_details
				+ ", private_msg=" + private_msg + "]";
	}
	
}
