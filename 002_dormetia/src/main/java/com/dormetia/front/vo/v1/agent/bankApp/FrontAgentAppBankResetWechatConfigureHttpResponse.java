/*
 * Response to the WeChat channel rate change, holding one text value, mcDetails, copied from a raw
 * result map into a named Spring component with an ebill XML root.
 */
package com.dormetia.front.vo.v1.agent.bankApp;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppHttpRequest;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.springframework.stereotype.Component;

/**
 * @Description: app-银行-修改商户微信扫码通道费率
 */
@Component(value = "frontAgentAppBankResetWechatConfigureHttpResponse_1")
@EqualsAndHashCode(callSuper = false)
@ToString
@Getter
@Setter
@XmlRootElement(name = "ebill")
public class FrontAgentAppBankResetWechatConfigureHttpResponse extends FrontAgentAppHttpResponse<FrontAgentAppHttpRequest> {

    /**
     * Stays null until readHttpFrontRepsonse runs, and when the map has no mcDetails entry.
     */
    private String mcDetails;

    /**
     * The frontHttpRequest argument is accepted but not read here.
     */
    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        // A value that is not a String makes the cast throw ClassCastException, which leaves the
        // method.
        this.setMcDetails((String) map.get("mcDetails"));
    }
}
