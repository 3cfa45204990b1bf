/*
 * Response for rolling back an offline unfreeze, a Spring bean marshalled as ebill, which keeps
 * the trade order list as a single string.
 */
package com.dormetia.front.vo.v1.trade;

import com.dormetia.front.vo.FrontHttpRequest;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

/**
 * 回滚离线解冻
 */
@Component("frontTradeRollbackOfflineSettleHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontTradeRollbackOfflineSettleHttpResponse extends FrontNewHttpResponse<FrontNewHttpRequest> {

    /** 交易订单列表*/
    private String tradeDetails;


    public String getTradeDetails() {
        return tradeDetails;
    }

    public void setTradeDetails(String tradeDetails) {
        this.tradeDetails = tradeDetails;
    }

    /**
     * Called after the shared fields are set, and the list is not parsed here, only copied from
     * the result map.
     */
    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        this.setTradeDetails((String)map.get("tradeDetails"));
    }
}
