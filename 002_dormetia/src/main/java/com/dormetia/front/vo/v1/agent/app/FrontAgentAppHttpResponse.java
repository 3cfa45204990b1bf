/*
 * Base for agent mobile-app responses: it copies the operator fields and protocol fields from the
 * matching request, takes status and extras from a result map, then calls each subclass hook for
 * its own data. T names the request type the hook gets.
 */
package com.dormetia.front.vo.v1.agent.app;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import org.springframework.util.StringUtils;

/**
 * 移动端响应
 **/

public abstract class FrontAgentAppHttpResponse<T extends FrontAgentAppHttpRequest> extends FrontHttpResponse {

    /**
     * These six fields echo the request's operator fields, set only in bulidFrontHttpResponse.
     */
    private String applicationName;
    /**
     * 操作时间
     */
    private String operationDatetime;
    /**
     * 操作员
     */
    private String operationLoginName;
    /**
     * 操作员姓名
     */
    private String operatorName;
    /**
     * 代理商名称
     */
    private String agencyCodeName;

    private String isAdmin;


    public String getAgencyCodeName() {
        return agencyCodeName;
    }

    public void setAgencyCodeName(String agencyCodeName) {
        this.agencyCodeName = agencyCodeName;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public String getOperationDatetime() {
        return operationDatetime;
    }

    public void setOperationDatetime(String operationDatetime) {
        this.operationDatetime = operationDatetime;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOperationLoginName() {
        return operationLoginName;
    }

    public void setOperationLoginName(String operationLoginName) {
        this.operationLoginName = operationLoginName;
    }

    public String getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(String isAdmin) {
        this.isAdmin = isAdmin;
    }

    @Override
    public void bulidFrontHttpResponse(Map map, FrontHttpRequest req) throws Exception {
        // Added before the map is handed to setExtPara below, so that call sees mc as "Y".
        map.put("mc", "Y");
        // Throws ClassCastException when the request is not an agent-app request.
        FrontAgentAppHttpRequest ccReq = (FrontAgentAppHttpRequest) req;
        setApplicationName(ccReq.getApplicationName());
        setOperatorName(ccReq.getOperatorName());
        setOperationDatetime(ccReq.getOperationDatetime());
        setOperationLoginName(ccReq.getOperationLoginName());
        setAgencyCodeName(ccReq.getAgencyCodeName());
        setIsAdmin(ccReq.getIsAdmin());

        // Protocol fields are echoed unchanged from the request.
        setService(req.getService());
        setPartner_id(req.getPartner_id());
        setSign(req.getSign());
        setSign_type(req.getSign_type());
        setInput_charset(req.getInput_charset());
        setVersion(req.getVersion());
        // An absent or empty message leaves any earlier message in place.
        if (null != map.get("message") && !StringUtils.isEmpty((String) map.get("message"))) {
            setMessage((String) map.get("message"));
        }
        setExtPara(map);
        // Both are read straight from the map; absent keys give null.
        setIs_success((String) map.get("is_success"));
        setError((String) map.get("error"));
        // Runs last, so the subclass hook sees every common field already set.
        readHttpFrontRepsonse(map, (T) req);
    }
}
