/*
 * Holds the parameters of a profit-and-loss ledger summary query: a date range, exact and fuzzy
 * merchant-extension filters, an outer trade number, ten ledger-type filters, flags choosing which
 * fields the summary is grouped by, and paging settings. Each grouping flag starts as "0", meaning
 * no grouping on that field. Paging starts at page "0" with 100 rows per page, and all values are
 * kept as strings. The class is a Spring component and, through JAXB, maps to an XML root element
 * named ebill. Its only behaviour is the override below, which hands the incoming servlet request
 * to the inherited initValue routine.
 */
package com.dormetia.front.vo.v1.trade.ledger;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * 前置-账务->损益账汇总信息查询
 *
 */
@Data
@Component("frontAccountsProfitLossLedgerSummaryQueryHttpRequest_1 ")
@XmlRootElement(name = "ebill")
public class FrontAccountsProfitLossLedgerSummaryQueryHttpRequest extends FrontNewHttpRequest {
     //生效起始日期
    private String gmtEffectiveStart;
    //生效截止日期
    private String gmtEffectiveEnd;
    //商户拓展字段1精确匹配
    private String merchantExtendField1;
    //商户拓展字段2精确匹配
    private String merchantExtendField2;
    //商户拓展字段3精确匹配
    private String merchantExtendField3;
    //商户拓展字段1模糊匹配
    private String merchantExtendField1Fuzzy;
    //商户拓展字段2模糊匹配
    private String merchantExtendField2Fuzzy;
    //商户拓展字段3模糊匹配
    private String merchantExtendField3Fuzzy;
    //外部关联交易号
    private String outTradeNo;
    //损益账类型1
    private String profitLossAttr1;
    //损益账类型2
    private String profitLossAttr2;
    //损益账类型3
    private String profitLossAttr3;
    //损益账类型4
    private String profitLossAttr4;
    //损益账类型5
    private String profitLossAttr5;
    //损益账类型6
    private String profitLossAttr6;
    //损益账类型7
    private String profitLossAttr7;
    //损益账类型8
    private String profitLossAttr8;
    //损益账类型9
    private String profitLossAttr9;
    //损益账类型10
    private String profitLossAttr10;
    //是否按账户ID分组统计：0：不分组统计；1：分组统计
    private String groupByPoolNo = "0";
    //是否按外部关联交易号分组统计：0：不分组统计；1：分组统计
    private String groupByOutTradeNo = "0";
    //是否按拓展字段1分组统计：0：不分组统计；1：分组统计
    private String groupByMerchantExtendField1 = "0";
    //是否按拓展字段2分组统计：0：不分组统计；1：分组统计
    private String groupByMerchantExtendField2 = "0";
    //是否按拓展字段3分组统计：0：不分组统计；1：分组统计
    private String groupByMerchantExtendField3 = "0";
    //是否按损益账类型1分组统计：0：不分组统计；1：分组统计
    private String groupByProfitLossAttr1 = "0";
    //是否按损益账类型2分组统计：0：不分组统计；1：分组统计
    private String groupByProfitLossAttr2 = "0";
    //是否按损益账类型3分组统计：0：不分组统计；1：分组统计
    private String groupByProfitLossAttr3 = "0";
    //是否按损益账类型4分组统计：0：不分组统计；1：分组统计
    private String groupByProfitLossAttr4 = "0";
    //是否按损益账类型5分组统计：0：不分组统计；1：分组统计
    private String groupByProfitLossAttr5 = "0";
     //是否按损益账类型6分组统计：0：不分组统计；1：分组统计
     private String groupByProfitLossAttr6 = "0";
    //是否按损益账类型7分组统计：0：不分组统计；1：分组统计
    private String groupByProfitLossAttr7 = "0";
    //是否按损益账类型8分组统计：0：不分组统计；1：分组统计
    private String groupByProfitLossAttr8 = "0";
    //是否按损益账类型9分组统计：0：不分组统计；1：分组统计
    private String groupByProfitLossAttr9 = "0";
    //是否按损益账类型10分组统计：0：不分组统计；1：分组统计
    private String groupByProfitLossAttr10 = "0";
    //是否按生效日期分组统计：0：不分组统计；1：分组统计
    private String groupByGmtEffective = "0";
    //要查询的页面
    private String currentPage = "0";
    //每页显示的行数
    private String showCount = "100";

    /**
     * Field initializers run at construction, before this method can be called, so every default
     * declared above is already in place when initValue is reached.
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest httpServletRequest) throws Exception {
        // The class literal is fixed, so this exact Class object is passed even if the instance is
        // a subclass.
        initValue(FrontAccountsProfitLossLedgerSummaryQueryHttpRequest.class, this, httpServletRequest);
    }
}
