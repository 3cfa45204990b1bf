/*
 * Holds the reply to a store configuration request as one mcDetails string, taken from the result
 * map and mapped by JAXB to an ebill root element.
 */
package com.dormetia.front.vo.v1.mc;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppHttpRequest;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import org.springframework.stereotype.Component;

@Data
@Component("frontAgentGenPfStoreConfigureInfoHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontAgentGenPfStoreConfigureInfoHttpResponse
        extends FrontAgentAppHttpResponse<FrontAgentAppHttpRequest>
{
    private String mcDetails;
    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest)
            throws Exception{
        // The cast throws if the value is not a String; a missing key leaves mcDetails null.
        this.setMcDetails((String) map.get("mcDetails"));
    }
}
