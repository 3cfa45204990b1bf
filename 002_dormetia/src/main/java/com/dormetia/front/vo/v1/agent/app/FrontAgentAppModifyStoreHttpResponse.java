/*
 * Response for the store-change call. It declares no fields of its own, and its
 * readHttpFrontRepsonse is empty, so it takes nothing from the result map.
 */
package com.dormetia.front.vo.v1.agent.app;

import com.dormetia.front.vo.FrontHttpRequest;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.stereotype.Component;

@Component("frontAgentAppModifyStoreHttpResponse_1")
@XmlRootElement(name = "ebill")
@Data
@EqualsAndHashCode(callSuper=false)
public class FrontAgentAppModifyStoreHttpResponse extends FrontAgentAppHttpResponse<FrontAgentAppHttpRequest>{
    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {

    }
}
