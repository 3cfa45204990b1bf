/*
 * Carries an agent's T+1 settlement query for one store: a store number, a settlement date range
 * and a status filter, all read from the servlet request through the inherited initValue.
 */
package com.dormetia.front.vo.v1.mc;

import com.dormetia.front.vo.v1.agent.app.FrontAgentAppHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import org.springframework.stereotype.Component;

/**
 * 代理商商户T+1结算查询请求参数
 */
@Data
@Component("frontAgentGenPfStoreSettleQueryT1HttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontAgentGenPfStoreSettleQueryT1HttpRequest
        extends FrontAgentAppHttpRequest
{
    private String store_no;
    /**
     * The dates and the status stay plain strings, and this class checks neither their format nor
     * whether the start comes before the end.
     */
    private String settlement_start_date;
    private String settlement_end_date;
    private String settlement_status;
    @Override
    public void readHttpFrontRequest(HttpServletRequest request)
            throws Exception{
        initValue(FrontAgentGenPfStoreSettleQueryT1HttpRequest.class,this,request);
    }
}
