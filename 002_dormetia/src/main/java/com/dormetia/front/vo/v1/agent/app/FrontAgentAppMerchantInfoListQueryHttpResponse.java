/*
 * Merchant list query response that adds the mcDetails string to the common agent-app reply.
 */
package com.dormetia.front.vo.v1.agent.app;

import com.dormetia.front.vo.FrontHttpRequest;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Data
@Component("frontAgentAppMerchantInfoListQueryHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontAgentAppMerchantInfoListQueryHttpResponse extends FrontAgentAppHttpResponse<FrontAgentAppHttpRequest>{

    private String mcDetails;

    /**
     * Runs after the parent has set every common field; a missing mcDetails key leaves the field
     * null.
     */
    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest req) throws Exception {
        setMcDetails((String) map.get("mcDetails"));
    }
}
