/*
 * Holds one page of royalty refund results: readHttpFrontRepsonse copies the tradeDetails and
 * total_size map entries into two String fields, which Lombok @Data exposes through generated
 * accessors.
 */
package com.dormetia.front.vo.v1.trade.royalty;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * 分账退款分页查询应答
 */
@Data
@XmlRootElement(name = "ebill")
@Component("frontTradeSingleRoyaltyRefundPageQueryHttpResponse_1")
public class FrontTradeSingleRoyaltyRefundPageQueryHttpResponse extends FrontNewHttpResponse<FrontTradeSingleRoyaltyReceiveAccountUnFreezeHttpRequest> {

    // 结果总条数
    private String total_size;
    //  交易信息集合
    private String tradeDetails;

    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        setTradeDetails((String) map.get("tradeDetails"));
        // total_size is kept as text, not parsed; a missing key gives null and a non-String value
        // throws ClassCastException.
        setTotal_size((String) map.get("total_size"));
    }
}
