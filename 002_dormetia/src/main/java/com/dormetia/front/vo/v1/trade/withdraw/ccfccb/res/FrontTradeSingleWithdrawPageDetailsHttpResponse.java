/*
 * Response bean that takes trade details and a total size from a parsed response map. It also has
 * a compress step that drops the details, so a caller can keep the response while leaving out the
 * bulky string. Both values are kept as strings, exactly as they appear in the map.
 */
package com.dormetia.front.vo.v1.trade.withdraw.ccfccb.res;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;
import com.dormetia.front.vo.v1.trade.withdraw.ccfccb.req.FrontTradeSingleWithdrawPageDetailsHttpRequest;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@Component("frontTradeSingleWithdrawPageDetailsHttpResponse_ccfccb_1")
@XmlRootElement(name = "ebill")
public class FrontTradeSingleWithdrawPageDetailsHttpResponse extends FrontNewHttpResponse<FrontTradeSingleWithdrawPageDetailsHttpRequest> {
	
	public final static String TRADE_DETAILS = "tradeDetails";

	public final static String TOTAL_SIZE = "total_size";
	
	private String tradeDetails;
	
	/**
	 * Stored as text, not a number, because it is cast straight from the map.
	 */
	private String total_size;
	

	public String getTradeDetails() {
		return tradeDetails;
	}

	public void setTradeDetails(String tradeDetails) {
		this.tradeDetails = tradeDetails;
	}

	public String getTotal_size() {
		return total_size;
	}

	public void setTotal_size(String total_size) {
		this.total_size = total_size;
	}

	@Override
	public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
		// Each key is read on its own, so either field can end up null if its key is missing.
		this.setTradeDetails((String) map.get(TRADE_DETAILS));
		this.setTotal_size((String) map.get(TOTAL_SIZE));
	}

	/**
	 * Clears only a non-empty value: "" stays "", "abc" becomes null, and total_size is left as it
	 * is.
	 */
	public void compress() {
		if(null != tradeDetails && 0 != tradeDetails.length()){
			setTradeDetails(null);
		}
	}
}
