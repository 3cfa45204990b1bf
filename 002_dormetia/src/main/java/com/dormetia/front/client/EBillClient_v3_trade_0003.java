/*
 * Exposes credit account operations as static pass-through calls to the inherited invoke: an
 * available-balance adjustment, its list query, a ledger in and a ledger out. Each call sends the
 * caller's map, its response class and two null arguments, and returns the typed response, with no
 * state kept in the class.
 */
package com.dormetia.front.client;

import com.dormetia.front.common.annotation.Architecture;
import com.dormetia.front.vo.v1.trade.simple_fund_handle.v1.FrontTradeCreditAccountAvailableBalanceAdjustHttpResponse;
import com.dormetia.front.vo.v1.trade.simple_fund_handle.v1.FrontTradeCreditAccountAvailableBalanceAdjustPageQueryHttpResponse;
import com.dormetia.front.vo.v1.trade.simple_fund_handle.v1.FrontTradeCreditAccountLedgerInHttpResponse;
import com.dormetia.front.vo.v1.trade.simple_fund_handle.v1.FrontTradeCreditAccountLedgerOutHttpResponse;

import java.util.Map;

/**
 * This class extends EBillClient_v3_trade_0002, and EBillClient_v3_trade_0005 extends this class,
 * so its methods and the withdrawal methods are reachable from every later class.
 */
public class EBillClient_v3_trade_0003 extends EBillClient_v3_trade_0002 {

    /**
     * List query for the adjustments; code 0003_001_998 keeps the 998 list suffix.
     */
    @Architecture(gateway = "2.0", version = "3.0", code = "0003_001_998", desc = "CA调整_交易列表查询")
    public static FrontTradeCreditAccountAvailableBalanceAdjustPageQueryHttpResponse trade_credit_account_available_balance_adjust_page_query(Map<String, String> params) {
        return invoke(params, FrontTradeCreditAccountAvailableBalanceAdjustPageQueryHttpResponse.class, null, null);
    }

    /**
     * 0003_001_003/台账出金
     */
    @Architecture(gateway = "2.0", version = "3.0", code = "0003_001_003", desc = "台账出金")
    public static FrontTradeCreditAccountLedgerOutHttpResponse trade_credit_account_ledger_out(Map<String, String> params) {
        // Ledger out uses code 0003_001_003 and returns
        // FrontTradeCreditAccountLedgerOutHttpResponse.
        return invoke(params, FrontTradeCreditAccountLedgerOutHttpResponse.class, null, null);
    }

    /**
     * 0003_001_002/CA台账入金
     */
    @Architecture(gateway = "2.0", version = "3.0", code = "0003_001_002", desc = "CA台账入金")
    public static FrontTradeCreditAccountLedgerInHttpResponse trade_credit_account_ledger_in(Map<String, String> params) {
        // Ledger in, code 0003_001_002, has the same shape as ledger out but a distinct response
        // class.
        return invoke(params, FrontTradeCreditAccountLedgerInHttpResponse.class, null, null);
    }

    /**
     * 0003_001_001/CA调整
     */
    @Architecture(gateway = "2.0", version = "3.0", code = "0003_001_001", desc = "CA调整")
    public static FrontTradeCreditAccountAvailableBalanceAdjustHttpResponse trade_credit_account_available_balance_adjust(Map<String, String> params) {
        // The adjustment itself is 0003_001_001, the first code in this group.
        return invoke(params, FrontTradeCreditAccountAvailableBalanceAdjustHttpResponse.class, null, null);
    }
}
