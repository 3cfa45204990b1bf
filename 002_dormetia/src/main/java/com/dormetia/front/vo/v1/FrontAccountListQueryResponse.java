/*
 * Builds the account list query reply from a result map, taking the account list and an error
 * message. The paired request arrives as a parameter but is not read. The reply is marshalled
 * under the ebill root element.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

/**
 * 
 *      功能描述 账户列表信息查询Uo
 * 类名：FrontAccountListQueryResponse.java
 * 包名：com.dormetia.front.vo.v1
 */
@Component("frontAccountListQueryResponse")
@XmlRootElement(name = "ebill")
public class FrontAccountListQueryResponse extends
        FrontHttpResponse<FrontAccountListQueryRequest> {

    private static final long serialVersionUID = -7015386289161575652L;
    
    /**
     * 账户列表
     */
    private List<MerchantAccountList> merchant_account_list;
    
    /**
     * 错误信息
     */
    private String message;

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void readHttpFrontRepsonse(Map<String, Object> map,
            FrontAccountListQueryRequest frontHttpRequest) throws Exception {
        
        // The list is replaced only when the map has a non-null entry, so a missing key leaves any
        // earlier list in place. The cast is unchecked, so wrongly typed elements only fail later,
        // when read as MerchantAccountList.
        if(map.get("merchantAccountList") != null){
            setMerchant_account_list((List<MerchantAccountList>)map.get("merchantAccountList"));
        }
        
        // The message is always overwritten and becomes null when the key is absent. A non-String
        // value throws ClassCastException here.
        setMessage((String)map.get("message"));
    }

    public List<MerchantAccountList> getMerchant_account_list() {
        return merchant_account_list;
    }

    public void setMerchant_account_list(
            List<MerchantAccountList> merchantAccountList) {
        merchant_account_list = merchantAccountList;
    }

}
