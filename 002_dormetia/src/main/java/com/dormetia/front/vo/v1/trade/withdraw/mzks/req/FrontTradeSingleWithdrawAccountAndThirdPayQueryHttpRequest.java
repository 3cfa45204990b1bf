/*
 * Request bean with the same three string fields as the other query request, filled from servlet
 * request parameters. Lombok @Data supplies its accessors, equals, hashCode and toString.
 */
package com.dormetia.front.vo.v1.trade.withdraw.mzks.req;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Component("frontTradeSingleWithdrawAccountAndThirdPayQueryHttpRequest_mzks_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontTradeSingleWithdrawAccountAndThirdPayQueryHttpRequest extends FrontNewHttpRequest {
	
	private String trade_no;
	
	private String out_trade_no_ext;
	
	private String other_attachment_group_json;

	@Override
	public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
		// Passes this exact class so the inherited initValue fills this object's fields.
		this.initValue(FrontTradeSingleWithdrawAccountAndThirdPayQueryHttpRequest.class, this, request);
	}
}
