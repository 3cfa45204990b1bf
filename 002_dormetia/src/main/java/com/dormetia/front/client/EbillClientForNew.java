/*
 * Wraps gateway operations as static methods that each pass the caller's parameter map, a response
 * class and the shared PAYMENT_URL to the inherited invoke helper, with null as the last argument,
 * and cast the result to that class. Every method uses the same URL and the same null, so the
 * response class and the annotation values are the only things that differ between calls.
 * PAYMENT_URL is the only state held here. It is fixed once when the class is initialized and read
 * on every call. Architecture tags give every method gateway 3.0 and a version of 3.0 or 2.0, and
 * some 3.0 methods also set a system value. The methods impose no order on one another, and this
 * class keeps nothing between calls.
 */
package com.dormetia.front.client;

import com.dormetia.front.common.annotation.Architecture;
import com.dormetia.front.util.PropertyUtil;
import com.dormetia.front.vo.v1.FrontAccountBalanceReduceHttpResponse;
import com.dormetia.front.vo.v1.FrontAccountDormetiaBalanceQueryHttpResponse;
import com.dormetia.front.vo.v1.FrontAccountListQueryResponse;
import com.dormetia.front.vo.v1.FrontAccountQueryHttpResponse;
import com.dormetia.front.vo.v1.FrontAttachTradeHttpResponse;
import com.dormetia.front.vo.v1.FrontBalanceFreezeAndUnFreezeHttpResponse;
import com.dormetia.front.vo.v1.FrontBankcardListQueryHttpResponse;
import com.dormetia.front.vo.v1.FrontBatchWithdrawHttpResponse;
import com.dormetia.front.vo.v1.FrontBatchWithdrawQueryHttpResponse;
import com.dormetia.front.vo.v1.FrontBindCardHttpResponse;
import com.dormetia.front.vo.v1.FrontBindCardQueryHttpResponse;
import com.dormetia.front.vo.v1.FrontCardBinHttpResponse;
import com.dormetia.front.vo.v1.FrontClearAccountListQueryResponse;
import com.dormetia.front.vo.v1.FrontCreateAccountDormetiaHttpResponse;
import com.dormetia.front.vo.v1.FrontCreateWalletAccountResponse;
import com.dormetia.front.vo.v1.FrontFreezeHttpResponse;
import com.dormetia.front.vo.v1.FrontFreezeQueryHttpResponse;
import com.dormetia.front.vo.v1.FrontPayCloseHttpResponse;
import com.dormetia.front.vo.v1.FrontPayHttpResponse;
import com.dormetia.front.vo.v1.FrontPayPwdHttpResponse;
import com.dormetia.front.vo.v1.FrontPayQueryHttpResponse;
import com.dormetia.front.vo.v1.FrontRechargeHttpResponse;
import com.dormetia.front.vo.v1.FrontRefundHttpResponse;
import com.dormetia.front.vo.v1.FrontRefundQueryHttpResponse;
import com.dormetia.front.vo.v1.FrontReverseHttpResponse;
import com.dormetia.front.vo.v1.FrontRoyaltyHttpResponse;
import com.dormetia.front.vo.v1.FrontSMSSendHttpResponse;
import com.dormetia.front.vo.v1.FrontSingleWithholdHttpResponse;
import com.dormetia.front.vo.v1.FrontSupplyHttpResponse;
import com.dormetia.front.vo.v1.FrontTransactionRecordFindHttpResponse;
import com.dormetia.front.vo.v1.FrontTransactionRecordQueryHttpResponse;
import com.dormetia.front.vo.v1.FrontUnFreezeHttpResponse;
import com.dormetia.front.vo.v1.FrontUnFreezeQueryHttpResponse;
import com.dormetia.front.vo.v1.FrontWithdrawApplyHttpResponse;
import com.dormetia.front.vo.v1.FrontWithdrawAuthenticationHttpResponse;
import com.dormetia.front.vo.v1.FrontWithdrawBindBankCardHttpResponse;
import com.dormetia.front.vo.v1.FrontWithdrawCashSubmitHttpResponse;
import com.dormetia.front.vo.v1.FrontWithdrawHttpResponse;
import com.dormetia.front.vo.v1.FrontWithrawStatusQueryHttpResponse;
import com.dormetia.front.vo.v1.accounts.credit_account.FrontCreateCreditAccountForNewSysHttpResponse;
import com.dormetia.front.vo.v1.accounts.credit_account.FrontTradeCreditAccountHistoryReportDowloadHttpResponse;
import com.dormetia.front.vo.v1.accounts.credit_account.FrontTradeCreditAccountInformationModifyHttpResponse;
import com.dormetia.front.vo.v1.accounts.credit_account.FrontTradeDepositCreditAccountBatchForbiddenModHttpResponse;
import com.dormetia.front.vo.v1.accounts.credit_account.FrontTradeDepositCreditAccountBatchForbiddenQueryHttpResponse;
import com.dormetia.front.vo.v1.accounts.credit_account.FrontTradeDepositCreditAccountCreateHttpResponse;
import com.dormetia.front.vo.v1.accounts.credit_account.FrontTradeDepositCreditAccountQueryHttpResponse;
import com.dormetia.front.vo.v1.accounts.credit_account.FrontTradeSingleAccountHisPageDetailsStandardEditionHttpResponse;
import com.dormetia.front.vo.v1.deposit.FrontTradeSingleAccountHisPageDetailsHttpResponse;
import com.dormetia.front.vo.v1.deposit.fund_pool.FrontTradeDepositFundPoolQueryHttpResponse;
import com.dormetia.front.vo.v1.deposit.fund_pool.FrontTradeOpenPoolHttpResponse;
import com.dormetia.front.vo.v1.trade.FrontTradePaymentFullUnFreeezeHttpResponse;
import com.dormetia.front.vo.v1.trade.FrontTradePaymentMerchantFreezeHttpResponse;
import com.dormetia.front.vo.v1.trade.FrontTradePaymentPageDetailsHttpResponse;
import com.dormetia.front.vo.v1.trade.FrontTradePaymentUnFreeezeOnlineSettleHttpResponse;
import com.dormetia.front.vo.v1.trade.FrontTradePaymentUnFreezeOfflineSettleHttpResponse;
import com.dormetia.front.vo.v1.trade.FrontTradeRollbackOfflineSettleHttpResponse;
import com.dormetia.front.vo.v1.trade.FrontTradeRollbackPageDetailsHttpResponse;
import com.dormetia.front.vo.v1.trade.simple_fund_handle.v1.FrontTradeCreditAccountAvailableBalanceAdjustHttpResponse;
import com.dormetia.front.vo.v1.trade.simple_fund_handle.v1.FrontTradeCreditAccountAvailableBalanceAdjustPageQueryHttpResponse;
import com.dormetia.front.vo.v1.trade.simple_fund_handle.v1.FrontTradeCreditAccountLedgerInHttpResponse;
import com.dormetia.front.vo.v1.trade.simple_fund_handle.v1.FrontTradeCreditAccountLedgerOutHttpResponse;
import com.dormetia.front.vo.v1.trade.simple_fund_transfer.v1.FrontTradeCreditAccountSingleTransferHttpResponse;
import com.dormetia.front.vo.v1.trade.simple_fund_transfer.v1.FrontTradeCreditAccountSingleTransferPageQueryHttpResponse;
import com.dormetia.front.vo.v1.trade.single_payment.v1.FrontTradeSingleExternalPaymentAsyncPayHttpResponse;
import com.dormetia.front.vo.v1.trade.single_payment.v1.FrontTradeSingleExternalPaymentPageQueryHttpResponse;
import com.dormetia.front.vo.v1.trade.single_payment.v1.FrontTradeSingleExternalPaymentSupplementInAccountingHttpResponse;
import com.dormetia.front.vo.v1.trade.single_payment.v1.FrontTradeSingleExternalPaymentSyncPayHttpResponse;
import com.dormetia.front.vo.v1.trade.single_payment.v1.FrontTradeSingleExternalPaymentUnFreezeReceiveAccountHttpResponse;
import com.dormetia.front.vo.v1.trade.single_payment.v1.FrontTradeSinglePaymentPayQueryHttpResponse;
import com.dormetia.front.vo.v1.trade.single_recharge.v1.FrontTradeSingleRechargeOfflineHttpResponse;
import com.dormetia.front.vo.v1.trade.single_recharge.v1.FrontTradeSingleRechargeOnlineHttpResponse;
import com.dormetia.front.vo.v1.trade.single_recharge.v1.FrontTradeSingleRechargePageQueryHttpResponse;
import com.dormetia.front.vo.v1.trade.single_recharge.v1.FrontTradeSingleRechargeQueryHttpResponse;
import com.dormetia.front.vo.v1.trade.single_recharge.v1.FrontTradeSingleRechargeSupplymentaryAccountingHttpResponse;
import com.dormetia.front.vo.v1.trade.withdraw.FrontTradeSingleWithdrawDeductHttpResponse;
import com.dormetia.front.vo.v1.trade.withdraw.FrontTradeSingleWithdrawDeductRefundHttpResponse;
import com.dormetia.front.vo.v1.trade.withdraw.FrontTradeSingleWithdrawPageDetailsHttpResponse;
import com.dormetia.front.vo.v1.trade.withdraw.FrontTradeSingleWithdrawPayHttpResponse;
import com.dormetia.front.vo.v1.trade.withdraw.FrontTradeSingleWithdrawPayResultQueryHttpResponse;

import java.util.Map;

/**
 * Every member declared here is static, so callers use the class name rather than an instance.
 * invoke is not declared in this class and comes through EBillClient. Request handling, error
 * handling and the meaning of the null fourth argument all follow that helper rather than anything
 * written here.
 */
public class EbillClientForNew extends EBillClient{

    /**
     * Built once during class initialization by appending the fixed gateway path to the host value
     * read from servers.properties under the key ebill.front.host.ip. No separator is added, so a
     * host value H gives H/front/baseV3/gateway.in, and a value ending in a slash gives a doubled
     * slash. If the lookup returns null, string concatenation puts the literal text null before
     * the path. The field is static and not final, so a reassignment from this package or a
     * subclass redirects every later call in this class.
     */
    protected static String PAYMENT_URL = PropertyUtil.getProperty("ebill.front.host.ip","/config/properties/servers.properties")+"/front/baseV3/gateway.in";

    /**
     * Sets the pattern every method below follows. params goes to invoke without being read,
     * checked or changed here, so a null map is passed along as it is. The response class decides
     * the returned type. The cast raises ClassCastException if invoke returns an object of another
     * class, and a null result comes back as null. The system value trade recurs on the other
     * external payment calls, on four recharge calls and on the information change further down.
     */
    @Architecture(gateway = "3.0",version = "3.0", system = "trade")
    public static FrontTradeSingleExternalPaymentPageQueryHttpResponse trade_single_external_payment_page_query(Map<String, String> params) {
        return (FrontTradeSingleExternalPaymentPageQueryHttpResponse) invoke(params, FrontTradeSingleExternalPaymentPageQueryHttpResponse.class, PAYMENT_URL, null);
    }

    /**
     * The response class handed to invoke is the UnFreezeReceiveAccount type, so callers of this
     * method receive and must store that type.
     */
    @Architecture(gateway = "3.0",version = "3.0", system = "trade")
    public static FrontTradeSingleExternalPaymentUnFreezeReceiveAccountHttpResponse trade_single_external_payment_freeze_receive_account(Map<String, String> params) {
        return (FrontTradeSingleExternalPaymentUnFreezeReceiveAccountHttpResponse) invoke(params, FrontTradeSingleExternalPaymentUnFreezeReceiveAccountHttpResponse.class, PAYMENT_URL, null);
    }

    /**
     * Returns the single-payment pay-query class, which comes from the same single_payment package
     * as the external payment response types around it.
     */
    @Architecture(gateway = "3.0",version = "3.0", system = "trade")
    public static FrontTradeSinglePaymentPayQueryHttpResponse trade_single_external_payment_pay_query(Map<String, String> params) {
        return (FrontTradeSinglePaymentPayQueryHttpResponse) invoke(params, FrontTradeSinglePaymentPayQueryHttpResponse.class, PAYMENT_URL, null);
    }

    /**
     * The async and sync pay methods differ only in the response class they pass. Which one a
     * caller uses therefore decides the type of the result. The URL, params handling and the null
     * argument are the same for both.
     */
    @Architecture(gateway = "3.0",version = "3.0", system = "trade")
    public static FrontTradeSingleExternalPaymentAsyncPayHttpResponse trade_single_external_payment_async_pay(Map<String, String> params) {
        return (FrontTradeSingleExternalPaymentAsyncPayHttpResponse) invoke(params, FrontTradeSingleExternalPaymentAsyncPayHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0",version = "3.0", system = "trade")
    public static FrontTradeSingleExternalPaymentSyncPayHttpResponse trade_single_external_payment_sync_pay(Map<String, String> params) {
        return (FrontTradeSingleExternalPaymentSyncPayHttpResponse) invoke(params, FrontTradeSingleExternalPaymentSyncPayHttpResponse.class, PAYMENT_URL, null);
    }

    /**
     * Tagged trade like the pay calls beside it. Its response class is the
     * supplement-in-accounting type from the single_payment package.
     */
    @Architecture(gateway = "3.0",version = "3.0", system = "trade")
    public static FrontTradeSingleExternalPaymentSupplementInAccountingHttpResponse trade_single_external_payment_supplement_in_accounting(Map<String, String> params) {
        return (FrontTradeSingleExternalPaymentSupplementInAccountingHttpResponse) invoke(params, FrontTradeSingleExternalPaymentSupplementInAccountingHttpResponse.class, PAYMENT_URL, null);
    }

    /**
     * Passes the same response class as trade_credit_account_history_report_download below. The
     * two differ only in method name and system value, which is report here and deposit there, so
     * a caller chooses the tag by choosing the method.
     */
    @Architecture(gateway = "3.0",version = "3.0", system = "report")
    public static FrontTradeCreditAccountHistoryReportDowloadHttpResponse trade_credit_account_history_report_dowload(Map<String, String> params) {
        return (FrontTradeCreditAccountHistoryReportDowloadHttpResponse) invoke(params, FrontTradeCreditAccountHistoryReportDowloadHttpResponse.class, PAYMENT_URL, null);
    }

    /**
     * Returns the standard-edition account history type, which
     * trade_single_account_his_page_details_query_standard_edition also returns. This method
     * carries system deposit, while that one sets no system value.
     */
    @Architecture(gateway = "3.0",version = "3.0", system = "deposit")
    public static FrontTradeSingleAccountHisPageDetailsStandardEditionHttpResponse trade_single_account_his_page_details_standard_edition(Map<String, String> params) {
        return (FrontTradeSingleAccountHisPageDetailsStandardEditionHttpResponse) invoke(params, FrontTradeSingleAccountHisPageDetailsStandardEditionHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0",version = "3.0", system = "deposit")
    public static FrontTradeCreditAccountHistoryReportDowloadHttpResponse trade_credit_account_history_report_download(Map<String, String> params) {
        return (FrontTradeCreditAccountHistoryReportDowloadHttpResponse) invoke(params, FrontTradeCreditAccountHistoryReportDowloadHttpResponse.class, PAYMENT_URL, null);
    }

    /**
     * First of four trade-tagged recharge calls, each with its own class from the single_recharge
     * package. trade_single_recharge_query below uses a fifth recharge class but sets no system
     * value. The version 2.0 recharge method near the end uses FrontRechargeHttpResponse instead.
     */
    @Architecture(gateway = "3.0",version = "3.0", system = "trade")
    public static FrontTradeSingleRechargePageQueryHttpResponse trade_single_recharge_page_query(Map<String, String> params) {
        return (FrontTradeSingleRechargePageQueryHttpResponse) invoke(params, FrontTradeSingleRechargePageQueryHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0",version = "3.0", system = "trade")
    public static FrontTradeSingleRechargeOnlineHttpResponse trade_single_recharge_online(Map<String, String> params) {
        return (FrontTradeSingleRechargeOnlineHttpResponse) invoke(params, FrontTradeSingleRechargeOnlineHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0",version = "3.0", system = "trade")
    public static FrontTradeSingleRechargeOfflineHttpResponse trade_single_recharge_offline(Map<String, String> params) {
        return (FrontTradeSingleRechargeOfflineHttpResponse) invoke(params, FrontTradeSingleRechargeOfflineHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0",version = "3.0", system = "trade")
    public static FrontTradeSingleRechargeSupplymentaryAccountingHttpResponse trade_single_recharge_supplymentary_accounting(Map<String, String> params) {
        return (FrontTradeSingleRechargeSupplymentaryAccountingHttpResponse) invoke(params, FrontTradeSingleRechargeSupplymentaryAccountingHttpResponse.class, PAYMENT_URL, null);
    }

    /**
     * Tagged trade even though its response class comes from the accounts.credit_account package.
     * The account creation and forbidden-list types from that package appear on methods that set
     * no system value.
     */
    @Architecture(gateway = "3.0",version = "3.0", system = "trade")
    public static FrontTradeCreditAccountInformationModifyHttpResponse trade_credit_account_information_modify(Map<String, String> params) {
        return (FrontTradeCreditAccountInformationModifyHttpResponse) invoke(params, FrontTradeCreditAccountInformationModifyHttpResponse.class, PAYMENT_URL, null);
    }

    /**
     * From here to the end of the class, no Architecture annotation sets system, so only the
     * gateway and version values distinguish the tags.
     */
    @Architecture(gateway = "3.0",version = "3.0")
    public static FrontTradeSingleAccountHisPageDetailsStandardEditionHttpResponse trade_single_account_his_page_details_query_standard_edition(Map<String, String> params) {
        return (FrontTradeSingleAccountHisPageDetailsStandardEditionHttpResponse) invoke(params, FrontTradeSingleAccountHisPageDetailsStandardEditionHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0",version = "3.0")
    public static FrontTradeSingleRechargeQueryHttpResponse trade_single_recharge_query(Map<String, String> params) {
        return (FrontTradeSingleRechargeQueryHttpResponse) invoke(params, FrontTradeSingleRechargeQueryHttpResponse.class, PAYMENT_URL, null);
    }

    /**
     * The batch forbidden-list query and modify calls use separate response classes. This class
     * keeps no record that ties a modify call to a later query.
     */
    @Architecture(gateway = "3.0",version = "3.0")
    public static FrontTradeDepositCreditAccountBatchForbiddenQueryHttpResponse trade_deposit_credit_account_batch_forbidden_query(Map<String, String> params) {
        return (FrontTradeDepositCreditAccountBatchForbiddenQueryHttpResponse) invoke(params, FrontTradeDepositCreditAccountBatchForbiddenQueryHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0",version = "3.0")
    public static FrontTradeDepositCreditAccountBatchForbiddenModHttpResponse trade_deposit_credit_account_batch_forbidden_mod(Map<String, String> params) {
        return (FrontTradeDepositCreditAccountBatchForbiddenModHttpResponse) invoke(params, FrontTradeDepositCreditAccountBatchForbiddenModHttpResponse.class, PAYMENT_URL, null);
    }

    /**
     * Returns FrontTradeDepositCreditAccountCreateHttpResponse. The method after it sends the same
     * arguments to the same URL but names FrontCreateCreditAccountForNewSysHttpResponse, so the
     * two methods return different types for one request.
     */
    @Architecture(gateway = "3.0",version = "3.0")
    public static FrontTradeDepositCreditAccountCreateHttpResponse trade_deposit_credit_account_create_old(Map<String, String> params) {
        return (FrontTradeDepositCreditAccountCreateHttpResponse) invoke(params, FrontTradeDepositCreditAccountCreateHttpResponse.class, PAYMENT_URL, null);
    }

    /**
     * trade.create的url没有变，返回只是变了
     */
    @Architecture(gateway = "3.0",version = "3.0")
    public static FrontCreateCreditAccountForNewSysHttpResponse trade_deposit_credit_account_create(Map<String, String> params) {
        return (FrontCreateCreditAccountForNewSysHttpResponse) invoke(params, FrontCreateCreditAccountForNewSysHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0",version = "3.0")
    public static FrontTradeDepositCreditAccountQueryHttpResponse trade_deposit_credit_account_query(Map<String, String> params) {
        // The result class here is separate from the batch forbidden query type above, even though
        // both concern credit accounts in the same package.
        return (FrontTradeDepositCreditAccountQueryHttpResponse) invoke(params, FrontTradeDepositCreditAccountQueryHttpResponse.class, PAYMENT_URL, null);
    }

    /**
     * Passes the same fund pool query class as trade_pool_query further down, with identical
     * gateway and version values. The two methods therefore make the same call under different
     * names.
     */
    @Architecture(gateway = "3.0",version = "3.0")
    public static FrontTradeDepositFundPoolQueryHttpResponse trade_deposit_fund_pool_query(Map<String, String> params) {
        return (FrontTradeDepositFundPoolQueryHttpResponse) invoke(params, FrontTradeDepositFundPoolQueryHttpResponse.class, PAYMENT_URL, null);
    }

    /**
     * Creating a fund pool returns FrontTradeOpenPoolHttpResponse from the fund_pool package, and
     * callers must hold the result in that class.
     */
    @Architecture(gateway = "3.0",version = "3.0")
    public static FrontTradeOpenPoolHttpResponse trade_deposit_fund_pool_create(Map<String, String> params) {
        return (FrontTradeOpenPoolHttpResponse) invoke(params, FrontTradeOpenPoolHttpResponse.class, PAYMENT_URL, null);
    }

    /**
     * Paired with trade_credit_account_single_transfer below. One passes the page-query class and
     * the other the transfer class, both from the simple_fund_transfer package.
     */
    @Architecture(gateway = "3.0",version = "3.0")
    public static FrontTradeCreditAccountSingleTransferPageQueryHttpResponse trade_credit_account_single_transfer_page_query(Map<String, String> params) {
        return (FrontTradeCreditAccountSingleTransferPageQueryHttpResponse) invoke(params, FrontTradeCreditAccountSingleTransferPageQueryHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0",version = "3.0")
    public static FrontTradeCreditAccountSingleTransferHttpResponse trade_credit_account_single_transfer(Map<String, String> params) {
        return (FrontTradeCreditAccountSingleTransferHttpResponse) invoke(params, FrontTradeCreditAccountSingleTransferHttpResponse.class, PAYMENT_URL, null);
    }

    /**
     * The balance adjust page query and the balance adjust call further down both take classes
     * from the simple_fund_handle package, as do the ledger out and ledger in calls placed between
     * them.
     */
    @Architecture(gateway = "3.0",version = "3.0")
    public static FrontTradeCreditAccountAvailableBalanceAdjustPageQueryHttpResponse trade_credit_account_available_balance_adjust_page_query(Map<String, String> params) {
        return (FrontTradeCreditAccountAvailableBalanceAdjustPageQueryHttpResponse) invoke(params, FrontTradeCreditAccountAvailableBalanceAdjustPageQueryHttpResponse.class, PAYMENT_URL, null);
    }

    /**
     * Ledger out and ledger in each pass only their own class, and nothing else differs between
     * the two methods.
     */
    @Architecture(gateway = "3.0",version = "3.0")
    public static FrontTradeCreditAccountLedgerOutHttpResponse trade_credit_account_ledger_out(Map<String, String> params) {
        return (FrontTradeCreditAccountLedgerOutHttpResponse) invoke(params, FrontTradeCreditAccountLedgerOutHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0",version = "3.0")
    public static FrontTradeCreditAccountLedgerInHttpResponse trade_credit_account_ledger_in(Map<String, String> params) {
        return (FrontTradeCreditAccountLedgerInHttpResponse) invoke(params, FrontTradeCreditAccountLedgerInHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0",version = "3.0")
    public static FrontTradeCreditAccountAvailableBalanceAdjustHttpResponse trade_credit_account_available_balance_adjust(Map<String, String> params) {
        return (FrontTradeCreditAccountAvailableBalanceAdjustHttpResponse) invoke(params, FrontTradeCreditAccountAvailableBalanceAdjustHttpResponse.class, PAYMENT_URL, null);
    }

    /**
     * Returns the deposit-package account history type. This is a different class from the
     * standard-edition type returned by the two methods above, although their names differ only by
     * the standard edition suffix.
     */
    @Architecture(gateway = "3.0",version = "3.0")
    public static FrontTradeSingleAccountHisPageDetailsHttpResponse trade_single_account_his_page_details(Map<String, String> params) {
        return (FrontTradeSingleAccountHisPageDetailsHttpResponse) invoke(params, FrontTradeSingleAccountHisPageDetailsHttpResponse.class, PAYMENT_URL, null);
    }

    /**
     * Withdraw deduct, pay, pay result query and deduct refund follow in that order, each with its
     * own class from the withdraw package. This class enforces no order among them, so any
     * sequence, such as deducting before paying, is left to the caller.
     */
    @Architecture(gateway = "3.0",version = "3.0")
    public static FrontTradeSingleWithdrawDeductHttpResponse trade_single_withdraw_deduct(Map<String, String> params) {
        return (FrontTradeSingleWithdrawDeductHttpResponse) invoke(params, FrontTradeSingleWithdrawDeductHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0",version = "3.0")
    public static FrontTradeSingleWithdrawPayHttpResponse trade_single_withdraw_pay(Map<String, String> params) {
        return (FrontTradeSingleWithdrawPayHttpResponse) invoke(params, FrontTradeSingleWithdrawPayHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0",version = "3.0")
    public static FrontTradeSingleWithdrawPayResultQueryHttpResponse trade_single_withdraw_pay_result_query(Map<String, String> params) {
        return (FrontTradeSingleWithdrawPayResultQueryHttpResponse) invoke(params, FrontTradeSingleWithdrawPayResultQueryHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0",version = "3.0")
    public static FrontTradeSingleWithdrawDeductRefundHttpResponse trade_single_withdraw_deduct_refund(Map<String, String> params) {
        return (FrontTradeSingleWithdrawDeductRefundHttpResponse) invoke(params, FrontTradeSingleWithdrawDeductRefundHttpResponse.class, PAYMENT_URL, null);
    }

    /**
     * reverse and close pass FrontReverseHttpResponse and FrontPayCloseHttpResponse from the
     * top-level v1 package. This sets them apart from the trade-package classes around them, yet
     * they are tagged version 3.0.
     */
    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontReverseHttpResponse reverse(Map<String, String> params) {
        return (FrontReverseHttpResponse) invoke(params, FrontReverseHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontPayCloseHttpResponse close(Map<String, String> params) {
        return (FrontPayCloseHttpResponse) invoke(params, FrontPayCloseHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontTradeSingleWithdrawPageDetailsHttpResponse trade_single_withdraw_page_details(Map<String, String> params) {
        // Withdraw page details stands apart from the other withdraw calls, but its class comes
        // from the same withdraw package.
        return (FrontTradeSingleWithdrawPageDetailsHttpResponse) invoke(params, FrontTradeSingleWithdrawPageDetailsHttpResponse.class, PAYMENT_URL, null);
    }


    /**
     * 支付相关接口
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontPayHttpResponse pay_no_pwd(Map<String, String> params) {
        // First method tagged version 2.0. Every later method carries 2.0 except the block from
        // trade_payment_merchant_freeze to trade_rollback_page_details, which is tagged 3.0. Its
        // annotation values and response class match payNoPwd further down exactly.
        return (FrontPayHttpResponse) invoke(params, FrontPayHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontPayPwdHttpResponse pay_pwd(Map<String, String> params) {
        // pay_pwd, cashier_pay_pwd and wap_pay_pwd all pass FrontPayPwdHttpResponse with the same
        // annotation values. The three make identical calls and return the same type.
        return (FrontPayPwdHttpResponse) invoke(params, FrontPayPwdHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontPayPwdHttpResponse cashier_pay_pwd(Map<String, String> params) {
        return (FrontPayPwdHttpResponse) invoke(params, FrontPayPwdHttpResponse.class, PAYMENT_URL, null);
    }

    //v3接口
    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontTradePaymentMerchantFreezeHttpResponse trade_payment_merchant_freeze(Map<String, String> params) {
        // Opens a block of version 3.0 payment methods. The unfreeze variants after it each pass
        // their own class, so a full unfreeze, an online settle and an offline settle return
        // different types.
        return (FrontTradePaymentMerchantFreezeHttpResponse) invoke(params, FrontTradePaymentMerchantFreezeHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontTradePaymentUnFreezeOfflineSettleHttpResponse trade_payment_un_freeze_offline_settle(Map<String, String> params) {
        return (FrontTradePaymentUnFreezeOfflineSettleHttpResponse) invoke(params, FrontTradePaymentUnFreezeOfflineSettleHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontTradePaymentFullUnFreeezeHttpResponse trade_payment_full_un_freeeze(Map<String, String> params) {
        return (FrontTradePaymentFullUnFreeezeHttpResponse) invoke(params, FrontTradePaymentFullUnFreeezeHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontTradePaymentUnFreeezeOnlineSettleHttpResponse trade_payment_un_freeeze_online_settle(Map<String, String> params) {
        return (FrontTradePaymentUnFreeezeOnlineSettleHttpResponse) invoke(params, FrontTradePaymentUnFreeezeOnlineSettleHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontTradePaymentPageDetailsHttpResponse trade_payment_page_details(Map<String, String> params) {
        return (FrontTradePaymentPageDetailsHttpResponse) invoke(params, FrontTradePaymentPageDetailsHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontTradeDepositFundPoolQueryHttpResponse trade_pool_query(Map<String, String> params) {
        return (FrontTradeDepositFundPoolQueryHttpResponse) invoke(params, FrontTradeDepositFundPoolQueryHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontTradeRollbackOfflineSettleHttpResponse trade_rollback_offline_settle(Map<String, String> params){
        // The two rollback calls close the version 3.0 block, each with its own class from the
        // trade package.
        return (FrontTradeRollbackOfflineSettleHttpResponse) invoke(params, FrontTradeRollbackOfflineSettleHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontTradeRollbackPageDetailsHttpResponse trade_rollback_page_details(Map<String, String> params){
        return (FrontTradeRollbackPageDetailsHttpResponse) invoke(params, FrontTradeRollbackPageDetailsHttpResponse.class, PAYMENT_URL, null);
    }

    /**
     * 卡相关接口
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontBindCardQueryHttpResponse bind_card_query(Map<String, String> params) {
        // Bind card query and bind card use separate classes. This class holds no card state
        // between the two calls, so anything linking a bind to a later query has to come from
        // params or from outside this class.
        return (FrontBindCardQueryHttpResponse) invoke(params, FrontBindCardQueryHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontBindCardHttpResponse bind_card(Map<String, String> params) {
        return (FrontBindCardHttpResponse) invoke(params, FrontBindCardHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontCardBinHttpResponse bankcard_bin_query(Map<String, String> params) {
        return (FrontCardBinHttpResponse) invoke(params, FrontCardBinHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontSMSSendHttpResponse sms_send(Map<String, String> params) {
        // The SMS call goes through the same URL and null argument as the payment calls. Here,
        // only FrontSMSSendHttpResponse tells it apart.
        return (FrontSMSSendHttpResponse) invoke(params, FrontSMSSendHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontPayPwdHttpResponse wap_pay_pwd(Map<String, String> params) {
        return (FrontPayPwdHttpResponse) invoke(params, FrontPayPwdHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontSupplyHttpResponse pay_supply(Map<String, String> params) {
        // pay_supply passes FrontSupplyHttpResponse, a class no other method here uses.
        return (FrontSupplyHttpResponse) invoke(params, FrontSupplyHttpResponse.class, PAYMENT_URL, null);
    }

    /**
     * 账户相关接口
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontTransactionRecordQueryHttpResponse payment_record_query(Map<String, String> params) {
        // payment_record_query and payment_record_find near the end pass different classes, the
        // record-query and record-find types. The two return different result types from the same
        // URL.
        return (FrontTransactionRecordQueryHttpResponse) invoke(params, FrontTransactionRecordQueryHttpResponse.class, PAYMENT_URL, null);
    }
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontAccountDormetiaBalanceQueryHttpResponse account_dormetia_balance_query(Map<String, String> params) {
        // Returns FrontAccountDormetiaBalanceQueryHttpResponse. This type differs from the
        // account_query and account list results further down.
        return (FrontAccountDormetiaBalanceQueryHttpResponse) invoke(params, FrontAccountDormetiaBalanceQueryHttpResponse.class, PAYMENT_URL, null);
    }
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontFreezeHttpResponse freeze(Map<String, String> params) {
        // freeze, freeze_query, balance_freeze_and_unfreeze, unfreeze and unfreeze_query each pass
        // their own class. The combined balance method has a class of its own rather than reusing
        // the freeze or unfreeze types.
        return (FrontFreezeHttpResponse) invoke(params, FrontFreezeHttpResponse.class, PAYMENT_URL, null);
    }
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontFreezeQueryHttpResponse freeze_query(Map<String, String> params) {
        return (FrontFreezeQueryHttpResponse) invoke(params, FrontFreezeQueryHttpResponse.class, PAYMENT_URL, null);
    }
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontBalanceFreezeAndUnFreezeHttpResponse balance_freeze_and_unfreeze(Map<String, String> params) {
        return (FrontBalanceFreezeAndUnFreezeHttpResponse) invoke(params, FrontBalanceFreezeAndUnFreezeHttpResponse.class, PAYMENT_URL, null);
    }
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontUnFreezeHttpResponse unfreeze(Map<String, String> params) {
        return (FrontUnFreezeHttpResponse) invoke(params, FrontUnFreezeHttpResponse.class, PAYMENT_URL, null);
    }
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontUnFreezeQueryHttpResponse unfreeze_query(Map<String, String> params) {
        return (FrontUnFreezeQueryHttpResponse) invoke(params, FrontUnFreezeQueryHttpResponse.class, PAYMENT_URL, null);
    }
    @Architecture(gateway = "3.0", version = "2.0")  // 重复，勿删
    public static FrontAccountListQueryResponse merchant_account_query(Map<String, String> params) {
        // Shares FrontAccountListQueryResponse and the same annotation values with
        // account_list_query and clear_accounts_query. merchant_clear_account_query below uses the
        // separate clear-account list type.
        return (FrontAccountListQueryResponse) invoke(params, FrontAccountListQueryResponse.class, PAYMENT_URL, null);
    }
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontClearAccountListQueryResponse merchant_clear_account_query(Map<String, String> params) {
        // Uses FrontClearAccountListQueryResponse, while clear_accounts_query further down passes
        // the general account list type. The two clear-account methods therefore return different
        // classes.
        return (FrontClearAccountListQueryResponse) invoke(params, FrontClearAccountListQueryResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontCreateWalletAccountResponse  create_wallet_account(Map<String, String> params) {
        // create_wallet_account and create_dormetia_account are two account creation calls that
        // pass distinct classes, so their results are not the same type.
        return (FrontCreateWalletAccountResponse) invoke(params, FrontCreateWalletAccountResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontCreateAccountDormetiaHttpResponse create_dormetia_account(Map<String, String> params) {
        return (FrontCreateAccountDormetiaHttpResponse) invoke(params, FrontCreateAccountDormetiaHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontRoyaltyHttpResponse royalty(Map<String, String> params) {
        // royalty passes FrontRoyaltyHttpResponse, which no other method here returns.
        return (FrontRoyaltyHttpResponse) invoke(params, FrontRoyaltyHttpResponse.class, PAYMENT_URL, null);
    }

    // 重复，勿删
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontPayHttpResponse payNoPwd(Map<String, String> params) {
        return (FrontPayHttpResponse) invoke(params, FrontPayHttpResponse.class, PAYMENT_URL, null);
    }

    /**
     * 退款相关接口
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontRefundHttpResponse refund(Map<String, String> params) {
        // refund and refundQuery pass the refund and refund-query classes respectively.
        return (FrontRefundHttpResponse) invoke(params, FrontRefundHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontRefundQueryHttpResponse refundQuery(Map<String, String> params) {
        return (FrontRefundQueryHttpResponse) invoke(params, FrontRefundQueryHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontPayQueryHttpResponse pay_query(Map<String, String> params) {
        // The version 2.0 payment query, separate from trade_single_external_payment_pay_query
        // above, which is tagged 3.0 and passes a different class.
        return (FrontPayQueryHttpResponse) invoke(params, FrontPayQueryHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontRechargeHttpResponse recharge(Map<String, String> params) {
        return (FrontRechargeHttpResponse) invoke(params, FrontRechargeHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontAccountQueryHttpResponse account_query(Map<String, String> params) {
        // Returns a single-account query type, while the list queries above and below return
        // FrontAccountListQueryResponse.
        return (FrontAccountQueryHttpResponse) invoke(params, FrontAccountQueryHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0", version = "2.0") // 重复，勿删
    public static FrontAccountListQueryResponse account_list_query(Map<String, String> params) {
        return (FrontAccountListQueryResponse) invoke(params, FrontAccountListQueryResponse.class, PAYMENT_URL, null);
    }
    
    @Architecture(gateway = "3.0", version = "2.0") // 重复，勿删
    public static FrontAccountListQueryResponse clear_accounts_query(Map<String, String> params) {
        return (FrontAccountListQueryResponse) invoke(params, FrontAccountListQueryResponse.class, PAYMENT_URL, null);
    }
    

    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontTransactionRecordFindHttpResponse payment_record_find(Map<String, String> params) {
        return (FrontTransactionRecordFindHttpResponse) invoke(params, FrontTransactionRecordFindHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontAttachTradeHttpResponse attach_trade_info(Map<String, String> params) {
        // attach_trade_info passes FrontAttachTradeHttpResponse, a class used only here.
        return (FrontAttachTradeHttpResponse) invoke(params, FrontAttachTradeHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontAccountBalanceReduceHttpResponse account_balance_reduce(Map<String, String> params) {
        // account_balance_reduce passes FrontAccountBalanceReduceHttpResponse. No freeze or
        // unfreeze type is involved here.
        return (FrontAccountBalanceReduceHttpResponse) invoke(params, FrontAccountBalanceReduceHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontWithdrawHttpResponse withdraw(Map<String, String> params) {
        // withdraw, batch_withdraw and batch_withdraw_query are version 2.0 withdrawal calls,
        // separate from the version 3.0 trade_single_withdraw methods above. Each of the three
        // passes its own class.
        return (FrontWithdrawHttpResponse) invoke(params, FrontWithdrawHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontBatchWithdrawHttpResponse batch_withdraw(Map<String, String> params) {
        return (FrontBatchWithdrawHttpResponse) invoke(params, FrontBatchWithdrawHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontBatchWithdrawQueryHttpResponse batch_withdraw_query(Map<String, String> params) {
        return (FrontBatchWithdrawQueryHttpResponse) invoke(params, FrontBatchWithdrawQueryHttpResponse.class, PAYMENT_URL, null);
    }
    
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontSingleWithholdHttpResponse single_withhold(Map<String, String> params) {
    	// single_withhold passes FrontSingleWithholdHttpResponse with the same URL and null
    	// argument as every other method.
    	return (FrontSingleWithholdHttpResponse) invoke(params, FrontSingleWithholdHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontWithdrawCashSubmitHttpResponse withdraw_cash_submit(Map<String, String> params) {
        // The six methods from withdraw_cash_submit to withdraw_authentication pass six distinct
        // classes. This class imposes no sequence among binding a card, listing cards, applying,
        // authenticating, submitting and checking status.
        return (FrontWithdrawCashSubmitHttpResponse) invoke(params, FrontWithdrawCashSubmitHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontWithrawStatusQueryHttpResponse withdraw_status_query(Map<String, String> params) {
        return (FrontWithrawStatusQueryHttpResponse) invoke(params, FrontWithrawStatusQueryHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontWithdrawBindBankCardHttpResponse withdraw_bindbankcard(Map<String, String> params) {
        return (FrontWithdrawBindBankCardHttpResponse) invoke(params, FrontWithdrawBindBankCardHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontBankcardListQueryHttpResponse bankcardlist_query(Map<String, String> params) {
        // Sits among the withdraw calls, but its class, FrontBankcardListQueryHttpResponse, has no
        // withdraw prefix.
        return (FrontBankcardListQueryHttpResponse) invoke(params, FrontBankcardListQueryHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontWithdrawApplyHttpResponse withdraw_apply(Map<String, String> params) {
        return (FrontWithdrawApplyHttpResponse) invoke(params, FrontWithdrawApplyHttpResponse.class, PAYMENT_URL, null);
    }

    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontWithdrawAuthenticationHttpResponse withdraw_authentication(Map<String, String> params) {
        // Last method. Like every method above, it adds nothing to params and returns whatever
        // invoke yields, cast to FrontWithdrawAuthenticationHttpResponse.
        return (FrontWithdrawAuthenticationHttpResponse) invoke(params, FrontWithdrawAuthenticationHttpResponse.class, PAYMENT_URL, null);
    }
}
