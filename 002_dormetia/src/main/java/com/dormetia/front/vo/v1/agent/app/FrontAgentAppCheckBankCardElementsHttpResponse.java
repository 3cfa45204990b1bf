/*
 * Response for four-element bank card verification that declares no fields of its own.
 */
package com.dormetia.front.vo.v1.agent.app;

import com.dormetia.front.vo.FrontHttpRequest;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.stereotype.Component;

/**
 * 银行卡四要素验证
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Component("frontAgentAppCheckBankCardElementsHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontAgentAppCheckBankCardElementsHttpResponse extends FrontAgentAppHttpResponse<FrontAgentAppHttpRequest> {

    /**
     * The body map is not read, so nothing from the reply is copied onto this object.
     */
    @Override
    public void readHttpFrontRepsonse(Map body, FrontHttpRequest reqeust) throws Exception {

    }
}
