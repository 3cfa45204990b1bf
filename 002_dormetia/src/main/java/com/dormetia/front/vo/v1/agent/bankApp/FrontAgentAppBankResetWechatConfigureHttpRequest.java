/*
 * Request for changing a merchant's WeChat scan-code channel rate from the agent app's bank
 * section, carrying the audit id, agent and merchant codes, store, settlement configuration,
 * company and contact details, trade type and remark. It is a named Spring component and maps to
 * an XML root element called ebill. Lombok generates the accessors and toString, and its equality
 * ignores the parent's fields. readHttpFrontRequest fills the fields from an incoming servlet
 * request.
 */
package com.dormetia.front.vo.v1.agent.bankApp;

import com.dormetia.front.vo.v1.agent.app.FrontAgentAppHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.springframework.stereotype.Component;

/**
 * @Description: app-银行-修改商户微信扫码通道费率
 */
@Component(value = "frontAgentAppBankResetWechatConfigureHttpRequest_1")
@EqualsAndHashCode(callSuper = false)
@ToString
@Getter
@Setter
@XmlRootElement(name = "ebill")
public class FrontAgentAppBankResetWechatConfigureHttpRequest extends FrontAgentAppHttpRequest {
    /**
     * 配置微信商户号通用配置审批信息id
     */
    private String configureCommonAuditId;
    /**
     * 代理商编码
     */
    private String agentNo;
    /**
     * 内部商户号
     */
    private String coreMerchantCode;
    /**
     * 门店号
     */
    private String storeNo;
    /**
     * 微信服务商商户号微信结算配置名称
     */
    private String wechatSettlementConfigureName;
    /**
     * 微信结算费率信息id
     */
    private String wechatSettlementRateId;
    /**
     * 公司名称
     */
    private String fullNameCn;
    /**
     * 法人姓名
     */
    private String nameCn;
    /**
     * 客服联系电话
     */
    private String customerPhone;
    /**
     * 交易类型
     */
    private String tradeType;
    /**
     * 交易类型-名称
     */
    private String tradeTypeName;
    /**
     * 备注
     */
    private String remark;

    /**
     * Overrides the parent's hook for reading an HttpServletRequest, and any exception from the
     * fill goes to the caller.
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // The class literal and this instance go to the inherited initValue, which does the
        // reading; this method adds no checks of its own.
        initValue(FrontAgentAppBankResetWechatConfigureHttpRequest.class, this, request);
    }
}
