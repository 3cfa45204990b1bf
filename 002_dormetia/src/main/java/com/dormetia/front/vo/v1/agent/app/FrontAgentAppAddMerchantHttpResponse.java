/*
 * Keeps the single mcDetails string read back after the add-merchant call, registered as a Spring
 * bean under a fixed name and bound to the JAXB root element ebill. readHttpFrontRepsonse sets the
 * field, and the equality, hash and text methods depend on it alone.
 */
package com.dormetia.front.vo.v1.agent.app;

import com.dormetia.front.vo.FrontHttpRequest;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

/**
 * 代理商app添加商户
 */

@Component("frontAgentAppAddMerchantHttpResponse_1")
@XmlRootElement(name="ebill")
public class FrontAgentAppAddMerchantHttpResponse extends FrontAgentAppHttpResponse<FrontAgentAppHttpRequest> {

    private String mcDetails;

    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        setMcDetails((String)map.get("mcDetails"));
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
        // An instance of the Ceb response class holding the same mcDetails still fails this
        // instanceof test, because neither class extends the other.
        if (!(o instanceof FrontAgentAppAddMerchantHttpResponse)) return false;
        FrontAgentAppAddMerchantHttpResponse other = (FrontAgentAppAddMerchantHttpResponse) o;
        if (!other.canEqual(this)) return false;
        Object this$mcDetails = this.getMcDetails();
        Object other$mcDetails = other.getMcDetails();
        if (this$mcDetails == null ? other$mcDetails != null : !this$mcDetails.equals(other$mcDetails)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FrontAgentAppAddMerchantHttpResponse;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $mcDetails = this.getMcDetails();
        // Worked example: mcDetails "x" gives 1*59 + 120 = 179, while a null mcDetails gives 102.
        result = result * PRIME + ($mcDetails == null ? 43 : $mcDetails.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FrontAgentAppAddMerchantHttpResponse(mcDetails=" + this.getMcDetails() + ")";
    }
}
