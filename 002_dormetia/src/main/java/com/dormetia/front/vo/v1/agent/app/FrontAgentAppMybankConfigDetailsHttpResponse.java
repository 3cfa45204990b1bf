/*
 * Response for the config-details call, holding the mcDetails string read from the result map.
 */
package com.dormetia.front.vo.v1.agent.app;

import com.dormetia.front.vo.FrontHttpRequest;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.stereotype.Component;

@Component("frontAgentAppMybankConfigDetailsHttpResponse_1")
@Data
@EqualsAndHashCode(callSuper=false)
@XmlRootElement(name = "ebill")
public class FrontAgentAppMybankConfigDetailsHttpResponse extends FrontAgentAppHttpResponse<FrontAgentAppHttpRequest> {

    /**
     * Kept as a plain string, since nothing here parses it, so its format depends on whatever
     * fills the map.
     */
    private String mcDetails;

    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        setMcDetails((String)map.get("mcDetails"));
    }
}
