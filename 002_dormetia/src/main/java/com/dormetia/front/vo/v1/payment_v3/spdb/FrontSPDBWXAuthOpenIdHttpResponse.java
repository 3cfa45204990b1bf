/*
 * Response paired with FrontSPDBWXAuthOpenIdHttpRequest through its generic type, exposing only
 * thirdData taken from the result map.
 */
package com.dormetia.front.vo.v1.payment_v3.spdb;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@XmlRootElement(name = "ebill")
@Component("frontSPDBWXAuthOpenIdHttpResponse_1")
@Data
public class FrontSPDBWXAuthOpenIdHttpResponse extends FrontNewHttpResponse<FrontSPDBWXAuthOpenIdHttpRequest> {
    private String thirdData;

    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        // A missing key leaves thirdData null; a non-String value throws ClassCastException at
        // this cast.
        this.setThirdData((String) map.get("thirdData"));
    }
}
