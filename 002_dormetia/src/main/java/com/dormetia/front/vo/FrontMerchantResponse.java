/*
 * Fills a merchant registration response from a result map. readHttpFrontRepsonse copies
 * sub_partnerid and sub_merchants_code out of the map and does not read the request argument. A
 * key missing from the map leaves its field null.
 */
package com.dormetia.front.vo;

import java.io.Serializable;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@Component("frontMerchantResponse")
@XmlRootElement(name = "frontMerchantResponseXml")
public class FrontMerchantResponse extends FrontHttpResponse<FrontMerchantRequest> implements
		Serializable {

	private static final long serialVersionUID = 1878665283521987751L;

	//返回商户ID
	private String sub_partnerid;
	//返回商户编码
	private String sub_merchants_code;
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

	@Override
	public void readHttpFrontRepsonse(Map<String, Object> map,
			FrontMerchantRequest frontHttpRequest) throws Exception {
		// Each map value is cast to String, so a value of another type throws ClassCastException;
		// the exception is printed, then rethrown unchanged so the caller still sees the failure.
		try{
		setSub_partnerid((String)map.get("sub_partnerid"));
		setSub_merchants_code((String)map.get("sub_merchants_code"));
		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}
	}
}
