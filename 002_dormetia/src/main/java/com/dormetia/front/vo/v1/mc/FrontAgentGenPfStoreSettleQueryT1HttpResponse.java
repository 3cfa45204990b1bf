/*
 * Holds the result of a store settlement query, taken from a response map. readHttpFrontRepsonse
 * copies the storeNo, totalCount and mcDetails entries into string fields, and equals, hashCode
 * and toString all work over those same three fields. Only fields declared here take part, so
 * state kept in the superclass never changes equality or the printed form. The class is registered
 * as a Spring bean under the name below, and JAXB marshals it with an ebill root element.
 */
package com.dormetia.front.vo.v1.mc;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@Component("frontAgentGenPfStoreSettleQueryT1HttpResponse_1")
@XmlRootElement(name="ebill")
public class FrontAgentGenPfStoreSettleQueryT1HttpResponse extends FrontAgentAppHttpResponse<FrontAgentGenPfStoreSettleQueryT1HttpRequest>{
	/**
	 * Pinned so that Java serialization uses this fixed id instead of one computed from the class
	 * shape.
	 */
	private static final long serialVersionUID = 1350625521306271190L;
	private String storeNo;
	private String totalCount;
	
	private String mcDetails;
	
	@Override
	public void readHttpFrontRepsonse(Map map,
			FrontHttpRequest frontHttpRequest) throws Exception {
		setStoreNo((String) map.get("storeNo"));
		setTotalCount((String) map.get("totalCount"));
		setMcDetails((String) map.get("mcDetails"));
	}
	public String getStoreNo() {
		return storeNo;
	}
	public String getTotalCount() {
		return totalCount;
	}
	public String getMcDetails() {
		return mcDetails;
	}
	public void setStoreNo(String storeNo) {
		this.storeNo = storeNo;
	}
	public void setTotalCount(String totalCount) {
		this.totalCount = totalCount;
	}
	public void setMcDetails(String mcDetails) {
		this.mcDetails = mcDetails;
	}
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof FrontAgentGenPfStoreSettleQueryT1HttpResponse)) return false;
		FrontAgentGenPfStoreSettleQueryT1HttpResponse other = (FrontAgentGenPfStoreSettleQueryT1HttpResponse)o;
		// canEqual is called on the other object, so a subclass that narrows canEqual refuses
		// equality in both directions and equals stays symmetric.
		if (!other.canEqual(this)) return false;
		Object this$storeNo = getStoreNo(); Object other$storeNo = other.getStoreNo(); if (this$storeNo == null ? other$storeNo != null : !this$storeNo.equals(other$storeNo)) return false;
		Object this$totalCount = getTotalCount(); Object other$totalCount = other.getTotalCount(); if (this$totalCount == null ? other$totalCount != null : !this$totalCount.equals(other$totalCount)) return false; Object this$mcDetails = getMcDetails(); Object other$mcDetails = other.getMcDetails(); if (this$mcDetails == null ? other$mcDetails != null : !this$mcDetails.equals(other$mcDetails)) return false; return true;
	}
	protected boolean canEqual(Object other) { return other instanceof FrontAgentGenPfStoreSettleQueryT1HttpResponse; }
	public int hashCode() {
		// Each field is folded in as result*59 plus its hash, with 43 used for null. With all
		// three fields null the result is ((1*59+43)*59+43)*59+43 = 357642.
		int PRIME = 59;
                int result = 1;
                Object $storeNo = getStoreNo(); result = result * PRIME + ($storeNo == null ? 43 : $storeNo.hashCode());
                Object $totalCount = getTotalCount(); result = result * PRIME + ($totalCount == null ? 43 : $totalCount.hashCode());
                Object $mcDetails = getMcDetails(); result = result * PRIME + ($mcDetails == null ? 43 : $mcDetails.hashCode());
                return result;
	}
	public String toString() {
		return "FrontAgentGenPfStoreSettleQueryT1HttpResponse(storeNo=" + getStoreNo() + ", totalCount=" + getTotalCount() + ", mcDetails=" + getMcDetails() + ")";
	}
}
