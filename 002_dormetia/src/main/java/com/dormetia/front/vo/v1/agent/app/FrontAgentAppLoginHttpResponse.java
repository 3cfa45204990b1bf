/*
 * Login response that adds a merchant details string to the common agent-app reply.
 */
package com.dormetia.front.vo.v1.agent.app;

import com.dormetia.front.vo.FrontHttpRequest;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Data
@Component("frontAgentAppLoginHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontAgentAppLoginHttpResponse extends FrontAgentAppHttpResponse<FrontAgentAppHttpRequest>{
    private String mcDetails;

    /**
     * Takes mcDetails from the result map; if the key is missing the field stays null.
     */
    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        setMcDetails((String) map.get("mcDetails"));
    }
}
