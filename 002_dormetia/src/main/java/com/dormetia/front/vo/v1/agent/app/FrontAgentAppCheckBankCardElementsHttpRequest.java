/*
 * Request for four-element bank card verification carrying merchant code, holder name, ID number
 * and card number, bound to XML root ebill; Lombok equality compares these four fields only.
 */
package com.dormetia.front.vo.v1.agent.app;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.stereotype.Component;

/**
 * 银行卡四要素验证
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Component("frontAgentAppCheckBankCardElementsHttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontAgentAppCheckBankCardElementsHttpRequest extends FrontAgentAppHttpRequest {

    /**
     * 商户编号
     */
    private String coreMerchantCode;
    /**
     * 户主姓名
     */
    private String cardHolderName;
    /**
     * 身份证号
     */
    private String cardNo;
    /**
     * 银行卡号
     */
    private String bankCardNo;

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // Forwards this class literal, this instance and the servlet request to the inherited
        // initValue.
        super.initValue(FrontAgentAppCheckBankCardElementsHttpRequest.class, this, request);
    }
}
