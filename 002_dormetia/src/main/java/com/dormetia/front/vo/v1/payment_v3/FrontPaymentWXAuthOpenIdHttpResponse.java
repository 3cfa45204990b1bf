/*
 * Response object linked through its generic type to FrontPaymentWXAuthOpenIdHttpRequest. It
 * stores just the thirdData string taken from a result map.
 */
package com.dormetia.front.vo.v1.payment_v3;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Data
@XmlRootElement(name="ebill")
@Component("frontPaymentWXAuthOpenIdHttpResponse_1")
public class FrontPaymentWXAuthOpenIdHttpResponse extends FrontNewHttpResponse<FrontPaymentWXAuthOpenIdHttpRequest> {
    private String thirdData;

    @Override
    public void readHttpFrontRepsonse(Map map,FrontHttpRequest frontHttpRequest) throws Exception{
        // Reads only the thirdData entry: an absent key gives null, and a value that is not a
        // String throws ClassCastException.
        setThirdData((String)map.get("thirdData"));
    }
}
