/*
 * Request object for an SMS-send call. It holds four string fields and fills them by handing this
 * class, this instance and the servlet request to the inherited initValue.
 */
package com.dormetia.front.vo.v1.payment_v3.mzks;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * Bound to an ebill XML root, like its paired response class; Lombok supplies getters and setters.
 */
@Component("frontKshbankSmsSendHttpRequest_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontKshbankSmsSendHttpRequest extends FrontNewHttpRequest {
    //业务流水号
    private String payment_id;
    //短信服务类型
    private String pay_channel;
    //订单号
    private String out_trade_no;
    //手机号
    private String phone_no;

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        initValue(FrontKshbankSmsSendHttpRequest.class, this,request);
    }
}
