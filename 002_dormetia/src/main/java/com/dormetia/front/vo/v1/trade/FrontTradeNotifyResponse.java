/*
 * Spring bean, marshalled under the JAXB root element ebill, that carries a trade notification's
 * details and third-party data. The base class fills the shared fields and then calls
 * readHttpFrontRepsonse.
 */
package com.dormetia.front.vo.v1.trade;

import com.dormetia.front.vo.FrontHttpRequest;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

/**
 * 交易订单消息通知core  针对资金池
 */
@Component("frontFrontTradeNotifyResponse_1")
@XmlRootElement(name = "ebill")
public class FrontTradeNotifyResponse extends FrontNewHttpResponse<FrontNewHttpRequest> {

    //交易详情
    private String tradeDetails;

    //第三方数据 原封不动的剪贴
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
        // Both values are read from the result map as Strings, thirdData is stored as given with
        // no parsing, and a missing key leaves its field null.
        this.setTradeDetails((String)map.get("tradeDetails"));
        this.setThirdData((String)map.get("thirdData"));
    }
}
