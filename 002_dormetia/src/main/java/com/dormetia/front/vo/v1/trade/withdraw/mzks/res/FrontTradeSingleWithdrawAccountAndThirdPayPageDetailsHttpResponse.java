/*
 * Maps the front-end reply for one page of withdrawal reconciliation details onto a response bean
 * serialized under the XML root ebill. readHttpFrontRepsonse copies the details string and the
 * total count out of the reply map, and compress can later drop the details while keeping the
 * count.
 */
package com.dormetia.front.vo.v1.trade.withdraw.mzks.res;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;
import com.dormetia.front.vo.v1.trade.withdraw.mzks.req.FrontTradeSingleWithdrawAccountAndThirdPayPageDetailsHttpRequest;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * 描述：
 * 微掌柜-前置-对账提现获取单页明细
 *
 */
@Component("frontTradeSingleWithdrawAccountAndThirdPayPageDetailsHttpResponse_mzks_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontTradeSingleWithdrawAccountAndThirdPayPageDetailsHttpResponse extends FrontNewHttpResponse<FrontTradeSingleWithdrawAccountAndThirdPayPageDetailsHttpRequest> {

    /**
     * Both constants are the keys looked up in the reply map; total_size keeps its snake-case key
     * and field name.
     */
    public static final String TRADE_DETAILS = "tradeDetails";//交易明细
    public static final String TOTAL_SIZE = "total_size";//总交易笔数

    private String tradeDetails;
    private String total_size;

    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        setTradeDetails((String)map.get(TRADE_DETAILS));
        setTotal_size((String)map.get(TOTAL_SIZE));
    }

    @Override
    public void compress() {
        // Only a non-empty details string is nulled; an empty string stays as it is, and
        // total_size is never touched.
        if(null != this.tradeDetails && this.tradeDetails.length() != 0){
            this.setTradeDetails(null);
        }
    }
}
