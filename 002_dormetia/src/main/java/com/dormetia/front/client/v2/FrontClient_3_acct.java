/*
 * Sends credit-account, fund-pool, daily-balance, ledger-summary and store-login requests, all in
 * the same way. Each public method writes a fixed service name under the "service" key of the
 * caller's map. It then hands that same map, with the response class it must return, to the
 * inherited invoke method. The class holds no fields, so each call depends only on its map. It is
 * abstract and sits in one inheritance chain: it extends FrontClient_3_trade and is extended by
 * FrontClient_3_cc, so a concrete client gets every group of calls.
 */
package com.dormetia.front.client.v2;

import com.dormetia.front.common.annotation.Architecture;
import com.dormetia.front.vo.v1.accounts.credit_account.FrontAccountsAccountDailyBalanceQueryHttpResponse;
import com.dormetia.front.vo.v1.accounts.credit_account.FrontAccountsAccountDailyBalanceSummaryQueryHttpResponse;
import com.dormetia.front.vo.v1.accounts.credit_account.FrontAccountsSimpleCreditAccountModHttpResponse;
import com.dormetia.front.vo.v1.accounts.credit_account.FrontAccountsSimpleCreditAccountOpenHttpResponse;
import com.dormetia.front.vo.v1.accounts.credit_account.FrontAccountsSimpleCreditAccountQueryHttpResponse;
import com.dormetia.front.vo.v1.accounts.credit_account.FrontCreateCreditAccountForNewSysHttpResponse;
import com.dormetia.front.vo.v1.accounts.credit_account.FrontTradeCreditAccountHistoryReportDowloadHttpResponse;
import com.dormetia.front.vo.v1.accounts.credit_account.FrontTradeCreditAccountInformationModifyHttpResponse;
import com.dormetia.front.vo.v1.accounts.credit_account.FrontTradeDepositCreditAccountBatchForbiddenModHttpResponse;
import com.dormetia.front.vo.v1.accounts.credit_account.FrontTradeDepositCreditAccountBatchForbiddenQueryHttpResponse;
import com.dormetia.front.vo.v1.accounts.credit_account.FrontTradeDepositCreditAccountCreateHttpResponse;
import com.dormetia.front.vo.v1.accounts.credit_account.FrontTradeDepositCreditAccountQueryHttpResponse;
import com.dormetia.front.vo.v1.accounts.credit_account.FrontTradeSingleAccountHisPageDetailsStandardEditionHttpResponse;
import com.dormetia.front.vo.v1.boss.FrontBossStoreLoginInfoHttpResponse;
import com.dormetia.front.vo.v1.deposit.FrontTradeSingleAccountHisPageDetailsHttpResponse;
import com.dormetia.front.vo.v1.deposit.fund_pool.FrontTradeDepositFundPoolQueryHttpResponse;
import com.dormetia.front.vo.v1.deposit.fund_pool.FrontTradeOpenPoolHttpResponse;
import com.dormetia.front.vo.v1.trade.ledger.FrontAccountsOutLedgerSummaryQueryHttpResponse;
import com.dormetia.front.vo.v1.trade.ledger.FrontAccountsProfitLossLedgerSummaryQueryHttpResponse;

import java.util.Map;

/**
 * Every method below passes null for both trailing arguments of invoke, so only the map and the
 * response class change from call to call.
 */
public abstract class FrontClient_3_acct extends FrontClient_3_trade {

    // 预存款账户-----------------------------------

    @Architecture(gateway = "2.0", version = "3.0", system = "deposit", code = "0_023", desc = "预存款账户账务历史报表下载")
    public FrontTradeCreditAccountHistoryReportDowloadHttpResponse trade_credit_account_history_report_download(Map<String, String> params) {
        // The put changes the caller's map in place and replaces any "service" value already
        // there, so a map reused for a later call carries the later name. A map that rejects put,
        // such as one from Map.of, throws UnsupportedOperationException here. A null map throws
        // NullPointerException before invoke is reached.
        params.put("service", "trade_credit_account_history_report_download");
        // The response class given here fixes this method's return type, and invoke gets the same
        // map object that now holds the service name.
        return invoke(params, FrontTradeCreditAccountHistoryReportDowloadHttpResponse.class, null, null);
    }

    @Architecture(gateway = "2.0", version = "3.0", system = "trade", code = "0_020", desc = "预存款账户信息修改")
    public FrontTradeCreditAccountInformationModifyHttpResponse trade_credit_account_information_modify(Map<String, String> params) {
        // Here the service string equals the method name. Where the two differ further down, only
        // the string is sent to invoke, not the method name.
        params.put("service", "trade_credit_account_information_modify");
        return invoke(params, FrontTradeCreditAccountInformationModifyHttpResponse.class, null, null);
    }

    @Architecture(gateway = "2.0", version = "3.0", code = "0_021", desc = "单账户账务历史查询接口-数据标准版")
    public FrontTradeSingleAccountHisPageDetailsStandardEditionHttpResponse trade_single_account_his_page_details_query_standard_edition(Map<String, String> params) {
        // The reply type is the standard-edition page-details response, kept apart from the one
        // returned by trade_single_account_his_page_details further down.
        params.put("service", "trade_single_account_his_page_details_query_standard_edition");
        return invoke(params, FrontTradeSingleAccountHisPageDetailsStandardEditionHttpResponse.class, null, null);
    }



    // 预存款账户-----------------------------------

    @Architecture(gateway = "2.0", version = "3.0", code = "0_012", desc = "预存款账户批量禁止结构变更")
    public FrontTradeDepositCreditAccountBatchForbiddenQueryHttpResponse trade_deposit_credit_account_batch_forbidden_query(Map<String, String> params) {
        // The value sent is trade_batch_credit_account_ban_change_query, which does not match the
        // method name, so trace this request by that string.
        params.put("service", "trade_batch_credit_account_ban_change_query");
        return invoke(params, FrontTradeDepositCreditAccountBatchForbiddenQueryHttpResponse.class, null, null);
    }

    @Architecture(gateway = "2.0", version = "3.0", code = "0_013", desc = "预存款账户批量禁止结构查询")
    public FrontTradeDepositCreditAccountBatchForbiddenModHttpResponse trade_deposit_credit_account_batch_forbidden_mod(Map<String, String> params) {
        // Uses the same service name as the query above, minus its _query suffix.
        params.put("service", "trade_batch_credit_account_ban_change");
        return invoke(params, FrontTradeDepositCreditAccountBatchForbiddenModHttpResponse.class, null, null);
    }

    @Architecture(gateway = "2.0", version = "3.0", code = "0_008", desc = "开通预存款账户接口")
    public FrontTradeDepositCreditAccountCreateHttpResponse trade_deposit_credit_account_create_old(Map<String, String> params) {
        // This method and trade_deposit_credit_account_create both send trade_open_credit_account.
        // They differ only in the response class handed to invoke, so here the same request is
        // typed as FrontTradeDepositCreditAccountCreateHttpResponse.
        params.put("service", "trade_open_credit_account");
        return invoke(params, FrontTradeDepositCreditAccountCreateHttpResponse.class, null, null);
    }

    @Architecture(gateway = "2.0", version = "3.0", code = "0_009", desc = "开通预存款账户接口")
    public FrontCreateCreditAccountForNewSysHttpResponse trade_deposit_credit_account_create(Map<String, String> params) {
        // Same service name as trade_deposit_credit_account_create_old, but the reply is typed as
        // FrontCreateCreditAccountForNewSysHttpResponse. Editing the string in one of the two
        // methods leaves the other unchanged.
        params.put("service", "trade_open_credit_account");
        return invoke(params, FrontCreateCreditAccountForNewSysHttpResponse.class, null, null);
    }

    @Architecture(gateway = "2.0", version = "3.0", code = "0_010", desc = "账户查询")
    public FrontTradeDepositCreditAccountQueryHttpResponse trade_deposit_credit_account_query(Map<String, String> params) {
        // Sends trade_credit_account_query; the deposit part of the method name is not in the
        // value sent.
        params.put("service", "trade_credit_account_query");
        return invoke(params, FrontTradeDepositCreditAccountQueryHttpResponse.class, null, null);
    }

    // 预存款资金池-----------------------------------

    @Architecture(gateway = "2.0", version = "3.0", code = "0_006", desc = "资金池查询")
    public FrontTradeDepositFundPoolQueryHttpResponse trade_deposit_fund_pool_query(Map<String, String> params) {
        // Sends trade_pool_query; the fund_pool wording of the method name does not appear in the
        // service value.
        params.put("service", "trade_pool_query");
        return invoke(params, FrontTradeDepositFundPoolQueryHttpResponse.class, null, null);
    }

    @Architecture(gateway = "2.0", version = "3.0", code = "0_005", desc = "开通资金池")
    public FrontTradeOpenPoolHttpResponse trade_deposit_fund_pool_create(Map<String, String> params) {
        // Sends trade_open_pool, so create in the method name becomes open in the service name, as
        // with the credit-account create methods above.
        params.put("service", "trade_open_pool");
        return invoke(params, FrontTradeOpenPoolHttpResponse.class, null, null);
    }



    // 预存款单账户-----------------------------------

    @Architecture(gateway = "2.0", version = "3.0", code = "0_002", desc = "单账户历史查询")
    public FrontTradeSingleAccountHisPageDetailsHttpResponse trade_single_account_his_page_details(Map<String, String> params) {
        params.put("service", "trade_single_account_his_page_details");
        return invoke(params, FrontTradeSingleAccountHisPageDetailsHttpResponse.class, null, null);
    }



    //账户日终余额-----------------------------------

    @Architecture(gateway = "2.0", version = "3.0", code = "0_016", desc = "账户日终余额查询")
    public FrontAccountsAccountDailyBalanceQueryHttpResponse trade_account_daily_balance_query(Map<String, String> params) {
        // Returns the per-account daily balance. The summary method below inserts _summary before
        // _query and returns its own response type.
        params.put("service", "trade_account_daily_balance_query");
        return invoke(params, FrontAccountsAccountDailyBalanceQueryHttpResponse.class, null, null);
    }

    @Architecture(gateway = "2.0", version = "3.0", code = "0_018", desc = "账户日终余额汇总查询")
    public FrontAccountsAccountDailyBalanceSummaryQueryHttpResponse trade_account_daily_balance_summary_query(Map<String, String> params) {
        params.put("service", "trade_account_daily_balance_summary_query");
        return invoke(params, FrontAccountsAccountDailyBalanceSummaryQueryHttpResponse.class, null, null);
    }

    //简单授信账户-----------------------------------

    @Architecture(gateway = "2.0", version = "3.0", code = "1_001", desc = "开通简单授信账户")
    public FrontAccountsSimpleCreditAccountOpenHttpResponse trade_simple_credit_account_open(Map<String, String> params) {
        // Each of the three simple-credit-account methods sends its own method name unchanged as
        // the service value.
        params.put("service", "trade_simple_credit_account_open");
        return invoke(params, FrontAccountsSimpleCreditAccountOpenHttpResponse.class, null, null);
    }

    @Architecture(gateway = "2.0", version = "3.0", code = "1_002", desc = "修改简单授信账户")
    public FrontAccountsSimpleCreditAccountModHttpResponse trade_simple_credit_account_mod(Map<String, String> params) {
        params.put("service", "trade_simple_credit_account_mod");
        return invoke(params, FrontAccountsSimpleCreditAccountModHttpResponse.class, null, null);
    }

    @Architecture(gateway = "2.0", version = "3.0", code = "1_003", desc = "简单授信账户查询")
    public FrontAccountsSimpleCreditAccountQueryHttpResponse trade_simple_credit_account_query(Map<String, String> params) {
        params.put("service", "trade_simple_credit_account_query");
        return invoke(params, FrontAccountsSimpleCreditAccountQueryHttpResponse.class, null, null);
    }

    //收付款 台账-------------------------

    @Architecture(gateway = "3.0", version = "3.0", code = "0_002", desc = "外部收付款台账汇总查询接口")
    public FrontAccountsOutLedgerSummaryQueryHttpResponse trade_account_out_ledger_summary_query(Map<String, String> params) {
        // The annotation gives gateway 3.0 here rather than the 2.0 used above, yet the call goes
        // through the same invoke with the same null trailing arguments.
        params.put("service", "trade_account_out_ledger_summary_query");
        return invoke(params, FrontAccountsOutLedgerSummaryQueryHttpResponse.class, null, null);
    }


    @Architecture(gateway = "3.0", version = "3.0", code = "1_002", desc = "损益台账汇总查询接口")
    public FrontAccountsProfitLossLedgerSummaryQueryHttpResponse trade_account_profit_loss_ledger_summary_query(Map<String, String> params) {
        // Uses the same gateway-3.0 annotation as the out-ledger summary; the request differs only
        // in its service name and response class.
        params.put("service", "trade_account_profit_loss_ledger_summary_query");
        return invoke(params, FrontAccountsProfitLossLedgerSummaryQueryHttpResponse.class, null, null);
    }


    @Architecture(gateway = "2.0", version = "3.0", code = "0_080", desc = "门店登陆获取信息")
    public FrontBossStoreLoginInfoHttpResponse boss_store_login_info(Map<String, String> params) {
        // The service name starts with boss_ rather than trade_, but the call is made exactly like
        // every other method in this class.
        params.put("service", "boss_store_login_info");
        return invoke(params, FrontBossStoreLoginInfoHttpResponse.class, null, null);
    }
}
