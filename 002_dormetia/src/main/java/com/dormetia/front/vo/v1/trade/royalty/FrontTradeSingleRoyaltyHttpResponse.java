/*
 * Response to a single royalty split, serialized under an ebill root; readHttpFrontRepsonse stores
 * the map's tradeDetails string as its only field.
 */
package com.dormetia.front.vo.v1.trade.royalty;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * 单笔分账返回对象
 */
@Component("frontTradeSingleRoyaltyHttpResponse_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontTradeSingleRoyaltyHttpResponse extends FrontNewHttpResponse<FrontTradeSingleRoyaltyHttpRequest>  {

    /**交易明细**/
    private String tradeDetails;

    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception{
        // The value is kept as the raw string, not parsed; a non-String entry fails the cast.
        this.setTradeDetails((String)map.get("tradeDetails" ));
    }
}
