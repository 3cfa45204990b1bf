/*
 * Holds the reply fields of a single transfer apply notification. readHttpFrontRepsonse fills
 * message, out_trade_no and ebill_trade_no from a map of named values, and the getters expose
 * them. The request argument is accepted but never read. The class is a Spring component under a
 * versioned bean name and a JAXB root element named ebill, so the same values can be marshalled as
 * XML.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * @ClassName FrontSingleTransferApplyHttpNotifyResponse
 */
@Component("frontSingleTransferApplyHttpNotifyResponse_1")
@XmlRootElement(name = "ebill")
public class FrontSingleTransferApplyHttpNotifyResponse extends FrontHttpResponse<FrontSingleTransferApplyHttpRequest> {

    private static final long serialVersionUID = 1L;
    /**
     * 返回码说明
     */
    private String message;
    /**
     * 合作商户单据号
     */
    private String out_trade_no;
    /**
     * 可汇流水单号
     */
    private String ebill_trade_no;

    /**
     * 合作商户单据号
     *
     * @return
     */
    public String getOut_trade_no() {
        return out_trade_no;
    }

    /**
     * 合作商户单据号
     *
     * @param out_trade_no
     */
    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    /**
     * 可汇流水单号
     *
     * @return
     */
    public String getEbill_trade_no() {
        return ebill_trade_no;
    }

    /**
     * 可汇流水单号
     *
     * @param ebill_trade_no
     */
    public void setEbill_trade_no(String ebill_trade_no) {
        this.ebill_trade_no = ebill_trade_no;
    }

    /**
     * 返回码说明
     *
     * @return
     */
    @Override
    public String getMessage() {
        // Overrides the parent accessor, so callers of the parent type get this class's own
        // message field.
        return message;
    }

    /**
     * 返回码说明
     *
     * @param message
     */
    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 读出页面响应数据，并设置信息
     *
     * @param params
     * @param frontSingleTransferApplyHttpRequest
     * @throws Exception
     */
    @Override
    public void readHttpFrontRepsonse(Map<String, Object> params,
                                      FrontSingleTransferApplyHttpRequest frontSingleTransferApplyHttpRequest) throws Exception {
        // Each map value is cast straight to String, so a non-String value under message or
        // out_trade_no throws ClassCastException. An absent key stores null and overwrites any
        // earlier value.
        setMessage((String) params.get("message"));
        setOut_trade_no((String) params.get("out_trade_no"));
        // Spring's isEmpty treats both null and "" as empty. A missing or blank ebill_trade_no
        // therefore leaves the field unchanged (null on a fresh instance) instead of overwriting
        // it. A non-String value still passes this check and then fails the cast.
        if (!StringUtils.isEmpty(params.get("ebill_trade_no"))) {
            setEbill_trade_no((String) params.get("ebill_trade_no"));
        }

    }
}
