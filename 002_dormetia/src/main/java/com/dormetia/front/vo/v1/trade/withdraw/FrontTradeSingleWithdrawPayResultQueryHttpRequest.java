/*
 * Request bean for querying a withdrawal payout result, mapped to XML root "ebill". It reads a
 * single trade_no parameter from the servlet request.
 */
package com.dormetia.front.vo.v1.trade.withdraw;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Getter;
import lombok.Setter;

import org.springframework.stereotype.Component;

/**
 * <p>
 *     提现出款结果查询请求对象
 * </p>
 *
 */
@Getter
@Setter
@Component("frontTradeSingleWithdrawPayResultQueryHttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontTradeSingleWithdrawPayResultQueryHttpRequest extends FrontNewHttpRequest {
    /**
     * Parameter name for the lookup; it matches the field name.
     */
    public static final String TRADE_NO = "trade_no";
    public static final String INTERFACE_CODE = "0513";

    //代付结果查询请求参数，由系统返回的交易流水号
    private String trade_no;

    @Override
    public void readHttpFrontRequest(HttpServletRequest httpServletRequest) throws Exception {
        try {
            // Set unconditionally, so an absent parameter leaves trade_no null. Any exception is
            // rethrown unchanged by the catch below.
            setTrade_no(httpServletRequest.getParameter(TRADE_NO));
        } catch (Exception e) {
            throw e;
        }
    }
}
