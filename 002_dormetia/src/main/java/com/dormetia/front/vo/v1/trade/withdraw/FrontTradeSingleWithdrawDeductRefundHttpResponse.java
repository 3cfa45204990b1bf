/*
 * Response bean for a withdrawal-deduction refund, mapped to XML root "ebill". Its reader copies
 * the trade-details string from the backend result map into one field.
 */
package com.dormetia.front.vo.v1.trade.withdraw;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Getter;
import lombok.Setter;

import org.springframework.stereotype.Component;

/**
 * <p>
 *     提现代扣退款响应对象
 * </p>
 *
 */
@Getter
@Setter
@Component("frontTradeSingleWithdrawDeductRefundHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontTradeSingleWithdrawDeductRefundHttpResponse extends FrontNewHttpResponse<FrontNewHttpRequest> {
    /**
     * The same key text is used by the other withdraw responses. Changing it here affects only
     * this class.
     */
    public static final String TRADE_DETAILS = "tradeDetails";
    //系统返回的交易明细
    private String tradeDetails;

    @Override
    public void readHttpFrontRepsonse(Map resultMap, FrontHttpRequest httpRequest) throws Exception {
        // A missing key gives null, and a non-String value throws ClassCastException. The
        // httpRequest argument is not used.
        this.setTradeDetails((String) resultMap.get(TRADE_DETAILS));
    }
}
