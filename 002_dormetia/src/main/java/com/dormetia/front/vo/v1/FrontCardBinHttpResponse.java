/*
 * Carries a card-lookup result back to the caller and is bound to the XML root element ebill.
 * readHttpFrontRepsonse copies eight card and issuer attributes from a result map into string
 * fields, which the getters then expose for serialization.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

/**
 * 查询银行卡信息的响应参数对象
 */
@Component("FrontCardBinHttpResponse_1")//申明扫描组件到IOC
@XmlRootElement(name = "ebill")
public class FrontCardBinHttpResponse extends FrontHttpResponse<FrontCardBinHttpRequest>{
	
	private static final long serialVersionUID = -9157289033186465115L;

	/**
	 * 银行代码
	 */
	private String bank_code;
	
	/**
	 * 卡BIN
	 */
	private String card_bin;
	
	/**
	 * 卡号长度
	 */
	private String card_len;
	
	/**
	 * 是否银联卡
	 */
	private String is_cupcard;
	
	/**
	 * 卡类型
	 */
	private String card_type;
	
	/**
	 * 卡名
	 */
	private String card_name;
	
	/**
	 * 银行名
	 */
	private String issuer_name;
	
	/**
	 * 发卡行代码
	 */
	private String issuer_code;
	

	public String getBank_code() {
		return bank_code;
	}

	public void setBank_code(String bank_code) {
		this.bank_code = bank_code;
	}

	public String getCard_bin() {
		return card_bin;
	}

	public void setCard_bin(String card_bin) {
		this.card_bin = card_bin;
	}

	public String getCard_len() {
		return card_len;
	}

	public void setCard_len(String card_len) {
		this.card_len = card_len;
	}

	public String getIs_cupcard() {
		return is_cupcard;
	}

	public void setIs_cupcard(String is_cupcard) {
		this.is_cupcard = is_cupcard;
	}

	public String getCard_type() {
		return card_type;
	}

	public void setCard_type(String card_type) {
		this.card_type = card_type;
	}

	public String getCard_name() {
		return card_name;
	}

	public void setCard_name(String card_name) {
		this.card_name = card_name;
	}

	public String getIssuer_name() {
		return issuer_name;
	}

	public void setIssuer_name(String issuer_name) {
		this.issuer_name = issuer_name;
	}

	public String getIssuer_code() {
		return issuer_code;
	}

	public void setIssuer_code(String issuer_code) {
		this.issuer_code = issuer_code;
	}


	/**
	 * A key that is absent from the map yields null for its field. Five of the values are cast
	 * straight to String, so if the map holds a non-string under one of those keys, the cast
	 * throws ClassCastException and the exception propagates to the caller.
	 */
	@Override
	public void readHttpFrontRepsonse(Map<String, Object> map,
			FrontCardBinHttpRequest frontHttpRequest) throws Exception {
		this.setBank_code((String)map.get("bank_code"));
		this.setCard_bin((String)map.get("card_bin"));
		// card_len, is_cupcard and card_type go through Objects.toString with a null default
		// instead of a cast, so a non-string value is converted rather than rejected. For example,
		// an Integer 19 becomes "19", and a missing key stays null instead of turning into the
		// text "null".
		this.setCard_len(Objects.toString(map.get("card_len"), null));
		this.setIs_cupcard(Objects.toString(map.get("is_cupcard"), null));
		this.setCard_type(Objects.toString(map.get("card_type"), null));
		this.setCard_name((String)map.get("card_name"));
		this.setIssuer_name((String)map.get("issuer_name"));
		this.setIssuer_code((String)map.get("issuer_code"));
		
	}
	

}
