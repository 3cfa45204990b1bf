/*
 * Carries the request to open a merchant account for the new system: merchant number, account
 * name, business type and request number. Lombok supplies the accessors, and the inherited
 * initValue fills the fields.
 */
package com.dormetia.front.vo.v1.accounts.credit_account;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * 为新系统开通商家
 */
@Data
@Component(value = "frontCreateCreditAccountForNewSysHttpRequest_1")//spring 注解
@XmlRootElement(name = "ebill")
public class FrontCreateCreditAccountForNewSysHttpRequest extends FrontNewHttpRequest {

    /**
     * These fields use snake_case names, unlike the camelCase fields of the simple-account open
     * request, while requestNo stays camelCase.
     */
    private String merchant_no;         // 经销商编码
    private String account_name;        // 赊销/赊购商家名称
    private String account_type;        // 经营类别
    private String requestNo;           // 请求单号

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        initValue(FrontCreateCreditAccountForNewSysHttpRequest.class, this, request);
    }

}
