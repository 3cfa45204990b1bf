/*
 * Carries four string fields that the inherited initValue helper fills from an incoming servlet
 * request. Lombok @Data generates their accessors, Spring registers the object as a named bean,
 * and JAXB marshals it under the root element ebill.
 */
package com.dormetia.front.vo.v1.payment_v3.spdb;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Data
@Component("frontWXcityCommissionQueryStoresMaterialAuditHttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontWXcityCommissionQueryStoresMaterialAuditHttpRequest extends FrontNewHttpRequest {

    /**
     * Lombok builds accessor names from these underscore names as written, for example
     * getPay_channel.
     */
    private String pay_channel;
    private String pay_transaction_id;
    private String store_id;
    private String activity_id;

    /**
     * Passes the literal class instead of getClass(), together with this instance and the request,
     * to initValue.
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest httpServletRequest) throws Exception {
        this.initValue(FrontWXcityCommissionQueryStoresMaterialAuditHttpRequest.class, this, httpServletRequest);
    }
}
