package com.dormetia.front.vo;

import java.io.Serializable;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@Component("frontMerchantAndEmployeeResponse")
@XmlRootElement(name = "frontMerchantAndEmployeeResponseXml")
public class FrontMerchantAndEmployeeResponse extends
		FrontHttpResponse<FrontMerchantAndEmployeeRequest> implements
		Serializable {

	private static final long serialVersionUID = 1878665283521987751L;

	// 返回商户ID
	private String sub_partnerid;
	// 返回商户编码
	private String sub_merchants_code;
	// 返回操作员登录名
	private String out_login_name;
	// 返回登录名
	private String login_name;
	// 返回商户名称
	private String merchant_name;

	@Override
	public void readHttpFrontRepsonse(Map<String, Object> map,
			FrontMerchantAndEmployeeRequest frontHttpRequest) throws Exception {
		try {
			setSub_partnerid((String) map.get("sub_partnerid"));
			setSub_merchants_code((String) map.get("sub_merchants_code"));
			setOut_login_name(frontHttpRequest.getOut_login_name());
			setLogin_name((String) map.get("login_name"));
			setMerchant_name(frontHttpRequest.getMerchant_name());
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * @return the sub_partnerid
	 */
	public String getSub_partnerid() {
		return sub_partnerid;
	}

	/**
	 * @param sub_partnerid
	 *            the sub_partnerid to set
	 */
	public void setSub_partnerid(String sub_partnerid) {
		this.sub_partnerid = sub_partnerid;
	}

	/**
	 * @return the sub_merchants_code
	 */
	public String getSub_merchants_code() {
		return sub_merchants_code;
	}

	/**
	 * @param sub_merchants_code
	 *            the sub_merchants_code to set
	 */
	public void setSub_merchants_code(String sub_merchants_code) {
		this.sub_merchants_code = sub_merchants_code;
	}

	/**
	 * @return the out_login_name
	 */
	public String getOut_login_name() {
		return out_login_name;
	}

	/**
	 * @param out_login_name
	 *            the out_login_name to set
	 */
	public void setOut_login_name(String out_login_name) {
		this.out_login_name = out_login_name;
	}

	/**
	 * @return the login_name
	 */
	public String getLogin_name() {
		return login_name;
	}

	/**
	 * @param login_name
	 *            the login_name to set
	 */
	public void setLogin_name(String login_name) {
		this.login_name = login_name;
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

}
