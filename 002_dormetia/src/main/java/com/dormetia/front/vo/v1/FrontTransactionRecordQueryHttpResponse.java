/*
 * Holds a paged transaction-record reply under XML root ebill; readHttpFrontRepsonse copies the
 * page number, page size, total count and record details from the parsed reply map.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Getter;
import lombok.Setter;

/**
 * 交易记录查询响应
 */
@Getter
@Setter
@XmlRootElement(name = "ebill")
public class FrontTransactionRecordQueryHttpResponse extends FrontHttpResponse<FrontHttpRequest> {
    private static final long serialVersionUID = 1L;
    private String page_no;
    private String page_size;
    private String total_count;
    private String record_details;

    @Override
    public void readHttpFrontRepsonse(Map<String, Object> map, FrontHttpRequest request) throws Exception {
        // Paging values stay strings with no number parsing, so checks on them must parse the
        // text; a missing key gives null.
        this.setPage_no((String) map.get("page_no"));
        this.setPage_size((String) map.get("page_size"));
        this.setTotal_count((String) map.get("total_count"));
        this.setRecord_details((String) map.get("record_details"));
    }
}
