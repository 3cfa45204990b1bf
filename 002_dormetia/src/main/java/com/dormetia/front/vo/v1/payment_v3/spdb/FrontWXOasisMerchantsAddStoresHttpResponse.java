/*
 * Reads the reply to the store-submission request, keeping only the thirdData entry of the
 * response map as a string.
 */
package com.dormetia.front.vo.v1.payment_v3.spdb;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import org.springframework.stereotype.Component;

/**
 * @desc: 入驻商户提交通知上送门店接口FrontWXOasisMerchantsAddStoresHttpResponse应答报文类
 */
@Data
@Component("frontWXOasisMerchantsAddStoresHttpResponse_1")
@XmlRootElement(name = "ebill")  //根元素名称
public class FrontWXOasisMerchantsAddStoresHttpResponse extends FrontNewHttpResponse<FrontWXOasisMerchantsAddStoresHttpRequest>{

    private String thirdData;

    @Override
    public void readHttpFrontRepsonse(Map responseMap, FrontHttpRequest frontHttpRequest) throws Exception {
        // A missing key leaves thirdData null, while a non-String value makes the cast throw
        // ClassCastException.
        this.setThirdData((String)responseMap.get("thirdData"));

    }

}
