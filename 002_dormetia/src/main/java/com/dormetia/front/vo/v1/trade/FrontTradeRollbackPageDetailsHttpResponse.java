/*
 * Paged query of rolled-back trades. Beside the shared fields, the bean stores the page's record
 * count and the trade order list, both as strings from the result map, and it is marshalled as
 * ebill.
 */
package com.dormetia.front.vo.v1.trade;

import com.dormetia.front.vo.FrontHttpRequest;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

/**
 * 分页查询回滚交易
 */
@Component("frontTradeRollbackPageDetailsHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontTradeRollbackPageDetailsHttpResponse extends FrontNewHttpResponse<FrontNewHttpRequest> {

    /**当前页存在的数据总数*/
    private String total_size;
    /**交易订单列表*/
    private String tradeDetails;

    public String getTotal_size() {
        return total_size;
    }

    public void setTotal_size(String total_size) {
        this.total_size = total_size;
    }

    public String getTradeDetails() {
        return tradeDetails;
    }

    public void setTradeDetails(String tradeDetails) {
        this.tradeDetails = tradeDetails;
    }

    /**
     * A missing key leaves its field null, and total_size is kept as text, not parsed into a
     * number.
     */
    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        this.setTotal_size((String)map.get("total_size"));
        this.setTradeDetails((String)map.get("tradeDetails"));
    }
}
