/*
 * A request for binding a fund sub-account. It carries merchant number and name, account number
 * and a usage note, all read through the inherited convertCharset helper.
 * FrontAttachAccountInfoResponse copies the merchant and account fields back, so their values here
 * decide that reply's contents.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpRequest;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

/**
 *      绑定资金子账户 链接
 * 类名：FrontAttachAccountInfoRequest.java
 * 包名：com.dormetia.front.vo.v1
 */
@Component("frontAttachAccountInfoRequest")
@XmlRootElement(name = "frontAttachAccountInfoRequestXml")
public class FrontAttachAccountInfoRequest extends FrontHttpRequest implements Serializable{

    /**
     * 序列化 
     */
    private static final long serialVersionUID = 1878665283521987751L;
    
    /**
     * 商户号
     */
    private String merchant_no;
    
    /**
     * 商户名称
     */
    private String merchant_name;
    /**
    * 账户编号  
    */
    private String account_no;
    /**
     * 使用说明  
     */
    private String use;  

    /* 读取参数 */
    @Override
    public void readHttpFrontRequest(HttpServletRequest request)
            throws Exception {
        // Fields are set in the order name, number, account, use. If a later read throws, the
        // earlier fields keep their new values, and the exception is printed and then rethrown.
        try {
            setMerchant_name(convertCharset("merchant_name", request));
            setMerchant_no(convertCharset("merchant_no", request));
            setAccount_no(convertCharset("account_no", request));
            setUse(convertCharset("use", request));
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
    
    public String getMerchant_no() {
        return merchant_no;
    }
    public void setMerchant_no(String merchantNo) {
        merchant_no = merchantNo;
    }
    public String getMerchant_name() {
        return merchant_name;
    }
    public void setMerchant_name(String merchantName) {
        merchant_name = merchantName;
    }

    public String getAccount_no() {
		return account_no;
	}

	public void setAccount_no(String accountNo) {
		account_no = accountNo;
	}

	public String getUse() {
		return use;
	}

	public void setUse(String use) {
		this.use = use;
	}

   




    
}
