/*
 * Response for the parameter lookup: reading a reply map copies its mcDetails entry, a JSON string
 * of merchant configuration parameters, into this object, and the request argument is not used.
 */
package com.dormetia.front.vo.v1.agent.bankApp;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppHttpRequest;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * 银行APP获取配置类型下的参数信息输出参数
 */
@Component("frontAgentAppBankMerchantDetailsHttpResponse_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontAgentAppBankMerchantDetailsHttpResponse extends FrontAgentAppHttpResponse<FrontAgentAppHttpRequest> {

    private String mcDetails;   //商户详情 配置参数json

    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        // The cast accepts a String or null, so a missing key leaves mcDetails null; any other
        // value type throws ClassCastException.
        this.setMcDetails((String) map.get("mcDetails"));
    }
}
