/*
 * Response object whose only own state is thirdData, copied from the result map given to
 * readHttpFrontRepsonse. The base class's generic parameter ties it to its request type.
 */
package com.dormetia.front.vo.v1.payment_v3.ant.mybank;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Component("frontAntMyBankMerchantAddMerConfHttpResponse_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontAntMyBankMerchantAddMerConfHttpResponse extends FrontNewHttpResponse<FrontAntMyBankMerchantAddMerConfHttpRequest> {
    private String thirdData;

    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        // A missing key sets thirdData to null; a value that is not a String makes the cast throw
        // ClassCastException.
        setThirdData((String) map.get("thirdData"));
    }

}
