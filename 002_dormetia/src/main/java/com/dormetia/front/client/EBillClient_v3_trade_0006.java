/*
 * Wraps payment operations in two code groups: 0006_001 covers inner payment, external collection
 * (sync pay, async link, check, supplementary accounting, receiver account unfreeze, list query),
 * and 0006_002 covers refunds of external collections (online refund, refund check, offline payout
 * failure, refund list query). Every method forwards the caller's map with a response class and
 * two null arguments to the inherited invoke and returns the typed result. Refund response classes
 * come from the single_refund package, the rest from single_payment.
 */
package com.dormetia.front.client;

import com.dormetia.front.common.annotation.Architecture;
import com.dormetia.front.vo.v1.trade.single_payment.v1.FrontTradeSingleExternalPaymentAsyncPayHttpResponse;
import com.dormetia.front.vo.v1.trade.single_payment.v1.FrontTradeSingleExternalPaymentPageQueryHttpResponse;
import com.dormetia.front.vo.v1.trade.single_payment.v1.FrontTradeSingleExternalPaymentSupplementInAccountingHttpResponse;
import com.dormetia.front.vo.v1.trade.single_payment.v1.FrontTradeSingleExternalPaymentSyncPayHttpResponse;
import com.dormetia.front.vo.v1.trade.single_payment.v1.FrontTradeSingleExternalPaymentUnFreezeReceiveAccountHttpResponse;
import com.dormetia.front.vo.v1.trade.single_payment.v1.FrontTradeSingleInnerPaymentHttpResponse;
import com.dormetia.front.vo.v1.trade.single_payment.v1.FrontTradeSinglePaymentPayQueryHttpResponse;
import com.dormetia.front.vo.v1.trade.single_refund.v1.FrontTradeSingleExternalPaymentRefundOfflinePayOutFailHttpResponse;
import com.dormetia.front.vo.v1.trade.single_refund.v1.FrontTradeSingleExternalPaymentRefundOnlineHttpResponse;
import com.dormetia.front.vo.v1.trade.single_refund.v1.FrontTradeSingleExternalPaymentRefundOnlineQueryHttpResponse;

import java.util.Map;

/**
 * This class extends EBillClient_v3_trade_0005 and is extended by EBillClient_v3_trade_0007.
 */
public class EBillClient_v3_trade_0006 extends EBillClient_v3_trade_0005 {


    // =================================================
    // ============== 0006 扣款类SPI ===================
    // =================================================


    /**
     * 内付功能
     */
    @Architecture(gateway = "2.0", version = "3.0", system = "trade", code = "0006_001_001", product_version = "0.6.0", desc = "内付")
    public static FrontTradeSingleInnerPaymentHttpResponse trade_single_inner_payment(Map<String, String> params) {
        // Inner payment is the only annotation in this document that also sets product_version.
        return invoke(params, FrontTradeSingleInnerPaymentHttpResponse.class, null, null);
    }

    /**
     * （0006_001_998）扣款分页查询
     */
    @Architecture(gateway = "2.0", version = "3.0", system = "trade", code = "0006_001_998", desc = "付款交易查询")
    public static FrontTradeSingleExternalPaymentPageQueryHttpResponse trade_single_external_payment_page_query(Map<String, String> params) {
        // Payment list query, code 0006_001_998; the refund list query further down returns this
        // same response class.
        return invoke(params, FrontTradeSingleExternalPaymentPageQueryHttpResponse.class, null, null);
    }

    /**
     * 0006_001_010  收款方账户解冻
     */
    @Architecture(gateway = "2.0", version = "3.0", system = "trade", code = "0006_001_010", desc = "收款方账户解冻")
    public static FrontTradeSingleExternalPaymentUnFreezeReceiveAccountHttpResponse trade_single_external_payment_unfreeze_receive_account(Map<String, String> request) {
        // Unfreezes the receiving account, code 0006_001_010, using the request parameter name.
        return invoke(request, FrontTradeSingleExternalPaymentUnFreezeReceiveAccountHttpResponse.class, null, null);
    }

    /**
     * （0006_001_009）外部收款检测
     */
    @Architecture(gateway = "2.0", version = "3.0", system = "trade", code = "0006_001_009", desc = "外部收款检测")
    public static FrontTradeSinglePaymentPayQueryHttpResponse trade_single_external_payment_pay_query(Map<String, String> params) {
        // Checks an external collection; the result is typed
        // FrontTradeSinglePaymentPayQueryHttpResponse.
        return invoke(params, FrontTradeSinglePaymentPayQueryHttpResponse.class, null, null);
    }


    /**
     * （0006_001_007）外部收款同步获取连接
     */
    @Architecture(gateway = "2.0", version = "3.0", system = "trade", code = "0006_001_007", desc = "外部收款同步获取连接")
    public static FrontTradeSingleExternalPaymentAsyncPayHttpResponse trade_single_external_payment_async_pay(Map<String, String> params) {
        // Code 0006_001_007 returns FrontTradeSingleExternalPaymentAsyncPayHttpResponse, a
        // separate class from the sync pay result of 0006_001_006 below.
        return invoke(params, FrontTradeSingleExternalPaymentAsyncPayHttpResponse.class, null, null);
    }

    /**
     * （0006_001_006）外部收款同步支付
     */
    @Architecture(gateway = "2.0", version = "3.0", system = "trade", code = "0006_001_006", desc = "外部收款同步支付")
    public static FrontTradeSingleExternalPaymentSyncPayHttpResponse trade_single_external_payment_sync_pay(Map<String, String> params) {
        // Sync pay, code 0006_001_006, returns FrontTradeSingleExternalPaymentSyncPayHttpResponse.
        return invoke(params, FrontTradeSingleExternalPaymentSyncPayHttpResponse.class, null, null);
    }

    /**
     * （0006_001_003）外部扣款补充入账
     */
    @Architecture(gateway = "2.0", version = "3.0", system = "trade", code = "0006_001_003", desc = "外部支付补充入账")
    public static FrontTradeSingleExternalPaymentSupplementInAccountingHttpResponse trade_single_external_payment_supplement_in_accounting(Map<String, String> params) {
        // Supplementary accounting for an external payment, code 0006_001_003.
        return invoke(params, FrontTradeSingleExternalPaymentSupplementInAccountingHttpResponse.class, null, null);
    }

    /**
     * 0006_002_004  对外支付对外收款退款出款失败
     * 对外部接入的支付收款交易做退款出款失败的处理。
     */
    @Architecture(gateway = "2.0", version = "3.0", system = "trade", code = "0006_002_004", desc = "支付外部收款退款出款失败（线下、公用）")
    public static FrontTradeSingleExternalPaymentRefundOfflinePayOutFailHttpResponse trade_single_external_payment_refund_offline_pay_out_fail(Map<String, String> request) {
        // Per its desc this handles a refund payout failure for offline and shared cases, typed
        // with the OfflinePayOutFail refund class.
        return invoke(request, FrontTradeSingleExternalPaymentRefundOfflinePayOutFailHttpResponse.class, null, null);
    }

    /**
     * 0006_002_008  外部支付收款退款
     * 外部支付收款退款功能
     */
    @Architecture(gateway = "2.0", version = "3.0", system = "trade", code = "0006_002_008", desc = "外部支付收款退款")
    public static FrontTradeSingleExternalPaymentRefundOnlineHttpResponse trade_single_external_payment_refund_online(Map<String, String> request) {
        // Online refund of an external collection, code 0006_002_008.
        return invoke(request, FrontTradeSingleExternalPaymentRefundOnlineHttpResponse.class, null, null);
    }

    /**
     * 0006_002_009  外部支付收款退款检测
     */
    @Architecture(gateway = "2.0", version = "3.0", system = "trade", code = "0006_002_009", desc = "外部支付收款退款检测")
    public static FrontTradeSingleExternalPaymentRefundOnlineQueryHttpResponse trade_single_external_payment_refund_online_query(Map<String, String> request) {
        // Refund check, code 0006_002_009, returns the online refund query class.
        return invoke(request, FrontTradeSingleExternalPaymentRefundOnlineQueryHttpResponse.class, null, null);
    }

    /**
     * （0006_002_998）退款分页查询
     */
    @Architecture(gateway = "2.0", system = "trade", version = "3.0", code = "0006_002_998", desc = "退款交易列表查询")
    public static FrontTradeSingleExternalPaymentPageQueryHttpResponse trade_single_payment_refund_page_query(Map<String, String> request) {
        // Refund list query, code 0006_002_998, reads its result through
        // FrontTradeSingleExternalPaymentPageQueryHttpResponse, the same class as the payment list
        // query.
        return invoke(request, FrontTradeSingleExternalPaymentPageQueryHttpResponse.class, null, null);
    }
}
