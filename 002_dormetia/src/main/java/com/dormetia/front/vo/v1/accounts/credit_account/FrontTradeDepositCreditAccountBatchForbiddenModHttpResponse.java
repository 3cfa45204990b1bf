/*
 * Holds the single tradeDetails string returned for a batch stop-permission change.
 * readHttpFrontRepsonse is the only method here that fills it, copying the value from the result
 * map.
 */
package com.dormetia.front.vo.v1.accounts.credit_account;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

/**
 * FrontTradeDepositCreditAccountBatchForbiddenModHttpResponse
 * 批量修改授信账户停用权限
 */
@Component("frontTradeDepositCreditAccountBatchForbiddenModHttpResponse_1")
@XmlRootElement(name = "ebill") //根节点名称
public class FrontTradeDepositCreditAccountBatchForbiddenModHttpResponse extends FrontNewHttpResponse<FrontNewHttpRequest> {

    private String tradeDetails;

    public String getTradeDetails() {
        return tradeDetails;
    }

    public void setTradeDetails(String tradeDetails) {
        this.tradeDetails = tradeDetails;
    }

    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        // The value is cast, not converted. An absent key leaves tradeDetails null, and a value
        // that is not a String makes the cast throw ClassCastException.
        this.setTradeDetails((String) map.get("tradeDetails"));
    }
}
