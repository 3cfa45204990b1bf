/*
 * Holds the reply to a credit account ledger-in, filled by copying the parsed map's tradeDetails
 * value into its single String field; Spring registers one instance under the bean name ending in
 * _1.
 */
package com.dormetia.front.vo.v1.trade.simple_fund_handle.v1;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Getter;
import lombok.Setter;

import org.springframework.stereotype.Component;

/**
 * 信任账户入账
 */
@Getter
@Setter
@XmlRootElement(name = "ebill")
@Component("frontTradeCreditAccountLedgerInHttpResponse_1")
public class FrontTradeCreditAccountLedgerInHttpResponse extends FrontNewHttpResponse<FrontNewHttpRequest> {

    // 	交易单信息(collection)
    private String tradeDetails;

    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        // Null when the key is absent; ClassCastException when the value is not a String.
        setTradeDetails((String) map.get("tradeDetails"));
    }
}
