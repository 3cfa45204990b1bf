/*
 * Holds two strings taken from a response map: the trade-detail JSON and the raw upstream JSON.
 * readHttpFrontRepsonse fills them and plain accessors expose them, while JAXB maps the object to
 * an ebill root element.
 */
package com.dormetia.front.vo.v1.trade.single_payment.v1;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@Component("frontTradeSingleExternalPaymentAsyncPayHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontTradeSingleExternalPaymentAsyncPayHttpResponse extends FrontNewHttpResponse<FrontTradeSingleExternalPaymentHttpRequest> {


    //交易详细json对象
    private String tradeDetails;
    //接口原始返回json
    private String thirdData;

    public String getTradeDetails() {
        return tradeDetails;
    }

    public void setTradeDetails(String tradeDetails) {
        this.tradeDetails = tradeDetails;
    }

    public String getThirdData() {
        return thirdData;
    }

    public void setThirdData(String thirdData) {
        this.thirdData = thirdData;
    }

    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        this.setTradeDetails((String)map.get("tradeDetails"));
        this.setThirdData((String)map.get("thirdData"));
    }

}
