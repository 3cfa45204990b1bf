/*
 * Copies the reconciliation details and the third-party reconciliation data out of a front-end
 * reply map into a bean serialized under the XML root ebill, with Lombok generating the accessors.
 */
package com.dormetia.front.vo.v1.trade.withdraw.mzks.res;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;
import com.dormetia.front.vo.v1.trade.withdraw.mzks.req.FrontTradeSingleWithdrawAccountAndThirdPayQueryHttpRequest;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * 描述：
 * 微掌柜-前置-对账提现查询三方对账
 *
 */
@Component("frontTradeSingleWithdrawAccountAndThirdPayQueryHttpResponse_mzks_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontTradeSingleWithdrawAccountAndThirdPayQueryHttpResponse extends FrontNewHttpResponse<FrontTradeSingleWithdrawAccountAndThirdPayQueryHttpRequest> {

    private String tradeDetails;//对账明细
    private String thirdData;//三方对账数据

    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        // A missing key leaves the field null, while a value that is not a String throws
        // ClassCastException out of the method.
        setTradeDetails((String) map.get("tradeDetails"));
        setThirdData((String) map.get("thirdData"));
    }
}
