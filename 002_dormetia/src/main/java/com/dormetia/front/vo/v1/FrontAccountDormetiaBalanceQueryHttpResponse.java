/*
 * Reply to a balance query, marshalled under the root element "ebill". Besides the common fields
 * it carries the account number and the total, available and frozen balances as strings, with
 * Lombok accessors.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Getter;
import lombok.Setter;

/**
 * 账户余额查询响应
 */
@Getter
@Setter
@XmlRootElement(name = "ebill")
public class FrontAccountDormetiaBalanceQueryHttpResponse extends FrontHttpResponse<FrontAccountDormetiaBalanceQueryHttpRequest> {
    private static final long serialVersionUID = 1L;
    private String account_no;
    private String balance;
    private String available_balance;
    private String freeze_balance;

    /**
     * Called last by bulidFrontHttpResponse; an absent key leaves null, and a value that is not a
     * string throws ClassCastException.
     */
    @Override
    public void readHttpFrontRepsonse(Map<String, Object> map, FrontAccountDormetiaBalanceQueryHttpRequest request) throws Exception {
        this.setAccount_no((String) map.get("account_no"));
        this.setBalance((String) map.get("balance"));
        this.setAvailable_balance((String) map.get("available_balance"));
        this.setFreeze_balance((String) map.get("freeze_balance"));
    }
}
