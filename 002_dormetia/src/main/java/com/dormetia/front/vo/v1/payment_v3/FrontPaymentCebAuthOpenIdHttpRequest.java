/*
 * Holds five string request fields with Lombok accessors. They are filled from a servlet request,
 * and JAXB can bind the object under an ebill root element.
 */
package com.dormetia.front.vo.v1.payment_v3;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Component("frontPaymentCebAuthOpenIdHttpRequest_1")
@XmlRootElement(name="ebill")
@Data
public class FrontPaymentCebAuthOpenIdHttpRequest extends FrontNewHttpRequest {
    private String pay_channel;
    private String pay_transaction_id;
    private String sub_appid;
    private String auth_code;
    private String mch_create_ip;

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // Hands all field filling to the inherited initValue, passing this class, this instance
        // and the request; any exception it throws reaches the caller.
        initValue(FrontPaymentCebAuthOpenIdHttpRequest.class,this,request);
    }
}
