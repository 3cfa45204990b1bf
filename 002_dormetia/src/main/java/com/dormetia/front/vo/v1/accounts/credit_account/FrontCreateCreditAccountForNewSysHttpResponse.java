/*
 * Holds the outcome of opening a merchant for the new system as one string read from a result map.
 * Its type parameter ties it to the matching new-system open request rather than the plain base
 * request.
 */
package com.dormetia.front.vo.v1.accounts.credit_account;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * 为新系统开通商家 返回结果
 */
@Data
@Component(value = "frontCreateCreditAccountForNewSysHttpResponse_1")//spring 注解
@XmlRootElement(name = "ebill")
public class FrontCreateCreditAccountForNewSysHttpResponse
                            extends FrontNewHttpResponse<FrontCreateCreditAccountForNewSysHttpRequest> {

    private String creditAccountVo;

    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        // Reads the creditAccountVo key, and a non-String value fails the cast.
        setCreditAccountVo((String) map.get("creditAccountVo"));
    }

}
