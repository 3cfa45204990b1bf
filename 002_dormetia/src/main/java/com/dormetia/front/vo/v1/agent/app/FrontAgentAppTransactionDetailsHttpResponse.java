/*
 * Reads the transaction query result from a response map into mcDetails, exposed by Lombok
 * accessors and marshalled by JAXB under an ebill root element.
 */
package com.dormetia.front.vo.v1.agent.app;

import com.dormetia.front.vo.FrontHttpRequest;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * app服务商的门店交易数据查询返回
 */
@Data
@Component("frontAgentAppTransactionDetailsHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontAgentAppTransactionDetailsHttpResponse extends FrontAgentAppHttpResponse<FrontAgentAppHttpRequest> {

    /**
     * 详细信息
     */
    private String mcDetails;

    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        // A missing mcDetails key yields null, while a non-String value throws ClassCastException.
        this.setMcDetails((String) map.get("mcDetails"));
    }
}
