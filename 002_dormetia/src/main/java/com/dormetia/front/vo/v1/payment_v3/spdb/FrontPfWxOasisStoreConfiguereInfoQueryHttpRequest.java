/*
 * Holds three string parameters (pay channel, transaction id and shop id) for a front request that
 * is bound to an ebill XML root and registered as a named Spring bean; readHttpFrontRequest fills
 * them from the incoming servlet request through the inherited initValue, writing into this same
 * instance.
 */
package com.dormetia.front.vo.v1.payment_v3.spdb;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

//商户网点配置信息查询
@Component("frontPfWxOasisStoreConfiguereInfoQueryHttpRequest_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontPfWxOasisStoreConfiguereInfoQueryHttpRequest extends FrontNewHttpRequest {
    private String pay_channel;
    private String pay_transaction_id;
    private String shop_id;//微信的门店id

    public FrontPfWxOasisStoreConfiguereInfoQueryHttpRequest(){

    }

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        FrontPfWxOasisStoreConfiguereInfoQueryHttpRequest frontRequest= this;
        //把http的参数给转换为frontRequest
        initValue(FrontPfWxOasisStoreConfiguereInfoQueryHttpRequest.class,frontRequest,request);
    }
}
