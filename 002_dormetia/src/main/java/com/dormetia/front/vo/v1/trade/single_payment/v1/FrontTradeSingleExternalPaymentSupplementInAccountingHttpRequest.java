/*
 * Request bean carrying trade_no and out_trade_no_ext. Lombok @Data generates their accessors,
 * equals, hashCode and toString, and readHttpFrontRequest delegates population to the inherited
 * initValue.
 */
package com.dormetia.front.vo.v1.trade.single_payment.v1;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/*
 *
 * @Description: 补入账
 */
@Component("frontTradeSingleExternalPaymentSupplementInAccountingHttpRequest_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontTradeSingleExternalPaymentSupplementInAccountingHttpRequest extends FrontNewHttpRequest {

    /**
     * Lombok derives getTrade_no and getOut_trade_no_ext from these names, keeping the
     * underscores.
     */
    private String trade_no;
    private String out_trade_no_ext;

    public FrontTradeSingleExternalPaymentSupplementInAccountingHttpRequest(){
        super();
    }

    public void readHttpFrontRequest(HttpServletRequest httpServletRequest) throws Exception{
        this.initValue(FrontTradeSingleExternalPaymentSupplementInAccountingHttpRequest.class,this,httpServletRequest);
    }


}
