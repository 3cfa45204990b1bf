/*
 * Holds the one input of an app request for an audit record's details: the audit serial number.
 * readHttpFrontRequest hands this class, this instance and the servlet request to the inherited
 * initValue helper, and getAgentAuditNo returns whatever the field holds afterwards. equals,
 * hashCode and toString depend only on that field. The class is marked as the JAXB root element
 * "ebill".
 */
package com.dormetia.front.vo.v1.agent.app;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

/**
 * 程序名称: 手机APP既有饭审核记录详情
 */
@Component("frontAgentAppPfAuditDetailsHttpRequest_1")
@XmlRootElement(name="ebill")
public class FrontAgentAppPfAuditDetailsHttpRequest extends FrontAgentAppHttpRequest {

    // 审核流水号
    private String agentAuditNo;

    /**
     * Passes the class literal rather than getClass(), so initValue always receives this exact
     * type, even for a subclass instance. The field has no default, so it stays null unless
     * something assigns it.
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        this.initValue(FrontAgentAppPfAuditDetailsHttpRequest.class, this, request);

    }

    public String getAgentAuditNo() {
        return agentAuditNo;
    }

    public void setAgentAuditNo(String agentAuditNo) {
        this.agentAuditNo = agentAuditNo;
    }

    /**
     * Equal when both agentAuditNo values are null or equal strings. The other object's canEqual
     * is consulted first, which keeps the check symmetric if a subclass overrides it.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FrontAgentAppPfAuditDetailsHttpRequest)) return false;
        final FrontAgentAppPfAuditDetailsHttpRequest other = (FrontAgentAppPfAuditDetailsHttpRequest) o;
        if (!other.canEqual(this)) return false;
        final Object this$agentAuditNo = this.getAgentAuditNo();
        final Object other$agentAuditNo = other.getAgentAuditNo();
        if (this$agentAuditNo == null ? other$agentAuditNo != null : !this$agentAuditNo.equals(other$agentAuditNo))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FrontAgentAppPfAuditDetailsHttpRequest;
    }

    /**
     * A null agentAuditNo hashes to 1*59+43=102.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $agentAuditNo = this.getAgentAuditNo();
        result = result * PRIME + ($agentAuditNo == null ? 43 : $agentAuditNo.hashCode());
        return result;
    }

    /**
     * A null field appears as "null".
     */
    @Override
    public String toString() {
        return "FrontAgentAppPfAuditDetailsHttpRequest(agentAuditNo=" + this.getAgentAuditNo() + ")";
    }
}
