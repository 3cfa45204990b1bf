/*
 * Carries the single details string returned for a configuration detail request.
 * readHttpFrontRepsonse copies it from the result map under the key "mcDetails". equals, hashCode
 * and toString depend on that field only. The class is marked as the JAXB root element "ebill".
 */
package com.dormetia.front.vo.v1.agent.app;

import com.dormetia.front.vo.FrontHttpRequest;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

/**
 * 程序名称: 手机APP既有饭配置详情
 */
@Component("frontAgentAppPfConfigDetailsHttpResponse_1")
@XmlRootElement(name="ebill")
public class FrontAgentAppPfConfigDetailsHttpResponse extends FrontAgentAppHttpResponse<FrontAgentAppHttpRequest> {

    // 配置详情
    private String mcDetails;

    /**
     * The raw map value is cast to String. A missing key gives null, and a non-String value throws
     * ClassCastException to the caller.
     */
    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        this.setMcDetails((String)map.get("mcDetails"));
    }

    public String getMcDetails() {
        return mcDetails;
    }

    public void setMcDetails(String mcDetails) {
        this.mcDetails = mcDetails;
    }

    /**
     * The check runs in this order: reference, type, the other object's canEqual, then mcDetails.
     * Two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FrontAgentAppPfConfigDetailsHttpResponse)) return false;
        final FrontAgentAppPfConfigDetailsHttpResponse other = (FrontAgentAppPfConfigDetailsHttpResponse) o;
        if (!other.canEqual(this)) return false;
        final Object this$mcDetails = this.getMcDetails();
        final Object other$mcDetails = other.getMcDetails();
        if (this$mcDetails == null ? other$mcDetails != null : !this$mcDetails.equals(other$mcDetails)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FrontAgentAppPfConfigDetailsHttpResponse;
    }

    /**
     * A null mcDetails hashes to 1*59+43=102.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $mcDetails = this.getMcDetails();
        result = result * PRIME + ($mcDetails == null ? 43 : $mcDetails.hashCode());
        return result;
    }

    /**
     * A null field appears as the text "null".
     */
    @Override
    public String toString() {
        return "FrontAgentAppPfConfigDetailsHttpResponse(mcDetails=" + this.getMcDetails() + ")";
    }
}
