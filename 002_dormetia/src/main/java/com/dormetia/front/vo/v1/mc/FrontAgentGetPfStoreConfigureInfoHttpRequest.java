/*
 * Carries the out_trade_no and store_no parameters of a store configuration request.
 * readHttpFrontRequest passes the class, the instance and the servlet request to the inherited
 * initValue. equals, hashCode and toString cover only these two fields, so superclass state plays
 * no part in equality.
 */
package com.dormetia.front.vo.v1.mc;

import com.dormetia.front.vo.v1.agent.app.FrontAgentAppHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@Component("frontAgentGetPfStoreConfigureInfoHttpRequest_1")
@XmlRootElement(name="ebill")
public class FrontAgentGetPfStoreConfigureInfoHttpRequest extends FrontAgentAppHttpRequest{
	private String out_trade_no;
	private String store_no;
	@Override
	public void readHttpFrontRequest(HttpServletRequest request)
			throws Exception {
		initValue(FrontAgentGetPfStoreConfigureInfoHttpRequest.class, this, request);
	}
	public String getOut_trade_no() {
		return out_trade_no;
	}
	public String getStore_no() {
		return store_no;
	}
	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
	}
	public void setStore_no(String store_no) {
		this.store_no = store_no;
	}
	public boolean equals(Object o) {
		if (o == this) return true;
		// instanceof is false for null, so equals(null) returns false without reaching the field
		// checks.
		if (!(o instanceof FrontAgentGetPfStoreConfigureInfoHttpRequest)) return false;
		FrontAgentGetPfStoreConfigureInfoHttpRequest other = (FrontAgentGetPfStoreConfigureInfoHttpRequest)o;
		// Asking the other side's canEqual keeps the comparison symmetric when a subclass narrows
		// it.
		if (!other.canEqual(this)) return false;
		Object this$out_trade_no = getOut_trade_no(); Object other$out_trade_no = other.getOut_trade_no(); if (this$out_trade_no == null ? other$out_trade_no != null : !this$out_trade_no.equals(other$out_trade_no)) return false;
		Object this$store_no = getStore_no(); Object other$store_no = other.getStore_no(); if (this$store_no == null ? other$store_no != null : !this$store_no.equals(other$store_no)) return false; return true;
	}
	protected boolean canEqual(Object other) { return other instanceof FrontAgentGetPfStoreConfigureInfoHttpRequest; }
	public int hashCode() {
		// The fields are hashed in declaration order, and swapping them changes the value. With
		// both fields null the result is (1*59+43)*59+43 = 6061.
		int PRIME = 59;
                int result = 1;
                Object $out_trade_no = getOut_trade_no(); result = result * PRIME + ($out_trade_no == null ? 43 : $out_trade_no.hashCode());
                Object $store_no = getStore_no(); result = result * PRIME + ($store_no == null ? 43 : $store_no.hashCode());
                return result;
	}
	public String toString() {
		return "FrontAgentGetPfStoreConfigureInfoHttpRequest(out_trade_no=" + getOut_trade_no() + ", store_no=" + getStore_no() + ")";
	}
}
