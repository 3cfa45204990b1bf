/*
 * Holds the parameters of a bank app query for merchant change configuration, bound to the XML
 * root ebill and registered as a named Spring bean; its reader hands the servlet request to the
 * inherited initValue.
 */
package com.dormetia.front.vo.v1.agent.bankApp;

import com.dormetia.front.vo.v1.agent.app.FrontAgentAppHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * 银行APP商户变更配置查询接口
 */
@Component("frontAgentAppBankGetConfiguresHttpRequest_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontAgentAppBankGetConfiguresHttpRequest extends FrontAgentAppHttpRequest {

    private String passType;        //接口类型
    private String agentNo;         //代理商编号
    private String coreMerchantCode;//核心商户号
    private String storeNo;         //门店编号
    /**
     * Paging starts at page 1 with 10 rows per page unless these string defaults are overwritten.
     */
    private String pageNo = "1";    //页码
    private String pageSize = "10"; //页面尺寸

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        initValue(FrontAgentAppBankGetConfiguresHttpRequest.class, this, request);
    }
}
