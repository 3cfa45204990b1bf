/*
 * Holds the mcDetails string from a store configuration response. readHttpFrontRepsonse reads it
 * from the map, and equals, hashCode and toString depend on it alone. The generic parameter is the
 * general FrontAgentAppHttpRequest rather than a request class specific to this call.
 */
package com.dormetia.front.vo.v1.mc;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppHttpRequest;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@Component("frontAgentGetPfStoreConfigureInfoHttpResponse_1")
@XmlRootElement(name="ebill")
public class FrontAgentGetPfStoreConfigureInfoHttpResponse extends FrontAgentAppHttpResponse<FrontAgentAppHttpRequest>{
	private String mcDetails;
	
	@Override
	public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest)
			throws Exception {
		setMcDetails((String) map.get("mcDetails"));
	}
	public String getMcDetails() {
		return mcDetails;
	}
	public void setMcDetails(String mcDetails) {
		this.mcDetails = mcDetails;
	}
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof FrontAgentGetPfStoreConfigureInfoHttpResponse)) return false;
		FrontAgentGetPfStoreConfigureInfoHttpResponse other = (FrontAgentGetPfStoreConfigureInfoHttpResponse)o;
		// canEqual is checked from the other side so that a narrowing subclass keeps equals
		// symmetric.
		if (!other.canEqual(this)) return false;
		Object this$mcDetails = getMcDetails(); Object other$mcDetails = other.getMcDetails(); if (this$mcDetails == null ? other$mcDetails != null : !this$mcDetails.equals(other$mcDetails)) return false; return true;
	}
	protected boolean canEqual(Object other) { return other instanceof FrontAgentGetPfStoreConfigureInfoHttpResponse; }
	public int hashCode() {
		// A null mcDetails hashes to 1*59+43 = 102. Otherwise the result is 59 plus the string's
		// own hash.
		int PRIME = 59;
                int result = 1;
                Object $mcDetails = getMcDetails(); result = result * PRIME + ($mcDetails == null ? 43 : $mcDetails.hashCode());
                return result;
	}
	public String toString() {
		return "FrontAgentGetPfStoreConfigureInfoHttpResponse(mcDetails=" + getMcDetails() + ")";
	}
}
