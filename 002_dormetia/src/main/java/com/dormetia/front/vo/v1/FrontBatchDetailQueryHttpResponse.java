/*
 * Carries the totals of a batch detail query, marshalled under the root element ebill.
 * readHttpFrontRepsonse takes the batch number from the request and the totals from the result
 * map. It leaves the item list untouched, so the list is filled only through setList.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import org.springframework.stereotype.Component;

@Component("frontBatchDetailQueryHttpResponse_1")
@XmlRootElement(name="ebill")
public class FrontBatchDetailQueryHttpResponse extends FrontHttpResponse<FrontBatchDetailQueryHttpRequest> {
	
	private String batchNo;
	
	private String totalNum;
	
	private String totalAmt;
	
	
	@XmlElement(name="item",defaultValue="")
	private List<FrontBatchDetailQueryRspItem> list;

	public String getBatchNo() {
		return batchNo;
	}



	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}



	public String getTotalNum() {
		return totalNum;
	}



	public void setTotalNum(String totalNum) {
		this.totalNum = totalNum;
	}



	public String getTotalAmt() {
		return totalAmt;
	}



	public void setTotalAmt(String totalAmt) {
		this.totalAmt = totalAmt;
	}


	@XmlTransient
	public List<FrontBatchDetailQueryRspItem> getList() {
		return list;
	}



	public void setList(List<FrontBatchDetailQueryRspItem> list) {
		this.list = list;
	}



	@Override
	public void readHttpFrontRepsonse(Map<String, Object> returnInfo, FrontBatchDetailQueryHttpRequest frontHttpRequest) throws Exception {
		
		setBatchNo(frontHttpRequest.getBatchNo());
		// Objects.toString accepts any value type, so an Integer 3 becomes "3", and a missing key
		// gives null.
		setTotalNum(Objects.toString(returnInfo.get("totalNum"), null));
		setTotalAmt(Objects.toString(returnInfo.get("totalAmt"), null));
		
	}
	
}
