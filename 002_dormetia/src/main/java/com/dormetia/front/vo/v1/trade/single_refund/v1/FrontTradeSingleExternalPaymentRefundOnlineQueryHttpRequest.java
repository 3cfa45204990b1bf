/*
 * Binds the incoming HTTP parameters of an online refund query into a Spring bean whose accessors,
 * equals, hashCode and toString come from Lombok @Data.
 */
package com.dormetia.front.vo.v1.trade.single_refund.v1;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Component(value = "frontTradeSingleExternalPaymentRefundOnlineQueryHttpRequest_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontTradeSingleExternalPaymentRefundOnlineQueryHttpRequest extends FrontNewHttpRequest {


    /**
     * Lombok keeps the underscore names, so the accessors are getTrade_no and setTrade_no, and
     * likewise for the other two fields.
     */
    private String trade_no;
    private String out_trade_no_ext;
    private String other_attachment_group_json;

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        this.initValue(FrontTradeSingleExternalPaymentRefundOnlineQueryHttpRequest.class,this,request);
    }
}
