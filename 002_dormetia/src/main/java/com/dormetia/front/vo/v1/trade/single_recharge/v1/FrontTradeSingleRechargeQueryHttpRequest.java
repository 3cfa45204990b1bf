/*
 * Request bean for querying one recharge trade by trade_no and out_trade_no_ext. Accessors come
 * from Lombok, and readHttpFrontRequest populates the fields from the servlet request through the
 * inherited initValue.
 */
package com.dormetia.front.vo.v1.trade.single_recharge.v1;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Getter;
import lombok.Setter;

import org.springframework.stereotype.Component;

/**
 * 充值交易详情查询
 */
@Getter
@Setter
@Component("frontTradeSingleRechargeQueryHttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontTradeSingleRechargeQueryHttpRequest extends FrontNewHttpRequest {

    /**
     * 交易主键
     */
    private String trade_no;
    /**
     * 商户订单号
     */
    private String out_trade_no_ext;

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // Hands initValue this concrete class and instance, so the fields filled are those of this
        // type.
        this.initValue(FrontTradeSingleRechargeQueryHttpRequest.class, this, request);
    }
}
