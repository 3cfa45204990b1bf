/*
 * Holds the filter, paging and is_gb_ settings for a paged summary query over single refunds,
 * filled from an HTTP request. Lombok's @Data supplies most accessors. readHttpFrontRequest hands
 * the populating work to the inherited initValue.
 */
package com.dormetia.front.vo.v1.trade.single_refund.v1;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.stereotype.Component;

/**
 * The bean name carries a suffix as a qualifier, the XML root element is "ebill", and callSuper =
 * false keeps inherited fields out of equals and hashCode.
 */
@Component("frontTradeSingleRefundSummaryPageQueryHttpRequest_1")
@XmlRootElement(name = "ebill")
@Data
@EqualsAndHashCode(callSuper = false)
public class FrontTradeSingleRefundSummaryPageQueryHttpRequest extends FrontNewHttpRequest {

    private String external_refund_channel;

    /**
     * Extend fields 1 to 10 take exact values, while only fields 1 to 5 have a _fuzzy counterpart.
     */
    private String merchant_extend_field_1;
    private String merchant_extend_field_2;
    private String merchant_extend_field_3;
    private String merchant_extend_field_4;
    private String merchant_extend_field_5;
    private String merchant_extend_field_6;
    private String merchant_extend_field_7;
    private String merchant_extend_field_8;
    private String merchant_extend_field_9;
    private String merchant_extend_field_10;
    private String merchant_extend_field_1_fuzzy;
    private String merchant_extend_field_2_fuzzy;
    private String merchant_extend_field_3_fuzzy;
    private String merchant_extend_field_4_fuzzy;
    private String merchant_extend_field_5_fuzzy;
    /**
     * Each timestamp filter is a _start/_end pair of plain strings, so no date parsing happens in
     * this class.
     */
    private String gmt_created_start;
    private String gmt_created_end;
    private String gmt_latest_modified_start;
    private String gmt_latest_modified_end;
    private String gmt_success_refund_start;
    private String gmt_success_refund_end;
    private String gmt_refund_deduct_start;
    private String gmt_refund_deduct_end;
    private String gmt_success_external_refund_start;
    private String gmt_success_external_refund_end;
    private String trade_catagory;
    /**
     * Status starts as "01", so that value stays in place unless the request population overwrites
     * it.
     */
    private String status = "01";

    /**
     * There is one is_gb_ flag for each filterable field, including fund_pool_no, which has no
     * filter field here.
     */
    private String is_gb_fund_pool_no;
    private String is_gb_external_refund_channel;
    private String is_gb_merchant_extend_field_1;
    private String is_gb_merchant_extend_field_2;
    private String is_gb_merchant_extend_field_3;
    private String is_gb_merchant_extend_field_4;
    private String is_gb_merchant_extend_field_5;
    private String is_gb_merchant_extend_field_6;
    private String is_gb_merchant_extend_field_7;
    private String is_gb_merchant_extend_field_8;
    private String is_gb_merchant_extend_field_9;
    private String is_gb_merchant_extend_field_10;
    private String is_gb_gmt_created;
    private String is_gb_gmt_latest_modified;
    private String is_gb_gmt_success_refund;
    private String is_gb_gmt_refund_deduct;
    private String is_gb_gmt_success_external_refund;
    private String is_gb_trade_catagory;
    private String is_gb_status;

    /**
     * Paging values are kept as strings and start at page "0" with a page size of "50".
     */
    private String page = "0";
    private String page_size = "50";

    public String getPage() {
        return page;
    }

    public String getPage_size() {
        return page_size;
    }

    public void setPage(String page) {
        this.page = page;
    }

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // The concrete class is passed alongside this instance so the inherited initValue can fill
        // this subclass's own fields.
        initValue(FrontTradeSingleRefundSummaryPageQueryHttpRequest.class, this, request);
    }
}
