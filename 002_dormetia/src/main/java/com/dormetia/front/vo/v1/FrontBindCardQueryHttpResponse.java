/*
 * Holds the result of a card-binding query, the order number and protocol number, filled from a
 * result map in readHttpFrontRepsonse. The request argument is not consulted, and the class is
 * bound to the XML root element "ebill".
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 
 * @ClassName: FrontBindCardQueryHttpResponse 
 */
@Component("frontBindCardQueryHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontBindCardQueryHttpResponse extends FrontHttpResponse<FrontBindCardQueryHttpRequest> {
    private static final long serialVersionUID = 8280629251199757968L;
    private String out_trade_no;                // 订单编号
    private String protocol_no;                 // 协议号
    public String getOut_trade_no() {
        return out_trade_no;
    }
    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }
    public String getProtocol_no() {
        return protocol_no;
    }
    public void setProtocol_no(String protocol_no) {
        this.protocol_no = protocol_no;
    }
    /** 
     * @param map
     * @param frontHttpRequest
     * @throws Exception
     */
    @Override
    public void readHttpFrontRepsonse(Map<String, Object> map, FrontBindCardQueryHttpRequest frontHttpRequest)
        throws Exception {
        // Each value is copied only when it is neither null nor "", so missing keys keep earlier
        // values. A value that is not a String throws ClassCastException at the cast.
        if (!StringUtils.isEmpty(map.get("out_trade_no")))
            setOut_trade_no((String) map.get("out_trade_no"));
        if (!StringUtils.isEmpty(map.get("protocol_no")))
            setProtocol_no((String) map.get("protocol_no"));
    }
}
