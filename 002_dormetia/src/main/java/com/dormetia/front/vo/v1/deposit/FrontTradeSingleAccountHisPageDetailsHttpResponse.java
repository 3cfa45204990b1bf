/*
 * Holds a paged account-history result, a total size and a detail payload, both as strings, filled
 * from a key/value map by readHttpFrontRepsonse.
 */
package com.dormetia.front.vo.v1.deposit;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@Component("frontTradeSingleAccountHisPageDetailsHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontTradeSingleAccountHisPageDetailsHttpResponse extends FrontNewHttpResponse<FrontNewHttpRequest> {
	/**
	 * The keys differ in style, camel case for tradeDetails and snake case for total_size;
	 * readHttpFrontRepsonse looks up these exact strings.
	 */
	public static final String TRADE_DETAILS = "tradeDetails";
	public static final String TOTAL_SIZE = "total_size";
	private String total_size;
	private String tradeDetails;
	
	public String getTotal_size() {
		return total_size;
	}
	public void setTotal_size(String total_size) {
		this.total_size = total_size;
	}
	public String getTradeDetails() {
		return tradeDetails;
	}
	public void setTradeDetails(String tradeDetails) {
		this.tradeDetails = tradeDetails;
	}
	/**
	 * A key absent from the map leaves the field null, and a value that is not a String makes the
	 * cast throw ClassCastException.
	 */
	@Override
	public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
		setTotal_size((String)map.get(FrontTradeSingleAccountHisPageDetailsHttpResponse.TOTAL_SIZE));
		setTradeDetails((String)map.get(FrontTradeSingleAccountHisPageDetailsHttpResponse.TRADE_DETAILS));
	}
}
