/*
 * Response object for the SMS-send call. It keeps the third-party payload as thirdData, taken from
 * the result map in readHttpFrontRepsonse.
 */
package com.dormetia.front.vo.v1.payment_v3.mzks;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Component("frontKshbankSmsSendHttpResponse_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontKshbankSmsSendHttpResponse extends FrontNewHttpResponse<FrontKshbankSmsSendHttpRequest> {
    //第三方返回参数
    private String thirdData;

    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest req) throws Exception {
        // A missing key leaves thirdData null; a non-String value makes the cast throw
        // ClassCastException.
        setThirdData((String) map.get("thirdData"));
    }
}
