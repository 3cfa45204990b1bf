/*
 * Holds a payment-client BusHead that is filled once, at construction, from six header values, and
 * exposes those values through getters only. With no setters, changing the header means building a
 * new wrapper.
 */
package com.dormetia.front.vo;

import com.payment.client.pay.BusHead;

public class BusHeadWrapper {
	/**
	 * Created per wrapper and never returned itself, so callers see only copies of its field
	 * values.
	 */
	private BusHead busHead =new BusHead();
	public BusHeadWrapper(String transaction_id,String pay_channel,String trade_type,String requester,
						  String partner_code,String version){
		busHead.setTransaction_id(transaction_id);
		busHead.setPay_channel(pay_channel);
		busHead.setRequester(requester);
		busHead.setTrade_type(trade_type);
		busHead.setPartner_code(partner_code);
		busHead.setVersion(version);
	}
	
	public String getTransaction_id() {
		return busHead.getTransaction_id();
	}

	public String getPay_channel() {
		return busHead.getPay_channel();
	}

	public String getTrade_type() {
		return busHead.getTrade_type();
	}

	public String getRequester() {
		return busHead.getRequester();
	}

	public String getPartner_code() {
		return busHead.getPartner_code();
	}

	public String getVersion() {
		return busHead.getVersion();
	}
	
}
