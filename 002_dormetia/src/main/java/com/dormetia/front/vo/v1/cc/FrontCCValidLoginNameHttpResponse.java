/*
 * Login-name validation response that declares return code, error code and return message fields
 * with explicit accessors, alongside the shared CC response fields.
 */
package com.dormetia.front.vo.v1.cc;

import com.dormetia.front.vo.FrontHttpRequest;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Component("frontCCValidLoginNameHttpResponse_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontCCValidLoginNameHttpResponse  extends FrontCCHttpResponse<FrontCCHttpRequest> {


    /**
     * Not read from the result map by this class, so these stay null unless set through the
     * setters.
     */
    private String returnCode;
    private String errorCode;
    private String returnMsg;

    public String getReturnCode() {
        return returnCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    /**
     * Empty hook, so bulidFrontHttpResponse fills only the shared fields.
     */
    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {

    }
}
