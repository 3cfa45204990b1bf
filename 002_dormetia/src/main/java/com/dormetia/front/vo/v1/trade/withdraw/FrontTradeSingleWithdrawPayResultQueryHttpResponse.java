/*
 * Response bean, registered as a Spring component and bound to an XML root element named ebill,
 * that holds one string of trade details copied from a parsed response map.
 */
package com.dormetia.front.vo.v1.trade.withdraw;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@Component("frontTradeSingleWithdrawPayResultQueryHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontTradeSingleWithdrawPayResultQueryHttpResponse extends FrontNewHttpResponse<FrontNewHttpRequest> {
	
	public final static String TRADE_DETAILS = "tradeDetails";
	
	private String tradeDetails;

	public String getTradeDetails() {
		return tradeDetails;
	}

	public void setTradeDetails(String tradeDetails) {
		this.tradeDetails = tradeDetails;
	}

	/**
	 * Reads only the tradeDetails key: a missing key leaves the field null, and a non-String value
	 * under that key makes the cast throw ClassCastException.
	 */
	public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
		this.setTradeDetails((String) map.get(TRADE_DETAILS));
	}
	
}
