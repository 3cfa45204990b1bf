/*
 * Holds the result of closing a single external payment as an ebill JAXB root typed to the close
 * request; readHttpFrontRepsonse copies the map's tradeDetails and thirdData entries into its two
 * fields.
 */
package com.dormetia.front.vo.v1.trade.single_close.v1;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Component("frontTradeSingleExternalPaymentCloseHttpResponse_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontTradeSingleExternalPaymentCloseHttpResponse extends FrontNewHttpResponse<FrontTradeSingleExternalPaymentCloseHttpRequest> {

    private String tradeDetails;

    private String thirdData;

    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        // An absent key leaves a field null, while a non-String value throws ClassCastException
        // out of this method.
        setTradeDetails((String) map.get("tradeDetails"));
        setThirdData((String) map.get("thirdData"));
    }
}
