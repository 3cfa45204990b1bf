/*
 * Carries a batch debit request. The header fields (usage, batch number and totals) arrive as
 * plain parameters, and the detail lines arrive as JSON text in the "list" parameter.
 * readHttpFrontRequest stores the header values first, then parses the JSON into
 * FrontNoCardBatchReqItem objects through the inherited toJsonArray. The batch responses are typed
 * on this request.
 */
package com.dormetia.front.vo.v1;

import com.alibaba.fastjson.JSONObject;
import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import org.springframework.stereotype.Component;

@Component("frontDebitNoCardBatchWithholdHttpRequest_1")
@XmlRootElement(name = "frontDebitNoCardBatchWithholdHttpRequestXML")
public class FrontDebitNoCardBatchWithholdHttpRequest extends FrontHttpRequest {

	private String usage;

	private String batch_no;

	/**
	 * The count and amount are kept as the raw parameter text; this class does no numeric parsing.
	 */
	private String total_num;

	private String total_amt;
	
	/**
	 * JAXB binds the list through this annotated field and writes each entry as an item element.
	 * The getter is marked XmlTransient so the same list is not bound a second time through the
	 * property.
	 */
	@XmlElement(name = "item", defaultValue = "")
	private List<FrontNoCardBatchReqItem> list;

	
	@XmlTransient
	public List<FrontNoCardBatchReqItem> getList() {
		return list;
	}

	public void setList(List<FrontNoCardBatchReqItem> list) {
		this.list = list;
	}

	public String getUsage() {
		return usage;
	}

	public void setUsage(String usage) {
		this.usage = usage;
	}

	public String getBatch_no() {
		return batch_no;
	}

	public void setBatch_no(String batchNo) {
		batch_no = batchNo;
	}

	public String getTotal_num() {
		return total_num;
	}

	public void setTotal_num(String totalNum) {
		total_num = totalNum;
	}

	public String getTotal_amt() {
		return total_amt;
	}

	public void setTotal_amt(String totalAmt) {
		total_amt = totalAmt;
	}

	@Override
	public void readHttpFrontRequest(HttpServletRequest request)
			throws Exception {
		
		setUsage(request.getParameter("usage"));
		setBatch_no(request.getParameter("batch_no"));
		setTotal_num(request.getParameter("total_num"));
		setTotal_amt(request.getParameter("total_amt"));
		// When the project's StringUtils.isEmpty reports the list parameter empty, a checked
		// Exception is thrown. By then the four header fields are already set, and no list is
		// parsed.
		String details = request.getParameter("list");
		
		if(StringUtils.isEmpty(details)){
			throw new Exception("批量扣款（易宝代付）明细为空");
		}
		// The result of toJsonArray is cast through the raw List type to fit the setter's generic
		// signature; this cast does not check element types.
		setList((List) toJsonArray(details, FrontNoCardBatchReqItem.class));
		
		
	}
	
	public static void main(String[] args) {
		List<FrontBatchDetailQueryRspItem> list = new ArrayList<FrontBatchDetailQueryRspItem>();
		for (int i=0; i< 2; i++) {
			FrontBatchDetailQueryRspItem item = new FrontBatchDetailQueryRspItem();
			item.setAccountName("张三");
			item.setAccountNumber("10086");
			item.setAccountType("pu");
			item.setBankCode("ABC");
			item.setEbillNo("FN11003");
			item.setFee("FN11003");
			item.setOutOrderNo("FN11003");
			item.setPayAmount("FN11003");
			item.setStatus("FN11003");
			list.add(item);
		}
		
		try {
			List<FrontBatchDetailQueryRspItem> lt = (List<FrontBatchDetailQueryRspItem>) FrontBatchDetailQueryHttpResponse.toJsonArray(JSONObject.toJSONString(list), FrontBatchDetailQueryRspItem.class);
			for(int i =0; i< lt.size();i++) {
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
	}
}
