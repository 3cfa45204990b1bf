/*
 * Response bean for a pay query that reads trade details and third-party data from a parsed
 * response map, using the same keys as the pay response. It is typed to its query request class, a
 * Spring component, and bound to an XML root element named ebill.
 */
package com.dormetia.front.vo.v1.trade.withdraw.ccfccb.res;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;
import com.dormetia.front.vo.v1.trade.withdraw.ccfccb.req.FrontTradeSingleWithdrawPayQueryHttpRequest;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@Component("frontTradeSingleWithdrawPayQueryHttpResponse_ccfccb_1")
@XmlRootElement(name = "ebill")
public class FrontTradeSingleWithdrawPayQueryHttpResponse extends FrontNewHttpResponse<FrontTradeSingleWithdrawPayQueryHttpRequest> {
	
	private String tradeDetails;
	
	private String thirdData;

	public String getTradeDetails() {
		return tradeDetails;
	}

	public void setTradeDetails(String tradeDetails) {
		this.tradeDetails = tradeDetails;
	}

	public String getThirdData() {
		return thirdData;
	}

	public void setThirdData(String thirdData) {
		this.thirdData = thirdData;
	}

	@Override
	public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
		// Absent keys leave fields null, and a non-String value makes the cast throw
		// ClassCastException.
		this.setTradeDetails((String) map.get("tradeDetails"));
		this.setThirdData((String) map.get("thirdData"));
	}
}
