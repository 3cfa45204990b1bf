/*
 * Holds the string fields of a request to unfreeze a royalty split on an original trade, exposed
 * as a Spring component and as a JAXB root element named ebill. Lombok @Data generates accessors
 * for every field, and readHttpFrontRequest fills this instance from a servlet request through the
 * inherited initValue.
 */
package com.dormetia.front.vo.v1.trade.royalty;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * @Description 原交易收账方解冻分账请求
 */
@Data
@Component("frontTradeSingleRoyaltyReceiveAccountUnFreezeHttpRequest_1 ")
@XmlRootElement(name = "ebill")
public class FrontTradeSingleRoyaltyReceiveAccountUnFreezeHttpRequest extends FrontNewHttpRequest {
    /**
     * 原交易编号
     */
    private String original_trade_no;

    /**
     * 商户扩展域
     */
    private String merchant_extend_field_1;

    /**
     * 商户扩展域
     */
    private String merchant_extend_field_2;

    /**
     * 商户扩展域
     */
    private String merchant_extend_field_3;

    /**
     * 商户扩展域
     */
    private String merchant_extend_field_4;

    /**
     * 商户扩展域
     */
    private String merchant_extend_field_5;

    /**
     * 商户扩展域
     */
    private String merchant_extend_field_6;

    /**
     * 商户扩展域
     */
    private String merchant_extend_field_7;

    /**
     * 商户扩展域
     */
    private String merchant_extend_field_8;

    /**
     * 商户扩展域
     */
    private String merchant_extend_field_9;

    /**
     * 商户扩展域
     */
    private String merchant_extend_field_10;
    /**
     * 商户交易扩展号
     */
    private String out_trade_no_ext;
    /**
     * 商户交易编号
     */
    private String out_trade_no;
    /**
     * 解冻金额
     */
    private String un_frozen_amt;
    private String pay_account_out_accounting_his1;
    private String pay_account_out_accounting_his2;
    private String pay_account_out_accounting_his3;
    private String receive_account_in_accounting_his1;
    private String receive_account_in_accounting_his2;
    private String receive_account_in_accounting_his3;

    /**
     * Overrides the base hook that populates the fields from the incoming HTTP request.
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // Passes the concrete class explicitly along with this instance, so the inherited
        // initValue receives this subclass's type rather than the base type.
        initValue(FrontTradeSingleRoyaltyReceiveAccountUnFreezeHttpRequest.class, this, request);
    }

}
