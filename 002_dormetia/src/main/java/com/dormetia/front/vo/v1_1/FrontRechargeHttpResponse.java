/*
 * Turns the front-end reply map for a recharge into a response bean serialized under the XML root
 * ebill, holding an error message and a recharge address. toString puts the parent's text before
 * both values.
 */
package com.dormetia.front.vo.v1_1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component("frontRechargeHttpResponse_1_1")
@XmlRootElement(name = "ebill")
public class FrontRechargeHttpResponse extends FrontHttpResponse<FrontRechargeHttpRequest> {

    private static final long serialVersionUID = 1L;
    /**
     * 成功为空，失败时，返回错误信息
     */
    private String message;

    /**
     * 充值地址，非空时返回
     */
    private String recharge_url;

    @Override
    public void readHttpFrontRepsonse(Map<String, Object> map, FrontRechargeHttpRequest frontRechargeHttpRequest) throws Exception {
        // Always overwritten, with null when the key is absent.
        setMessage((String) map.get("message"));

        // StringUtils.isEmpty takes the raw Object and treats both null and the empty string as
        // empty, so either one leaves recharge_url unchanged rather than overwriting it; a
        // non-empty value that is not a String fails the cast.
        if (!StringUtils.isEmpty(map.get("recharge_url")))
            setRecharge_url((String) map.get("recharge_url"));
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    public String getRecharge_url() {
        return recharge_url;
    }

    public void setRecharge_url(String recharge_url) {
        this.recharge_url = recharge_url;
    }

    @Override
    public String toString() {
        return super.toString() + "\nFrontRechargeHttpResponse [message=" + message + ", recharge_url=" + recharge_url
                + "]";
    }
}
