/*
 * Captures the merchant's out_order_no for a real-time trade query. readHttpFrontRequest copies it
 * from the servlet request only when non-empty, so a missing or blank parameter leaves the
 * previous value, which is null on a fresh object. The object marshals under a
 * frontRechargeHttpRequestXml root.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component("frontRealTimeTradeQueryHttpRequest_1")
@XmlRootElement(name = "frontRechargeHttpRequestXml")
public class FrontRealTimeTradeQueryHttpRequest extends FrontHttpRequest {
    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1805096411751907896L;

    private String out_order_no;

    public String getOut_order_no() {
        return out_order_no;
    }


    public void setOut_order_no(String out_order_no) {
        this.out_order_no = out_order_no;
    }


    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        if (!StringUtils.isEmpty(request.getParameter("out_order_no"))) {
            this.setOut_order_no(request.getParameter("out_order_no"));
        }
    }
}
