/*
 * Request bean for a step query, carrying a merchant order number, an ebill trade number and a
 * step number; Lombok @Data supplies its accessors, and readHttpFrontRequest fills it by passing
 * its own class and itself to the inherited initValue.
 */
package com.dormetia.front.vo.v2;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Component("frontStepQueryHttpRequest")
@XmlRootElement(name = "ebill")
@Data
public class FrontStepQueryHttpRequest extends FrontNewHttpRequest {
    // 待查询的商户订单号
    private String out_trade_no;
    // 待查询的支付宝账务订单号
    private String ebill_trade_no;
    // 预授权分步提交编号
    private String step_no;

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        initValue(FrontStepQueryHttpRequest.class, this, request);
    }
}
