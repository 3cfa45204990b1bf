/*
 * Paged royalty query response under an ebill root; readHttpFrontRepsonse takes the trade details
 * and the total record count from a result map, both as strings.
 */
package com.dormetia.front.vo.v1.trade.royalty;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * 交易查询分页返回对象
 */
@Component("frontTradeSingleRoyaltyPageQueryHttpResponse_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontTradeSingleRoyaltyPageQueryHttpResponse extends FrontNewHttpResponse<FrontTradeSingleRoyaltyPageQueryHttpRequest>  {

    /**查询记录的总条数**/
    private String total_size;

    /**交易明细**/
    private String tradeDetails;

    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception{
        // Keys match field names here; total_size remains text, and either absent key leaves its
        // field null.
        this.setTradeDetails((String)map.get("tradeDetails" ));
        this.setTotal_size((String)map.get("total_size" ));
    }
}
