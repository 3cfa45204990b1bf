/*
 * Holds the result of adding one merchant through the agent app, serialized under an "ebill" XML
 * root. Lombok generates the accessors, and readHttpFrontRepsonse fills the merchant details from
 * a response map.
 */
package com.dormetia.front.vo.v1.agent.app;

import com.dormetia.front.vo.FrontHttpRequest;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * <p>文件描述:代理商APP单个添加商户 响应对象</p>
 */
@Data
@Component("frontAgentAppAddMerchantSingleHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontAgentAppAddMerchantSingleHttpResponse extends FrontAgentAppHttpResponse<FrontAgentAppHttpRequest> {

    /**
     * 商户信息
     */
    private String mcDetails;

    /**
     * 根据map 设置properties
     *
     * @param map             responsemap
     * @param frontHttpRequest httpRequest
     * @throws Exception 异常
     */
    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        // A missing "mcDetails" key leaves the field null, a non-String value throws
        // ClassCastException, and a null map throws NullPointerException.
        setMcDetails((String)map.get("mcDetails"));
    }
}
