package com.dormetia.front.vo;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

/**
 * 
 * 商户基本信息
 */
@Component("frontMerchantRequest")
@XmlRootElement(name = "frontMerchantRequestXml")
public class FrontMerchantRequest extends FrontHttpRequest implements
		Serializable {

	private static final long serialVersionUID = 1878665283521987751L;

	private String merchant_name;
	private String business_licence_no;
	private String licence_expiry_date;
	private String registered_capital;
	private String register_province;
	private String register_city;
	/**
	 * 地址
	 */
	private String register_address;
	private String corporation;
	private String corporation_credentials_type;
	private String corporation_credentials_no;
	private String business_nature;
	/**
	 * 所属行业
	 */
	private String trade;
	/**
	 * 操作人（登录名）
	 */
	private String creator;
	// 商户ID
	private String out_merchant_id;

	@Override
	public void readHttpFrontRequest(HttpServletRequest request)
			throws Exception {
		try{
		setMerchant_name(request.getParameter("merchant_name"));
		setBusiness_licence_no(request.getParameter("business_licence_no"));
		setLicence_expiry_date(request.getParameter("licence_expiry_date"));
		setRegistered_capital(request.getParameter("registered_capital"));
		setRegister_province(request.getParameter("register_province"));
		setRegister_city(request.getParameter("register_city"));
		setRegister_address(request.getParameter("register_address"));
		setCorporation(request.getParameter("corporation"));
		setCorporation_credentials_no(request
				.getParameter("corporation_credentials_no"));
		setCorporation_credentials_type(request
				.getParameter("corporation_credentials_type"));
		setBusiness_nature(request.getParameter("business_nature"));
		setTrade(request.getParameter("trade"));
		setCreator(request.getParameter("creator"));
		setOut_merchant_id(request.getParameter("out_merchant_id"));
		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * @return the merchant_name
	 */
	public String getMerchant_name() {
		return merchant_name;
	}

	/**
	 * @param merchant_name
	 *            the merchant_name to set
	 */
	public void setMerchant_name(String merchant_name) {
		this.merchant_name = merchant_name;
	}

	/**
	 * @return the business_licence_no
	 */
	public String getBusiness_licence_no() {
		return business_licence_no;
	}

	/**
	 * @param business_licence_no
	 *            the business_licence_no to set
	 */
	public void setBusiness_licence_no(String business_licence_no) {
		this.business_licence_no = business_licence_no;
	}

	/**
	 * @return the licence_expiry_date
	 */
	public String getLicence_expiry_date() {
		return licence_expiry_date;
	}

	/**
	 * @param licence_expiry_date
	 *            the licence_expiry_date to set
	 */
	public void setLicence_expiry_date(String licence_expiry_date) {
		this.licence_expiry_date = licence_expiry_date;
	}

	/**
	 * @return the registered_capital
	 */
	public String getRegistered_capital() {
		return registered_capital;
	}

	/**
	 * @param registered_capital
	 *            the registered_capital to set
	 */
	public void setRegistered_capital(String registered_capital) {
		this.registered_capital = registered_capital;
	}

	/**
	 * @return the register_province
	 */
	public String getRegister_province() {
		return register_province;
	}

	/**
	 * @param register_province
	 *            the register_province to set
	 */
	public void setRegister_province(String register_province) {
		this.register_province = register_province;
	}

	/**
	 * @return the register_city
	 */
	public String getRegister_city() {
		return register_city;
	}

	/**
	 * @param register_city
	 *            the register_city to set
	 */
	public void setRegister_city(String register_city) {
		this.register_city = register_city;
	}

	/**
	 * @return the register_address
	 */
	public String getRegister_address() {
		return register_address;
	}

	/**
	 * @param register_address
	 *            the register_address to set
	 */
	public void setRegister_address(String register_address) {
		this.register_address = register_address;
	}

	/**
	 * @return the corporation
	 */
	public String getCorporation() {
		return corporation;
	}

	/**
	 * @param corporation
	 *            the corporation to set
	 */
	public void setCorporation(String corporation) {
		this.corporation = corporation;
	}

	/**
	 * @return the corporation_credentials_type
	 */
	public String getCorporation_credentials_type() {
		return corporation_credentials_type;
	}

	/**
	 * @param corporation_credentials_type
	 *            the corporation_credentials_type to set
	 */
	public void setCorporation_credentials_type(
			String corporation_credentials_type) {
		this.corporation_credentials_type = corporation_credentials_type;
	}

	/**
	 * @return the corporation_credentials_no
	 */
	public String getCorporation_credentials_no() {
		return corporation_credentials_no;
	}

	/**
	 * @param corporation_credentials_no
	 *            the corporation_credentials_no to set
	 */
	public void setCorporation_credentials_no(String corporation_credentials_no) {
		this.corporation_credentials_no = corporation_credentials_no;
	}

	/**
	 * @return the business_nature
	 */
	public String getBusiness_nature() {
		return business_nature;
	}

	/**
	 * @param business_nature
	 *            the business_nature to set
	 */
	public void setBusiness_nature(String business_nature) {
		this.business_nature = business_nature;
	}

	/**
	 * @return the trade
	 */
	public String getTrade() {
		return trade;
	}

	/**
	 * @param trade
	 *            the trade to set
	 */
	public void setTrade(String trade) {
		this.trade = trade;
	}

	/**
	 * @return the creator
	 */
	public String getCreator() {
		return creator;
	}

	/**
	 * @param creator
	 *            the creator to set
	 */
	public void setCreator(String creator) {
		this.creator = creator;
	}

	/**
	 * @return the out_merchant_id
	 */
	public String getOut_merchant_id() {
		return out_merchant_id;
	}

	/**
	 * @param out_merchant_id
	 *            the out_merchant_id to set
	 */
	public void setOut_merchant_id(String out_merchant_id) {
		this.out_merchant_id = out_merchant_id;
	}

}
