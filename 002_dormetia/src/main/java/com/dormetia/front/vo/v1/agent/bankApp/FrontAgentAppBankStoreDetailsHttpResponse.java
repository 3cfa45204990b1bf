/*
 * Response for store details in the agent app's bank section, with the same single mcDetails field
 * and the same map reading as the rate-change response.
 */
package com.dormetia.front.vo.v1.agent.bankApp;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppHttpRequest;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.springframework.stereotype.Component;

@Component(value = "frontAgentAppBankStoreDetailsHttpResponse_1")
@EqualsAndHashCode(callSuper = false)
@ToString
@Getter
@Setter
@XmlRootElement(name = "ebill")
public class FrontAgentAppBankStoreDetailsHttpResponse extends FrontAgentAppHttpResponse<FrontAgentAppHttpRequest> {

    /**
     * Null when the map lacks the key or has a null value.
     */
    private String mcDetails;

    /**
     * Only the map is read, and the request argument is ignored.
     */
    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        // A non-String value fails the cast with ClassCastException instead of being converted to
        // text.
        setMcDetails((String) map.get("mcDetails"));
    }
}
