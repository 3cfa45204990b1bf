/*
 * Carries the four inputs for creating a credit account and fills them through the inherited
 * initValue hook. Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.dormetia.front.vo.v1.accounts.credit_account;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.stereotype.Component;

/**
 * FrontTradeDepositCreditAccountCreateHttpRequest
 * 创建授信账户
 * request_params = {"merchant_no":"商编","account_name":"授信账户名称","account_type":"授信账户类型"
     * ,"requestNo":"请求单号"}
 */
@Data
@EqualsAndHashCode(callSuper=false)
@Component("frontTradeDepositCreditAccountCreateHttpRequest_1")
@XmlRootElement(name = "ebill") //根节点名称
public class FrontTradeDepositCreditAccountCreateHttpRequest extends FrontNewHttpRequest {
    public static final String  INTERFACE_CODE = "9010";
    private String merchant_no;
    private String account_name;
    private String account_type;
    private String requestNo;

    //模板方法重写
    @Override
    public void readHttpFrontRequest(HttpServletRequest httpServletRequest) throws Exception {
        initValue(FrontTradeDepositCreditAccountCreateHttpRequest.class, this, httpServletRequest);
    }
}
