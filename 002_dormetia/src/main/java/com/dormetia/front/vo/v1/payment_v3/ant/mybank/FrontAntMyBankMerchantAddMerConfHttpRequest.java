/*
 * Request object for one incoming HTTP call. It declares six string fields and fills them by
 * passing this class, this instance and the servlet request to the inherited initValue helper.
 */
package com.dormetia.front.vo.v1.payment_v3.ant.mybank;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * The bean name and the ebill XML root match those of the paired response class; Lombok generates
 * the accessors.
 */
@Component("frontAntMyBankMerchantAddMerConfHttpRequest_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontAntMyBankMerchantAddMerConfHttpRequest extends FrontNewHttpRequest{
    private String pay_channel;
    private String pay_transaction_id;
    private String OutTradeNo;
    private String Path;

    private String Appid;
    private String SubscribeAppid;

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        initValue(FrontAntMyBankMerchantAddMerConfHttpRequest.class, this,request);
    }
}
