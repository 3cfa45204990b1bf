/*
 * Merchant details response that adds one mcDetails string to the shared agent-app reply.
 */
package com.dormetia.front.vo.v1.agent.app;

import com.dormetia.front.vo.FrontHttpRequest;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Data
@Component("frontAgentAppMerchantDetailsHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontAgentAppMerchantDetailsHttpResponse extends FrontAgentAppHttpResponse<FrontAgentAppHttpRequest>{

    private String mcDetails;

    /**
     * Reads mcDetails from the result map, which gives null when the key is missing.
     */
    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest req) throws Exception {
        setMcDetails((String) map.get("mcDetails"));
    }
}
