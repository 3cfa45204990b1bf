/*
 * Wraps the card list so JAXB can emit each BankCardBindInfo as a "bankCardInfo" element.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.entity.v1.BankCardBindInfo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/**
 * 
 * <p>Title: FrontUserBindCardQueryHttpResponse1.java</p>
 * <p>Description: 查询用户已经绑定的银行卡列表响应VO类</p>
 */
public class FrontUserBindCardQueryHttpResponse1{
	
	/**
	 * 银行卡信息列表
	 */
	private List<BankCardBindInfo> lists = new ArrayList<BankCardBindInfo>();

	/**
	 * Starts as an empty list. setLists replaces it with the caller's own list reference.
	 */
	@XmlElement(name="bankCardInfo")
	public List<BankCardBindInfo> getLists() {
		return lists;
	}

	public void setLists(List<BankCardBindInfo> lists) {
		this.lists = lists;
	}
	
	
}
