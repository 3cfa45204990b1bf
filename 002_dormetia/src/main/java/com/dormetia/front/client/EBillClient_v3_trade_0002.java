/*
 * Wraps the member withdrawal operations as static methods that each pass the caller's string map,
 * the expected response class and two null arguments to the inherited invoke, then return its
 * typed result. The annotation descs name a deduct, a pay-out, a pay-out result query, a return
 * and a list query. The class holds no fields, and nothing here enforces an order between these
 * calls.
 */
package com.dormetia.front.client;

import com.dormetia.front.common.annotation.Architecture;
import com.dormetia.front.vo.v1.trade.withdraw.FrontTradeSingleWithdrawDeductHttpResponse;
import com.dormetia.front.vo.v1.trade.withdraw.FrontTradeSingleWithdrawDeductRefundHttpResponse;
import com.dormetia.front.vo.v1.trade.withdraw.FrontTradeSingleWithdrawPageDetailsHttpResponse;
import com.dormetia.front.vo.v1.trade.withdraw.FrontTradeSingleWithdrawPayHttpResponse;
import com.dormetia.front.vo.v1.trade.withdraw.FrontTradeSingleWithdrawPayResultQueryHttpResponse;

import java.util.Map;

/**
 * Every annotation code in this class starts with 0002, matching the class name suffix. Later
 * classes of the chain extend this one, so these methods can also be reached through their names.
 */
public class EBillClient_v3_trade_0002 extends EBillClient_v3_trade_0001 {

    // =================================================
    // ============== 0002 成员提现SPI ===================
    // =================================================

    /**
     * 0002_001_001/提现-扣减
     */
    @Architecture(gateway = "2.0", version = "3.0", code = "0002_001_001", desc = "成员提现-扣减")
    public static FrontTradeSingleWithdrawDeductHttpResponse trade_single_withdraw_deduct(Map<String, String> params) {
        // The map is handed over as given, and the last two arguments are null in every call in
        // this file.
        return invoke(params, FrontTradeSingleWithdrawDeductHttpResponse.class, null, null);
    }

    /**
     * 单笔提现-出款
     */
    @Architecture(gateway = "2.0", version = "3.0", code = "0002_001_002", desc = "成员提现-出款")
    public static FrontTradeSingleWithdrawPayHttpResponse trade_single_withdraw_pay(Map<String, String> params) {
        // Same pass-through as the deduct call; only the response class and the annotation code
        // 0002_001_002 differ.
        return invoke(params, FrontTradeSingleWithdrawPayHttpResponse.class, null, null);
    }

    /**
     * 单笔提现-查询出款结果
     */
    @Architecture(gateway = "2.0", version = "3.0", code = "0002_001_004", desc = "成员提现-查询出款结果")
    public static FrontTradeSingleWithdrawPayResultQueryHttpResponse trade_single_withdraw_pay_result_query(Map<String, String> params) {
        // Result is typed as FrontTradeSingleWithdrawPayResultQueryHttpResponse and is returned
        // without further checks.
        return invoke(params, FrontTradeSingleWithdrawPayResultQueryHttpResponse.class, null, null);
    }

    /**
     * 单笔提现-退回
     */
    @Architecture(gateway = "2.0", version = "3.0", code = "0002_001_005", desc = "成员提现-退回")
    public static FrontTradeSingleWithdrawDeductRefundHttpResponse trade_single_withdraw_deduct_refund(Map<String, String> params) {
        // Per its desc this is the 退回 (return) step, typed with the deduct-refund response class.
        return invoke(params, FrontTradeSingleWithdrawDeductRefundHttpResponse.class, null, null);
    }

    /**
     * This method has no Javadoc; its code ends in 998, the suffix every list query in this chain
     * uses.
     */
    @Architecture(gateway = "2.0", version = "3.0", code = "0002_001_998", desc = "成员提现-交易列表查询")
    public static FrontTradeSingleWithdrawPageDetailsHttpResponse trade_single_withdraw_page_details(Map<String, String> request) {
        // The parameter is named request rather than params but goes to invoke the same way.
        return invoke(request, FrontTradeSingleWithdrawPageDetailsHttpResponse.class, null, null);
    }
}
