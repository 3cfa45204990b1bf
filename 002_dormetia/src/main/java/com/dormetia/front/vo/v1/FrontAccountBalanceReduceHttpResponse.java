/*
 * Reply to a balance deduction, marshalled under the root element "ebill". Besides the common
 * fields it carries the out and ebill trade numbers, account number and amount as strings, with
 * Lombok accessors.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Getter;
import lombok.Setter;

/**
 * 账户余额扣减响应
 */
@Getter
@Setter
@XmlRootElement(name = "ebill")
public class FrontAccountBalanceReduceHttpResponse extends FrontHttpResponse<FrontAccountBalanceReduceHttpRequest> {
    private static final long serialVersionUID = 1L;
    private String out_trade_no;
    private String ebill_trade_no;
    private String account_no;
    private String amount;

    /**
     * Called last by bulidFrontHttpResponse; an absent key leaves null, and a value that is not a
     * string throws ClassCastException.
     */
    @Override
    public void readHttpFrontRepsonse(Map<String, Object> map, FrontAccountBalanceReduceHttpRequest request) throws Exception {
        this.setOut_trade_no((String) map.get("out_trade_no"));
        this.setEbill_trade_no((String) map.get("ebill_trade_no"));
        this.setAccount_no((String) map.get("account_no"));
        this.setAmount((String) map.get("amount"));
    }
}
