/*
 * Holds the reply for the matching request type as one thirdData string, taken from a result map.
 * Lombok generates its accessors, and JAXB writes it under the root element ebill.
 */
package com.dormetia.front.vo.v1.payment_v3.spdb;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Data
@Component("frontWXcityCommissionQueryStoresMaterialAuditHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontWXcityCommissionQueryStoresMaterialAuditHttpResponse extends FrontNewHttpResponse<FrontWXcityCommissionQueryStoresMaterialAuditHttpRequest> {

    private String thirdData;

    /**
     * The request argument is ignored. A missing thirdData key leaves the field null, and a
     * non-String value fails the cast with ClassCastException.
     */
    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        setThirdData((String)map.get("thirdData"));
    }
}
