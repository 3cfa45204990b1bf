/*
 * Carries the filter and paging inputs for a credit-account query and fills them through the
 * inherited initValue hook. Lombok @Data generates accessors for the fields even though they are
 * declared after the method. Equality ignores superclass state because callSuper is false.
 */
package com.dormetia.front.vo.v1.accounts.credit_account;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.stereotype.Component;

/**
 * FrontTradeDepositCreditAccountQueryHttpRequest
 * Web 正式版 查询子账户信息
 * request_params = {"merchant_no":"商编","account_no":"授信账户账号","account_name":"授信账户名称","account_type":"授信账户类型","status":"授信账户状态"
     * ,"gmt_date_begin":"创建时间起","gmt_date_end":"创建时间终","page":"页数","page_size":"行数"}
 */
@Data
@EqualsAndHashCode(callSuper=false)
@Component("frontTradeDepositCreditAccountQueryHttpRequest_1")
@XmlRootElement(name = "ebill") //根节点名称
public class FrontTradeDepositCreditAccountQueryHttpRequest extends FrontNewHttpRequest {
    public static final String  INTERFACE_CODE = "9008";
    /**
     * DEFAULT_PAGE and DEFAULT_PAGE_SIZE are int constants, while page and page_size are strings.
     * A caller applying a default must convert it, for example 50 to "50". Nothing in this class
     * applies them.
     */
    public static final int DEFAULT_PAGE = 0;
    public static final int DEFAULT_PAGE_SIZE = 50;

    //模板方法重写
    @Override
    public void readHttpFrontRequest(HttpServletRequest httpServletRequest) throws Exception {
        initValue(FrontTradeDepositCreditAccountQueryHttpRequest.class, this, httpServletRequest);
    }

    private String merchant_no;
    private String account_no;
    private String account_name;
    private String account_type;
    private String status;
    private String gmt_date_begin;
    private String gmt_date_end;
    private String page;
    private String page_size;
    /**
     * creditType gets generated accessors like the other fields and takes part in equals and
     * hashCode.
     */
    private String creditType;

}
