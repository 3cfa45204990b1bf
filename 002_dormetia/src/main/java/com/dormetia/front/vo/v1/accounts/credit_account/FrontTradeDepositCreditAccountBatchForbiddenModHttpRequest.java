/*
 * Carries the account number and forbid detail for a batch change of credit-account stop
 * permissions. When readHttpFrontRequest is called, it hands the work to the inherited initValue
 * hook. JAXB can marshal the object under an ebill root element. INTERFACE_CODE is static, so it
 * is not part of that mapping and is shared by every instance.
 */
package com.dormetia.front.vo.v1.accounts.credit_account;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

/**
 * FrontTradeDepositCreditAccountBatchForbiddenModHttpRequest
 * 批量修改授信账户停用权限
 * request_params = {"account_no":"授信账户账号","forbid_detail":"授信账户停用权限"}
 */
@Component("frontTradeDepositCreditAccountBatchForbiddenModHttpRequest_1")
@XmlRootElement(name = "ebill") //根节点名称
public class FrontTradeDepositCreditAccountBatchForbiddenModHttpRequest extends FrontNewHttpRequest {
    /**
     * Fixed code for this interface, kept as a string rather than a number.
     */
    public static final String INTERFACE_CODE = "9012";

    private String account_no;
    private String forbid_detail;

    public String getAccount_no() {
        return account_no;
    }

    public void setAccount_no(String account_no) {
        this.account_no = account_no;
    }

    public String getForbid_detail() {
        return forbid_detail;
    }

    public void setForbid_detail(String forbid_detail) {
        this.forbid_detail = forbid_detail;
    }

    //模板方法重写
    @Override
    public void readHttpFrontRequest(HttpServletRequest httpServletRequest) throws Exception {
        // Passes the concrete class literal, together with this instance and the incoming servlet
        // request.
        initValue(FrontTradeDepositCreditAccountBatchForbiddenModHttpRequest.class, this, httpServletRequest);
    }
}
