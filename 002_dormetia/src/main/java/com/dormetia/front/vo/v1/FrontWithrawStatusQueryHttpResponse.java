/*
 * Holds a withdrawal-status reply under XML root ebill, copying order_no, status and gmt_deal_time
 * from the parsed reply map; the request argument is not read.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Getter;
import lombok.Setter;

/**
 * 提现状态查询响应
 */
@Getter
@Setter
@XmlRootElement(name = "ebill")
public class FrontWithrawStatusQueryHttpResponse extends FrontHttpResponse<FrontWithrawStatusQueryHttpRequest> {
    private static final long serialVersionUID = 1L;
    private String order_no;
    private String status;
    private String gmt_deal_time;

    @Override
    public void readHttpFrontRepsonse(Map<String, Object> map, FrontWithrawStatusQueryHttpRequest request) throws Exception {
        this.setOrder_no((String) map.get("order_no"));
        // status is copied as a raw string with no mapping to fixed values; a missing key gives
        // null.
        this.setStatus((String) map.get("status"));
        this.setGmt_deal_time((String) map.get("gmt_deal_time"));
    }
}
