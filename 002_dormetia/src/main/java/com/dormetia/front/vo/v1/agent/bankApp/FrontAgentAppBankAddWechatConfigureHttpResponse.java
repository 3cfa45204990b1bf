/*
 * Response for adding a WeChat configuration. readHttpFrontRepsonse copies its single string,
 * mcDetails, out of the result map.
 */
package com.dormetia.front.vo.v1.agent.bankApp;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppHttpRequest;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import org.springframework.stereotype.Component;

@Component("frontAgentAppBankAddWechatConfigureHttpResponse_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontAgentAppBankAddWechatConfigureHttpResponse extends FrontAgentAppHttpResponse<FrontAgentAppHttpRequest> {

    private String mcDetails;

    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        // A missing key leaves mcDetails null, and a non-string value fails the cast with
        // ClassCastException. The request argument is unused.
        setMcDetails((String) map.get("mcDetails"));
    }
}
