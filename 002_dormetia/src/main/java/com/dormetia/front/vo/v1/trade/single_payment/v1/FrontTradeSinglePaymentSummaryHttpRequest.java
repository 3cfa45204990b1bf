/*
 * Holds the query parameters of a single-payment summary request as strings: filters on extend
 * fields, paired start/end time bounds, is_gb_ switches, a status value and paging. Lombok's @Data
 * generates the accessors. The class is registered as a named Spring component and mapped to an
 * XML root element named ebill. readHttpFrontRequest hands its own class, the instance and the
 * servlet request to the inherited initValue.
 */
package com.dormetia.front.vo.v1.trade.single_payment.v1;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Data
@Component("frontTradeSinglePaymentSummaryHttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontTradeSinglePaymentSummaryHttpRequest extends FrontNewHttpRequest {
    private String pay_channel;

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

    /**
     * Only extend fields 1 to 5 have a _fuzzy counterpart; fields 6 to 10 can be given only as
     * plain values.
     */
    private String merchant_extend_field_1_fuzzy;

    private String merchant_extend_field_2_fuzzy;

    private String merchant_extend_field_3_fuzzy;

    private String merchant_extend_field_4_fuzzy;

    private String merchant_extend_field_5_fuzzy;

    /**
     * Each time filter is a _start/_end pair of strings; this class checks neither their format
     * nor that start precedes end.
     */
    private String gmt_created_start;

    private String gmt_created_end;

    private String gmt_latest_modified_start;

    private String gmt_latest_modified_end;

    private String gmt_success_pay_start;

    private String gmt_success_pay_end;

    private String gmt_wait_in_accountting_start;

    private String gmt_wait_in_accountting_end;

    private String gmt_success_external_pay_channel_start;

    private String gmt_success_external_pay_channel_end;

    private String trade_catagory;

    /**
     * 状态，默认为 01^02
     */
    private String status = "01^02";

    /**
     * The is_gb_ names follow the filter names, with one flag per start/end time pair rather than
     * one per bound; is_gb_fund_pool_no has no matching filter in this class.
     */
    private String is_gb_fund_pool_no;

    private String is_gb_pay_channel;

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

    private String is_gb_gmt_success_pay;

    private String is_gb_gmt_wait_in_accountting;

    private String is_gb_gmt_success_external_pay_channel;

    private String is_gb_trade_catagory;

    private String is_gb_status;

    /**
     * Paging starts at page "0" with 50 rows per page, stored as strings like every other field.
     */
    private String page = "0";

    private String page_size = "50";

    /**
     * Passes this subclass's type, not the parent's, together with this instance; any exception
     * from initValue reaches the caller unchanged.
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest httpRequest) throws Exception {
        initValue(FrontTradeSinglePaymentSummaryHttpRequest.class, this, httpRequest);
    }
}
