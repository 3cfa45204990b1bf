/*
 * Holds the filter and paging criteria for a paged query of single external payment trades, read
 * from an HTTP request. Every criterion is a String, including amounts, dates and paging values,
 * and most come as start/end pairs that bound a range. The merchant extension fields come in exact
 * forms for 1 to 10 and fuzzy forms for 1 to 5. Before the request is read, page starts as "0" and
 * page_size as "50". readHttpFrontRequest passes the servlet request to the inherited initValue to
 * fill this instance.
 */
package com.dormetia.front.vo.v1.trade.single_payment.v1;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * The bean is registered under the explicit name
 * "frontTradeSingleExternalPaymentPageQueryHttpRequest_1" rather than the default name derived
 * from the class. JAXB maps the object to an "ebill" root element, and Lombok generates the
 * accessors, equals, hashCode and toString for the fields below.
 */
@Component(value = "frontTradeSingleExternalPaymentPageQueryHttpRequest_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontTradeSingleExternalPaymentPageQueryHttpRequest extends FrontNewHttpRequest {

    /**
     * 平台交易号
     */
    private String trade_no;

    /**
     * 第三方支付批次号
     */
    private String external_pay_channel_batch_no;

    /**
     * 第三方渠道交易号
     */
    private String external_pay_channel_serial_no;

    /**
     * 外部交易号
     */
    private String out_trade_no_ext;

    /**
     * 内部交易号
     */
    private String out_trade_no;

    /**
     * 冻结金额-起始值
     */
    private String frozen_amt_start;

    /**
     * 冻结金额-最终值
     */
    private String frozen_amt_end;

    /**
     * 商户自定义字段1
     */
    private String merchant_extend_field_1;

    /**
     * 商户自定义字段2
     */
    private String merchant_extend_field_2;

    /**
     * 商户自定义字段3
     */
    private String merchant_extend_field_3;

    /**
     * 商户自定义字段4
     */
    private String merchant_extend_field_4;

    /**
     * 商户自定义字段5
     */
    private String merchant_extend_field_5;

    /**
     * 商户自定义字段6
     */
    private String merchant_extend_field_6;

    /**
     * 商户自定义字段7
     */
    private String merchant_extend_field_7;

    /**
     * 商户自定义字段8
     */
    private String merchant_extend_field_8;

    /**
     * 商户自定义字段9
     */
    private String merchant_extend_field_9;

    /**
     * 商户自定义字段10
     */
    private String merchant_extend_field_10;

    /**
     * 商户自定义字段1-模糊查询
     */
    private String merchant_extend_field_1_fuzzy;

    /**
     * 商户自定义字段2-模糊查询
     */
    private String merchant_extend_field_2_fuzzy;

    /**
     * 商户自定义字段3-模糊查询
     */
    private String merchant_extend_field_3_fuzzy;

    /**
     * 商户自定义字段4-模糊查询
     */
    private String merchant_extend_field_4_fuzzy;

    /**
     * 商户自定义字段5-模糊查询
     */
    private String merchant_extend_field_5_fuzzy;

    /**
     * 创建时间-起始日期
     */
    private String gmt_created_start;

    /**
     * 创建时间-最终日期
     */
    private String gmt_created_end;

    /**
     * 最新修改时间-起始日期
     */
    private String gmt_latest_modified_start;

    /**
     * 最新修改时间-最终日期
     */
    private String gmt_latest_modified_end;

    /**
     * 实际支付完成时间-起始日期
     */
    private String gmt_success_pay_start;

    /**
     * 实际支付完成时间-最终日期
     */
    private String gmt_success_pay_end;

    /**
     * 待入账时间-起始日期
     */
    private String gmt_wait_in_accountting_start;

    /**
     * 待入账时间-最终日期
     */
    private String gmt_wait_in_accountting_end;

    /**
     * 交易类型
     */
    private String trade_catagory;

    /**
     * 交易状态
     */
    private String status;

    /**
     * 第几页
     */
    private String page = "0";

    /**
     * 每页查询记录数
     */
    private String page_size = "50";

    /**
     * 支付渠道
     */
    private String pay_channel;

    /**
     * Overrides the parent's request-reading hook. Any exception from initValue reaches the caller
     * unchanged.
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest httpServletRequest) throws Exception {
        // Passes this concrete class and this instance, so initValue gets this subclass's type and
        // not FrontNewHttpRequest.
        initValue(FrontTradeSingleExternalPaymentPageQueryHttpRequest.class, this, httpServletRequest);
    }
}
