/*
 * A single-account lookup request whose account_no comes from the parameter of the same name.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.util.validate.Required;

import javax.servlet.http.HttpServletRequest;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

/**
 * 账户查询客户请求类
 */
@Component("frontAccountQueryHttpRequest_1")
@XmlRootElement(name = "frontAccountQueryHttpRequestXml")
public class FrontAccountQueryHttpRequest extends FrontHttpRequest {

    private static final long serialVersionUID = -7966263543482766520L;

    /**
     * This check runs only when validation is asked for the Required group. An empty string still
     * passes NotNull.
     */
    @NotNull(message = "account_no is required",groups=Required.class)
    private String account_no;

    public String getAccount_no() {
        return account_no;
    }

    public void setAccount_no(String account_no) {
        this.account_no = account_no;
    }

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        this.setAccount_no(request.getParameter("account_no"));
    }
    
}
