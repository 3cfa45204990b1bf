/*
 * Adds credit account single transfer and its list query as static calls to the inherited invoke.
 * As the last class of the chain, it also reaches every static method from 0001 to 0006.
 */
package com.dormetia.front.client;

import com.dormetia.front.common.annotation.Architecture;
import com.dormetia.front.vo.v1.trade.simple_fund_transfer.v1.FrontTradeCreditAccountSingleTransferHttpResponse;
import com.dormetia.front.vo.v1.trade.simple_fund_transfer.v1.FrontTradeCreditAccountSingleTransferPageQueryHttpResponse;

import java.util.Map;

public class EBillClient_v3_trade_0007 extends EBillClient_v3_trade_0006 {

    /**
     * Transfer list query, code 0007_001_998, with the usual 998 list suffix.
     */
    @Architecture(gateway = "2.0", version = "3.0", code = "0007_001_998", desc = "转账_交易列表查询")
    public static FrontTradeCreditAccountSingleTransferPageQueryHttpResponse trade_credit_account_single_transfer_page_query(Map<String, String> params) {
        return invoke(params, FrontTradeCreditAccountSingleTransferPageQueryHttpResponse.class, null, null);
    }

    /**
     * 0007_001_001/CA转账
     */
    @Architecture(gateway = "2.0", version = "3.0", code = "0007_001_001", desc = "CA转账")
    public static FrontTradeCreditAccountSingleTransferHttpResponse trade_credit_account_single_transfer(Map<String, String> params) {
        // The transfer itself, code 0007_001_001, returns
        // FrontTradeCreditAccountSingleTransferHttpResponse.
        return invoke(params, FrontTradeCreditAccountSingleTransferHttpResponse.class, null, null);
    }
}
