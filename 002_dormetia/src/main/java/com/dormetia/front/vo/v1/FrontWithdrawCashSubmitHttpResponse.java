/*
 * Holds a cash-withdrawal submit reply under XML root ebill, taking order_no and ebill_trade_no
 * from the parsed reply map; the request is unused.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Getter;
import lombok.Setter;

/**
 * 提现提交响应
 */
@Getter
@Setter
@XmlRootElement(name = "ebill")
public class FrontWithdrawCashSubmitHttpResponse extends FrontHttpResponse<FrontWithdrawCashSubmitHttpRequest> {
    private static final long serialVersionUID = 1L;
    private String order_no;
    private String ebill_trade_no;

    @Override
    public void readHttpFrontRepsonse(Map<String, Object> map, FrontWithdrawCashSubmitHttpRequest request) throws Exception {
        // The key read here is order_no, not out_trade_no.
        this.setOrder_no((String) map.get("order_no"));
        this.setEbill_trade_no((String) map.get("ebill_trade_no"));
    }
}
