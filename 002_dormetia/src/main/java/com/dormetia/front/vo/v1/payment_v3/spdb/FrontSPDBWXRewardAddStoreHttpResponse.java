/*
 * Holds the reply to the add-store request, tied to FrontSPDBWXRewardAddStoreHttpRequest through
 * the generic parent, and keeps one thirdData string taken from a result map.
 */
package com.dormetia.front.vo.v1.payment_v3.spdb;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Data
@Component("frontSPDBWXRewardAddStoreResponse_1")
@XmlRootElement(name = "ebill")
public class FrontSPDBWXRewardAddStoreHttpResponse extends FrontNewHttpResponse<FrontSPDBWXRewardAddStoreHttpRequest> {

    private String thirdData;

    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest)
            throws Exception {
        // A missing thirdData key leaves the field null. A value that is not a String makes the
        // cast throw ClassCastException.
        this.setThirdData((String) map.get("thirdData"));
    }
}
