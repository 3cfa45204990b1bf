/*
 * Response for review details that copies the mcDetails string out of the raw body map; the
 * request argument is never read.
 */
package com.dormetia.front.vo.v1.agent.app;

import com.dormetia.front.vo.FrontHttpRequest;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.stereotype.Component;

/**
 * 审核信息明细接口
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Component("frontAgentAppCebConfigDetailsHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontAgentAppCebConfigDetailsHttpResponse extends FrontAgentAppHttpResponse<FrontAgentAppHttpRequest> {

    /**
     * 结算信息
     */
    private String mcDetails;

    @Override
    public void readHttpFrontRepsonse(Map body, FrontHttpRequest reqeust) throws Exception {
        // A missing key leaves mcDetails null, and a value there that is not a String throws
        // ClassCastException at this cast.
        this.setMcDetails((String) body.get("mcDetails"));
    }
}
