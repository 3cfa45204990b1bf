/*
 * Carries the filters, grouping choices and paging settings for a summary query over outgoing
 * account ledger entries. Each value is held as a String. The object fills itself from a servlet
 * request by handing its own class, itself and the request to the inherited initValue.
 */
package com.dormetia.front.vo.v1.trade.ledger;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import org.springframework.stereotype.Component;

/**
 * Spring registers this as a named bean, JAXB maps it to the root element ebill, and Lombok
 * generates accessors, equals, hashCode and toString.
 */
@Component("frontAccountsOutLedgerSummaryQueryHttpRequest_1 ")
@Data
@XmlRootElement(name = "ebill")
public class FrontAccountsOutLedgerSummaryQueryHttpRequest extends FrontNewHttpRequest {
    /**
     * 下单时间
     */
    private String gmtEffectiveStart;
    /**
     * Upper bound paired with gmtEffectiveStart.
     */
    private String gmtEffectiveEnd;

    /**
     * 商家的扩展字段
     */
    private String merchantExtendField1;
    private String merchantExtendField2;
    private String merchantExtendField3;
    /**
     * Fuzzy counterparts sit beside the exact merchant fields, so both kinds can be set at once.
     */
    private String merchantExtendField1Fuzzy;
    private String merchantExtendField2Fuzzy;
    private String merchantExtendField3Fuzzy;

    /**
     * 支付渠道
     */
    private String clearChannel;

    /**
     * 支付路由后所支持的扩展字段信息
     */
    private String extendField1;
    private String extendField2;
    private String extendField3;
    private String extendField4;
    private String extendField5;
    private String extendField6;
    private String extendField7;
    private String extendField8;
    private String extendField9;
    private String extendField10;
    private String extendField11;
    private String extendField12;
    private String extendField13;
    private String extendField14;
    private String extendField15;

    /**
     * 支付时间
     */
    private String gmtSuccessClearChannelStart;
    private String gmtSuccessClearChannelEnd;

    /**
     * Twelve grouping flags, each defaulting to "0". extendField4, 5 and 8 to 15 have no flag.
     */
    private String groupByPoolNo="0";
    private String groupByMerchantExtendField1="0";
    private String groupByMerchantExtendField2="0";
    private String groupByMerchantExtendField3="0";
    private String groupByClearChannel="0";
    private String groupByExtendField1="0";
    private String groupByExtendField2="0";
    private String groupByExtendField3="0";
    private String groupByExtendField6="0";
    private String groupByExtendField7="0";
    private String groupByGmtEffective="0";
    private String groupByGmtSuccessClearChannel="0";


    /**
     * 当前页
     */
    private String currentPage="0";

    /**
     * 展示条数
     */
    private String showCount="50";



    /**
     * Delegates entirely to initValue, and any exception it throws reaches the caller unchanged.
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest request)throws Exception{
        initValue(FrontAccountsOutLedgerSummaryQueryHttpRequest.class,this,request);
    }
}
