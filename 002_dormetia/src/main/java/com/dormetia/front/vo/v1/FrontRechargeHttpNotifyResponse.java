/*
 * Holds the result of a recharge (order number, message, third-party serial number, amount and
 * completion time) and fills those fields from a key/value map through readHttpFrontRepsonse. The
 * class is a Spring component bound to an XML root element named ebill, and it is typed to
 * FrontRechargeHttpRequest as its paired request.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.math.BigDecimal;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component("frontRechargeHttpNotifyResponse_1")
@XmlRootElement(name="ebill")
public class FrontRechargeHttpNotifyResponse extends FrontHttpResponse<FrontRechargeHttpRequest> {
    private static final long serialVersionUID = 1L;
    private String             out_trade_no;    //商户网站唯一订单号
    private String             message; //响应信息
    private String             third_pay_no;    //第三方交易流水号
    /**
     * Cast straight from the map, so whatever builds the map must store a BigDecimal under amount
     * and not its text form.
     */
    private BigDecimal         amount;  //支付金额
    private String             pay_time;    //充值完成时间
    public String getOut_trade_no() {
        return out_trade_no;
    }
    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }
    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public String getThird_pay_no() {
        return third_pay_no;
    }
    public void setThird_pay_no(String third_pay_no) {
        this.third_pay_no = third_pay_no;
    }
    public BigDecimal getAmount() {
        return amount;
    }
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
    public String getPay_time() {
        return pay_time;
    }
    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public FrontRechargeHttpNotifyResponse(){
        super();
    }
    /**
     * message and out_trade_no are copied unconditionally, so a missing key overwrites them with
     * null. The other three are copied only when the map value is neither null nor an empty
     * string, and otherwise keep their earlier value. Each value must already have the cast type,
     * so a String stored under amount throws ClassCastException.
     */
    @Override
    public void readHttpFrontRepsonse(Map<String, Object> map,FrontRechargeHttpRequest con) throws Exception {
        this.setMessage((String)map.get("message"));


        this.setOut_trade_no((String)map.get("out_trade_no"));

        if(!StringUtils.isEmpty(map.get("third_pay_no"))) {
            this.setThird_pay_no((String)map.get("third_pay_no"));
        }
        if(!StringUtils.isEmpty(map.get("amount"))) {
            this.setAmount((BigDecimal)map.get("amount"));
        }
        if(!StringUtils.isEmpty(map.get("pay_time"))) {
            this.setPay_time((String)map.get("pay_time"));
        }

    }
}
