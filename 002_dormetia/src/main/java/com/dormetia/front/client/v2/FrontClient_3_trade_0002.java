/*
 * Wraps withdraw requests in three sets, told apart by @Architecture code. The 0002_001 methods
 * pass the caller's map straight to invoke, while the 0002_003 and 0002_004 methods first write a
 * service entry equal to their own method name. Every call hands invoke the map, the response
 * class and two nulls, then casts the result to that class. Two response classes share a simple
 * name with imported classes from another package, so they are written fully qualified. The
 * caller's map is the only shared state, and the last six methods change it.
 */
package com.dormetia.front.client.v2;

import com.dormetia.front.common.annotation.Architecture;
import com.dormetia.front.vo.v1.trade.withdraw.FrontTradeSingleWithdrawDeductHttpResponse;
import com.dormetia.front.vo.v1.trade.withdraw.FrontTradeSingleWithdrawDeductRefundHttpResponse;
import com.dormetia.front.vo.v1.trade.withdraw.FrontTradeSingleWithdrawPageDetailsHttpResponse;
import com.dormetia.front.vo.v1.trade.withdraw.FrontTradeSingleWithdrawPayHttpResponse;
import com.dormetia.front.vo.v1.trade.withdraw.FrontTradeSingleWithdrawPayResultQueryHttpResponse;
import com.dormetia.front.vo.v1.trade.withdraw.ccfccb.res.FrontTradeSingleWithdrawPayQueryHttpResponse;
import com.dormetia.front.vo.v1.trade.withdraw.mzks.res.FrontTradeSingleWithdrawAccountAndThirdPayPageDetailsHttpResponse;
import com.dormetia.front.vo.v1.trade.withdraw.mzks.res.FrontTradeSingleWithdrawAccountAndThirdPayQueryHttpResponse;
import com.dormetia.front.vo.v1.trade.withdraw.mzks.res.FrontTradeWithdrawAccountPayHttpResponse;

import java.util.Map;

public abstract class FrontClient_3_trade_0002 extends FrontClient_3_trade_0001 {

    /**
     * Methods in the 0002_001 set write no service entry, so the request carries only what the
     * caller put in the map. This includes a service key left behind by an earlier call that
     * reused the same map.
     */
    @Architecture(gateway = "2.0", version = "3.0", code = "0002_001_001", desc = "成员提现-扣减")
    public FrontTradeSingleWithdrawDeductHttpResponse trade_single_withdraw_deduct(Map<String, String> pubParam) {
        return (FrontTradeSingleWithdrawDeductHttpResponse) invoke(pubParam, FrontTradeSingleWithdrawDeductHttpResponse.class, null, null);
    }

    @Architecture(gateway = "2.0", version = "3.0", code = "0002_001_002", desc = "成员提现-出款")
    public FrontTradeSingleWithdrawPayHttpResponse trade_single_withdraw_pay(Map<String, String> pubParam) {
        // This returns the imported withdraw-package FrontTradeSingleWithdrawPayHttpResponse, not
        // the ccfccb class of the same simple name used further down.
        return (FrontTradeSingleWithdrawPayHttpResponse) invoke(pubParam, FrontTradeSingleWithdrawPayHttpResponse.class, null, null);
    }

    @Architecture(gateway = "2.0", version = "3.0", code = "0002_001_004", desc = "成员提现-查询出款结果")
    public FrontTradeSingleWithdrawPayResultQueryHttpResponse trade_single_withdraw_pay_result_query(Map<String, String> pubParam) {
        return (FrontTradeSingleWithdrawPayResultQueryHttpResponse) invoke(pubParam, FrontTradeSingleWithdrawPayResultQueryHttpResponse.class, null, null);
    }

    @Architecture(gateway = "2.0", version = "3.0", code = "0002_001_005", desc = "成员提现-退回")
    public FrontTradeSingleWithdrawDeductRefundHttpResponse trade_single_withdraw_deduct_refund(Map<String, String> pubParam) {
        return (FrontTradeSingleWithdrawDeductRefundHttpResponse) invoke(pubParam, FrontTradeSingleWithdrawDeductRefundHttpResponse.class, null, null);
    }

    @Architecture(gateway = "2.0", version = "3.0", code = "0002_001_998", desc = "成员提现-交易列表查询")
    public FrontTradeSingleWithdrawPageDetailsHttpResponse trade_single_withdraw_page_details(Map<String, String> pubParam) {
        return (FrontTradeSingleWithdrawPageDetailsHttpResponse) invoke(pubParam, FrontTradeSingleWithdrawPageDetailsHttpResponse.class, null, null);
    }


    /**
     * The return type is spelled out with its package because the imported
     * FrontTradeSingleWithdrawPayHttpResponse already owns the simple name in this file.
     */
    @Architecture(gateway = "2.0", version = "3.0", code = "0002_003_001", desc = "出款线上提交（单笔代付）")
    public com.dormetia.front.vo.v1.trade.withdraw.ccfccb.res.FrontTradeSingleWithdrawPayHttpResponse trade_single_withdraw_pay_by_ccfccb(Map<String, String> pubParam) {
        // Map.put overwrites any service value already in the caller's map and leaves this one in
        // place after return. A null map throws NullPointerException here.
        pubParam.put("service", "trade_single_withdraw_pay_by_ccfccb");
        return (com.dormetia.front.vo.v1.trade.withdraw.ccfccb.res.FrontTradeSingleWithdrawPayHttpResponse) invoke(pubParam, com.dormetia.front.vo.v1.trade.withdraw.ccfccb.res.FrontTradeSingleWithdrawPayHttpResponse.class, null, null);
    }

    /**
     * This ccfccb method can use an imported type, because no other imported class has the simple
     * name FrontTradeSingleWithdrawPayQueryHttpResponse.
     */
    @Architecture(gateway = "2.0", version = "3.0", code = "0002_003_002", desc = "出款线上检测（单笔代付）")
    public FrontTradeSingleWithdrawPayQueryHttpResponse trade_single_withdraw_pay_query_by_ccfccb(Map<String, String> pubParam) {
        pubParam.put("service", "trade_single_withdraw_pay_query_by_ccfccb");
        return (FrontTradeSingleWithdrawPayQueryHttpResponse) invoke(pubParam, FrontTradeSingleWithdrawPayQueryHttpResponse.class, null, null);
    }

    /**
     * The return type is fully qualified for the same reason: the imported
     * FrontTradeSingleWithdrawPageDetailsHttpResponse is already taken by
     * trade_single_withdraw_page_details.
     */
    @Architecture(gateway = "2.0", version = "3.0", code = "0002_003_998", desc = "出款交易列表查询")
    public com.dormetia.front.vo.v1.trade.withdraw.ccfccb.res.FrontTradeSingleWithdrawPageDetailsHttpResponse trade_single_withdraw_page_details_by_ccfccb(Map<String, String> pubParam) {
        pubParam.put("service", "trade_single_withdraw_page_details_by_ccfccb");
        return (com.dormetia.front.vo.v1.trade.withdraw.ccfccb.res.FrontTradeSingleWithdrawPageDetailsHttpResponse) invoke(pubParam, com.dormetia.front.vo.v1.trade.withdraw.ccfccb.res.FrontTradeSingleWithdrawPageDetailsHttpResponse.class, null, null);
    }

    /**
     * The 0002_004 set returns classes from the mzks.res package, each of which is imported with a
     * unique simple name.
     */
    @Architecture(gateway = "2.0", version = "3.0", code = "0002_004_001", desc = "提现【ca扣款+第三方代付】")
    public FrontTradeWithdrawAccountPayHttpResponse trade_single_withdraw_remittance(Map<String, String> pubParam) {
        pubParam.put("service", "trade_single_withdraw_remittance");
        return (FrontTradeWithdrawAccountPayHttpResponse) invoke(pubParam, FrontTradeWithdrawAccountPayHttpResponse.class, null, null);
    }

    /**
     * Its desc text is the same as trade_single_withdraw_pay_query_by_ccfccb's, but its code,
     * service value and response class all differ. Only the code and service, not the desc, tell
     * the two methods apart.
     */
    @Architecture(gateway = "2.0", version = "3.0", code = "0002_004_002", desc = "出款线上检测（单笔代付）")
    public FrontTradeSingleWithdrawAccountAndThirdPayQueryHttpResponse trade_single_withdraw_remittance_query(Map<String, String> pubParam) {
        pubParam.put("service", "trade_single_withdraw_remittance_query");
        return (FrontTradeSingleWithdrawAccountAndThirdPayQueryHttpResponse) invoke(pubParam, FrontTradeSingleWithdrawAccountAndThirdPayQueryHttpResponse.class, null, null);
    }

    /**
     * The suffix 998 ends each set as its list query: 0002_001_998, 0002_003_998 and 0002_004_998.
     */
    @Architecture(gateway = "2.0", version = "3.0", code = "0002_004_998", desc = "提现交易列表查询")
    public FrontTradeSingleWithdrawAccountAndThirdPayPageDetailsHttpResponse trade_single_withdraw_remittance_page_details(Map<String, String> pubParam) {
        pubParam.put("service", "trade_single_withdraw_remittance_page_details");
        return (FrontTradeSingleWithdrawAccountAndThirdPayPageDetailsHttpResponse) invoke(pubParam, FrontTradeSingleWithdrawAccountAndThirdPayPageDetailsHttpResponse.class, null, null);
    }


}
