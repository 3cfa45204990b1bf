/*
 * Holds a configuration list reply under XML root ebill, keeping just the mcDetails entry of the
 * raw reply map as unparsed text; the request goes unread.
 */
package com.dormetia.front.vo.v1.agent.app;

import com.dormetia.front.vo.FrontHttpRequest;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

/**
 * 浦发配置列表查询 的Response
 */
@Data
@XmlRootElement(name = "ebill")
public class FrontAgentAppPfConfigListQueryHttpResponse extends FrontAgentAppHttpResponse<FrontAgentAppHttpRequest> {

    private String mcDetails;

    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        setMcDetails((String) map.get("mcDetails"));
    }
}
