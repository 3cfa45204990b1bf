/*
 * Holds the result of a single transfer apply query. readHttpFrontRepsonse copies out_trade_no and
 * gmt_deal_time from the map of named values, each only when non-empty, and ignores the request
 * argument. Both values stay Strings, and gmt_deal_time is not parsed as a time here.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * @ClassName FrontSingleTransferApplyQueryHttpResponse
 */
@Component("frontSingleTransferApplyQueryHttpResponse_1")
@XmlRootElement(name = "frontSingleTransferApplyQueryHttpResponseXml")
public class FrontSingleTransferApplyQueryHttpResponse extends FrontHttpResponse<FrontSingleTransferApplyQueryHttpRequest> {

    private static final long serialVersionUID = 715675914425037573L;

    /**
     * 合作方业务订单号
     */
    private String out_trade_no;

    /**
     * 出款结果时间返回
     */
    private String gmt_deal_time;

    /**
     * 读出页面响应数据，并设置信息
     *
     * @param params
     * @param frontHttpRequest
     * @throws Exception
     */
    @Override
    public void readHttpFrontRepsonse(Map<String, Object> params,
                                      FrontSingleTransferApplyQueryHttpRequest frontHttpRequest) throws Exception {
        // isEmpty treats null and "" as empty, so a missing or blank key keeps the field's prior
        // value (null on a fresh instance). A present non-String value passes the check and then
        // throws ClassCastException at the cast.
        if (!StringUtils.isEmpty(params.get("out_trade_no"))) {
            setOut_trade_no((String) params.get("out_trade_no"));
        }
        if (!StringUtils.isEmpty(params.get("gmt_deal_time"))) {
            setGmt_deal_time((String) params.get("gmt_deal_time"));
        }
    }

    /**
     * 出款结果时间返回
     *
     * @return
     */
    public String getGmt_deal_time() {
        // The time comes back exactly as received, with no format check or conversion.
        return gmt_deal_time;
    }

    /**
     * 出款结果时间返回
     */
    public void setGmt_deal_time(String gmt_deal_time) {
        this.gmt_deal_time = gmt_deal_time;
    }

    /**
     * 合作商户单据号
     */
    public String getOut_trade_no() {
        return out_trade_no;
    }

    /**
     * 合作商户单据号
     */
    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

}
