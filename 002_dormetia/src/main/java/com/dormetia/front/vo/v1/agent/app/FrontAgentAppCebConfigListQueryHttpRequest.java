/*
 * Paged list query filtered by agent, core merchant and store numbers, bound to XML root ebill;
 * equals and hashCode consider only these five declared fields, not inherited ones.
 */
package com.dormetia.front.vo.v1.agent.app;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.stereotype.Component;

/**
 * 审核结算信息列表
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Component("frontAgentAppCebConfigListQueryHttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontAgentAppCebConfigListQueryHttpRequest extends FrontAgentAppHttpRequest {

    /**
     * 代理商编号
     */
    private String agentNo;

    /**
     * 总部编号
     */
    private String coreMerchantCode;

    /**
     * 门店编号
     */
    private String storeNo;

    /**
     * 页码，默认1
     */
    private String pageNo = "1";

    /**
     * 每页数据条数，默认10
     */
    private String pageSize = "10";

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // pageNo and pageSize start as the strings "1" and "10" before this call, so they keep
        // those values wherever initValue sets nothing; a caller must parse them to use them as
        // numbers.
        super.initValue(FrontAgentAppCebConfigListQueryHttpRequest.class, this, request);
    }
}
