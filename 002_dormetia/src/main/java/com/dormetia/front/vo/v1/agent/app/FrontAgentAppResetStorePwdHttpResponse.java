/*
 * Response bean for the store password reset, typed to its own request class, that keeps the final
 * operation result from the reply map as mcDetails.
 */
package com.dormetia.front.vo.v1.agent.app;

import com.dormetia.front.vo.FrontHttpRequest;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Data
@Component("frontAgentAppResetStorePwdHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontAgentAppResetStorePwdHttpResponse extends FrontAgentAppHttpResponse<FrontAgentAppResetStorePwdHttpRequest> {

    // 最终的操作结果
    private String mcDetails;

    /**
     * A missing mcDetails key leaves the field null, and a non-String value makes the cast throw
     * ClassCastException.
     */
    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        this.setMcDetails((String) map.get("mcDetails"));
    }
}
