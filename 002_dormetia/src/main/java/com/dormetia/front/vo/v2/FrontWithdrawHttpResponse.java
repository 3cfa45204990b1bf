/*
 * Response bean for the withdrawal, marshalled under an ebill root, carrying a message and an
 * optional withdraw URL read from a result map.
 */
package com.dormetia.front.vo.v2;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component("frontWithdrawHttpResponse_2")
@XmlRootElement(name ="ebill")
public class FrontWithdrawHttpResponse extends FrontHttpResponse<FrontWithdrawHttpRequest>  {

	private static final long serialVersionUID = 1L;
	private String message;
	private String withdraw_url;

	@Override
	public void readHttpFrontRepsonse(Map<String, Object> map, FrontWithdrawHttpRequest frontWithdrawHttpRequest)
			throws Exception {
		this.setMessage((String)map.get("message"));
		// StringUtils.isEmpty treats null and an empty string alike, so withdraw_url stays null
		// unless the map holds a non-empty value, while message is copied even when absent.
		if (!StringUtils.isEmpty(map.get("withdraw_url")))
			this.setWithdraw_url((String)map.get("withdraw_url"));
		
	}

	/**
	 * The overrides keep the message in this class's own field.
	 */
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
		return super.toString() + "\n" + "FrontWithdrawHttpResponse [message=" + message + ", withdraw_url=" + withdraw_url + "]";
	}

}
