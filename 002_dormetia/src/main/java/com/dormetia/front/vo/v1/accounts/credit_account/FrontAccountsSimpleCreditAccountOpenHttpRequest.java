/*
 * Carries the parameters for opening a simple credit-sales or credit-purchase account for a
 * merchant. These are the regular credit line with its date window, an optional temporary line
 * with its own window, the operator and five change remarks. Lombok generates the accessors,
 * Spring registers it under the given bean name, and JAXB binds it to an ebill root element.
 */
package com.dormetia.front.vo.v1.accounts.credit_account;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * 创建赊销/赊购账户
 * <p/>
 * 商家手动维护赊销/赊购账户
 */
@Data
@Component(value = "frontSimpleCreditAccountOpenHttpRequest_1")//spring 注解
@XmlRootElement(name = "ebill")
public class FrontAccountsSimpleCreditAccountOpenHttpRequest extends FrontNewHttpRequest {
    private String merchantNo;          // 经销商编码
    private String accountName;         // 赊销/赊购商家名称
    private String accountType;         // 经营类别
    private String requestNo;           // 请求单号

    /**
     * Amounts and dates are held as raw strings, and nothing in this class parses or checks them.
     */
    private String creditLine;          // 授信额度
    private String startDate;           // 开始时间
    private String endDate;             // 结束时间

    private String tempCreditLine;      // 临时额度
    private String tempStartDate;       // 临时额度开始时间
    private String tempEndDate;         // 临时额度结束时间

    private String operator;            //操作人

    private String changeRmk1;          //数据变更备注1
    private String changeRmk2;          //数据变更备注2
    private String changeRmk3;          //数据变更备注3
    private String changeRmk4;          //数据变更备注4
    private String changeRmk5;          //数据变更备注5

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // Filling every field is handed to the inherited initValue, which is given this class,
        // this instance and the servlet request.
        initValue(FrontAccountsSimpleCreditAccountOpenHttpRequest.class, this, request);
    }
}
