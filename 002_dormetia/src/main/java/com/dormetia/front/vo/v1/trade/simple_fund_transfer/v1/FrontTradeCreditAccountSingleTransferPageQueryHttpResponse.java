/*
 * Carries one page of single transfer results, taking tradeDetails and total_size from the parsed
 * response map as Strings; both fields stay text and are set in order, details first.
 */
package com.dormetia.front.vo.v1.trade.simple_fund_transfer.v1;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Getter;
import lombok.Setter;

import org.springframework.stereotype.Component;

/**
 * 单笔转账分页查询接口
 */
@Getter
@Setter
@XmlRootElement(name = "ebill")
@Component("frontTradeCreditAccountSingleTransferPageQueryHttpResponse_1")
public class FrontTradeCreditAccountSingleTransferPageQueryHttpResponse extends FrontNewHttpResponse<FrontNewHttpRequest> {

    // 交易信息(collection)
    private String tradeDetails;
    // 总条数
    private String total_size;

    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        setTradeDetails((String) map.get("tradeDetails"));
        // If the tradeDetails cast above throws ClassCastException, total_size is never set; a
        // missing total_size key leaves it null rather than zero.
        setTotal_size((String) map.get("total_size"));
    }
}
