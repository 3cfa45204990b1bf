/*
 * Reads the store pay list result from a response map into mcDetails, which Lombok exposes through
 * generated accessors and JAXB marshals under an ebill root element.
 */
package com.dormetia.front.vo.v1.agent.app;

import com.dormetia.front.vo.FrontHttpRequest;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * 门店支付列表查询 的Response
 */
@Data
@Component("frontAgentAppStorePayListQueryHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontAgentAppStorePayListQueryHttpResponse extends FrontAgentAppHttpResponse<FrontAgentAppHttpRequest> {

    /**
     * 详细信息
     */
    private String mcDetails;

    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest httpServletRequest) throws Exception {
        // A missing key leaves mcDetails null; a non-String value throws ClassCastException out of
        // this method.
        this.setMcDetails((String) map.get("mcDetails"));
    }
}
