/*
 * Copies the query parameters of an account transaction-record detail request from an
 * HttpServletRequest into string fields, one field per public parameter-name constant.
 * readHttpFrontRequest is the entry point: it assigns four parameters unconditionally and every
 * other one only when the inherited isEmpty check returns false, always through the setters
 * declared below. Fields it skips keep their current value, which is null on a fresh instance. The
 * class is a named Spring bean and a JAXB root element called ebill, and stores every value as
 * received, with no parsing or validation.
 */
package com.dormetia.front.vo.v1.deposit;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

/**
 * 账户交易记录详情请求
 */
@Component("frontTradeSingleAccountHisPageDetailsHtstpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontTradeSingleAccountHisPageDetailsHttpRequest extends FrontNewHttpRequest{
	
	public static final String INTERFACE_CODE ="9000";// 接口编号

	/**
	 * Each constant is the exact HTTP parameter name readHttpFrontRequest looks up, so changing a
	 * constant changes what the client must send, not the field it fills.
	 */
	public static final String TRADE_CODE = "trade_code";
	public static final String TRADE_NO = "trade_no";
	public static final String TRADE_REQ_TYPE = "trade_req_type";
	public static final String TRADE_REQ_NO = "trade_req_no";
	
	public static final String SORT_TYPE = "sort_type";
	public static final String ACCOUNT_NO = "account_no";
	public static final String OUT_TRADE_NO ="out_trade_no";
	public static final String GMT_DATE_BEGIN = "gmt_date_begin";
	public static final String GMT_DATE_END = "gmt_date_end";
	public static final String ACCOUNT_HIS_TYPE = "account_his_type";
	public static final String PAGE="page";
	public static final String PAGE_SIZE="page_size";
	public static final String RESERVED_FIELDS1 ="reserved_fields1";//业务辅助信息1,非必选字段
	public static final String RESERVED_FIELDS2 = "reserved_fields2";//业务辅助信息2,非必选字段
	public static final String RESERVED_FIELDS3 = "reserved_fields3";//业务辅助信息3,非必选字段
	
	public static final String RESERVED_FIELDS1_FUZZY ="reserved_fields1_fuzzy";//业务辅助信息1,模糊查询,非必选字段
	public static final String RESERVED_FIELDS2_FUZZY = "reserved_fields2_fuzzy";//业务辅助信息2,模糊查询,非必选字段
	public static final String RESERVED_FIELDS3_FUZZY = "reserved_fields3_fuzzy";//业务辅助信息3,模糊查询,非必选字段
	
	public static final int DEFAULT_PAGE = 0;
	public static final int DEFAULT_PAGE_SIZE = 50;
	public static final int PAGE_SIZE_MIN = 1;
	public static final int PAGE_SIZE_MAX = 1000;
	/**
	 * account_no through account_his_type are always assigned by readHttpFrontRequest, so a
	 * request lacking one of them sets it to null.
	 */
	private String account_no;//账户编号
	private String gmt_date_begin;//流水开始交易日期
	private String gmt_date_end;//流水结束交易日期
	private String account_his_type;//账户交易类型
	/**
	 * Optional filters, assigned only when their parameter passes the isEmpty check; otherwise
	 * they keep their previous value.
	 */
	private String trade_code;
	private String trade_no;
	private String trade_req_type;
	private String trade_req_no;
	private String out_trade_no;
	private String sort_type;
	/**
	 * page and page_size hold the raw request string; the method below neither parses them nor
	 * checks them against any bound.
	 */
	private String page;
	private String page_size;
	private String reserved_fields1;//业务辅助信息1,非必选字段
	private String reserved_fields2;//业务辅助信息2,非必选字段
	private String reserved_fields3;//业务辅助信息3,非必选字段
	private String reserved_fields1_fuzzy;///业务辅助信息1,模糊查询
	private String reserved_fields2_fuzzy;///业务辅助信息2,模糊查询
	private String reserved_fields3_fuzzy;///业务辅助信息3,模糊查询	

	



	/**
	 * readHttpFrontRequest stores the fuzzy variants through these setters, so any logic added to
	 * them also runs during parsing.
	 */
	public String getReserved_fields3_fuzzy() {
		return reserved_fields3_fuzzy;
	}
	public void setReserved_fields3_fuzzy(String reserved_fields3_fuzzy) {
		this.reserved_fields3_fuzzy = reserved_fields3_fuzzy;
	}
	public String getReserved_fields2_fuzzy() {
		return reserved_fields2_fuzzy;
	}
	public void setReserved_fields2_fuzzy(String reserved_fields2_fuzzy) {
		this.reserved_fields2_fuzzy = reserved_fields2_fuzzy;
	}
	public String getReserved_fields1_fuzzy() {
		return reserved_fields1_fuzzy;
	}
	public void setReserved_fields1_fuzzy(String reserved_fields1_fuzzy) {
		this.reserved_fields1_fuzzy = reserved_fields1_fuzzy;
	}
	
	/**
	 * Fills this object from the servlet request through its own setters. A repeated parameter
	 * contributes only the first value getParameter returns. Each optional parameter is fetched
	 * twice, once for the isEmpty test and once for the setter.
	 */
	@Override
	public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
		try {
			// Required values are set without any check, so a missing parameter leaves null here
			// rather than raising an error.
			setAccount_no(request.getParameter(FrontTradeSingleAccountHisPageDetailsHttpRequest.ACCOUNT_NO));
			setGmt_date_begin(request.getParameter(FrontTradeSingleAccountHisPageDetailsHttpRequest.GMT_DATE_BEGIN));
			setGmt_date_end(request.getParameter(FrontTradeSingleAccountHisPageDetailsHttpRequest.GMT_DATE_END));
			setAccount_his_type(request.getParameter(FrontTradeSingleAccountHisPageDetailsHttpRequest.ACCOUNT_HIS_TYPE));
			
			//非必须参数
			if(!isEmpty(request.getParameter(FrontTradeSingleAccountHisPageDetailsHttpRequest.OUT_TRADE_NO)))
			{
				setOut_trade_no(request.getParameter(FrontTradeSingleAccountHisPageDetailsHttpRequest.OUT_TRADE_NO));
			}
			
			// Example: page=3 reaches setPage as the string 3, not a number, once isEmpty lets it
			// through.
			if(!isEmpty(request.getParameter(FrontTradeSingleAccountHisPageDetailsHttpRequest.PAGE)))
			{
				setPage(request.getParameter(FrontTradeSingleAccountHisPageDetailsHttpRequest.PAGE));
			}
			if(!isEmpty(request.getParameter(FrontTradeSingleAccountHisPageDetailsHttpRequest.PAGE_SIZE)))
			{
				setPage_size(request.getParameter(FrontTradeSingleAccountHisPageDetailsHttpRequest.PAGE_SIZE));
			}
			if(!isEmpty(request.getParameter(FrontTradeSingleAccountHisPageDetailsHttpRequest.TRADE_CODE)))
			{
				setTrade_code(request.getParameter(FrontTradeSingleAccountHisPageDetailsHttpRequest.TRADE_CODE));
			}
			if(!isEmpty(request.getParameter(FrontTradeSingleAccountHisPageDetailsHttpRequest.TRADE_NO)))
			{
				setTrade_no(request.getParameter(FrontTradeSingleAccountHisPageDetailsHttpRequest.TRADE_NO));
			}
			if(!isEmpty(request.getParameter(FrontTradeSingleAccountHisPageDetailsHttpRequest.TRADE_REQ_TYPE)))
			{
				setTrade_req_type(request.getParameter(FrontTradeSingleAccountHisPageDetailsHttpRequest.TRADE_REQ_TYPE));
			}
			if(!isEmpty(request.getParameter(FrontTradeSingleAccountHisPageDetailsHttpRequest.TRADE_REQ_NO)))
			{
				setTrade_req_no(request.getParameter(FrontTradeSingleAccountHisPageDetailsHttpRequest.TRADE_REQ_NO));
			}
			if(!isEmpty(request.getParameter(FrontTradeSingleAccountHisPageDetailsHttpRequest.SORT_TYPE)))
			{
				setSort_type(request.getParameter(FrontTradeSingleAccountHisPageDetailsHttpRequest.SORT_TYPE));
			}
			if(!isEmpty(request.getParameter(FrontTradeSingleAccountHisPageDetailsHttpRequest.RESERVED_FIELDS1))) {
				setReserved_fields1(request.getParameter(FrontTradeSingleAccountHisPageDetailsHttpRequest.RESERVED_FIELDS1));
			}
			if(!isEmpty(request.getParameter(FrontTradeSingleAccountHisPageDetailsHttpRequest.RESERVED_FIELDS2))) {
				setReserved_fields2(request.getParameter(FrontTradeSingleAccountHisPageDetailsHttpRequest.RESERVED_FIELDS2));
			}
			if(!isEmpty(request.getParameter(FrontTradeSingleAccountHisPageDetailsHttpRequest.RESERVED_FIELDS3))) {
				setReserved_fields3(request.getParameter(FrontTradeSingleAccountHisPageDetailsHttpRequest.RESERVED_FIELDS3));
			}
			
			// Fuzzy variants are read independently of the exact ones, so one request may fill
			// both reserved_fields1 and reserved_fields1_fuzzy; nothing here prefers either.
			if(!isEmpty(request.getParameter(FrontTradeSingleAccountHisPageDetailsHttpRequest.RESERVED_FIELDS1_FUZZY))) {
				setReserved_fields1_fuzzy(request.getParameter(FrontTradeSingleAccountHisPageDetailsHttpRequest.RESERVED_FIELDS1_FUZZY));
			}
			if(!isEmpty(request.getParameter(FrontTradeSingleAccountHisPageDetailsHttpRequest.RESERVED_FIELDS2_FUZZY))) {
				setReserved_fields2_fuzzy(request.getParameter(FrontTradeSingleAccountHisPageDetailsHttpRequest.RESERVED_FIELDS2_FUZZY));
			}
			if(!isEmpty(request.getParameter(FrontTradeSingleAccountHisPageDetailsHttpRequest.RESERVED_FIELDS3_FUZZY))) {
				setReserved_fields3_fuzzy(request.getParameter(FrontTradeSingleAccountHisPageDetailsHttpRequest.RESERVED_FIELDS3_FUZZY));
			}
		}catch(Exception e)
		{
			// Rethrows the same exception unchanged, so the caller sees exactly what was thrown,
			// and fields set before the failure stay set.
			throw e;
		}
	}
	
	/**
	 * readHttpFrontRequest calls these setters; each one replaces the field with the given value,
	 * null included.
	 */
	public String getSort_type() {
		return sort_type;
	}
	public void setSort_type(String sort_type) {
		this.sort_type = sort_type;
	}
	public String getPage_size() {
		return page_size;
	}
	public void setPage_size(String page_size) {
		this.page_size = page_size;
	}
	public String getPage() {
		return page;
	}
	public void setPage(String page) {
		this.page = page;
	}
	public String getOut_trade_no() {
		return out_trade_no;
	}
	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
	}
	public String getAccount_his_type() {
		return account_his_type;
	}
	public void setAccount_his_type(String account_his_type) {
		this.account_his_type = account_his_type;
	}
	public String getGmt_date_end() {
		return gmt_date_end;
	}
	public void setGmt_date_end(String gmt_date_end) {
		this.gmt_date_end = gmt_date_end;
	}
	public String getGmt_date_begin() {
		return gmt_date_begin;
	}
	public void setGmt_date_begin(String gmt_date_begin) {
		this.gmt_date_begin = gmt_date_begin;
	}
	public String getAccount_no() {
		return account_no;
	}
	public void setAccount_no(String account_no) {
		this.account_no = account_no;
	}
	public String getTrade_code() {
		return trade_code;
	}
	public void setTrade_code(String trade_code) {
		this.trade_code = trade_code;
	}
	public String getTrade_no() {
		return trade_no;
	}
	public void setTrade_no(String trade_no) {
		this.trade_no = trade_no;
	}
	public String getTrade_req_type() {
		return trade_req_type;
	}
	public void setTrade_req_type(String trade_req_type) {
		this.trade_req_type = trade_req_type;
	}
	public String getTrade_req_no() {
		return trade_req_no;
	}
	public void setTrade_req_no(String trade_req_no) {
		this.trade_req_no = trade_req_no;
	}

	/**
	 * Reserved fields keep the value exactly as sent; the exact and fuzzy forms are separate
	 * fields fed by separate parameters.
	 */
	public String getReserved_fields1() {
		return reserved_fields1;
	}

	public void setReserved_fields1(String reserved_fields1) {
		this.reserved_fields1 = reserved_fields1;
	}

	public String getReserved_fields2() {
		return reserved_fields2;
	}

	public void setReserved_fields2(String reserved_fields2) {
		this.reserved_fields2 = reserved_fields2;
	}

	public String getReserved_fields3() {
		return reserved_fields3;
	}

	public void setReserved_fields3(String reserved_fields3) {
		this.reserved_fields3 = reserved_fields3;
	}
	
	
}
