/*
 * Holds a simple credit account query result as two strings, the account list and its total size,
 * both copied from a result map.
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
 * 查询赊销/赊购账户 响应 - 列表
 */
@Data
@Component(value = "frontAccountsSimpleCreditAccountQueryHttpResponse_1")//spring 注解
@XmlRootElement(name = "ebill")
public class FrontAccountsSimpleCreditAccountQueryHttpResponse extends FrontNewHttpResponse<FrontNewHttpRequest> {

    /**
     * 商家账户列表
     */
    private String list;
    /**
     * The total count is kept as a string, and because of the underscore in the name, Lombok's
     * setter is setTotal_size.
     */
    private String total_size;

    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        // The list comes from the simpleCreditAccountList key, while total_size uses its own name
        // as the key. Either cast throws ClassCastException for a non-String value.
        setList((String) map.get("simpleCreditAccountList"));
        setTotal_size((String) map.get("total_size"));
    }
}
