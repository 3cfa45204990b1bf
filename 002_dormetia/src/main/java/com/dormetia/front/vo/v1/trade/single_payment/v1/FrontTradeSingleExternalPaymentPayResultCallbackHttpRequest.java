/*
 * Inbound request object with no fields of its own. readHttpFrontRequest hands the servlet request
 * to the inherited initValue, and JAXB maps it to an ebill root.
 */
package com.dormetia.front.vo.v1.trade.single_payment.v1;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ebill")
public class FrontTradeSingleExternalPaymentPayResultCallbackHttpRequest extends FrontNewHttpRequest {


    public FrontTradeSingleExternalPaymentPayResultCallbackHttpRequest(){
        super();
    }

    /**
     * Passes its own class and instance, so initValue works against this concrete type.
     */
    public void readHttpFrontRequest(HttpServletRequest httpServletRequest) throws Exception{
        this.initValue(FrontTradeSingleExternalPaymentPayResultCallbackHttpRequest.class,this,httpServletRequest);
    }

}
