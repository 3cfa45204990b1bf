/*
 * Exposes two credit account transfer gateway calls, a paged list query and a single transfer, on
 * top of the client chain inherited from FrontClient_3_trade_0006. Each method passes the caller's
 * string map and the expected response class to the inherited invoke, with both remaining
 * arguments null. It then casts the returned object to that same class.
 */
package com.dormetia.front.client.v2;

import com.dormetia.front.common.annotation.Architecture;
import com.dormetia.front.vo.v1.trade.simple_fund_transfer.v1.FrontTradeCreditAccountSingleTransferHttpResponse;
import com.dormetia.front.vo.v1.trade.simple_fund_transfer.v1.FrontTradeCreditAccountSingleTransferPageQueryHttpResponse;

import java.util.Map;

public abstract class FrontClient_3_trade_0007 extends FrontClient_3_trade_0006 {

	@Architecture(gateway = "2.0", version = "3.0", code = "0007_001_998", desc = "转账_交易列表查询")
	public FrontTradeCreditAccountSingleTransferPageQueryHttpResponse trade_credit_account_single_transfer_page_query(Map<String, String> map) {
		return (FrontTradeCreditAccountSingleTransferPageQueryHttpResponse) invoke(map, FrontTradeCreditAccountSingleTransferPageQueryHttpResponse.class, null, null);
	}
	
	@Architecture(gateway = "2.0", version = "3.0", code = "0007_001_001", desc = "CA转账")
	public FrontTradeCreditAccountSingleTransferHttpResponse trade_credit_account_single_transfer(Map<String, String> map) {
		return (FrontTradeCreditAccountSingleTransferHttpResponse) invoke(map, FrontTradeCreditAccountSingleTransferHttpResponse.class, null, null);
	}

}
