/*
 * Base request for the CC calls: it adds application name, operation time, login name, operator
 * and agency code to FrontNewHttpRequest and fills them from the servlet request. applicationName
 * and operationDatetime must be non-blank, but only when validation runs with the Required group.
 * The build runs in three steps: the parent's build, then initValue for this class, then the
 * readHttpFrontRequest hook. Because of that order, subclasses such as
 * FrontCCValidLoginNameHttpRequest bind their own fields last.
 */
package com.dormetia.front.vo.v1.cc;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;
import com.dormetia.util.validate.Required;

import javax.servlet.http.HttpServletRequest;

import org.hibernate.validator.constraints.NotBlank;

public class FrontCCHttpRequest extends FrontNewHttpRequest {


    /**
     * Checked only when a validator runs with the Required group; default-group validation skips
     * it.
     */
    @NotBlank(message = "applicationName is required", groups = { Required.class })
    private String applicationName;
    @NotBlank(message = "operationDatetime is required", groups = { Required.class })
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

    public String getOperationDatetime() {
        return operationDatetime;
    }

    public void setOperationDatetime(String operationDatetime) {
        this.operationDatetime = operationDatetime;
    }


    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    @Override
    public void bulidFrontHttpRequest(HttpServletRequest request) {
        super.bulidFrontHttpRequest(request);
        // Each step has its own try, so a failure in the CC fields stops the build before the
        // subclass hook runs.
        try {
            initValue(FrontCCHttpRequest.class, this, request);
        }catch (Exception e){
            // Any failure, checked or not, is wrapped in IllegalArgumentException, so callers see
            // only an unchecked exception with the original as its cause.
            throw new IllegalArgumentException(e);
        }
        try {
            // Subclass hook, run only after the parent and CC fields are in place.
            readHttpFrontRequest(request);
        }catch (Exception e){
            throw new IllegalArgumentException(e);
        }
    }

}
