/*
 * Holds the reply to a recharge request, which is a message and an optional redirect address, and
 * fills it from a key/value map through readHttpFrontRepsonse. It is bound to an XML root element
 * named ebill.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 电子账单充值响应
 */
@Component("frontRechargeHttpResponse_1")
@XmlRootElement(name="ebill")
public class FrontRechargeHttpResponse extends FrontHttpResponse<FrontRechargeHttpRequest> {
    private static final long serialVersionUID = 1L;
    private String             message; //响应信息
    private String             recharge_url;    //充值跳转地址


    public FrontRechargeHttpResponse(){
        super();
    }
    /**
     * message is always overwritten, with null when the key is absent, while recharge_url is set
     * only for a non-null, non-empty value. Both values must be Strings or the cast throws
     * ClassCastException.
     */
    @Override
    public void readHttpFrontRepsonse(Map<String, Object> map,FrontRechargeHttpRequest con) throws Exception {
        this.setMessage((String)map.get("message"));

        if (!StringUtils.isEmpty(map.get("recharge_url"))) {
            this.setRecharge_url((String)map.get("recharge_url"));
        }
    }

    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public String getRecharge_url() {
        return recharge_url;
    }
    public void setRecharge_url(String recharge_url) {
        this.recharge_url = recharge_url;
    }

    /**
     * Puts the parent's text first and this class's fields on the following line.
     */
    @Override
    public String toString() {
        return super.toString()+"\nFrontRechargeHttpResponse [message=" + message
                + ", recharge_url=" + recharge_url + "]";
    }
}
