/*
 * Turns a batch payout call into an object. readHttpFrontRequest copies batchNo, totalNum,
 * totalAmt and isRepay from request parameters as unparsed strings, then converts the JSON text in
 * the details parameter into a list of FrontTransferBatchReqItem through the inherited
 * toJsonArray. The list field is bound to XML elements named item, and its getter is marked
 * transient so JAXB maps the list only once, through the field.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpRequest;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 前端接口-提现数据
 */
@Component("frontTransferBatchHttpRequest_1")
@XmlRootElement(name = "frontTransferBatchHttpRequestXML")
public class FrontTransferBatchHttpRequest extends FrontHttpRequest {

	/**
	 * 批次号
	 */
    private String batchNo ;
    
    /**
     * 总笔数
     */
    private String totalNum;
    
    /**
     * 总金额
     */
    private String totalAmt;
    
    /**
     * 是否系列还款
     */
    private String isRepay;
    
    /**
     * 转账提现明细
     */
    @XmlElement(name = "item",defaultValue = "")
    private List<FrontTransferBatchReqItem> list;

	public String getBatchNo() {
		return batchNo;
	}

	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}
	
	public String getIsRepay() {
		return isRepay;
	}

	public void setIsRepay(String isRepay) {
		this.isRepay = isRepay;
	}

	@XmlTransient
	public List<FrontTransferBatchReqItem> getList() {
		return list;
	}

	public void setList(List<FrontTransferBatchReqItem> list) {
		this.list = list;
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

	@Override
	public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
		// None of these four parameters is checked here, so an absent one leaves its field null.
		this.setBatchNo(request.getParameter("batchNo"));
		this.setTotalNum(request.getParameter("totalNum"));
		this.setTotalAmt(request.getParameter("totalAmt"));
		this.setIsRepay(request.getParameter("isRepay"));
		
		String details = request.getParameter("details");
		// isEmpty is true for both null and the empty string, so a missing or blank details
		// parameter stops the read before any list is stored.
		if(StringUtils.isEmpty(details)){
			throw new Exception("批量打款（易宝代付）明细为空");
		}
		// The raw List cast skips compile-time element checks, so the list holds whatever
		// toJsonArray builds for the given class.
		this.setList((List) toJsonArray(details, FrontTransferBatchReqItem.class));
	}
	
}
