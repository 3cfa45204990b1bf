/*
 * Holds the store-submission request fields as plain strings and fills them through the inherited
 * initValue when the servlet request is read. Lombok @Data supplies the accessors, and Spring
 * registers the bean under its explicit name.
 */
package com.dormetia.front.vo.v1.payment_v3.spdb;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import org.springframework.stereotype.Component;

/**
 * @desc: 入驻商户提交通知上送门店接口FrontWXOasisMerchantsAddStoresHttpRequest上送请求报文类
 */
@Data
@Component("frontWXOasisMerchantsAddStoresHttpRequest_1")
@XmlRootElement(name = "ebill")  //根元素名称
public class FrontWXOasisMerchantsAddStoresHttpRequest extends FrontNewHttpRequest {


    private String pay_channel;

    private String pay_transaction_id;

    private String shop_name;

    private String shop_address_code;

    private String shop_street;

    private String shop_entrance_pic;

    private String checkstand_pic;

    private String business_license_pic;

    private String indoor_pic;

    private String materials;


    /**
     * Hands this class and this instance, with the servlet request, to the inherited initValue, so
     * the fields declared here are the target; any exception it throws is passed on to the caller.
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest httpFrontRequest) throws Exception {
        initValue(FrontWXOasisMerchantsAddStoresHttpRequest.class, this, httpFrontRequest);
    }

}
