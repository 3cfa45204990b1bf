/*
 * Holds one page of trade flow rows plus a total count for XML output. Both properties are exposed
 * as XML elements through their getters.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name  = "frtForPaymentFindDataVo")
public class FrtForPaymentFindDataVo extends FrontHttpObject{
	/**
	 * Starts as an empty list, so the getter returns a list rather than null until setList
	 * replaces it.
	 */
	List<FrtTradeStepFlowResponse> list = new ArrayList<>();
	
	/**
	 * Set separately from the list and not derived from its size, so a page of 10 rows can report
	 * a total of, say, 250.
	 */
	int totalCount = 0;

	@XmlElement
	public List<FrtTradeStepFlowResponse> getList() {
		return list;
	}

	public void setList(List<FrtTradeStepFlowResponse> list) {
		this.list = list;
	}

	@XmlElement
	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}	
}
