/*
 * Holds the fields of a cashier request to cancel a single-item external payment: ten merchant
 * extension fields, the original and current merchant order numbers, a notify URL and a JSON
 * string of other attachment groups. It is a Spring component with a _1 suffix on its name and
 * maps to an XML root element named ebill. Lombok @Data generates its accessors, and
 * readHttpFrontRequest fills it from an HttpServletRequest.
 */
package com.dormetia.front.vo.v1.trade.single_cancel.v1;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * @description: 收银台单品外接支付取消交易请求vo
 */
@Component("frontTradeSingleExternalPaymentCancelHttpRequest_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontTradeSingleExternalPaymentCancelHttpRequest extends FrontNewHttpRequest
{

    /** 扩展参数1 */
    private String merchant_extend_field_1;

    /** 扩展参数2 */
    private String merchant_extend_field_2;

    /** 扩展参数3 */
    private String merchant_extend_field_3;

    /** 扩展参数4 */
    private String merchant_extend_field_4;

    /** 扩展参数5 */
    private String merchant_extend_field_5;

    /** 扩展参数6 */
    private String merchant_extend_field_6;

    /** 扩展参数7 */
    private String merchant_extend_field_7;

    /** 扩展参数8 */
    private String merchant_extend_field_8;

    /** 扩展参数9 */
    private String merchant_extend_field_9;

    /** 扩展参数10 */
    private String merchant_extend_field_10;

    /** 原交易单号 */
    private String original_trade_no;

    /** 原商户订单号前缀 */
    private String original_out_trade_no_ext;

    /** 商户订单号扩展 */
    private String out_trade_no_ext;

    /** 商户订单号 */
    private String out_trade_no;

    /** 异步通知地址 */
    private String notify_url;

    /** 其他规格信息(json)  */
    private String other_attachment_group_json;

    /**
     * 读取收银台请求
     */
    @Override
    public void readHttpFrontRequest ( HttpServletRequest request ) throws Exception
    {
        // The concrete class is passed explicitly together with this instance and the request, and
        // the inherited initValue does all the work, so this override adds no handling of its own.
        initValue( FrontTradeSingleExternalPaymentCancelHttpRequest.class , this , request );
    }
}
