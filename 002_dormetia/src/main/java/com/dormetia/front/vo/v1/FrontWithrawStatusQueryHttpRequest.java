/*
 * Carries the two parameters of a real-time status query read straight from an HTTP request,
 * registered as a Spring component under an explicit bean name and mapped to an XML root element.
 * readHttpFrontRequest fills both fields, and order_no is then subject to the Required validation
 * group.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.util.validate.Required;

import javax.servlet.http.HttpServletRequest;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

/**
 * 即时状态查询请求对象
 */
@Component("frontRealTimeStatusQueryHttpRequest_1")
@XmlRootElement(name = "frontRealTimeStatusQueryXml")
public class FrontWithrawStatusQueryHttpRequest extends FrontHttpRequest {

    private static final long serialVersionUID = -5611706127649544774L;

    private String extAttr;

    /**
     * This check runs only when validation is invoked with the Required group, so a missing
     * order_no is rejected there rather than while the request is read.
     */
    @NotNull(message="order_no is required",groups=Required.class)
    private String order_no;    // 必填 订单编号

    public String getExtAttr() {
        return extAttr;
    }

    public void setExtAttr(String extAttr) {
        this.extAttr = extAttr;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // getParameter gives null for an absent parameter, so either field can stay null after
        // this call.
        setExtAttr(request.getParameter("extAttr"));
        setOrder_no(request.getParameter("order_no"));
    }

}
