/*
 * Holds the response to a single payment query by copying the tradeDetails and thirdData entries
 * of the reply map into two string fields. The class is typed on the external payment request
 * class and registered as a Spring bean whose XML root is ebill.
 */
package com.dormetia.front.vo.v1.trade.single_payment.v1;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@Component("frontTradeSinglePaymentPayQueryHttpResponse_1")
@XmlRootElement(name="ebill")
public class FrontTradeSinglePaymentPayQueryHttpResponse extends FrontNewHttpResponse<FrontTradeSingleExternalPaymentHttpRequest> {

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
		// An absent key leaves only that field null, but a value that is not a String throws
		// ClassCastException before thirdData is set.
		setTradeDetails((String)map.get("tradeDetails"));
		setThirdData((String)map.get("thirdData"));
	}
}
