/*
 * Carries the bank card list result, marshalled under the root element ebill.
 * readHttpFrontRepsonse always overwrites message from the result map. It sets bank_card_list only
 * when the map holds a non-empty value, and it does not use the request argument.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component("frontBankcardListQueryHttpResponse_1")
@XmlRootElement(name="ebill")
public class FrontBankcardListQueryHttpResponse extends FrontHttpResponse<FrontBankcardListQueryHttpRequest> {

	private static final long serialVersionUID = 1L;

	private String message;

	private String bank_card_list;


	@Override
	public void readHttpFrontRepsonse(Map<String, Object> returnInfo,
			FrontBankcardListQueryHttpRequest frontBatchDetailQueryHttpRequest)
			throws Exception {
		setMessage((String) returnInfo.get("message"));
		// StringUtils.isEmpty treats null and an empty string alike, so in either case the field
		// keeps whatever it held before.
		if(!StringUtils.isEmpty(returnInfo.get("bank_card_list"))){
			setBank_card_list((String) returnInfo.get("bank_card_list"));
		}
	}


	@Override
	public String getMessage() {
		return message;
	}


	@Override
	public void setMessage(String message) {
		this.message = message;
	}


	public String getBank_card_list() {
		return bank_card_list;
	}


	public void setBank_card_list(String bank_card_list) {
		this.bank_card_list = bank_card_list;
	}

	@Override
	public String toString() {
		return super.toString()+"\nFrontBankcardListQueryHttpResponse [message=" + message + ", bank_card_list=" + bank_card_list + "]";
	}
	
	
}
