/*
 * Request bean for modifying a recharge trade. It carries trade_no, out_trade_no_ext and five
 * merchant extension fields, with accessors generated by Lombok @Data. readHttpFrontRequest fills
 * the fields from the servlet request through the inherited initValue.
 */
package com.dormetia.front.vo.v1.trade.single_recharge.v1;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * 充值修改
 * <p>
 * 充值修改接口
 */
@Data
@Component("frontTradeSingleRechargeDetailModHttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontTradeSingleRechargeDetailModHttpRequest extends FrontNewHttpRequest {
    /**
     * 交易主键
     */
    private String trade_no;
    /**
     * 商户订单号
     */
    private String out_trade_no_ext;
    /**
     * 预留字段1
     */
    private String merchant_extend_field_1;

    /**
     * Extension fields 2 to 5 have no doc comments but follow the same pattern as field 1.
     */
    private String merchant_extend_field_2;

    private String merchant_extend_field_3;

    private String merchant_extend_field_4;
    private String merchant_extend_field_5;


    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // Passes this concrete class together with this instance, so initValue is told exactly
        // which type's fields to fill.
        this.initValue(FrontTradeSingleRechargeDetailModHttpRequest.class, this, request);
    }
}
