/*
 * Holds the fields of a request to change a merchant's settlement account under a service
 * provider: identifiers, bank and branch details, card holder data and identity document data.
 * Every field is a plain String, including the certificate dates and the long-term flag, so this
 * class does no parsing or format checks. Its only behaviour is readHttpFrontRequest, which hands
 * the servlet request to the inherited initValue helper.
 */
package com.dormetia.front.vo.v1.agent.bankApp;

import com.dormetia.front.vo.v1.agent.app.FrontAgentAppHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Component("frontAgentAppBankModifySettlementAccountHttpRequest_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontAgentAppBankModifySettlementAccountHttpRequest extends FrontAgentAppHttpRequest {

    /**
     * 服务商号
     */
    private String agentNo;
    /**
     * 商户号
     */
    private String merchantCode;
    /**
     * 服务商和商户关系id
     */
    private String agentMerchantRelationId;
    /**
     * 结算账户类型
     */
    private String settlementAccountType;
    /**
     * 门店编码
     */
    private String storeCode;
    /**
     * 账户类型
     */
    private String accountType;
    /**
     * 开户银行
     */
    private String bank;
    /**
     * 支行名称
     */
    private String subbranchName;
    /**
     * 支行所在省
     */
    private String subbranchProvince;
    /**
     * 支行所在地市
     */
    private String subbranchCity;
    /**
     * 开户网点编号
     */
    private String dotNo;
    /**
     * 银行账户
     */
    private String cardNo;
    /**
     * 账户名字
     */
    private String accountHolder;
    /**
     * 手机号码
     */
    private String mobile;
    /**
     * 证件类型
     */
    private String certificateType;
    /**
     * 证件号
     */
    private String certificateNo;
    /**
     * 证件开始时间
     */
    private String certificateStartDate;
    /**
     * 证件结束时间
     */
    private String certificateDeadline;
    /**
     * 证件是否长期有效
     */
    private String certificateIsLongTerm;
    /**
     * 持卡人地址
     */
    private String cardholderAddress;

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // The class literal is passed rather than getClass(), so the helper works with this type
        // even for a subclass instance; any exception it throws reaches the caller unchanged.
        initValue(FrontAgentAppBankModifySettlementAccountHttpRequest.class, this, request);
    }

}
