/*
 * Holds a supplementary-order reply under XML root ebill; readHttpFrontRepsonse copies the trade
 * numbers, out_suppl_no and gmt_deal_time from the parsed reply map and leaves its typed request
 * unread.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Getter;
import lombok.Setter;

/**
 * 补单响应
 */
@Getter
@Setter
@XmlRootElement(name = "ebill")
public class FrontSupplyHttpResponse extends FrontHttpResponse<FrontSupplyHttpRequest> {
    private static final long serialVersionUID = 1L;
    private String out_trade_no;
    private String ebill_trade_no;
    private String out_suppl_no;
    private String gmt_deal_time;

    @Override
    public void readHttpFrontRepsonse(Map<String, Object> map, FrontSupplyHttpRequest request) throws Exception {
        // A missing key leaves its field null; the deal time is kept as text, not parsed into a
        // date.
        this.setOut_trade_no((String) map.get("out_trade_no"));
        this.setEbill_trade_no((String) map.get("ebill_trade_no"));
        this.setOut_suppl_no((String) map.get("out_suppl_no"));
        this.setGmt_deal_time((String) map.get("gmt_deal_time"));
    }
}
