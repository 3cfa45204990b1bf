/*
 * Request object with seven string fields, among them success and error URLs and a state value.
 * They are filled from a servlet request, and JAXB can bind the object under an ebill root
 * element.
 */
package com.dormetia.front.vo.v1.payment_v3;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Component("frontPaymentWXAuthOpenIdHttpRequest_1")
@XmlRootElement(name="ebill")
@Data
public class FrontPaymentWXAuthOpenIdHttpRequest extends FrontNewHttpRequest {

    private String pay_channel;
    private String pay_transaction_id;
    private String paymentId;
    private String scope;
    private String state;
    private String success_url;
    private String error_url;

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // Filling is delegated to the inherited initValue with this class, this instance and the
        // request, and any exception it throws propagates.
        initValue(FrontPaymentWXAuthOpenIdHttpRequest.class,this,request);
    }

}
