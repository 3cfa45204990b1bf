/*
 * Carries the filters and paging for an audit-list query. It holds agent, core merchant, store and
 * pass type, plus page number and page size, all as strings filled through the inherited
 * initValue.
 */
package com.dormetia.front.vo.v1.agent.app;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * <p>
 * 更多宝审核列表查询 <br>
 * </p>
 */
@Component("frontAgentAppCebAuditListQueryHttpRequest_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontAgentAppCebAuditListQueryHttpRequest extends FrontAgentAppHttpRequest {

    private String agentNo;
    private String coreMerchantCode;
    private String storeNo;
    /**
     * Paging starts at page "1" with size "10" unless initValue assigns other values.
     */
    private String pageNo = "1";;
    private String pageSize = "10";
    private String passType;



    @Override
    public void readHttpFrontRequest(HttpServletRequest httpServletRequest) throws Exception {
        initValue(FrontAgentAppCebAuditListQueryHttpRequest.class, this, httpServletRequest);
    }

}
