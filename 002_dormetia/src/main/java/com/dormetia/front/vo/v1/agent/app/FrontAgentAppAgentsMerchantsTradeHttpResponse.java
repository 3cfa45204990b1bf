/*
 * Holds the result of an agent's merchant-trade query. It copies two entries of a result map into
 * typed fields, and Lombok's @Data gives those fields getters and setters.
 */
package com.dormetia.front.vo.v1.agent.app;

import com.dormetia.front.vo.FrontHttpRequest;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * <p>
 * 代理商查询商户交易情况. <br>
 * </p>
 */
@Component("frontAgentAppAgentsMerchantsTradeHttpResponse_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontAgentAppAgentsMerchantsTradeHttpResponse extends FrontAgentAppHttpResponse<FrontAgentAppHttpRequest> {

    private Integer totalCount;

    private String mcDetails;


    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        // A missing key leaves the field null, and a value of another type throws
        // ClassCastException.
        setTotalCount((Integer) map.get("totalCount"));
        setMcDetails((String) map.get("mcDetails"));
    }

}
