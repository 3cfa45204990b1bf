/*
 * Holds the data for adding a store: payment channel and transaction id, store name, address code,
 * street and coordinates, picture fields, materials, contact details, service hours and tag, and a
 * logo, all as strings. Lombok's @Data generates the accessors, and Spring registers the class
 * under a fixed bean name. JAXB maps it to an ebill root element.
 */
package com.dormetia.front.vo.v1.payment_v3.spdb;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Data
@Component("frontSPDBWXRewardAddStoreHttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontSPDBWXRewardAddStoreHttpRequest extends FrontNewHttpRequest {


    private String pay_channel;
    private String pay_transaction_id;
    private String store_name;
    private String store_address_code;
    private String store_street;
    private String store_longitude;
    private String store_latitude;
    private String store_entrance_pic;
    private String checkstand_pic;
    private String indoor_pic;
    private String materials;
    private String contact;
    private String contact_wx;
    private String contact_phone;
    private String service_phone;
    private String service_start_time;
    private String service_end_time;
    private String service_tag;
    private String store_logo;

    public void readHttpFrontRequest(HttpServletRequest req)
            throws Exception {
        // Hands all reading to the inherited initValue, passing this class, this instance and the
        // request; no field is handled here.
        this.initValue(FrontSPDBWXRewardAddStoreHttpRequest.class, this, req);
    }
}
