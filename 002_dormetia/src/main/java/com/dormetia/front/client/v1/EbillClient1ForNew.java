/*
 * Every method here is a static pass-through to the platform's payment gateway, covering trade
 * queries, recharge, withdrawal, freezing, ledger moves, account creation and card binding. Each
 * one hands the caller's parameter map and merchant key to the inherited invoke, together with
 * PAYMENT_URL and its own response class, then casts what invoke returns to that class. No method
 * keeps state, calls another method in this class or inspects the result, so PAYMENT_URL and
 * invoke from the parent class are the only things they share. Every method carries an
 * @Architecture tag with gateway 3.0 and version 3.0 or 2.0, and some add a system value. Several
 * methods send identical arguments to invoke and differ only in name or annotation values. Because
 * the class is marked @Deprecated, code that uses it gets compiler deprecation warnings.
 */
package com.dormetia.front.client.v1;

import com.dormetia.front.client.EbillClientForNew;
import com.dormetia.front.common.annotation.Architecture;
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
 * 实体账单客户端1.0.新
 */
@Deprecated
public class EbillClient1ForNew extends EbillClientForNew {

    /**
     * 外部查账单分页查询
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0", system = "trade")
    public static FrontTradeSingleExternalPaymentPageQueryHttpResponse trade_single_external_payment_page_query(Map<String, String> params, String merchantKey) {
        // The caller's map and key are forwarded untouched with the page-query response class. The
        // cast succeeds only if invoke returns an instance of that class; otherwise a
        // ClassCastException is thrown here at runtime.
        return (FrontTradeSingleExternalPaymentPageQueryHttpResponse) invoke(params, FrontTradeSingleExternalPaymentPageQueryHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 外部查账单解冻入账户
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0", system = "trade")
    public static FrontTradeSingleExternalPaymentUnFreezeReceiveAccountHttpResponse trade_single_external_payment_unfreeze_receive_account(Map<String, String> params, String merchantKey) {
        // Like every method in this class, it does no validation of params or merchantKey, so a
        // null or incomplete map reaches invoke exactly as the caller passed it.
        return (FrontTradeSingleExternalPaymentUnFreezeReceiveAccountHttpResponse) invoke(params, FrontTradeSingleExternalPaymentUnFreezeReceiveAccountHttpResponse.class, PAYMENT_URL, merchantKey);
    }


    /**
     * 交易支付查询
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0", system = "trade")
    public static FrontTradeSinglePaymentPayQueryHttpResponse trade_single_external_payment_pay_query(Map<String, String> params, String merchantKey) {
        // The response class here is the single-payment pay-query type, not one of the
        // SingleExternalPayment types its neighbours use, so callers receive
        // FrontTradeSinglePaymentPayQueryHttpResponse.
        return (FrontTradeSinglePaymentPayQueryHttpResponse) invoke(params, FrontTradeSinglePaymentPayQueryHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 外部查账单异步支付
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 接口返回
     */
    @Architecture(gateway = "3.0", version = "3.0", system = "trade")
    public static FrontTradeSingleExternalPaymentAsyncPayHttpResponse trade_single_external_payment_async_pay(Map<String, String> params, String merchantKey) {
        // From this class's side, the async and sync pay methods differ only by response class.
        // Both go to PAYMENT_URL with the same key handling.
        return (FrontTradeSingleExternalPaymentAsyncPayHttpResponse) invoke(params, FrontTradeSingleExternalPaymentAsyncPayHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 外部查账单同步支付
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 接口返回
     */
    @Architecture(gateway = "3.0", version = "3.0", system = "trade")
    public static FrontTradeSingleExternalPaymentSyncPayHttpResponse trade_single_external_payment_sync_pay(Map<String, String> params, String merchantKey) {
        // The result goes straight back to the caller with no post-processing. Nothing here
        // branches on any status the response carries, so checking it is left to the caller.
        return (FrontTradeSingleExternalPaymentSyncPayHttpResponse) invoke(params, FrontTradeSingleExternalPaymentSyncPayHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 外部查账单补录入账
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 接口返回
     */
    @Architecture(gateway = "3.0", version = "3.0", system = "trade")
    public static FrontTradeSingleExternalPaymentSupplementInAccountingHttpResponse trade_single_external_payment_supplement_in_accounting(Map<String, String> params, String merchantKey) {
        // Because this method declares no throws clause, invoke can only fail here with unchecked
        // exceptions, and those pass straight to the caller.
        return (FrontTradeSingleExternalPaymentSupplementInAccountingHttpResponse) invoke(params, FrontTradeSingleExternalPaymentSupplementInAccountingHttpResponse.class, PAYMENT_URL, merchantKey);
    }


    /**
     * 入账方账户历史交易明细下载
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0", system = "report")
    public static FrontTradeCreditAccountHistoryReportDowloadHttpResponse trade_credit_account_history_report_dowload(Map<String, String> params, String merchantKey) {
        // This method passes the same arguments and uses the same response class as
        // trade_credit_account_history_report_download further down. The two differ only in name
        // spelling and in the annotation's system value: report here, deposit there.
        return (FrontTradeCreditAccountHistoryReportDowloadHttpResponse) invoke(params, FrontTradeCreditAccountHistoryReportDowloadHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 单个账户历史交易信息分页列表查询标准版
     * 查询账户的历史交易信息
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0", system = "deposit")
    public static FrontTradeSingleAccountHisPageDetailsStandardEditionHttpResponse trade_single_account_his_page_details_standard_edition(Map<String, String> params, String merchantKey) {
        // The invoke call is identical to the one in
        // trade_single_account_his_page_details_query_standard_edition. This one's annotation
        // names the deposit system, while the other names none.
        return (FrontTradeSingleAccountHisPageDetailsStandardEditionHttpResponse) invoke(params, FrontTradeSingleAccountHisPageDetailsStandardEditionHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 【账户体系】账户流水明细/历史交易记录导出
     * 商户对账时获取账户流水数据
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0", system = "deposit")
    public static FrontTradeCreditAccountHistoryReportDowloadHttpResponse trade_credit_account_history_report_download(Map<String, String> params, String merchantKey) {
        // This method passes the same arguments to invoke as the dowload-spelled method above.
        // Changing the response type of one without the other makes the two entry points diverge.
        return (FrontTradeCreditAccountHistoryReportDowloadHttpResponse) invoke(params, FrontTradeCreditAccountHistoryReportDowloadHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 充值单分页列表查询接口
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0", system = "trade")
    public static FrontTradeSingleRechargePageQueryHttpResponse trade_single_recharge_page_query(Map<String, String> params, String merchantKey) {
        // Any paging inputs have to travel inside params, because the signature carries only the
        // map and the key.
        return (FrontTradeSingleRechargePageQueryHttpResponse) invoke(params, FrontTradeSingleRechargePageQueryHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 创建充值单线上充值
     * 生成充值单并返回充值结果
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0", system = "trade")
    public static FrontTradeSingleRechargeOnlineHttpResponse trade_single_recharge_online(Map<String, String> params, String merchantKey) {
        // Annotated version 3.0. The older recharge method below uses version 2.0 and returns
        // FrontRechargeHttpResponse instead.
        return (FrontTradeSingleRechargeOnlineHttpResponse) invoke(params, FrontTradeSingleRechargeOnlineHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 创建充值单线下充值
     * 生成充值单并返回充值结果
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0", system = "trade")
    public static FrontTradeSingleRechargeOfflineHttpResponse trade_single_recharge_offline(Map<String, String> params, String merchantKey) {
        // Offline recharge mirrors the online method above except for the response class. Both
        // rely on invoke to fill the returned object.
        return (FrontTradeSingleRechargeOfflineHttpResponse) invoke(params, FrontTradeSingleRechargeOfflineHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 线下充值单补录入账
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0", system = "trade")
    public static FrontTradeSingleRechargeSupplymentaryAccountingHttpResponse trade_single_recharge_supplymentary_accounting(Map<String, String> params, String merchantKey) {
        // The response class name must be written exactly as declared, including its own spelling.
        // Renaming it means editing both the class literal and the cast.
        return (FrontTradeSingleRechargeSupplymentaryAccountingHttpResponse) invoke(params, FrontTradeSingleRechargeSupplymentaryAccountingHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 交易账户信息修改接口
     * 变更交易账户基础信息，包括账户名称
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0", system = "trade")
    public static FrontTradeCreditAccountInformationModifyHttpResponse trade_credit_account_information_modify(Map<String, String> params, String merchantKey) {
        // Changes to account data go through the same PAYMENT_URL as queries. Nothing in this
        // class separates writes from reads; only the response class differs.
        return (FrontTradeCreditAccountInformationModifyHttpResponse) invoke(params, FrontTradeCreditAccountInformationModifyHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 单个账户历史交易信息分页列表查询（标准版）
     * 查询账户的历史交易信息
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontTradeSingleAccountHisPageDetailsStandardEditionHttpResponse trade_single_account_his_page_details_query_standard_edition(Map<String, String> params, String merchantKey) {
        // The annotation has no system attribute but otherwise matches the deposit-tagged
        // standard-edition method above, and the invoke call itself is identical.
        return (FrontTradeSingleAccountHisPageDetailsStandardEditionHttpResponse) invoke(params, FrontTradeSingleAccountHisPageDetailsStandardEditionHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * (充值[入金]) 充值单查询
     * 获取充值单&历史充值单的详细信息
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontTradeSingleRechargeQueryHttpResponse trade_single_recharge_query(Map<String, String> params, String merchantKey) {
        // A single recharge-order lookup with no system value in its annotation. Its call pattern
        // is the same as the page query above, but its response type differs.
        return (FrontTradeSingleRechargeQueryHttpResponse) invoke(params, FrontTradeSingleRechargeQueryHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 账户批量禁用/启用查询接口
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontTradeDepositCreditAccountBatchForbiddenQueryHttpResponse trade_deposit_credit_account_batch_forbidden_query(Map<String, String> params, String merchantKey) {
        // This is the query half of the batch enable/disable pair. The mod method below sends
        // through the same URL with its own response class.
        return (FrontTradeDepositCreditAccountBatchForbiddenQueryHttpResponse) invoke(params, FrontTradeDepositCreditAccountBatchForbiddenQueryHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 账户批量禁用/启用账号修改接口
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontTradeDepositCreditAccountBatchForbiddenModHttpResponse trade_deposit_credit_account_batch_forbidden_mod(Map<String, String> params, String merchantKey) {
        // Each call makes a single invoke with no retry here, so after a failed call any retry
        // decision is left to the caller.
        return (FrontTradeDepositCreditAccountBatchForbiddenModHttpResponse) invoke(params, FrontTradeDepositCreditAccountBatchForbiddenModHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 子账户创建接口
     * 创建子账户
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontTradeDepositCreditAccountCreateHttpResponse trade_deposit_credit_account_create(Map<String, String> params, String merchantKey) {
        // The response type differs from the one returned by trade_deposit_credit_account_query
        // just below.
        return (FrontTradeDepositCreditAccountCreateHttpResponse) invoke(params, FrontTradeDepositCreditAccountCreateHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 子账户查询
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontTradeDepositCreditAccountQueryHttpResponse trade_deposit_credit_account_query(Map<String, String> params, String merchantKey) {
        // This method returns the same type as trade_credit_account_query at the end of the class,
        // with identical invoke arguments. This one is annotated version 3.0 and that one version
        // 2.0.
        return (FrontTradeDepositCreditAccountQueryHttpResponse) invoke(params, FrontTradeDepositCreditAccountQueryHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 资金池查询
     * 查询资金池可用余额
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontTradeDepositFundPoolQueryHttpResponse trade_deposit_fund_pool_query(Map<String, String> params, String merchantKey) {
        // The invoke arguments are identical to those of trade_pool_query later in the class, and
        // both return FrontTradeDepositFundPoolQueryHttpResponse.
        return (FrontTradeDepositFundPoolQueryHttpResponse) invoke(params, FrontTradeDepositFundPoolQueryHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 交易开通资金池接口
     * 创建资金池
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontTradeOpenPoolHttpResponse trade_deposit_fund_pool_create(Map<String, String> params, String merchantKey) {
        // The return type is FrontTradeOpenPoolHttpResponse rather than a deposit-named type, so
        // callers must use that type.
        return (FrontTradeOpenPoolHttpResponse) invoke(params, FrontTradeOpenPoolHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 单笔转账分页查询接口
     * 根据条件分页查询单笔转账信息
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontTradeCreditAccountSingleTransferPageQueryHttpResponse trade_credit_account_single_transfer_page_query(Map<String, String> params, String merchantKey) {
        // This paged listing pairs with the real-time transfer method below, which shares the URL
        // and key handling.
        return (FrontTradeCreditAccountSingleTransferPageQueryHttpResponse) invoke(params, FrontTradeCreditAccountSingleTransferPageQueryHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 单笔实时转账接口
     * 从指定账户转账至转入方账户
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontTradeCreditAccountSingleTransferHttpResponse trade_credit_account_single_transfer(Map<String, String> params, String merchantKey) {
        // This class neither adds nor removes entries in the map before invoke receives it.
        return (FrontTradeCreditAccountSingleTransferHttpResponse) invoke(params, FrontTradeCreditAccountSingleTransferHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 可用余额调账分页查询
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontTradeCreditAccountAvailableBalanceAdjustPageQueryHttpResponse trade_credit_account_available_balance_adjust_page_query(Map<String, String> params, String merchantKey) {
        // This is the paged-listing counterpart of trade_credit_account_available_balance_adjust
        // below. The two share URL and key handling but not response type.
        return (FrontTradeCreditAccountAvailableBalanceAdjustPageQueryHttpResponse) invoke(params, FrontTradeCreditAccountAvailableBalanceAdjustPageQueryHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 账户出账
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontTradeCreditAccountLedgerOutHttpResponse trade_credit_account_ledger_out(Map<String, String> params, String merchantKey) {
        // In this class, only the response class tells this call apart from ledger_in below.
        return (FrontTradeCreditAccountLedgerOutHttpResponse) invoke(params, FrontTradeCreditAccountLedgerOutHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 账户入账
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontTradeCreditAccountLedgerInHttpResponse trade_credit_account_ledger_in(Map<String, String> params, String merchantKey) {
        // The method holds no state of its own between calls. Each call depends only on its
        // arguments, PAYMENT_URL and invoke.
        return (FrontTradeCreditAccountLedgerInHttpResponse) invoke(params, FrontTradeCreditAccountLedgerInHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 可用余额调账
     * 调拨商户账户里的部分金额
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontTradeCreditAccountAvailableBalanceAdjustHttpResponse trade_credit_account_available_balance_adjust(Map<String, String> params, String merchantKey) {
        // Like every method here it is static, so it is called on the class and can be hidden by a
        // subclass but not overridden.
        return (FrontTradeCreditAccountAvailableBalanceAdjustHttpResponse) invoke(params, FrontTradeCreditAccountAvailableBalanceAdjustHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 历史交易信息分页列表查询（含余额信息）
     * 查询账户的历史交易流水
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontTradeSingleAccountHisPageDetailsHttpResponse trade_single_account_his_page_details(Map<String, String> params, String merchantKey) {
        // The response type comes from the deposit package, not the credit_account package used by
        // the standard-edition variants.
        return (FrontTradeSingleAccountHisPageDetailsHttpResponse) invoke(params, FrontTradeSingleAccountHisPageDetailsHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 提现（出金）
     * 提现从账户余额扣款
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontTradeSingleWithdrawDeductHttpResponse trade_single_withdraw_deduct(Map<String, String> params, String merchantKey) {
        // This belongs to the trade_single_withdraw family along with pay, pay-result query and
        // deduct refund below. Each is a separate method, and this class enforces no order among
        // them.
        return (FrontTradeSingleWithdrawDeductHttpResponse) invoke(params, FrontTradeSingleWithdrawDeductHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 提现出款
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontTradeSingleWithdrawPayHttpResponse trade_single_withdraw_pay(Map<String, String> params, String merchantKey) {
        // invoke's result is returned unchanged. Any payout status it carries is for the caller to
        // read, since nothing here branches on it.
        return (FrontTradeSingleWithdrawPayHttpResponse) invoke(params, FrontTradeSingleWithdrawPayHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 【提现(出金)】 提现单的支付结果查询
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontTradeSingleWithdrawPayResultQueryHttpResponse trade_single_withdraw_pay_result_query(Map<String, String> params, String merchantKey) {
        // Each call produces a fresh invoke, and nothing is cached between calls in this class.
        return (FrontTradeSingleWithdrawPayResultQueryHttpResponse) invoke(params, FrontTradeSingleWithdrawPayResultQueryHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 提现退款
     * 从账户余额扣款的提现退款
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontTradeSingleWithdrawDeductRefundHttpResponse trade_single_withdraw_deduct_refund(Map<String, String> params, String merchantKey) {
        // This method shares nothing with the refund method lower down, which uses
        // FrontRefundHttpResponse under annotation version 2.0.
        return (FrontTradeSingleWithdrawDeductRefundHttpResponse) invoke(params, FrontTradeSingleWithdrawDeductRefundHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 撤销
     * 交易单撤销
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontReverseHttpResponse reverse(Map<String, String> params, String merchantKey) {
        // Despite its short generic name, it returns FrontReverseHttpResponse with a version 3.0
        // annotation. The offline-settle rollback method is separate and returns
        // FrontTradeRollbackOfflineSettleHttpResponse.
        return (FrontReverseHttpResponse) invoke(params, FrontReverseHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 关闭
     * 交易生成未支付时，用户可选择关闭
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontPayCloseHttpResponse close(Map<String, String> params, String merchantKey) {
        // This makes one invoke call and returns FrontPayCloseHttpResponse. It releases no
        // resource despite the name close.
        return (FrontPayCloseHttpResponse) invoke(params, FrontPayCloseHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 子账户提现流水历史查询
     * 分账户提现流水查询
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontTradeSingleWithdrawPageDetailsHttpResponse trade_single_withdraw_page_details(Map<String, String> params, String merchantKey) {
        // Paged withdrawal history, in the same trade_single_withdraw family as the deduct and pay
        // methods above.
        return (FrontTradeSingleWithdrawPageDetailsHttpResponse) invoke(params, FrontTradeSingleWithdrawPageDetailsHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 免密支付
     * 返回支付结果
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontPayHttpResponse pay_no_pwd(Map<String, String> params, String merchantKey) {
        // The invoke call is identical to the one in payNoPwd further down, and both return
        // FrontPayHttpResponse. This is the first method in the class annotated version 2.0;
        // version 2.0 and 3.0 methods interleave from here on.
        return (FrontPayHttpResponse) invoke(params, FrontPayHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * API支付
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 支付结果
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontPayPwdHttpResponse pay_pwd(Map<String, String> params, String merchantKey) {
        // This method uses FrontPayPwdHttpResponse and identical arguments, just like
        // cashier_pay_pwd and wap_pay_pwd. The three differ only by name.
        return (FrontPayPwdHttpResponse) invoke(params, FrontPayPwdHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * Cashier API支付
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 支付结果
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontPayPwdHttpResponse cashier_pay_pwd(Map<String, String> params, String merchantKey) {
        // The invoke call is the same as in pay_pwd, and the annotation is the same too. This
        // class adds nothing that distinguishes the two; what differs is what the caller supplies.
        return (FrontPayPwdHttpResponse) invoke(params, FrontPayPwdHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 冻结入账方账户
     * 根据交易单号冻结入账方的账户
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontTradePaymentMerchantFreezeHttpResponse trade_payment_merchant_freeze(Map<String, String> params, String merchantKey) {
        // The freeze and each unfreeze method below make one independent invoke call. This class
        // keeps no link between a freeze and its later unfreeze.
        return (FrontTradePaymentMerchantFreezeHttpResponse) invoke(params, FrontTradePaymentMerchantFreezeHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 解冻线下结算
     * 解冻入账方的账户并把钱入到入账方的账户中去
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontTradePaymentUnFreezeOfflineSettleHttpResponse trade_payment_un_freeze_offline_settle(Map<String, String> params, String merchantKey) {
        // The response class name must be written exactly as declared. The offline type uses
        // UnFreeze, while the online and full types use UnFreeeze.
        return (FrontTradePaymentUnFreezeOfflineSettleHttpResponse) invoke(params, FrontTradePaymentUnFreezeOfflineSettleHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 全部解冻
     * 对出入方账户全部解冻入账接口
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontTradePaymentFullUnFreeezeHttpResponse trade_payment_full_un_freeeze(Map<String, String> params, String merchantKey) {
        // Although it covers both payer and payee sides, it makes a single invoke; no separate
        // call per account is made here.
        return (FrontTradePaymentFullUnFreeezeHttpResponse) invoke(params, FrontTradePaymentFullUnFreeezeHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 解冻入账方账户
     * 根据交易单号解冻入账方的账户
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontTradePaymentUnFreeezeOnlineSettleHttpResponse trade_payment_un_freeeze_online_settle(Map<String, String> params, String merchantKey) {
        // This is the online-settle counterpart of the offline unfreeze above. Both carry version
        // 3.0 and no system value.
        return (FrontTradePaymentUnFreeezeOnlineSettleHttpResponse) invoke(params, FrontTradePaymentUnFreeezeOnlineSettleHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 单个账户入账冻结明细
     * 查询入账方冻结明细
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontTradePaymentPageDetailsHttpResponse trade_payment_page_details(Map<String, String> params, String merchantKey) {
        // The response class sits in the trade package alongside the freeze and unfreeze types.
        return (FrontTradePaymentPageDetailsHttpResponse) invoke(params, FrontTradePaymentPageDetailsHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 资金池查询
     * 查询资金池可用余额
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontTradeDepositFundPoolQueryHttpResponse trade_pool_query(Map<String, String> params, String merchantKey) {
        // This is a second entry point for the fund-pool query: invoke receives exactly what
        // trade_deposit_fund_pool_query passes. Keeping the two in step means editing both.
        return (FrontTradeDepositFundPoolQueryHttpResponse) invoke(params, FrontTradeDepositFundPoolQueryHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 冲正
     * 线下结算交易冲正
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontTradeRollbackOfflineSettleHttpResponse trade_rollback_offline_settle(Map<String, String> params, String merchantKey) {
        // The paged listing of rollback details is trade_rollback_page_details, just below.
        return (FrontTradeRollbackOfflineSettleHttpResponse) invoke(params, FrontTradeRollbackOfflineSettleHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 冲正明细分页查询
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "3.0")
    public static FrontTradeRollbackPageDetailsHttpResponse trade_rollback_page_details(Map<String, String> params, String merchantKey) {
        // This is the last version 3.0 method in the class; every method after it is annotated
        // version 2.0.
        return (FrontTradeRollbackPageDetailsHttpResponse) invoke(params, FrontTradeRollbackPageDetailsHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 绑卡查询
     * 查询是否绑定该卡
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontBindCardQueryHttpResponse bind_card_query(Map<String, String> params, String merchantKey) {
        // This pairs with bind_card below. This class does not require the query to run before
        // binding.
        return (FrontBindCardQueryHttpResponse) invoke(params, FrontBindCardQueryHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 绑卡
     * 绑定新卡
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回信息
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontBindCardHttpResponse bind_card(Map<String, String> params, String merchantKey) {
        // This method neither triggers nor checks sms_send or bankcard_bin_query; those are
        // separate calls the caller makes.
        return (FrontBindCardHttpResponse) invoke(params, FrontBindCardHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 查卡BIN
     * 查询银行卡的卡BIN信息
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回信息
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontCardBinHttpResponse bankcard_bin_query(Map<String, String> params, String merchantKey) {
        // The card details needed for the lookup have to travel in params, because this method
        // takes no other data.
        return (FrontCardBinHttpResponse) invoke(params, FrontCardBinHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 短信验证
     * 发送短信验证码
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontSMSSendHttpResponse sms_send(Map<String, String> params, String merchantKey) {
        // Each call makes one invoke, so calling it twice calls invoke twice. There is no
        // throttling in this class.
        return (FrontSMSSendHttpResponse) invoke(params, FrontSMSSendHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * Wap API支付
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 支付结果
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontPayPwdHttpResponse wap_pay_pwd(Map<String, String> params, String merchantKey) {
        // This is the third method returning FrontPayPwdHttpResponse with identical arguments,
        // alongside pay_pwd and cashier_pay_pwd.
        return (FrontPayPwdHttpResponse) invoke(params, FrontPayPwdHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 支付补单
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回信息
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontSupplyHttpResponse pay_supply(Map<String, String> params, String merchantKey) {
        // FrontSupplyHttpResponse is a different type from the recharge and external-payment
        // supplement types above.
        return (FrontSupplyHttpResponse) invoke(params, FrontSupplyHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /*支付记录查询*/

    /**
     * 支付流水查询
     * 支付流水历史查询
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回信息
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontTransactionRecordQueryHttpResponse payment_record_query(Map<String, String> params, String merchantKey) {
        // payment_record_find below goes to the same URL but uses a different response type,
        // FrontTransactionRecordFindHttpResponse.
        return (FrontTransactionRecordQueryHttpResponse) invoke(params, FrontTransactionRecordQueryHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /*账户操作*/

    /**
     * 余额查询
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 余额查询结果
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontAccountDormetiaBalanceQueryHttpResponse account_dormetia_balance_query(Map<String, String> params, String merchantKey) {
        // account_query and account_list_query below return other types for their balance lookups.
        return (FrontAccountDormetiaBalanceQueryHttpResponse) invoke(params, FrontAccountDormetiaBalanceQueryHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 钱包账户余额冻结
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回信息
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontFreezeHttpResponse freeze(Map<String, String> params, String merchantKey) {
        // unfreeze, the combined freeze-and-unfreeze method and both query methods are separate
        // static calls, with no state shared among them here.
        return (FrontFreezeHttpResponse) invoke(params, FrontFreezeHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 冻结申请查询
     * 查询平台所有相关的余额冻结信息
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回信息
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontFreezeQueryHttpResponse freeze_query(Map<String, String> params, String merchantKey) {
        // Any filter or paging inputs can only come from params, which is passed through as
        // received.
        return (FrontFreezeQueryHttpResponse) invoke(params, FrontFreezeQueryHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 钱包余额冻结与解冻
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回信息
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontBalanceFreezeAndUnFreezeHttpResponse balance_freeze_and_unfreeze(Map<String, String> params, String merchantKey) {
        // A single method serves both directions, and this code does not choose which one applies;
        // it only passes params through.
        return (FrontBalanceFreezeAndUnFreezeHttpResponse) invoke(params, FrontBalanceFreezeAndUnFreezeHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 钱包余额解冻
     *
     * @param params      参数
     * @param merchantKey 商户密钥
     * @return 返回信息
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontUnFreezeHttpResponse unfreeze(Map<String, String> params, String merchantKey) {
        // From this class's view, unfreeze is a single invoke call, just like freeze. Nothing here
        // ties an unfreeze to an earlier freeze.
        return (FrontUnFreezeHttpResponse) invoke(params, FrontUnFreezeHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 钱包解冻查询
     * 查询平台所有相关的余额解冻信息
     *
     * @param params      参数
     * @param merchantKey 商户密钥
     * @return 返回信息
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontUnFreezeQueryHttpResponse unfreeze_query(Map<String, String> params, String merchantKey) {
        // This is the counterpart of freeze_query. Each returns its own response type.
        return (FrontUnFreezeQueryHttpResponse) invoke(params, FrontUnFreezeQueryHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 商户钱包账户信息查询
     *
     * @param params      参数
     * @param merchantKey 商户密钥
     * @return 返回信息
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontAccountListQueryResponse merchant_account_query(Map<String, String> params, String merchantKey) {
        // It returns FrontAccountListQueryResponse, the same type as account_list_query and
        // clear_accounts_query. All three send identical arguments to invoke.
        return (FrontAccountListQueryResponse) invoke(params, FrontAccountListQueryResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 清结算商户查询
     *
     * @param params      参数
     * @param merchantKey 商户密钥
     * @return 返回信息
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontClearAccountListQueryResponse merchant_clear_account_query(Map<String, String> params, String merchantKey) {
        // It returns FrontClearAccountListQueryResponse, unlike clear_accounts_query further down,
        // which returns FrontAccountListQueryResponse.
        return (FrontClearAccountListQueryResponse) invoke(params, FrontClearAccountListQueryResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 创建钱包账户
     *
     * @param params      参数
     * @param merchantKey 商户密钥
     * @return 返回信息
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontCreateWalletAccountResponse create_wallet_account(Map<String, String> params, String merchantKey) {
        // The response type's name lacks the Http infix that most response classes here carry, so
        // match the exact name when tracing it.
        return (FrontCreateWalletAccountResponse) invoke(params, FrontCreateWalletAccountResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 创建（佣金、保证金）账户
     *
     * @param params      参数
     * @param merchantKey 商户密钥
     * @return 返回信息
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontCreateAccountDormetiaHttpResponse create_dormetia_account(Map<String, String> params, String merchantKey) {
        // This method, create_wallet_account and trade_deposit_credit_account_create are all
        // account-creation calls, and each has its own response class.
        return (FrontCreateAccountDormetiaHttpResponse) invoke(params, FrontCreateAccountDormetiaHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /*分账操作*/

    /**
     * 分账
     * 商户发起分账请求
     *
     * @param params      参数
     * @param merchantKey 商户密钥
     * @return 返回信息
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontRoyaltyHttpResponse royalty(Map<String, String> params, String merchantKey) {
        // This is the only split-payment method in the class, and it returns
        // FrontRoyaltyHttpResponse straight from invoke.
        return (FrontRoyaltyHttpResponse) invoke(params, FrontRoyaltyHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 免密支付
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontPayHttpResponse payNoPwd(Map<String, String> params, String merchantKey) {
        // This camelCase twin of pay_no_pwd has the same response type, the same annotation and
        // the same invoke arguments.
        return (FrontPayHttpResponse) invoke(params, FrontPayHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 退款
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontRefundHttpResponse refund(Map<String, String> params, String merchantKey) {
        // refundQuery below looks up refunds with its own response type. Neither method depends on
        // the other in this class.
        return (FrontRefundHttpResponse) invoke(params, FrontRefundHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 退款查询
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontRefundQueryHttpResponse refundQuery(Map<String, String> params, String merchantKey) {
        // The name is camelCase, like payNoPwd and unlike the snake_case names around it, so
        // callers must use it exactly.
        return (FrontRefundQueryHttpResponse) invoke(params, FrontRefundQueryHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 交易支付查询
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontPayQueryHttpResponse pay_query(Map<String, String> params, String merchantKey) {
        // The version 3.0 trade_single_external_payment_pay_query near the top returns a different
        // type from this version 2.0 payment query.
        return (FrontPayQueryHttpResponse) invoke(params, FrontPayQueryHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 充值
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontRechargeHttpResponse recharge(Map<String, String> params, String merchantKey) {
        // The online and offline recharge methods near the top carry version 3.0 and their own
        // response types, separate from this one.
        return (FrontRechargeHttpResponse) invoke(params, FrontRechargeHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 账户余额查询（旧）
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontAccountQueryHttpResponse account_query(Map<String, String> params, String merchantKey) {
        // It returns FrontAccountQueryHttpResponse, while account_list_query below returns the
        // list response type instead.
        return (FrontAccountQueryHttpResponse) invoke(params, FrontAccountQueryHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 账户余额查询
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontAccountListQueryResponse account_list_query(Map<String, String> params, String merchantKey) {
        // The invoke arguments are the same as in merchant_account_query and clear_accounts_query.
        return (FrontAccountListQueryResponse) invoke(params, FrontAccountListQueryResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 清结算账户查询
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontAccountListQueryResponse  clear_accounts_query(Map<String, String> params, String merchantKey) {
        // It returns FrontAccountListQueryResponse, not the FrontClearAccountListQueryResponse
        // used by merchant_clear_account_query.
        return (FrontAccountListQueryResponse) invoke(params, FrontAccountListQueryResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 支付记录查找
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontTransactionRecordFindHttpResponse payment_record_find(Map<String, String> params, String merchantKey) {
        // It returns the Find response type rather than the Query type used by
        // payment_record_query.
        return (FrontTransactionRecordFindHttpResponse) invoke(params, FrontTransactionRecordFindHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 账单附加交易信息更新
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontAttachTradeHttpResponse attach_trade_info(Map<String, String> params, String merchantKey) {
        // This write call uses the same PAYMENT_URL and the same cast style as the read calls.
        return (FrontAttachTradeHttpResponse) invoke(params, FrontAttachTradeHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 账户余额减去指定金额
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontAccountBalanceReduceHttpResponse account_balance_reduce(Map<String, String> params, String merchantKey) {
        // The account and amount come only from params. This method applies no bound or sign check
        // to them before invoke.
        return (FrontAccountBalanceReduceHttpResponse) invoke(params, FrontAccountBalanceReduceHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 提现
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontWithdrawHttpResponse withdraw(Map<String, String> params, String merchantKey) {
        // This version 2.0 single withdrawal is separate from the version 3.0
        // trade_single_withdraw family and from batch_withdraw below.
        return (FrontWithdrawHttpResponse) invoke(params, FrontWithdrawHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 批量提现
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontBatchWithdrawHttpResponse batch_withdraw(Map<String, String> params, String merchantKey) {
        // params maps strings to strings, so any list of batch items has to be encoded into string
        // values by the caller before this single invoke.
        return (FrontBatchWithdrawHttpResponse) invoke(params, FrontBatchWithdrawHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 批量提现查询
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontBatchWithdrawQueryHttpResponse batch_withdraw_query(Map<String, String> params, String merchantKey) {
        // No link to batch_withdraw is kept here, so the caller supplies in params whatever
        // identifies the batch.
        return (FrontBatchWithdrawQueryHttpResponse) invoke(params, FrontBatchWithdrawQueryHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 代扣申请
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontSingleWithholdHttpResponse single_withhold(Map<String, String> params, String merchantKey) {
        // invoke's result is returned directly, with no retry here.
        return (FrontSingleWithholdHttpResponse) invoke(params, FrontSingleWithholdHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 提现提交接口
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontWithdrawCashSubmitHttpResponse withdraw_cash_submit(Map<String, String> params, String merchantKey) {
        // Apply, submit, authentication and card binding for withdrawals are separate methods, and
        // this class enforces no order among them.
        return (FrontWithdrawCashSubmitHttpResponse) invoke(params, FrontWithdrawCashSubmitHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 提现查询
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontWithrawStatusQueryHttpResponse withdraw_status_query(Map<String, String> params, String merchantKey) {
        // The response class is spelled Withraw, so an edit must keep that spelling in both the
        // class literal and the cast.
        return (FrontWithrawStatusQueryHttpResponse) invoke(params, FrontWithrawStatusQueryHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 提现绑卡接口
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontWithdrawBindBankCardHttpResponse withdraw_bindbankcard(Map<String, String> params, String merchantKey) {
        // This is separate from bind_card above and has its own response type.
        return (FrontWithdrawBindBankCardHttpResponse) invoke(params, FrontWithdrawBindBankCardHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 提现银行卡列表查询接口
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回结果
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontBankcardListQueryHttpResponse bankcardlist_query(Map<String, String> params, String merchantKey) {
        // It returns FrontBankcardListQueryHttpResponse. Any filter on which cards to list comes
        // only from params.
        return (FrontBankcardListQueryHttpResponse) invoke(params, FrontBankcardListQueryHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 提现申请接口
     *
     * @param params      参数
     * @param merchantKey 商户秘钥
     * @return 返回信息
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontWithdrawApplyHttpResponse withdraw_apply(Map<String, String> params, String merchantKey) {
        // Its response type differs from the ones returned by withdraw and withdraw_cash_submit.
        return (FrontWithdrawApplyHttpResponse) invoke(params, FrontWithdrawApplyHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 提现账户信息认证请求接口
     *
     * @param params      参数
     * @param merchantKey 商户密钥
     * @return 返回信息
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontWithdrawAuthenticationHttpResponse withdraw_authentication(Map<String, String> params, String merchantKey) {
        // Like all the others it is a single invoke, with the merchant key passed through
        // unchanged.
        return (FrontWithdrawAuthenticationHttpResponse) invoke(params, FrontWithdrawAuthenticationHttpResponse.class, PAYMENT_URL, merchantKey);
    }

    /**
     * 交易平台账户信息查询
     *
     * @param params      参数
     * @param merchantKey 商户密钥
     * @return 返回信息
     */
    @Architecture(gateway = "3.0", version = "2.0")
    public static FrontTradeDepositCreditAccountQueryHttpResponse trade_credit_account_query(Map<String, String> params, String merchantKey) {
        // This version 2.0 twin of trade_deposit_credit_account_query has identical invoke
        // arguments and the same return type. The two differ only in name and annotation version.
        return (FrontTradeDepositCreditAccountQueryHttpResponse) invoke(params, FrontTradeDepositCreditAccountQueryHttpResponse.class, PAYMENT_URL, merchantKey);
    }
}
