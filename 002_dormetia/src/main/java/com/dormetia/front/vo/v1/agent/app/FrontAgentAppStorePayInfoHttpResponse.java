/*
 * Response bean for the store payment info call, exposed as Spring bean
 * frontAgentAppStorePayInfoHttpResponse_1 with ebill as its XML root, and declaring no fields of
 * its own beyond the base response.
 */
package com.dormetia.front.vo.v1.agent.app;

import com.dormetia.front.vo.FrontHttpRequest;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Data
@Component("frontAgentAppStorePayInfoHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontAgentAppStorePayInfoHttpResponse extends FrontAgentAppHttpResponse<FrontAgentAppHttpRequest> {

    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {

    }
}
