/*
 * Base request for agent mobile-app calls: it adds operator fields with validation rules to the
 * trade request and fixes the order in which a servlet request fills them. Building runs the
 * parent first, then this class's fields, then the subclass hook for its own fields.
 */
package com.dormetia.front.vo.v1.agent.app;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;
import com.dormetia.util.validate.Format;
import com.dormetia.util.validate.Required;

import javax.servlet.http.HttpServletRequest;
import javax.validation.constraints.Pattern;

import lombok.Getter;
import lombok.Setter;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 移动端请求
 **/

@Getter
@Setter
public class FrontAgentAppHttpRequest extends FrontNewHttpRequest {

    @NotBlank(message = "applicationName is required", groups = Required.class)
    @Pattern(message = "applicationName format error", regexp = "^.{1,128}$", groups = Format.class)
    private String applicationName;
    /**
     * 操作时间
     */
    @NotBlank(message = "operationDatetime is required", groups = Required.class)
    @Pattern(message = "operationDatetime format error", regexp = "\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}", groups = Format.class)
    private String operationDatetime;
    /**
     * 操作员
     */
    @Pattern(message = "operationLoginName format error", regexp = "^.{1,32}$", groups = Format.class)
    private String operationLoginName;
    /**
     * 操作员姓名
     */
    @Pattern(message = "operatorName format error", regexp = "^.{1,32}$", groups = Format.class)
    private String operatorName;
    /**
     * 代理商名称
     */
    @Pattern(message = "agencyCodeName format error", regexp = "^.{1,32}$", groups = Format.class)
    private String agencyCodeName;

    /**
     * The only field with no constraint at all.
     */
    private String isAdmin;

    @Override
    public void bulidFrontHttpRequest(HttpServletRequest request) {
        super.bulidFrontHttpRequest(request);
        // A failure in either step is thrown as an IllegalArgumentException.
        try {
            initValue(FrontAgentAppHttpRequest.class, this, request);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        try {
            // Dispatches to the subclass override, which fills its extra fields.
            readHttpFrontRequest(request);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }
}
