/*
 * Holds four string parameters (pay channel, transaction id, sub app id and authorization code)
 * for a front request bound to an ebill XML root and registered as a named Spring bean;
 * readHttpFrontRequest copies them from the servlet request via the inherited initValue, filling
 * this instance.
 */
package com.dormetia.front.vo.v1.payment_v3.spdb;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

//微信授权获取openid
@Component("frontSPDBWXAuthOpenIdHttpRequest_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontSPDBWXAuthOpenIdHttpRequest extends FrontNewHttpRequest {

    private String pay_channel;
    private String pay_transaction_id;
    private String sub_appid;
    private String auth_code;

    public FrontSPDBWXAuthOpenIdHttpRequest(){

    }

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        FrontSPDBWXAuthOpenIdHttpRequest frontRequest= this;
        //把http的参数给转换为frontRequest
        initValue(FrontSPDBWXAuthOpenIdHttpRequest.class,frontRequest,request);
    }
}
