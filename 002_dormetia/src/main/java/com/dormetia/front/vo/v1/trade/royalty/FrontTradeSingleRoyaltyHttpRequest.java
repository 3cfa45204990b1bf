/*
 * Single royalty split request under an ebill root, carrying the original trade number and the
 * split list as plain strings.
 */
package com.dormetia.front.vo.v1.trade.royalty;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * 交易请求对象
 */
@Component("frontTradeSingleRoyaltyHttpRequest_1 ")
@XmlRootElement(name = "ebill")
@Data
public class FrontTradeSingleRoyaltyHttpRequest extends FrontNewHttpRequest {

    /**原支付交易流水号**/
    private String original_trade_no;

    /**本次交易涉及到的分成方及金额列表**/
    private String splitList;

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {

        // Passing this class lets the inherited initValue fill the fields declared here from the
        // servlet request.
        initValue(FrontTradeSingleRoyaltyHttpRequest.class, this, request);
    }
}
