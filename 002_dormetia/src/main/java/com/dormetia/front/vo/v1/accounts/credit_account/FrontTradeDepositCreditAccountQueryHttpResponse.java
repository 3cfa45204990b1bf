/*
 * Holds one page of credit-account query results as a tradeDetails string plus a total_size count,
 * both copied from the result map by readHttpFrontRepsonse. Unlike the batch stop-permission query
 * response, total_size has no default and stays null until it is read.
 */
package com.dormetia.front.vo.v1.accounts.credit_account;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

/**
 * FrontTradeDepositCreditAccountQueryHttpResponse
 * Web 正式版 查询授信账户信息
 */
@Component("frontTradeDepositCreditAccountQueryHttpResponse_1")
@XmlRootElement(name = "ebill") //根节点名称
public class FrontTradeDepositCreditAccountQueryHttpResponse extends FrontNewHttpResponse<FrontNewHttpRequest> {
    private String tradeDetails;
    private String total_size;

    public String getTradeDetails() {
        return tradeDetails;
    }

    public void setTradeDetails(String tradeDetails) {
        this.tradeDetails = tradeDetails;
    }

    public String getTotal_size() {
        return total_size;
    }

    public void setTotal_size(String total_size) {
        this.total_size = total_size;
    }

    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        // Each key is read independently, so the order of these two calls does not matter. A
        // missing key sets that field to null.
        this.setTotal_size((String) map.get("total_size"));
        this.setTradeDetails((String) map.get("tradeDetails"));
    }
}
