/*
 * Fills a merchant login reply from a map of named values and marshals it under root element
 * ebill. The @XmlType propOrder fixes the element order, from core_merchant_no first to
 * ebill_crm_partner_key last. readHttpFrontRepsonse always overwrites message, core_merchant_no
 * and merchant_no, but sets the other five fields only when the map holds a non-null, non-empty
 * value, so absent ones keep what the object already held. message is stored through overrides of
 * the parent's accessors and is not listed in propOrder. The request argument is not read.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.springframework.stereotype.Component;

@Component("frontSSOLoginHttpResponse_1")
@XmlRootElement(name = "ebill")
@XmlType(propOrder={"core_merchant_no","merchant_no","merchant_name","merchant_full_name","merchant_email","ebill_crm_partner_id","ebill_crm_partner_key"})
public class FrontSSOLoginHttpResponse extends
		FrontHttpResponse<FrontSSOLoginHttpRequest> {

	private static final long serialVersionUID = 1L;
	
	/**
	 * 返回信息
	 */
	private String message;
	/**
	 * 易联商户核心商编
	 */
	private String core_merchant_no;
	/**
	 * 易联商户核心商户所属集团商编id
	 */
	private String merchant_no;

	/**
	 * 商户名称
	 */
	private String merchant_name;

	/**
	 * 商户营业执照名称
	 */
	private String merchant_full_name;

	/**
	 * 商户邮箱
	 */
	private String merchant_email;

	/**
	 * 易联合作伙伴id
	 */
	private String ebill_crm_partner_id;
	/**
	 * 易联合作伙伴加密key
	 */
	private String ebill_crm_partner_key;
	
	
	
	public String getMerchant_full_name() {
		return merchant_full_name;
	}

	public void setMerchant_full_name(String merchant_full_name) {
		this.merchant_full_name = merchant_full_name;
	}

	public String getMerchant_name() {
		return merchant_name;
	}

	public void setMerchant_name(String merchant_name) {
		this.merchant_name = merchant_name;
	}

	public String getMerchant_email() {
		return merchant_email;
	}

	public void setMerchant_email(String merchant_email) {
		this.merchant_email = merchant_email;
	}

	/* (non-Javadoc)
	 * @see com.dormetia.front.vo.FrontHttpResponse#getMessage()
	 */
	@Override
	public String getMessage() {
		return message;
	}

	/* (non-Javadoc)
	 * @see com.dormetia.front.vo.FrontHttpResponse#setMessage(java.lang.String)
	 */
	@Override
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * @return the core_merchant_no
	 */
	public String getCore_merchant_no() {
		return core_merchant_no;
	}

	/**
	 * @param core_merchant_no the core_merchant_no to set
	 */
	public void setCore_merchant_no(String core_merchant_no) {
		this.core_merchant_no = core_merchant_no;
	}

	/**
	 * @return the merchant_no
	 */
	public String getMerchant_no() {
		return merchant_no;
	}

	/**
	 * @param merchant_no the merchant_no to set
	 */
	public void setMerchant_no(String merchant_no) {
		this.merchant_no = merchant_no;
	}

	/**
	 * @return the ebill_crm_partner_id
	 */
	public String getEbill_crm_partner_id() {
		return ebill_crm_partner_id;
	}

	/**
	 * @param ebill_crm_partner_id the ebill_crm_partner_id to set
	 */
	public void setEbill_crm_partner_id(String ebill_crm_partner_id) {
		this.ebill_crm_partner_id = ebill_crm_partner_id;
	}

	/**
	 * @return the ebill_crm_partner_key
	 */
	public String getEbill_crm_partner_key() {
		return ebill_crm_partner_key;
	}

	/**
	 * @param ebill_crm_partner_key the ebill_crm_partner_key to set
	 */
	public void setEbill_crm_partner_key(String ebill_crm_partner_key) {
		this.ebill_crm_partner_key = ebill_crm_partner_key;
	}

	@Override
	public void readHttpFrontRepsonse(Map<String, Object> map,
			FrontSSOLoginHttpRequest frontSSOLoginHttpRequest) throws Exception {
		// These three casts run unconditionally. A missing key stores null, and a value that is
		// not a String throws ClassCastException before any later field is set.
		this.setMessage((String) map.get("message"));
		this.setCore_merchant_no((String) map.get("core_merchant_no"));
		this.setMerchant_no((String) map.get("merchant_no"));
		// The null test is needed because "".equals(null) is false, so without it a null value
		// would overwrite merchant_name. For example, merchant_name mapped to "" leaves the field
		// unchanged, which is null on a fresh object.
		if((null != map.get("merchant_name"))&&(!"".equals((String) map.get("merchant_name")))){
			this.setMerchant_name((String) map.get("merchant_name"));
		}
		if((null != map.get("merchant_email"))&&(!"".equals((String) map.get("merchant_email")))){
			this.setMerchant_email((String) map.get("merchant_email"));
		}
		if((null != map.get("merchant_full_name"))&&(!"".equals((String) map.get("merchant_full_name")))){
			this.setMerchant_full_name((String) map.get("merchant_full_name"));
		}
		if((null != map.get("ebill_crm_partner_id"))&&(!"".equals((String) map.get("ebill_crm_partner_id")))){
			this.setEbill_crm_partner_id((String) map.get("ebill_crm_partner_id"));
		}
		// The partner key follows the same rule as the fields above, so only a non-empty value
		// replaces it.
		if((null != map.get("ebill_crm_partner_key"))&&(!"".equals((String) map.get("ebill_crm_partner_key")))){
			this.setEbill_crm_partner_key((String) map.get("ebill_crm_partner_key"));
		}
	}
	
}
