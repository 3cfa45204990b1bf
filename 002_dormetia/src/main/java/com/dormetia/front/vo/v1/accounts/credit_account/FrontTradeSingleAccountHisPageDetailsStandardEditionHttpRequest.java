/*
 * Carries the inputs of a paged transaction-detail query for a single sub-account, all as strings:
 * account, trade identifiers, a creation-time range, sub-account type, sort and paging values.
 * readHttpFrontRequest hands the class, this instance and the servlet request to the inherited
 * initValue hook. Every instance field has a public getter and setter, so JAXB's default access
 * maps each one under the ebill root. The static constants are left out of that mapping.
 */
package com.dormetia.front.vo.v1.accounts.credit_account;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

/**
 * FrontTradeSingleAccountHisPageDetailsStandardEditionHttpRequest
 * 子账户交易明细又分页标准版
 */
@Component("frontTradeSingleAccountHisPageDetailsStandardEditionHttpRequest_1")
@XmlRootElement(name = "ebill") //根节点名称
public class FrontTradeSingleAccountHisPageDetailsStandardEditionHttpRequest extends FrontNewHttpRequest {
    /**
     * TRADE_REQ_CODE repeats TRADE_CODE as its prefix, followed by "_001".
     */
    public static final String  TRADE_CODE = "0001_001";
    public static final String  TRADE_REQ_CODE = "0001_001_001";
    /**
     * SORT_TYPE, CURRENT_PAGE and SHOW_COUNT are string defaults that this class never copies into
     * sort_type, current_page and show_count. Those fields stay null unless set, so any defaulting
     * happens outside this class. CURRENT_PAGE "0" and SHOW_COUNT "50" match the credit-account
     * query's int defaults, but here they are strings.
     */
    public static final String  SORT_TYPE = "00";
    public static final String  CURRENT_PAGE = "0";
    public static final String  SHOW_COUNT = "50";
    public static final String  INTERFACE_CODE = "9021";
    /**
     * These fields use hand-written accessors rather than Lombok. A new field needs its own getter
     * and setter before callers can set it and JAXB can pick it up.
     */
    private String account_no;
    /**
     * reserved_fields1 to reserved_fields3 are stored as they arrive; nothing here reads or checks
     * them.
     */
    private String reserved_fields1;
    private String reserved_fields2;
    private String reserved_fields3;
    private String out_trade_no;
    private String trade_no;
    private String trade_code;
    private String trade_req_code;
    private String trade_req_no;
    /**
     * The creation-time range is two free strings, and no format or begin-before-end order is
     * enforced here.
     */
    private String gmt_create_begin;
    private String gmt_create_end;
    private String sub_account_type;
    private String sort_type;
    private String current_page;
    private String show_count;

    public String getAccount_no() {
        return account_no;
    }

    public void setAccount_no(String account_no) {
        this.account_no = account_no;
    }

    public String getReserved_fields1() {
        return reserved_fields1;
    }

    public void setReserved_fields1(String reserved_fields1) {
        this.reserved_fields1 = reserved_fields1;
    }

    public String getReserved_fields2() {
        return reserved_fields2;
    }

    public String getTrade_code() {
        return trade_code;
    }

    public void setTrade_code(String trade_code) {
        this.trade_code = trade_code;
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

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public String getTrade_req_no() {
        return trade_req_no;
    }

    public void setTrade_req_no(String trade_req_no) {
        this.trade_req_no = trade_req_no;
    }

    public String getGmt_create_begin() {
        return gmt_create_begin;
    }

    /**
     * The parameter name differs in case from the field, but the assignment goes through this, so
     * the setter behaves like the others.
     */
    public void setGmt_create_begin(String gmt_create_Begin) {
        this.gmt_create_begin = gmt_create_Begin;
    }

    public String getGmt_create_end() {
        return gmt_create_end;
    }

    public void setGmt_create_end(String gmt_create_end) {
        this.gmt_create_end = gmt_create_end;
    }

    public String getSub_account_type() {
        return sub_account_type;
    }

    public void setSub_account_type(String sub_account_type) {
        this.sub_account_type = sub_account_type;
    }


    public String getTrade_req_code() {
        return trade_req_code;
    }

    public void setTrade_req_code(String trade_req_code) {
        this.trade_req_code = trade_req_code;
    }

    public String getSort_type() {
        return sort_type;
    }

    public void setSort_type(String sort_type) {
        this.sort_type = sort_type;
    }

    public String getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(String current_page) {
        this.current_page = current_page;
    }

    public String getShow_count() {
        return show_count;
    }

    public void setShow_count(String show_count) {
        this.show_count = show_count;
    }

    //模板方法重写
    @Override
    public void readHttpFrontRequest(HttpServletRequest httpServletRequest) throws Exception {
        initValue(FrontTradeSingleAccountHisPageDetailsStandardEditionHttpRequest.class, this, httpServletRequest);
    }
}
