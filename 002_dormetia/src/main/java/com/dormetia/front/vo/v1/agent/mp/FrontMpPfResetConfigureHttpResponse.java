/*
 * Response type for the reset (unbind) channel call. It declares no fields of its own, so its
 * whole state comes from FrontAgentAppHttpResponse.
 */
package com.dormetia.front.vo.v1.agent.mp;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppHttpRequest;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import org.springframework.stereotype.Component;

/**
 * 重置(解绑)通道信息
 * @ClassName FrontMpPfResetConfigureHttpResponse
 */
@Component("frontMpPfResetConfigureHttpResponse_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontMpPfResetConfigureHttpResponse extends FrontAgentAppHttpResponse<FrontAgentAppHttpRequest>{

    /**
     * The body is empty, so this method copies nothing from the response map onto this object.
     */
    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {

    }
}
