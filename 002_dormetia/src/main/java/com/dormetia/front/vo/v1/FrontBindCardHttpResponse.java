/*
 * Holds the result of a card binding: the order number, card number and protocol number, copied
 * from a result map by readHttpFrontRepsonse. Each field changes only when the map has a non-empty
 * value for its key, and the request argument is not read. The class is bound to the XML root
 * element "ebill" for marshalling.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 
 * @ClassName: FrontBindCardHttpResponse 
 */
@Component("frontBindCardHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontBindCardHttpResponse extends FrontHttpResponse<FrontBindCardHttpRequest> {
    private static final long serialVersionUID = -6962628574082017279L;
    private String out_trade_no;                // 订单编号
    private String bank_card_no;                // 银行卡号
    private String protocol_no;                 // 协议号
    public String getOut_trade_no() {
        return out_trade_no;
    }
    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }
    public String getBank_card_no() {
        return bank_card_no;
    }
    public void setBank_card_no(String bank_card_no) {
        this.bank_card_no = bank_card_no;
    }
    public String getProtocol_no() {
        return protocol_no;
    }
    public void setProtocol_no(String protocol_no) {
        this.protocol_no = protocol_no;
    }
    @Override
    public String toString() {
        // Masks the card number with the request class's helper, so only its last four characters
        // appear.
        return "FrontBindCardHttpResponse [out_trade_no=" + out_trade_no + ", bank_card_no=" + FrontBindCardHttpRequest.mask(bank_card_no)
            + ", protocol_no=" + protocol_no + "]";
    }
    /** 
     * @param map
     * @param frontHttpRequest
     * @throws Exception
     */
    @Override
    public void readHttpFrontRepsonse(Map<String, Object> map, FrontBindCardHttpRequest frontHttpRequest)
        throws Exception {
        // Spring's isEmpty is true for null and "", so missing keys leave fields untouched. A
        // value that is not a String throws ClassCastException at the cast.
        if (!StringUtils.isEmpty(map.get("out_trade_no")))
            setOut_trade_no((String) map.get("out_trade_no"));
        if (!StringUtils.isEmpty(map.get("bank_card_no")))
            setBank_card_no((String) map.get("bank_card_no"));
        if (!StringUtils.isEmpty(map.get("protocol_no")))
            setProtocol_no((String) map.get("protocol_no"));
    }
}
