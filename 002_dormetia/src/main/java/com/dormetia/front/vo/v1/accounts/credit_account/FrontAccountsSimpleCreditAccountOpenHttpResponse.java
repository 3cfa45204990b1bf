/*
 * Holds the result of opening a simple credit account by copying one string out of a result map
 * into its only field. JAXB binds it under an ebill root element.
 */
package com.dormetia.front.vo.v1.accounts.credit_account;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * 商家手动维护赊销/赊购账户协议返回值
 * <p/>
 * 商家手动维护赊销/赊购账户
 */
@Data
@Component(value = "frontAccountsSimpleCreditAccountOpenHttpResponse_1")//spring 注解
@XmlRootElement(name = "ebill")
public class FrontAccountsSimpleCreditAccountOpenHttpResponse extends FrontNewHttpResponse<FrontNewHttpRequest> {

    private String simpleCreditAccountVO;       // 简单版商家账户信息

    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        // The map key is simpleCreditAccount, not the field name. A value that is not a String
        // makes the cast throw ClassCastException.
        setSimpleCreditAccountVO((String) map.get("simpleCreditAccount"));   // 简单版商家账户信息
    }
}
