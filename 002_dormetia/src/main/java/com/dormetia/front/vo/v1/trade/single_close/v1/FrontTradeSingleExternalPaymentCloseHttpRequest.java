/*
 * Holds the parameters of a request to close a single external payment, as a JAXB root element
 * named ebill and a Spring bean, with Lombok's @Data supplying accessors. readHttpFrontRequest
 * fills the fields from the servlet request through the inherited initValue, passing this class
 * and this instance.
 */
package com.dormetia.front.vo.v1.trade.single_close.v1;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * 外接关闭
 */
@Component("frontTradeSingleExternalPaymentCloseHttpRequest_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontTradeSingleExternalPaymentCloseHttpRequest extends FrontNewHttpRequest {

    /**
     * 原微支付订单号
     */
    private String original_trade_no;
    /**
     * 原商户微支付订单号
     */
    private String original_out_trade_no_ext;

    /**
     * Ten numbered merchant extension strings, 1 through 10, follow; their meaning is not fixed in
     * this class.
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


    /**
     * 商户扩展字段
     */
    private String out_trade_no_ext;
    /**
     * 接入商订单号
     */
    private String out_trade_no;

    /**
     * 异步回调地址
     */
    private String notify_url;

    /**
     * 其他额外的用户付款信息
     */
    private String other_attachment_group_json;


    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        initValue(FrontTradeSingleExternalPaymentCloseHttpRequest.class, this, request);
    }
}
