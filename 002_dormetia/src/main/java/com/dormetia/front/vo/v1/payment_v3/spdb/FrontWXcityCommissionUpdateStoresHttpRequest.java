/*
 * Carries seven string fields for a store update, including picture fields and a remark. The
 * inherited initValue helper populates them from a servlet request, Lombok @Data adds their
 * accessors, and JAXB marshals the object as ebill.
 */
package com.dormetia.front.vo.v1.payment_v3.spdb;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Data
@Component("frontWXcityCommissionUpdateStoresHttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontWXcityCommissionUpdateStoresHttpRequest extends FrontNewHttpRequest {

    private String pay_channel;
    private String pay_transaction_id;
    private String store_id;
    private String indoor_pic;
    private String checkstand_pic;
    private String extra_pics;
    private String remark;

    /**
     * Hands the literal class, not the runtime class, to initValue along with this instance and
     * the request.
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest httpServletRequest) throws Exception {
        this.initValue(FrontWXcityCommissionUpdateStoresHttpRequest.class, this, httpServletRequest);
    }
}
