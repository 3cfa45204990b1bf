/*
 * Collects the trade system's single payment, refund, royalty, close and reverse operations, and
 * completes the chain that runs from FrontClient_3_trade_0003 through FrontClient_3_trade_0005.
 * Every method takes the same two steps: it writes its own operation name into the caller's map
 * under the key service, then passes that map to the inherited invoke with the response class to
 * build and casts the result. Because the map is written to, callers must pass a mutable map.
 * After the call the map keeps the service entry, so a map reused across calls holds the last name
 * until the next put replaces it.
 */
package com.dormetia.front.client.v2;

import com.dormetia.front.common.annotation.Architecture;
import com.dormetia.front.vo.v1.trade.royalty.FrontTradeSingleRoyaltyHttpResponse;
import com.dormetia.front.vo.v1.trade.royalty.FrontTradeSingleRoyaltyPageQueryHttpResponse;
import com.dormetia.front.vo.v1.trade.royalty.FrontTradeSingleRoyaltyReceiveAccountUnFreezeHttpResponse;
import com.dormetia.front.vo.v1.trade.royalty.FrontTradeSingleRoyaltyRefundHttpResponse;
import com.dormetia.front.vo.v1.trade.royalty.FrontTradeSingleRoyaltyRefundPageQueryHttpResponse;
import com.dormetia.front.vo.v1.trade.single_cancel.v1.FrontTradeSingleExternalPaymentCancelHttpResponse;
import com.dormetia.front.vo.v1.trade.single_close.v1.FrontTradeSingleExternalPaymentCloseHttpResponse;
import com.dormetia.front.vo.v1.trade.single_payment.v1.FrontTradeSingleExternalPaymentAsyncPayHttpResponse;
import com.dormetia.front.vo.v1.trade.single_payment.v1.FrontTradeSingleExternalPaymentHttpResponse;
import com.dormetia.front.vo.v1.trade.single_payment.v1.FrontTradeSingleExternalPaymentPageQueryHttpResponse;
import com.dormetia.front.vo.v1.trade.single_payment.v1.FrontTradeSingleExternalPaymentSupplementInAccountingHttpResponse;
import com.dormetia.front.vo.v1.trade.single_payment.v1.FrontTradeSingleExternalPaymentSyncPayHttpResponse;
import com.dormetia.front.vo.v1.trade.single_payment.v1.FrontTradeSingleExternalPaymentUnFreezeReceiveAccountHttpResponse;
import com.dormetia.front.vo.v1.trade.single_payment.v1.FrontTradeSingleInnerPaymentHttpResponse;
import com.dormetia.front.vo.v1.trade.single_payment.v1.FrontTradeSinglePaymentPayQueryHttpResponse;
import com.dormetia.front.vo.v1.trade.single_payment.v1.FrontTradeSinglePaymentSummaryHttpResponse;
import com.dormetia.front.vo.v1.trade.single_refund.v1.FrontTradeSingleExternalPaymentRefundOfflinePayOutFailHttpResponse;
import com.dormetia.front.vo.v1.trade.single_refund.v1.FrontTradeSingleExternalPaymentRefundOnlineHttpResponse;
import com.dormetia.front.vo.v1.trade.single_refund.v1.FrontTradeSingleExternalPaymentRefundOnlineQueryHttpResponse;
import com.dormetia.front.vo.v1.trade.single_refund.v1.FrontTradeSingleRefundSummaryPageQueryHttpResponse;
import com.dormetia.front.vo.v1.trade.single_refund.v1.res.FrontTradeSingleExternalPaymentRefundOfflineRedoHttpResponse;
import com.dormetia.front.vo.v1.trade.single_refund.v1.res.FrontTradeSingleExternalPaymentRefundOnlineRedoHttpResponse;

import java.util.Map;

public abstract class FrontClient_3_trade_0006 extends FrontClient_3_trade_0005 {

    /**
     * Only this method and the two refund redo methods, the close method and the reverse method
     * below set product_version in their annotation; it reads 0.6.0 here, 1.4.0 on the redo pair
     * and 1.8.0 on close and reverse.
     */
    @Architecture(gateway = "2.0", product_version = "0.6.0", version = "3.0", system = "trade", code = "0006_001_001", desc = "内付")
    public FrontTradeSingleInnerPaymentHttpResponse trade_single_inner_payment(Map<String, String> requestParams) {
        // put replaces any service value the caller already placed in the map, so the name sent is
        // always trade_single_inner_payment. A map built by Map.of or Collections.unmodifiableMap
        // throws UnsupportedOperationException here, before invoke runs.
        requestParams.put("service", "trade_single_inner_payment");
        return (FrontTradeSingleInnerPaymentHttpResponse) invoke(requestParams, FrontTradeSingleInnerPaymentHttpResponse.class, null, null);
    }

    /**
     * Each group's list query in this chain takes the 998 suffix: 0006_001_998 here, 0006_002_998
     * for refunds, and 0006_003_998 and 0006_004_998 for royalty and royalty refund. The parent
     * classes use 0003_001_998 and 0005_001_998.
     */
    @Architecture(gateway = "2.0", version = "3.0", system = "trade", code = "0006_001_998", desc = "付款交易查询")
    public FrontTradeSingleExternalPaymentPageQueryHttpResponse trade_single_external_payment_page_query(Map<String, String> requestParams) {
        requestParams.put("service", "trade_single_external_payment_page_query");

        return (FrontTradeSingleExternalPaymentPageQueryHttpResponse) invoke(requestParams, FrontTradeSingleExternalPaymentPageQueryHttpResponse.class, null, null);
    }

    /**
     * This unfreeze belongs to external payments; the royalty flow has its own unfreeze call under
     * code 0006_003_002, with a separate service name and response class.
     */
    @Architecture(gateway = "2.0", version = "3.0", system = "trade", code = "0006_001_010", desc = "收款方账户解冻")
    public FrontTradeSingleExternalPaymentUnFreezeReceiveAccountHttpResponse trade_single_external_payment_unfreeze_receive_account(Map<String, String> requestParams) {
        requestParams.put("service", "trade_single_external_payment_unfreeze_receive_account");
        return (FrontTradeSingleExternalPaymentUnFreezeReceiveAccountHttpResponse) invoke(requestParams, FrontTradeSingleExternalPaymentUnFreezeReceiveAccountHttpResponse.class, null, null);
    }

    /**
     * 外部收款检测
     */
    @Architecture(gateway = "2.0", version = "3.0", system = "trade", code = "0006_001_009", desc = "外部收款检测")
    public FrontTradeSinglePaymentPayQueryHttpResponse trade_single_payment_pay_query(Map<String, String> requestParams) {
        // The service name here has no external prefix, although the annotation code sits in the
        // external payment group 0006_001.
        requestParams.put("service", "trade_single_payment_pay_query");
        return (FrontTradeSinglePaymentPayQueryHttpResponse) invoke(requestParams, FrontTradeSinglePaymentPayQueryHttpResponse.class, null, null);
    }

    /**
     * This call and trade_single_external_payment_sync_pay below differ only in the service name
     * written and the response class built; every other field comes from the caller's map as
     * given.
     */
    @Architecture(gateway = "2.0", version = "3.0", system = "trade", code = "0006_001_007", desc = "外部收款同步获取连接")
    public FrontTradeSingleExternalPaymentAsyncPayHttpResponse trade_single_external_payment_async_pay(Map<String, String> requestParams) {
        requestParams.put("service", "trade_single_external_payment_async_pay");
        return (FrontTradeSingleExternalPaymentAsyncPayHttpResponse) invoke(requestParams, FrontTradeSingleExternalPaymentAsyncPayHttpResponse.class, null, null);
    }

    @Architecture(gateway = "2.0", version = "3.0", system = "trade", code = "0006_001_006", desc = "外部收款同步支付")
    public FrontTradeSingleExternalPaymentSyncPayHttpResponse trade_single_external_payment_sync_pay(Map<String, String> requestParams) {
        requestParams.put("service", "trade_single_external_payment_sync_pay");
        return (FrontTradeSingleExternalPaymentSyncPayHttpResponse) invoke(requestParams, FrontTradeSingleExternalPaymentSyncPayHttpResponse.class, null, null);
    }

    /**
     * Supplementary accounting keeps code 0006_001_003 in the payment group; the refund entries
     * that follow switch to group 0006_002.
     */
    @Architecture(gateway = "2.0", version = "3.0", system = "trade", code = "0006_001_003", desc = "外部支付补充入账")
    public FrontTradeSingleExternalPaymentSupplementInAccountingHttpResponse trade_single_external_payment_supplement_in_accounting(
            Map<String, String> requestParams) {
        requestParams.put("service", "trade_single_external_payment_supplement_in_accounting");
        return (FrontTradeSingleExternalPaymentSupplementInAccountingHttpResponse) invoke(requestParams, FrontTradeSingleExternalPaymentSupplementInAccountingHttpResponse.class, null, null);
    }

    /**
     * Group 0006_002 covers this payout failure call, the online refund and its check, the list
     * and summary queries, and the online and offline redo calls further down.
     */
    @Architecture(gateway = "2.0", version = "3.0", system = "trade", code = "0006_002_004", desc = "支付外部收款退款出款失败（线下、公用）")
    public FrontTradeSingleExternalPaymentRefundOfflinePayOutFailHttpResponse trade_single_external_payment_refund_offline_pay_out_fail(
            Map<String, String> requestParams) {
        requestParams.put("service", "trade_single_external_payment_refund_offline_pay_out_fail");
        return (FrontTradeSingleExternalPaymentRefundOfflinePayOutFailHttpResponse) invoke(requestParams, FrontTradeSingleExternalPaymentRefundOfflinePayOutFailHttpResponse.class, null, null);
    }

    /**
     * The online refund and its check, trade_single_external_payment_refund_online_query below,
     * write different service names and build different response classes, so callers pick the
     * check explicitly rather than through a flag in the map.
     */
    @Architecture(gateway = "2.0", version = "3.0", system = "trade", code = "0006_002_008", desc = "外部支付收款退款")
    public FrontTradeSingleExternalPaymentRefundOnlineHttpResponse trade_single_external_payment_refund_online(Map<String, String> requestParams) {
        requestParams.put("service", "trade_single_external_payment_refund_online");
        return (FrontTradeSingleExternalPaymentRefundOnlineHttpResponse) invoke(requestParams, FrontTradeSingleExternalPaymentRefundOnlineHttpResponse.class, null, null);
    }

    @Architecture(gateway = "2.0", version = "3.0", system = "trade", code = "0006_002_009", desc = "外部支付收款退款检测")
    public FrontTradeSingleExternalPaymentRefundOnlineQueryHttpResponse trade_single_external_payment_refund_online_query(
            Map<String, String> requestParams) {
        requestParams.put("service", "trade_single_external_payment_refund_online_query");
        return (FrontTradeSingleExternalPaymentRefundOnlineQueryHttpResponse) invoke(requestParams, FrontTradeSingleExternalPaymentRefundOnlineQueryHttpResponse.class, null, null);
    }

    /**
     * The service written is trade_single_payment_refund_page_query, while the result is built and
     * cast as FrontTradeSingleExternalPaymentPageQueryHttpResponse, the same class the payment
     * list query returns.
     */
    @Architecture(gateway = "2.0", version = "3.0", system = "trade", code = "0006_002_998", desc = "退款交易列表查询")
    public FrontTradeSingleExternalPaymentPageQueryHttpResponse trade_single_payment_refund_page_query(Map<String, String> requestParams) {
        requestParams.put("service", "trade_single_payment_refund_page_query");
        return (FrontTradeSingleExternalPaymentPageQueryHttpResponse) invoke(requestParams, FrontTradeSingleExternalPaymentPageQueryHttpResponse.class, null, null);
    }

    /**
     * Only service is set here; every other field of the external payment reaches invoke exactly
     * as the caller put it in the map.
     */
    @Architecture(gateway = "2.0", version = "3.0", system = "trade", code = "0006_001_002", desc = "外付")
    public FrontTradeSingleExternalPaymentHttpResponse trade_single_external_payment(Map<String, String> requestParams) {
        requestParams.put("service", "trade_single_external_payment");
        return (FrontTradeSingleExternalPaymentHttpResponse) invoke(requestParams, FrontTradeSingleExternalPaymentHttpResponse.class, null, null);
    }

    /**
     * From here through the two summary queries, the annotations declare gateway 3.0 rather than
     * 2.0. Royalty uses group 0006_003 for the split, unfreeze and list calls and 0006_004 for
     * royalty refunds.
     */
    @Architecture(gateway = "3.0", version = "3.0", system = "trade", code = "0006_003_001", desc = "内部及外部线下简单分账")
    public FrontTradeSingleRoyaltyHttpResponse trade_single_royalty(Map<String, String> requestParams) {
        requestParams.put("service", "trade_single_royalty");
        return (FrontTradeSingleRoyaltyHttpResponse) invoke(requestParams, FrontTradeSingleRoyaltyHttpResponse.class, null, null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "trade", code = "0006_003_002", desc = "分账收款方账户解冻")
    public FrontTradeSingleRoyaltyReceiveAccountUnFreezeHttpResponse trade_single_royalty_receive_account_unfreeze(Map<String, String> requestParams) {
        requestParams.put("service", "trade_single_royalty_receive_account_unfreeze");
        return (FrontTradeSingleRoyaltyReceiveAccountUnFreezeHttpResponse) invoke(requestParams, FrontTradeSingleRoyaltyReceiveAccountUnFreezeHttpResponse.class, null, null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "trade", code = "0006_003_998", desc = "分账列表查询")
    public FrontTradeSingleRoyaltyPageQueryHttpResponse trade_single_royalty_page_query(Map<String, String> requestParams) {
        requestParams.put("service", "trade_single_royalty_page_query");
        return (FrontTradeSingleRoyaltyPageQueryHttpResponse) invoke(requestParams, FrontTradeSingleRoyaltyPageQueryHttpResponse.class, null, null);
    }

    /**
     * Per its desc this is the refund side of trade_single_royalty; its list query follows under
     * the same 0006_004 group with suffix 998.
     */
    @Architecture(gateway = "3.0", version = "3.0", system = "trade", code = "0006_004_001", desc = "内部及外部线下简单分账退款")
    public FrontTradeSingleRoyaltyRefundHttpResponse trade_single_royalty_refund(Map<String, String> requestParams) {
        requestParams.put("service", "trade_single_royalty_refund");
        return (FrontTradeSingleRoyaltyRefundHttpResponse) invoke(requestParams, FrontTradeSingleRoyaltyRefundHttpResponse.class, null, null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "trade", code = "0006_004_998", desc = "分账退款列表查询")
    public FrontTradeSingleRoyaltyRefundPageQueryHttpResponse trade_single_royalty_refund_page_query(Map<String, String> requestParams) {
        requestParams.put("service", "trade_single_royalty_refund_page_query");
        return (FrontTradeSingleRoyaltyRefundPageQueryHttpResponse) invoke(requestParams, FrontTradeSingleRoyaltyRefundPageQueryHttpResponse.class, null, null);
    }

    /**
     * Both summary queries use suffix 996 within their groups, 0006_001_996 for payments and
     * 0006_002_996 for refunds, and each builds its own summary response class.
     */
    @Architecture(gateway = "3.0", version = "3.0", system = "trade", code = "0006_001_996", desc = "付款交易汇总查询")
    public FrontTradeSinglePaymentSummaryHttpResponse trade_single_payment_summary_page_query(Map<String, String> requestParams) {
        requestParams.put("service", "trade_single_payment_summary_page_query");
        return (FrontTradeSinglePaymentSummaryHttpResponse) invoke(requestParams, FrontTradeSinglePaymentSummaryHttpResponse.class, null, null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "trade", code = "0006_002_996", desc = "退款交易汇总查询")
    public FrontTradeSingleRefundSummaryPageQueryHttpResponse trade_single_refund_summary_page_query(Map<String, String> requestParams) {
        requestParams.put("service", "trade_single_refund_summary_page_query");
        return (FrontTradeSingleRefundSummaryPageQueryHttpResponse) invoke(requestParams, FrontTradeSingleRefundSummaryPageQueryHttpResponse.class, null, null);
    }

    /**
     * The two redo calls take their response classes from the single_refund res subpackage, unlike
     * the other refund responses, which come from single_refund.v1 directly.
     */
    @Architecture(gateway = "2.0", product_version = "1.4.0", system = "trade", version = "3.0", code = "0006_002_010", desc = "线上退款重新申请")
    public FrontTradeSingleExternalPaymentRefundOnlineRedoHttpResponse trade_single_external_payment_refund_online_redo(Map<String, String> requestParams) {
        requestParams.put("service", "trade_single_external_payment_refund_online_redo");
        return (FrontTradeSingleExternalPaymentRefundOnlineRedoHttpResponse) invoke(requestParams, FrontTradeSingleExternalPaymentRefundOnlineRedoHttpResponse.class, null, null);
    }

    @Architecture(gateway = "2.0", product_version = "1.4.0", system = "trade", version = "3.0", code = "0006_002_011", desc = "线下退款重新申请")
    public FrontTradeSingleExternalPaymentRefundOfflineRedoHttpResponse trade_single_external_payment_refund_offline_redo(Map<String, String> requestParams) {
        requestParams.put("service", "trade_single_external_payment_refund_offline_redo");
        return (FrontTradeSingleExternalPaymentRefundOfflineRedoHttpResponse) invoke(requestParams, FrontTradeSingleExternalPaymentRefundOfflineRedoHttpResponse.class, null, null);
    }

    /**
     * Close and reverse, both marked product_version 1.8.0, sit in their own groups, 0006_006 for
     * close and 0006_005 for reverse.
     */
    @Architecture(gateway = "2.0", product_version = "1.8.0", system = "trade", version = "3.0", code = "0006_006_001", desc = "外部支付关单")
    public FrontTradeSingleExternalPaymentCloseHttpResponse trade_single_external_payment_close(Map<String, String> requestParams) {
        requestParams.put("service", "trade_single_external_payment_close");
        return (FrontTradeSingleExternalPaymentCloseHttpResponse) invoke(requestParams, FrontTradeSingleExternalPaymentCloseHttpResponse.class, null, null);
    }

    @Architecture(gateway = "2.0", product_version = "1.8.0", system = "trade", version = "3.0", code = "0006_005_001", desc = "外部支付撤销 ")
    public FrontTradeSingleExternalPaymentCancelHttpResponse trade_single_external_payment_reverse(Map<String, String> requestParams) {
        // The service name written is trade_single_external_payment_reverse, while the result is
        // cast to FrontTradeSingleExternalPaymentCancelHttpResponse, so the reverse call returns
        // the cancel response type.
        requestParams.put("service", "trade_single_external_payment_reverse");
        return (FrontTradeSingleExternalPaymentCancelHttpResponse) invoke(requestParams, FrontTradeSingleExternalPaymentCancelHttpResponse.class, null, null);
    }
}
