/*
 * Holds the result of opening a credit account channel or maintaining merchant details as two
 * strings copied from a result map. The class does not use Lombok, so it declares its getters and
 * setters by hand, and the parse method writes through those setters.
 */
package com.dormetia.front.vo.v1.accounts.credit_account;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

/**
 * 赊销赊购账户渠道开通、商家信息维护 返回结果
 */
@Component(value = "frontTradeCreditAccountInformationModifyHttpResponse_1")//spring 注解
@XmlRootElement(name = "ebill")
public class FrontTradeCreditAccountInformationModifyHttpResponse extends FrontNewHttpResponse<FrontNewHttpRequest> {

    private String account;

    private String tradeDetails;

    public String getTradeDetails() {
        return tradeDetails;
    }

    public void setTradeDetails(String tradeDetails) {
        this.tradeDetails = tradeDetails;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        // Both map keys match the field names. Each cast throws ClassCastException if the map
        // holds a non-String value under that key.
        setAccount((String) map.get("account"));
        setTradeDetails((String) map.get("tradeDetails"));
    }
}
