/*
 * Carries the reply to a credit account change, taking a single string out of the result map given
 * to readHttpFrontRepsonse.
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
 * 修改信用账户信息响应类
 */
@Data
@Component("frontAccountsSimpleCreditAccountModHttpResponse_1")
@XmlRootElement(name="ebill")
public class FrontAccountsSimpleCreditAccountModHttpResponse extends FrontNewHttpResponse<FrontNewHttpRequest> {
    
    private String simpleCreditAccountVO;
    
    @Override
    public void readHttpFrontRepsonse(Map map,FrontHttpRequest frontHttpRequest) throws Exception {
         // The map key is "simpleCreditAccount", not the field's name. A missing key leaves the
         // field null, and a value that is not a String throws ClassCastException.
         setSimpleCreditAccountVO((String)map.get("simpleCreditAccount"));
    }
}
