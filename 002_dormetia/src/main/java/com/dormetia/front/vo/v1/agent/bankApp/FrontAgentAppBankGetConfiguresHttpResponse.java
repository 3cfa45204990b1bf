/*
 * Holds the bank app's configuration list reply under XML root ebill, built on the agent-app
 * response base class.
 */
package com.dormetia.front.vo.v1.agent.bankApp;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppHttpRequest;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

/**
 * 获取配置列表 的Response
 */
@Data
@XmlRootElement(name = "ebill")
public class FrontAgentAppBankGetConfiguresHttpResponse extends FrontAgentAppHttpResponse<FrontAgentAppHttpRequest> {

    private String mcDetails;

    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        // mcDetails is the only entry read; it stays unparsed text, and a missing key leaves it
        // null.
        setMcDetails((String) map.get("mcDetails"));
    }
}
