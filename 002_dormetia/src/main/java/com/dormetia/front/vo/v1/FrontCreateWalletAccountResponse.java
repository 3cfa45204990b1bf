/*
 * Holds the wallet-account creation reply under XML root ebill, filling merchant_no and account_no
 * from the parsed reply map; the request argument is not read.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Getter;
import lombok.Setter;

/**
 * 创建钱包账户响应
 */
@Getter
@Setter
@XmlRootElement(name = "ebill")
public class FrontCreateWalletAccountResponse extends FrontHttpResponse<FrontCreateWalletAccountRequest> {
    private static final long serialVersionUID = 1L;
    private String merchant_no;
    private String account_no;

    @Override
    public void readHttpFrontRepsonse(Map<String, Object> map, FrontCreateWalletAccountRequest request) throws Exception {
        // A missing key leaves its field null, and a non-String value throws ClassCastException.
        this.setMerchant_no((String) map.get("merchant_no"));
        this.setAccount_no((String) map.get("account_no"));
    }
}
