/*
 * Carries the two keys of a payment query, out_trade_no and trade_no. Both are read as raw HTTP
 * parameters.
 */
package com.dormetia.front.vo;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@Component("frontPayQueryHttpRequest")
@XmlRootElement(name = "frontPayQueryHttpRequestXml")
public class FrontPayQueryHttpRequest extends FrontHttpRequest {

	private static final long serialVersionUID = 1878665283521987751L;

	private String out_trade_no;
	private String trade_no;

	/**
	 * Either parameter may be absent and then stays null; there is no check here that at least one
	 * is present. Any exception is printed and rethrown.
	 */
	@Override
	public void readHttpFrontRequest(HttpServletRequest request)
			throws Exception {
		try{
		setOut_trade_no(request.getParameter("out_trade_no"));
		setTrade_no(request.getParameter("trade_no"));
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	public String getOut_trade_no() {
		return out_trade_no;
	}

	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
	}

	public String getTrade_no() {
		return trade_no;
	}

	public void setTrade_no(String trade_no) {
		this.trade_no = trade_no;
	}

}
