/*
 * Exposes four credit account operations as methods: a list query, a ledger deposit, a ledger
 * withdrawal and an available balance adjustment. Each method hands the caller's parameter map to
 * the inherited invoke, together with the response class to build, and casts what comes back to
 * that class. Nothing here holds state; the class is abstract and sits in a chain, extending
 * FrontClient_3_trade_0002 and extended by FrontClient_3_trade_0005.
 */
package com.dormetia.front.client.v2;

import com.dormetia.front.common.annotation.Architecture;
import com.dormetia.front.vo.v1.trade.simple_fund_handle.v1.FrontTradeCreditAccountAvailableBalanceAdjustHttpResponse;
import com.dormetia.front.vo.v1.trade.simple_fund_handle.v1.FrontTradeCreditAccountAvailableBalanceAdjustPageQueryHttpResponse;
import com.dormetia.front.vo.v1.trade.simple_fund_handle.v1.FrontTradeCreditAccountLedgerInHttpResponse;
import com.dormetia.front.vo.v1.trade.simple_fund_handle.v1.FrontTradeCreditAccountLedgerOutHttpResponse;

import java.util.Map;

public abstract class FrontClient_3_trade_0003 extends FrontClient_3_trade_0002 {

    /**
     * Codes in this class all begin with 0003_001: 998 on the list query, and 001 to 003 on the
     * three account operations.
     */
    @Architecture(gateway = "2.0", version = "3.0", code = "0003_001_998", desc = "CA调整_交易列表查询")
    public FrontTradeCreditAccountAvailableBalanceAdjustPageQueryHttpResponse trade_credit_account_available_balance_adjust_page_query(
            Map<String, String> requestParams) {
        // The map goes to invoke unchanged, with the last two arguments left null; unlike the
        // FrontClient_3_trade_0006 methods, nothing here adds a service entry first.
        return (FrontTradeCreditAccountAvailableBalanceAdjustPageQueryHttpResponse) invoke(requestParams, FrontTradeCreditAccountAvailableBalanceAdjustPageQueryHttpResponse.class, null, null);
    }

    @Architecture(gateway = "2.0", version = "3.0", code = "0003_001_003", desc = "台账出金")
    public FrontTradeCreditAccountLedgerOutHttpResponse trade_credit_account_ledger_out(Map<String, String> requestParams) {
        return (FrontTradeCreditAccountLedgerOutHttpResponse) invoke(requestParams, FrontTradeCreditAccountLedgerOutHttpResponse.class, null, null);
    }

    @Architecture(gateway = "2.0", version = "3.0", code = "0003_001_002", desc = "CA台账入金")
    public FrontTradeCreditAccountLedgerInHttpResponse trade_credit_account_ledger_in(Map<String, String> requestParams) {
        return (FrontTradeCreditAccountLedgerInHttpResponse) invoke(requestParams, FrontTradeCreditAccountLedgerInHttpResponse.class, null, null);
    }

    @Architecture(gateway = "2.0", version = "3.0", code = "0003_001_001", desc = "CA调整")
    public FrontTradeCreditAccountAvailableBalanceAdjustHttpResponse trade_credit_account_available_balance_adjust(
            Map<String, String> requestParams) {
        return (FrontTradeCreditAccountAvailableBalanceAdjustHttpResponse) invoke(requestParams, FrontTradeCreditAccountAvailableBalanceAdjustHttpResponse.class, null, null);
    }

}
