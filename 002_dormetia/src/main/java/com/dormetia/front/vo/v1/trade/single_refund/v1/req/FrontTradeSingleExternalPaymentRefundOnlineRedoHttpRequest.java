/*
 * Request bean for resending a single external-payment refund, bound to the XML root "ebill" and
 * registered as a Spring bean under a name ending in "_1". It carries the original trade number,
 * three ledger merchant extension fields and a JSON string of other attachment groups. It does not
 * read parameters one by one; population is left to the inherited initValue.
 */
package com.dormetia.front.vo.v1.trade.single_refund.v1.req;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * <p>
 *     单笔外部收款退款补发
 * </p>
 *
 */
@Data
@Component("frontTradeSingleExternalPaymentRefundOnlineRedoHttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontTradeSingleExternalPaymentRefundOnlineRedoHttpRequest extends FrontNewHttpRequest {

    /**
     * 原业务流水号
     */
    private String original_trade_no;

    /**
     * 台账商户扩展字段1
     */
    private String ledger_merchant_extend_field_1;

    /**
     * 台账商户扩展字段2
     */
    private String ledger_merchant_extend_field_2;

    /**
     * 台账商户扩展字段3
     */
    private String ledger_merchant_extend_field_3;

    /**
     * 商户传入的其他附件群信息
     */
    private String other_attachment_group_json;

    /**
     * Passes this class, this instance and the servlet request to the inherited initValue, which
     * fills the fields. Any exception it throws propagates to the caller.
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest httpRequest) throws Exception {
        // The class literal is passed explicitly, so a subclass calling this method would still be
        // populated as this type.
        initValue(FrontTradeSingleExternalPaymentRefundOnlineRedoHttpRequest.class, this, httpRequest);
    }
}
