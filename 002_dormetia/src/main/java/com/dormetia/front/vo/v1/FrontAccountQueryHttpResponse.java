/*
 * Reply to an account query, marshalled under the root element "ebill". Besides the common fields
 * it carries the account number, name, balance and status as strings, with Lombok accessors.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Getter;
import lombok.Setter;

/**
 * 账户查询响应
 */
@Getter
@Setter
@XmlRootElement(name = "ebill")
public class FrontAccountQueryHttpResponse extends FrontHttpResponse<FrontAccountQueryHttpRequest> {
    private static final long serialVersionUID = 1L;
    private String account_no;
    private String account_name;
    private String balance;
    private String status;

    /**
     * Called last by bulidFrontHttpResponse; an absent key leaves null, and a value that is not a
     * string throws ClassCastException.
     */
    @Override
    public void readHttpFrontRepsonse(Map<String, Object> map, FrontAccountQueryHttpRequest request) throws Exception {
        this.setAccount_no((String) map.get("account_no"));
        this.setAccount_name((String) map.get("account_name"));
        this.setBalance((String) map.get("balance"));
        this.setStatus((String) map.get("status"));
    }
}
