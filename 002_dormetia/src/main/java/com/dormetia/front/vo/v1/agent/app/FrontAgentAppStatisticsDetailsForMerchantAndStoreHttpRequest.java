/*
 * Request bean for agent-app statistics details across merchants and stores, carrying agent
 * number, start date and query type. Its fields are filled by delegating to the inherited
 * initValue with this class and instance.
 */
package com.dormetia.front.vo.v1.agent.app;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Data
@Component("frontAgentAppStatisticsDetailsForMerchantAndStoreHttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontAgentAppStatisticsDetailsForMerchantAndStoreHttpRequest extends FrontAgentAppHttpRequest {

    //代理商编号
    private String agentNo;

    //开始时间
    private String startDate;

    //交易查询类型
    private String queryType;

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        initValue(FrontAgentAppStatisticsDetailsForMerchantAndStoreHttpRequest.class, this, request);
    }

}
