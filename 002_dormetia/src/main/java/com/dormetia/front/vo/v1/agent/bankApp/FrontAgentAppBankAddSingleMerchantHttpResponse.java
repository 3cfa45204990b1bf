/*
 * Copies the details string returned after adding a single merchant into mcDetails; unlike its
 * siblings, its type parameter is FrontAgentAppAddMerchantSingleHttpRequest rather than
 * FrontAgentAppHttpRequest.
 */
package com.dormetia.front.vo.v1.agent.bankApp;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppAddMerchantSingleHttpRequest;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * 银行app添加单商户返回
 */
@Data
@Component("frontAgentAppBankAddSingleMerchantHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontAgentAppBankAddSingleMerchantHttpResponse extends FrontAgentAppHttpResponse<FrontAgentAppAddMerchantSingleHttpRequest> {

    /**
     * 详细信息
     */
    private String mcDetails;

    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest httpServletRequest) throws Exception {
        // An absent key leaves mcDetails null, and a non-String value raises ClassCastException
        // from this method.
        this.setMcDetails((String) map.get("mcDetails"));
    }
}
