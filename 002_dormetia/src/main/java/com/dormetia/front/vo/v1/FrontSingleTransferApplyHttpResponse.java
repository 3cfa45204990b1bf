/*
 * Reduces a single transfer apply reply to its message. readHttpFrontRepsonse takes only the
 * message entry from the map of named values and ignores the request argument. toString appends
 * that message to the parent's text. The class is registered as a Spring component with a
 * versioned bean name and as a JAXB root element named ebill.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

/**
 * @ClassName FrontSingleTransferApplyHttpResponse
 */
@Component("frontSingleTransferApplyHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontSingleTransferApplyHttpResponse extends FrontHttpResponse<FrontSingleTransferApplyHttpRequest> {

    private static final long serialVersionUID = 1L;
    /**
     * 返回码说明
     */
    private String message;

    /**
     * 返回码说明
     *
     * @return
     */
    @Override
    public String getMessage() {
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
        // The value is cast straight to String, so a non-String value throws ClassCastException
        // and an absent key sets message to null.
        setMessage((String) params.get("message"));
    }

    @Override
    public String toString() {
        // No separator is inserted, so the class label follows the parent's text directly on the
        // same line.
        return super.toString() + "FrontSingleTransferApplyHttpResponse [message=" + message + "]";
    }
}
