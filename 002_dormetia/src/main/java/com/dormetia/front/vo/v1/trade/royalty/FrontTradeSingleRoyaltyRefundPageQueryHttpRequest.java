/*
 * Carries the filters and paging settings for a paged query of single royalty refund records, held
 * as strings and typed as an XML root element named ebill. Lombok @Data supplies accessors, and
 * readHttpFrontRequest fills the fields from a servlet request through the inherited initValue.
 */
package com.dormetia.front.vo.v1.trade.royalty;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component under an explicit bean name, with JAXB mapping the object to
 * the ebill root element.
 */
@Component("frontTradeSingleRoyaltyRefundPageQueryHttpRequest_1 ")
@XmlRootElement(name = "ebill")
@Data
public class FrontTradeSingleRoyaltyRefundPageQueryHttpRequest extends FrontNewHttpRequest {

    /**
     * 流水号
     */
    private String trade_no;

    /**
     * 外部交易号
     */
    private String out_trade_no_ext;

    /**
     * 商家流水号
     */
    private String out_trade_no;

    /**
     * 商户扩展字段1~10
     */
    private String merchant_extend_field_1;
    /**
     * Ten exact-match extension fields in all, counting field 1 above.
     */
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
     * 商户扩展字段1~5的模糊查询条件
     */
    private String merchant_extend_field_1_fuzzy;
    /**
     * Only fields 1 to 5 have fuzzy counterparts; fields 6 to 10 can be matched only exactly.
     */
    private String merchant_extend_field_2_fuzzy;
    private String merchant_extend_field_3_fuzzy;
    private String merchant_extend_field_4_fuzzy;
    private String merchant_extend_field_5_fuzzy;

    /**
     * 创建时间起
     */
    private String gmt_created_start;

    /**
     * 创建时间止
     */
    private String gmt_created_end;

    /**
     * 修改时间起
     */
    private String gmt_latest_modified_start;

    /**
     * 修改时间止
     */
    private String gmt_latest_modified_end;

    /**
     * 交易类别
     */
    private String trade_catagory;

    /**
     * 退款分账流水状态
     */
    private String status;

    /**
     * 起始页，默认为0
     */
    private String page = "0";

    /**
     * 每页记录数，缺省为50
     */
    private String page_size = "50";

    /**
     * 退款渠道批次号
     */
    private String external_refund_channel_batch_no;

    /**
     * 退款渠道流水号
     */
    private String external_refund_channel_serial_no;

    /**
     * 退款成功时间区间起
     */
    private String gmt_refund_success_start;

    /**
     * 退款成功时间区间止
     */
    private String gmt_refund_success_end;

    /**
     * Overrides the request-reading hook declared by FrontNewHttpRequest.
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // Passes this class literal, this instance and the request to the shared initValue. The
        // page "0" and page_size "50" defaults are set at construction, before this call runs.
        initValue(FrontTradeSingleRoyaltyRefundPageQueryHttpRequest.class, this, request);
    }
}
