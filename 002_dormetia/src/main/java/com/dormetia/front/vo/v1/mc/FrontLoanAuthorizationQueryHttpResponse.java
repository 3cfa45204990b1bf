/*
 * Holds the authStatus string returned by a loan authorization query. readHttpFrontRepsonse takes
 * it from the map, and equals, hashCode and toString depend on that one field. The generic
 * parameter is the general FrontAgentAppHttpRequest.
 */
package com.dormetia.front.vo.v1.mc;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppHttpRequest;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@Component("frontLoanAuthorizationQueryHttpResponse_1")
@XmlRootElement(name="ebill")
public class FrontLoanAuthorizationQueryHttpResponse extends FrontAgentAppHttpResponse<FrontAgentAppHttpRequest>{
	private String authStatus;
	@Override
	public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest)
			throws Exception {
		setAuthStatus((String) map.get("authStatus"));
	}
	public String getAuthStatus() {
		return authStatus;
	}
	public void setAuthStatus(String authStatus) {
		this.authStatus = authStatus;
	}
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof FrontLoanAuthorizationQueryHttpResponse)) return false;
		FrontLoanAuthorizationQueryHttpResponse other = (FrontLoanAuthorizationQueryHttpResponse)o;
		// canEqual is asked of the other object so that equality stays symmetric with subclasses.
		if (!other.canEqual(this)) return false;
		Object this$authStatus = getAuthStatus(); Object other$authStatus = other.getAuthStatus(); if (this$authStatus == null ? other$authStatus != null : !this$authStatus.equals(other$authStatus)) return false; return true;
	}
	protected boolean canEqual(Object other) { return other instanceof FrontLoanAuthorizationQueryHttpResponse; }
	public int hashCode() {
		// With authStatus null the hash is 1*59+43 = 102. Otherwise it is 59 plus the string's
		// hash.
		int PRIME = 59;
                int result = 1;
                Object $authStatus = getAuthStatus(); result = result * PRIME + ($authStatus == null ? 43 : $authStatus.hashCode());
                return result;
	}
	public String toString() {
		return "FrontLoanAuthorizationQueryHttpResponse(authStatus=" + getAuthStatus() + ")";
	}
}
