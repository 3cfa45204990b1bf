/*
 * Holds the create-account reply under XML root ebill; readHttpFrontRepsonse fills out_trade_no,
 * merchant_no and account_no from the parsed reply map and does not read the request argument.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Getter;
import lombok.Setter;

/**
 * 创建账户响应
 */
@Getter
@Setter
@XmlRootElement(name = "ebill")
public class FrontCreateAccountDormetiaHttpResponse extends FrontHttpResponse<FrontCreateAccountDormetiaHttpRequest> {
    private static final long serialVersionUID = 1L;
    private String out_trade_no;
    private String merchant_no;
    private String account_no;

    @Override
    public void readHttpFrontRepsonse(Map<String, Object> map, FrontCreateAccountDormetiaHttpRequest request) throws Exception {
        // Each value is cast to String, so a missing key leaves its field null and a non-String
        // value throws ClassCastException.
        this.setOut_trade_no((String) map.get("out_trade_no"));
        this.setMerchant_no((String) map.get("merchant_no"));
        this.setAccount_no((String) map.get("account_no"));
    }
}
