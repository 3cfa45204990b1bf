/*
 * Employee-details response: after the shared CC fields are filled, it keeps the result map's
 * ccDetails value as a string.
 */
package com.dormetia.front.vo.v1.cc;

import com.dormetia.front.vo.FrontHttpRequest;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Component("frontCCEmployeeDetailsHttpResponse_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontCCEmployeeDetailsHttpResponse  extends FrontCCHttpResponse<FrontCCHttpRequest>{

	private String ccDetails;

	@Override
	public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
		// A missing key sets null; a non-String value fails the cast with ClassCastException.
		setCcDetails((String) map.get("ccDetails"));
	}
}
