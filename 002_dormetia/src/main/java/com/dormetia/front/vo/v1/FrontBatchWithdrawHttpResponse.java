/*
 * Reply to a batch withdrawal, marshalled under the root element "ebill". Besides the common
 * fields it carries the withdrawal batch number, ebill trade number and deal time as strings.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Getter;
import lombok.Setter;

/**
 * 批量提现响应
 */
@Getter
@Setter
@XmlRootElement(name = "ebill")
public class FrontBatchWithdrawHttpResponse extends FrontHttpResponse<FrontBatchWithdrawHttpRequest> {
    private static final long serialVersionUID = 1L;
    private String withdraw_batch_no;
    private String ebill_trade_no;
    private String gmt_deal_time;

    /**
     * Called last by bulidFrontHttpResponse; an absent key leaves null, and a value that is not a
     * string throws ClassCastException.
     */
    @Override
    public void readHttpFrontRepsonse(Map<String, Object> map, FrontBatchWithdrawHttpRequest request) throws Exception {
        this.setWithdraw_batch_no((String) map.get("withdraw_batch_no"));
        this.setEbill_trade_no((String) map.get("ebill_trade_no"));
        this.setGmt_deal_time((String) map.get("gmt_deal_time"));
    }
}
