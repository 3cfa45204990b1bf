/*
 * Carries the merchant and account-type filters for an account list query. readHttpFrontRequest
 * fills all four fields through the inherited convertCharset helper, passing each parameter name
 * in turn.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpRequest;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

/**
 * 
 *      功能描述 账户列表查询Vo
 * 类名：FrontAccountListQueryRequest.java
 * 包名：com.dormetia.front.vo.v1
 */
@Component("frontAccountListQueryRequest")
@XmlRootElement(name = "frontAccountListQueryRequestXml")
public class FrontAccountListQueryRequest extends FrontHttpRequest implements Serializable{

    /**
     * 序列化 
     */
    private static final long serialVersionUID = 1878665283521987751L;
    
    /**
     * 商户ID
     */
    private String merchant_no;
    
    /**
     * 商户名
     */
    private String merchant_name;
    /**
    * 核心商户号  
    */
    private String core_merchant_no;
    /**
     * 账户类别  
     */
    private String accountType;  

    /* 读取参数 */
    @Override
    public void readHttpFrontRequest(HttpServletRequest request)
            throws Exception {
        // Fields are set in the order name, number, core number, type. Any exception is printed
        // and then rethrown unchanged. If the call for merchant_no fails, merchant_name already
        // holds its new value while the later fields keep their old ones.
        try {
            setMerchant_name(convertCharset("merchant_name", request));
            setMerchant_no(convertCharset("merchant_no", request));
            setCore_merchant_no(convertCharset("core_merchant_no", request));
            setAccountType(convertCharset("accountType", request));
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
    
    public String getMerchant_no() {
        return merchant_no;
    }
    /**
     * This setter and setMerchant_name assign without "this" because their parameter names differ
     * from the field names.
     */
    public void setMerchant_no(String merchantNo) {
        merchant_no = merchantNo;
    }
    public String getMerchant_name() {
        return merchant_name;
    }
    public void setMerchant_name(String merchantName) {
        merchant_name = merchantName;
    }

    public String getCore_merchant_no() {
        return core_merchant_no;
    }

    public void setCore_merchant_no(String core_merchant_no) {
        this.core_merchant_no = core_merchant_no;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }



    
}
