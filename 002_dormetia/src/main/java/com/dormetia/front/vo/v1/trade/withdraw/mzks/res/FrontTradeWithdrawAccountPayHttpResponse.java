/*
 * Holds the reply to a withdrawal application, which is the trade data and the third-party trade
 * string read from the front-end reply map, in a bean serialized under the XML root ebill. Its
 * accessors are written by hand.
 */
package com.dormetia.front.vo.v1.trade.withdraw.mzks.res;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;
import com.dormetia.front.vo.v1.trade.withdraw.mzks.req.FrontTradeWithdrawAccountPayHttpRequest;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

/**
 * 描述：
 * 前置申请提现
 */
@Component("frontTradeWithdrawAccountPayHttpResponse_mzks_1")
@XmlRootElement(name = "ebill")
public class FrontTradeWithdrawAccountPayHttpResponse extends FrontNewHttpResponse<FrontTradeWithdrawAccountPayHttpRequest> {

    private String tradeDetails;//交易数据
    private String thirdData;//三方交易

    public String getTradeDetails() {
        return tradeDetails;
    }

    public void setTradeDetails(String tradeDetails) {
        this.tradeDetails = tradeDetails;
    }

    public String getThirdData() {
        return thirdData;
    }

    public void setThirdData(String thirdData) {
        this.thirdData = thirdData;
    }

    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        // Both values are cast to String without a check, so a non-String entry throws
        // ClassCastException and a missing key sets the field to null; both fields are overwritten
        // on every call.
        setTradeDetails((String) map.get("tradeDetails"));
        setThirdData((String) map.get("thirdData"));
    }

}
