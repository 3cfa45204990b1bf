/*
 * Holds the one mcDetails string taken from a result map, under a fixed Spring bean name and the
 * JAXB root element ebill. readHttpFrontRepsonse fills the field, and equals, hashCode and
 * toString look at that field alone.
 */
package com.dormetia.front.vo.v1.agent.app;

import com.dormetia.front.vo.FrontHttpRequest;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@Component("frontAgentAppAddCebHttpResponse_1")
@XmlRootElement(name="ebill")
public class FrontAgentAppAddCebHttpResponse extends FrontAgentAppHttpResponse<FrontAgentAppHttpRequest> {
    private String mcDetails;

    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        setMcDetails((String) map.get("mcDetails"));
    }

    public String getMcDetails() {
        return mcDetails;
    }

    public void setMcDetails(String mcDetails) {
        this.mcDetails = mcDetails;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FrontAgentAppAddCebHttpResponse)) return false;
        FrontAgentAppAddCebHttpResponse other = (FrontAgentAppAddCebHttpResponse) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass narrows
        // canEqual.
        if (!other.canEqual(this)) return false;
        Object this$mcDetails = this.getMcDetails();
        Object other$mcDetails = other.getMcDetails();
        if (this$mcDetails == null ? other$mcDetails != null : !this$mcDetails.equals(other$mcDetails)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FrontAgentAppAddCebHttpResponse;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $mcDetails = this.getMcDetails();
        // A null field counts as 43, so an empty response hashes to 1*59+43 = 102.
        result = result * PRIME + ($mcDetails == null ? 43 : $mcDetails.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FrontAgentAppAddCebHttpResponse(mcDetails=" + this.getMcDetails() + ")";
    }
}
