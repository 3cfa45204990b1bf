/*
 * Request for adding a WeChat settlement configuration from the agent bank app. Its fields carry
 * the agent, partner, store, rate, merchant, trade type and remark values. readHttpFrontRequest
 * hands this object and the servlet request to the inherited initValue.
 */
package com.dormetia.front.vo.v1.agent.bankApp;

import com.dormetia.front.vo.v1.agent.app.FrontAgentAppHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import org.springframework.stereotype.Component;

@Component("frontAgentAppBankAddWechatConfigureHttpRequest_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontAgentAppBankAddWechatConfigureHttpRequest extends FrontAgentAppHttpRequest {


    private String agentNo;

    /** 合作方编号 **/
    private String coreMerchantCode;

    /** 门店编号 **/
    private String storeNo;

    /** 微信结算配置名称 **/
    private String wechatSettlementConfigureName;

    /** 微信结算费率ID **/
    private String wechatSettlementRateId;

    @Override
    public void readHttpFrontRequest(HttpServletRequest httpServletRequest) throws Exception {
        // The class literal names this type, so a copy of this method in another request class
        // must change it.
        initValue(FrontAgentAppBankAddWechatConfigureHttpRequest.class,this,httpServletRequest);
    }

    /** 企业商户全称 **/
    private String fullNameCn;

    private String nameCn;

    /** 联系人电话 **/
    private String customerPhone;

    private String tradeType;

    private String tradeTypeName;

    private String remark;


}
