/*
 * Request for an online settlement of frozen fund-pool money, naming the trade number, the actual
 * settled amount and the receiving account. It is a Spring bean marshalled as ebill.
 */
package com.dormetia.front.vo.v1.trade;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

/**
 * 资金池在线解付请求
 */
@Component("frontTradePaymentUnFreeezeOnlineSettleHttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontTradePaymentUnFreeezeOnlineSettleHttpRequest extends FrontNewHttpRequest {

    /** 交易号*/
    private String trade_no;
    /** 交易实际结算金额*/
    private String actual_amount;
    /** 收款方账号*/
    private String receive_account_no;

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public String getActual_amount() {
        return actual_amount;
    }

    public void setActual_amount(String actual_amount) {
        this.actual_amount = actual_amount;
    }

    public String getReceive_account_no() {
        return receive_account_no;
    }

    public void setReceive_account_no(String receive_account_no) {
        this.receive_account_no = receive_account_no;
    }

    /**
     * Invoked by the parent's bulidFrontHttpRequest after the parent and merchant-number stages,
     * passing this class so that initValue handles its own three fields. An exception here reaches
     * the caller wrapped in IllegalArgumentException.
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        initValue(FrontTradePaymentUnFreeezeOnlineSettleHttpRequest.class,this,request);
    }


}
