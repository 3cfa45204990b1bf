/*
 * Holds the result of the bank-number lookup as one string copied from the mcDetails entry of the
 * result map.
 */
package com.dormetia.front.vo.v1.agent.app;

import com.dormetia.front.vo.FrontHttpRequest;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * <p>
 * 按银行名称查询银行行号 <br>
 * </p>
 */
@Component("frontAgentAppCebBankNoHttpResponse_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontAgentAppCebBankNoHttpResponse extends FrontAgentAppHttpResponse<FrontAgentAppHttpRequest> {

    private String mcDetails;
    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        // A missing entry leaves the field null, and a value that is not a String throws
        // ClassCastException.
        setMcDetails((String) map.get("mcDetails"));
    }

}
