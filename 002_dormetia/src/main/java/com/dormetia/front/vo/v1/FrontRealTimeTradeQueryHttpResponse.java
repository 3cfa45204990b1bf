/*
 * Holds the result of a real-time trade query: a message plus success and failure serial numbers.
 * It is filled from a result map and marshalled by JAXB under an ebill root element.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * <p>Title: FrontRealTimeTradeQueryHttpResponse.java</p>
 * <p>Description: 查询前置响应vo</p>
 */
@Component("frontRealTimeTradeQueryHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontRealTimeTradeQueryHttpResponse extends FrontHttpResponse<FrontRealTimeTradeQueryHttpRequest> {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = -4034932100104139227L;

    /**
     * 消息
     */
    private String message;

    /**
     * 成功流水号
     */
    private String successNo;

    /**
     * 失败流水号
     */
    private String failNo;


    public String getSuccessNo() {
        return successNo;
    }


    public void setSuccessNo(String successNo) {
        this.successNo = successNo;
    }


    public String getFailNo() {
        return failNo;
    }


    public void setFailNo(String failNo) {
        this.failNo = failNo;
    }


    @Override
    public String getMessage() {
        return message;
    }


    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * message is copied without a check, so an absent key sets it to null. successNo and failNo
     * are copied only when StringUtils.isEmpty finds them neither null nor "", and otherwise keep
     * their prior values. The request argument is not read, and a non-String value raises
     * ClassCastException.
     */
    @Override
    public void readHttpFrontRepsonse(Map<String, Object> map, FrontRealTimeTradeQueryHttpRequest frontHttpRequest) throws Exception {
        this.setMessage((String) map.get("message"));
        if (!StringUtils.isEmpty(map.get("successNo"))) {
            this.setSuccessNo((String) map.get("successNo"));
        }
        if (!StringUtils.isEmpty(map.get("failNo"))) {
            this.setFailNo((String) map.get("failNo"));
        }
    }

}
