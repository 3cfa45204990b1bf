/*
 * Carries the outcome of a payout request: a message and an optional withdraw_url read from a
 * result map, serialized under the XML root element ebill.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 打款提现响应
 */
@Component("frontWithdrawHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontWithdrawHttpResponse extends FrontHttpResponse<FrontWithdrawHttpRequest>{

	private static final long serialVersionUID = 1L;
	private String message;
	private String withdraw_url;
	
	/**
	 * message is always cast and stored, even when it is null, but withdraw_url is stored only
	 * when non-empty, so an empty string leaves it null. A non-String value under either key
	 * throws ClassCastException.
	 */
	@Override
	public void readHttpFrontRepsonse(Map<String, Object> parammap, FrontWithdrawHttpRequest req) throws Exception {
		setMessage((String)parammap.get("message"));
		if(!StringUtils.isEmpty(parammap.get("withdraw_url"))){
			setWithdraw_url((String)parammap.get("withdraw_url"));
		}
	}

	@Override
	public String getMessage() {
		return message;
	}

	@Override
	public void setMessage(String message) {
		this.message = message;
	}

	public String getWithdraw_url() {
		return withdraw_url;
	}

	public void setWithdraw_url(String withdraw_url) {
		this.withdraw_url = withdraw_url;
	}

	@Override
	public String toString() {
		return super.toString() + "\nFrontWithdrawHttpResponse [message=" + message + ", withdraw_url="
				+ withdraw_url + "]";
	}

}
