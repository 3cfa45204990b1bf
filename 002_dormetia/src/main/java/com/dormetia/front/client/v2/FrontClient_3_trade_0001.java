/*
 * Each method forwards the caller's parameter map unchanged to the inherited invoke, along with
 * the expected response class and two null arguments, then casts the result to that class. None of
 * these methods writes a service entry, so the request is sent with whatever the map already
 * holds. Apart from the response class, the @Architecture code under gateway 2.0 is the only thing
 * that sets one method apart from another. The methods hold no state and can be called in any
 * order.
 */
package com.dormetia.front.client.v2;

import com.dormetia.front.common.annotation.Architecture;
import com.dormetia.front.vo.v1.trade.FrontTradePaymentFullUnFreeezeHttpResponse;
import com.dormetia.front.vo.v1.trade.FrontTradePaymentMerchantFreezeHttpResponse;
import com.dormetia.front.vo.v1.trade.FrontTradePaymentModifyInfoHttpResponse;
import com.dormetia.front.vo.v1.trade.FrontTradePaymentPageDetailsHttpResponse;
import com.dormetia.front.vo.v1.trade.FrontTradePaymentUnFreeezeOnlineSettleHttpResponse;
import com.dormetia.front.vo.v1.trade.FrontTradePaymentUnFreezeOfflineSettleHttpResponse;
import com.dormetia.front.vo.v1.trade.FrontTradeRollbackOfflineSettleHttpResponse;
import com.dormetia.front.vo.v1.trade.FrontTradeRollbackPageDetailsHttpResponse;

import java.util.Map;

public abstract class FrontClient_3_trade_0001 extends FrontClient_2 {

    /**
     * Codes have three parts. The middle part is 001 for the trade_payment_* methods and 002 for
     * the trade_rollback_* methods.
     */
    @Architecture(gateway = "2.0", version = "3.0", code = "0001_001_001", desc = "")
    public FrontTradePaymentMerchantFreezeHttpResponse trade_payment_merchant_freeze(Map<String, String> pubParam) {
        // No service key is written here. A map reused from a call that wrote one, such as a
        // payment-center method, still carries that service value into this request. A null map
        // reaches invoke without any check.
        return (FrontTradePaymentMerchantFreezeHttpResponse) invoke(pubParam, FrontTradePaymentMerchantFreezeHttpResponse.class, null, null);
    }

    @Architecture(gateway = "2.0", version = "3.0", code = "0001_001_002", desc = "")
    public FrontTradePaymentUnFreezeOfflineSettleHttpResponse trade_payment_un_freeze_offline_settle(Map<String, String> pubParam) {
        return (FrontTradePaymentUnFreezeOfflineSettleHttpResponse) invoke(pubParam, FrontTradePaymentUnFreezeOfflineSettleHttpResponse.class, null, null);
    }

    @Architecture(gateway = "2.0", version = "3.0", code = "0001_001_003", desc = "")
    public FrontTradePaymentFullUnFreeezeHttpResponse trade_payment_full_un_freeeze(Map<String, String> pubParam) {
        return (FrontTradePaymentFullUnFreeezeHttpResponse) invoke(pubParam, FrontTradePaymentFullUnFreeezeHttpResponse.class, null, null);
    }

    @Architecture(gateway = "2.0", version = "3.0", code = "0001_001_004", desc = "CA付款成功，剩余解冻")
    public FrontTradePaymentUnFreeezeOnlineSettleHttpResponse trade_payment_un_freeeze_online_settle(Map<String, String> pubParam) {
        return (FrontTradePaymentUnFreeezeOnlineSettleHttpResponse) invoke(pubParam, FrontTradePaymentUnFreeezeOnlineSettleHttpResponse.class, null, null);
    }

    /**
     * The suffix 998 marks both page_details queries (0001_001_998 and 0001_002_998), and 997
     * marks modify_info, which is declared last. Codes therefore do not follow declaration order.
     */
    @Architecture(gateway = "2.0", version = "3.0", code = "0001_001_998", desc = "交易查询")
    public FrontTradePaymentPageDetailsHttpResponse trade_payment_page_details(Map<String, String> pubParam) {
        return (FrontTradePaymentPageDetailsHttpResponse) invoke(pubParam, FrontTradePaymentPageDetailsHttpResponse.class, null, null);
    }

    @Architecture(gateway = "2.0", version = "3.0", code = "0001_002_001", desc = "线下付款退回")
    public FrontTradeRollbackOfflineSettleHttpResponse trade_rollback_offline_settle(Map<String, String> pubParam) {
        // Casting a null result yields null. An object of any other class throws
        // ClassCastException.
        return (FrontTradeRollbackOfflineSettleHttpResponse) invoke(pubParam, FrontTradeRollbackOfflineSettleHttpResponse.class, null, null);
    }

    @Architecture(gateway = "2.0", version = "3.0", code = "0001_002_998", desc = "退回交易查询")
    public FrontTradeRollbackPageDetailsHttpResponse trade_rollback_page_details(Map<String, String> pubParam) {
        return (FrontTradeRollbackPageDetailsHttpResponse) invoke(pubParam, FrontTradeRollbackPageDetailsHttpResponse.class, null, null);
    }

    @Architecture(gateway = "2.0", version = "3.0", code = "0001_001_997", desc = "付款交易记录数据修改")
    public FrontTradePaymentModifyInfoHttpResponse trade_payment_modify_info(Map<String, String> pubParam) {
        return (FrontTradePaymentModifyInfoHttpResponse) invoke(pubParam, FrontTradePaymentModifyInfoHttpResponse.class, null, null);
    }


}
