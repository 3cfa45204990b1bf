/*
 * Builds the sub-account binding reply by echoing merchant name, account number and merchant
 * number from the request. The result map is ignored. The reply is marshalled under the ebill root
 * element.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

/**
 * 
 *      功能描述 绑定资金子账户 链接
 * 类名：FrontAttachAccountInfoResponse.java
 * 包名：com.dormetia.front.vo.v1
 */
@Component("frontAttachAccountInfoResponse")
@XmlRootElement(name = "ebill")
public class FrontAttachAccountInfoResponse extends
        FrontHttpResponse<FrontAttachAccountInfoRequest> {

    private static final long serialVersionUID = -7015386289161575652L;
    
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
    


    @Override
    public void readHttpFrontRepsonse(Map<String, Object> map,
            FrontAttachAccountInfoRequest frontHttpRequest) throws Exception {
        // The request must be non-null, or this throws NullPointerException. Values are copied as
        // read, so a parameter missing from the request is null here as well.
        setMerchant_name(frontHttpRequest.getMerchant_name());
        setAccount_no(frontHttpRequest.getAccount_no());
        setMerchant_no(frontHttpRequest.getMerchant_no());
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
    
}
