/*
 * Carries the add-store result back to the app as one mcDetails string under an ebill XML root.
 */
package com.dormetia.front.vo.v1.agent.app;

import com.dormetia.front.vo.FrontHttpRequest;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * 功能描述：APP-代理商添加门店<BR>
 *
 */
@Data
@Component("frontAgentAppAddStoreHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontAgentAppAddStoreHttpResponse extends FrontAgentAppHttpResponse<FrontAgentAppHttpRequest> {
    private String mcDetails;

    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        // A missing key leaves the field null, and a non-String value throws ClassCastException at
        // the cast.
        this.setMcDetails((String) map.get("mcDetails"));
    }
}
