/*
 * Carries the merchantCode and storeCode for a loan merchant information query.
 * readHttpFrontRequest passes the class literal, this instance and the servlet request to the
 * inherited initValue. equals, hashCode and toString consider only these two fields, so superclass
 * state never affects equality.
 */
package com.dormetia.front.vo.v1.mc;

import com.dormetia.front.vo.v1.agent.app.FrontAgentAppHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@Component("frontLoanQueryMerchantInfoHttpRequest_1")
@XmlRootElement(name="ebill")
public class FrontLoanQueryMerchantInfoHttpRequest extends FrontAgentAppHttpRequest{
	private String merchantCode;
	private String storeCode;
	@Override
	public void readHttpFrontRequest(HttpServletRequest request)
			throws Exception {
		initValue(FrontLoanQueryMerchantInfoHttpRequest.class, this, request);
	}
	public String getMerchantCode() {
		return merchantCode;
	}
	public String getStoreCode() {
		return storeCode;
	}
	public void setMerchantCode(String merchantCode) {
		this.merchantCode = merchantCode;
	}
	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}
	public boolean equals(Object o) {
		if (o == this) return true;
		// Because instanceof is false for null, equals(null) returns false.
		if (!(o instanceof FrontLoanQueryMerchantInfoHttpRequest)) return false;
		FrontLoanQueryMerchantInfoHttpRequest other = (FrontLoanQueryMerchantInfoHttpRequest)o;
		// Calling canEqual on the other object keeps the comparison symmetric if a subclass
		// restricts it.
		if (!other.canEqual(this)) return false;
		Object this$merchantCode = getMerchantCode(); Object other$merchantCode = other.getMerchantCode(); if (this$merchantCode == null ? other$merchantCode != null : !this$merchantCode.equals(other$merchantCode)) return false;
		Object this$storeCode = getStoreCode(); Object other$storeCode = other.getStoreCode(); if (this$storeCode == null ? other$storeCode != null : !this$storeCode.equals(other$storeCode)) return false; return true;
	}
	protected boolean canEqual(Object other) { return other instanceof FrontLoanQueryMerchantInfoHttpRequest; }
	public int hashCode() {
		// merchantCode is folded in first, then storeCode. With both null, (1*59+43)*59+43 = 6061.
		int PRIME = 59;
                int result = 1;
                Object $merchantCode = getMerchantCode(); result = result * PRIME + ($merchantCode == null ? 43 : $merchantCode.hashCode());
                Object $storeCode = getStoreCode(); result = result * PRIME + ($storeCode == null ? 43 : $storeCode.hashCode());
                return result;
	}
	public String toString() {
		return "FrontLoanQueryMerchantInfoHttpRequest(merchantCode=" + getMerchantCode() + ", storeCode=" + getStoreCode() + ")";
	}
}
