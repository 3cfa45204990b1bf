/*
 * Base response for CC calls, generic in the request type its subclasses read.
 * bulidFrontHttpResponse first marks the result map with cc=Y. It then copies the CC fields and
 * the common protocol fields (service, partner id, sign, sign type, charset, version) from the
 * incoming request. Next it takes message, is_success and error from the map, and finally passes
 * the map and request to the subclass hook readHttpFrontRepsonse. The same map is stored as
 * extPara, so it still carries the cc flag.
 */
package com.dormetia.front.vo.v1.cc;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import org.springframework.util.StringUtils;

public abstract class FrontCCHttpResponse<T extends FrontCCHttpRequest> extends FrontHttpResponse {

    private String applicationName;
    private String operationDatetime;
    private String operationLoginName;
    private String operator;
    private String agencyCodeName;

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

    public String getOperationLoginName() {
        return operationLoginName;
    }

    public void setOperationLoginName(String operationLoginName) {
        this.operationLoginName = operationLoginName;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    @Override
    public void bulidFrontHttpResponse(Map map, FrontHttpRequest req) throws Exception {
        map.put("cc","Y");
        // The cast needs a FrontCCHttpRequest; any other request fails here with
        // ClassCastException, after the cc flag is already in the map but before any response
        // field is set.
        FrontCCHttpRequest ccReq = (FrontCCHttpRequest) req;
        this.setApplicationName(ccReq.getApplicationName());
        this.setOperator(ccReq.getOperator());
        this.setOperationDatetime(ccReq.getOperationDatetime());
        this.setOperationLoginName(ccReq.getOperationLoginName());
        this.setAgencyCodeName(ccReq.getAgencyCodeName());

        this.setService(req.getService());
        this.setPartner_id(req.getPartner_id());
        this.setSign(req.getSign());
        this.setSign_type(req.getSign_type());
        this.setInput_charset(req.getInput_charset());
        this.setVersion(req.getVersion());

        // Copied only when present and non-empty, so an empty string leaves any earlier message in
        // place.
        if(null!= map.get("message") && !StringUtils.isEmpty((String) map.get("message"))) {
            this.setMessage((String) map.get("message"));
        }

        this.setExtPara(map);
        this.setIs_success((String) map.get("is_success"));
        this.setError((String) map.get("error"));
        // The (T) cast is unchecked under erasure, so it cannot fail here; subclasses receive the
        // same request object.
        readHttpFrontRepsonse(map, (T) req);
    }
}
