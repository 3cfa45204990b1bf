/*
 * Response object linked by type to FrontPaymentWXAuthQueryOpenIdHttpRequest. It keeps only the
 * thirdData string from a result map, and JAXB can bind it under an ebill root.
 */
package com.dormetia.front.vo.v1.payment_v3;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Component("frontPaymentWXAuthQueryOpenIdHttpResponse_1")
@XmlRootElement(name="ebill")
@Data
public class FrontPaymentWXAuthQueryOpenIdHttpResponse extends FrontNewHttpResponse<FrontPaymentWXAuthQueryOpenIdHttpRequest> {
    private String thirdData;

    @Override
    public void readHttpFrontRepsonse(Map map,FrontHttpRequest frontHttpRequest) throws Exception{
        // An absent thirdData key sets the field to null, and a value that is not a String throws
        // ClassCastException.
        setThirdData((String)map.get("thirdData"));
    }

}
