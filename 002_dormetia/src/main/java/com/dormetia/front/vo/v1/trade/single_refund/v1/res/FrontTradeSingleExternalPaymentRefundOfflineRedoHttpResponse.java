/*
 * Response bean for resending a single external-payment refund, typed on the external-payment
 * refund request and serialized under the XML root "ebill". After the call it is filled from the
 * backend result map, keeping only the trade details and the third-party data, both as raw
 * strings.
 */
package com.dormetia.front.vo.v1.trade.single_refund.v1.res;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;
import com.dormetia.front.vo.v1.trade.single_refund.v1.FrontTradeSingleExternalPaymentRefundHttpRequest;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Getter;
import lombok.Setter;

import org.springframework.stereotype.Component;

/**
 * <p>
 *     单笔外部收款退款补发
 * </p>
 *
 */
@Getter
@Setter
@Component("frontTradeSingleExternalPaymentRefundOfflineRedoHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontTradeSingleExternalPaymentRefundOfflineRedoHttpResponse extends FrontNewHttpResponse<FrontTradeSingleExternalPaymentRefundHttpRequest> {

    /**
     * 明细
     */
    private String tradeDetails;

    /**
     * 【第三方返回】
     */
    private String thirdData;

    /**
     * Reads only the result map; the httpRequest argument is not used here.
     */
    @Override
    public void readHttpFrontRepsonse(Map resultMap,FrontHttpRequest httpRequest) throws Exception {

        // A missing key leaves the field null, and a non-String value under either key throws
        // ClassCastException before the second field is set.
        this.setTradeDetails((String)resultMap.get("tradeDetails"));
        this.setThirdData((String)resultMap.get("thirdData"));

    }
}
