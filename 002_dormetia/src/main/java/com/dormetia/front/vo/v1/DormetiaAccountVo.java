/*
 * Holds the list of front account records returned for one request; the list is stored and
 * returned by reference.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.entity.v1.FrontAccountListInfo;

import java.util.List;

public class DormetiaAccountVo {

	private List<FrontAccountListInfo> accountInfoList;

	public List<FrontAccountListInfo> getAccountInfoList() {
		return accountInfoList;
	}

	public void setAccountInfoList(List<FrontAccountListInfo> accountInfoList) {
		this.accountInfoList = accountInfoList;
	}
	
	
	
}
