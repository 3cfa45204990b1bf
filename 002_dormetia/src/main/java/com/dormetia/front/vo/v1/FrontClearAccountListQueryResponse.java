/*
 * Response for the clearing account list query, bound to the ebill XML root. readHttpFrontRepsonse
 * copies the list stored under merchantClearAccounts in the result map into the response.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@Component("frontClearAccountListQueryResponse")
@XmlRootElement(name = "ebill")
public class FrontClearAccountListQueryResponse extends FrontHttpResponse<FrontClearAccountListQueryRequest> {

	private static final long serialVersionUID = -7015386289161575652L;
	/**
	 * 清算帐户集合
	 */
	private List<AccountFundVo> merchant_clear_account_list;
	
	public List<AccountFundVo> getMerchant_clear_account_list() {
		return merchant_clear_account_list;
	}

	public void setMerchant_clear_account_list(List<AccountFundVo> merchant_clear_account_list) {
		this.merchant_clear_account_list = merchant_clear_account_list;
	}

	@Override
	public void readHttpFrontRepsonse(Map<String, Object> map, FrontClearAccountListQueryRequest frontHttpRequest)
			throws Exception {
		
		// 查询清算帐户信息
		if(null != map.get("merchantClearAccounts") && 0 < ((List<AccountFundVo>) map.get("merchantClearAccounts")).size()) {
			// Reached only when the key is present and its list holds at least one entry;
			// otherwise the field keeps its current value, which is null on a new instance. The
			// cast checks only that the value is a List, not the types of its elements.
			setMerchant_clear_account_list((List<AccountFundVo>) map.get("merchantClearAccounts"));
		}
	}

}
