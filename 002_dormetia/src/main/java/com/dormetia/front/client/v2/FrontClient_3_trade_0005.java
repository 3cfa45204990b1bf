/*
 * Adds the trade system's recharge operations on top of the credit account methods inherited from
 * FrontClient_3_trade_0003: a paged query, online and offline single recharges, supplementary
 * accounting and a detail modification. Each method forwards the caller's map to the inherited
 * invoke with the expected response class and two null arguments, then casts the result to that
 * class. A result of any other type therefore surfaces as a ClassCastException at the caller.
 * Unlike the parent class, every annotation here also names system trade.
 */
package com.dormetia.front.client.v2;

import com.dormetia.front.common.annotation.Architecture;
import com.dormetia.front.vo.v1.trade.single_recharge.v1.FrontTradeSingleRechargeDetailModHttpResponse;
import com.dormetia.front.vo.v1.trade.single_recharge.v1.FrontTradeSingleRechargeOfflineHttpResponse;
import com.dormetia.front.vo.v1.trade.single_recharge.v1.FrontTradeSingleRechargeOnlineHttpResponse;
import com.dormetia.front.vo.v1.trade.single_recharge.v1.FrontTradeSingleRechargePageQueryHttpResponse;
import com.dormetia.front.vo.v1.trade.single_recharge.v1.FrontTradeSingleRechargeSupplymentaryAccountingHttpResponse;

import java.util.Map;

public abstract class FrontClient_3_trade_0005 extends FrontClient_3_trade_0003 {

    @Architecture(gateway = "2.0", version = "3.0", system = "trade", code = "0005_001_998", desc = "充值分页查询")
    public FrontTradeSingleRechargePageQueryHttpResponse trade_single_recharge_page_query(Map<String, String> requestParams) {
        // As in the parent class, no service key is written here, so the map reaches invoke
        // exactly as the caller built it and stays unmodified by this method.
        return (FrontTradeSingleRechargePageQueryHttpResponse) invoke(requestParams, FrontTradeSingleRechargePageQueryHttpResponse.class, null, null);
    }

    @Architecture(gateway = "2.0", version = "3.0", system = "trade", code = "0005_001_004", desc = "单笔在线充值")
    public FrontTradeSingleRechargeOnlineHttpResponse trade_single_recharge_online(Map<String, String> requestParams) {
        return (FrontTradeSingleRechargeOnlineHttpResponse) invoke(requestParams, FrontTradeSingleRechargeOnlineHttpResponse.class, null, null);
    }

    @Architecture(gateway = "2.0", version = "3.0", system = "trade", code = "0005_001_001", desc = "单笔线下充值")
    public FrontTradeSingleRechargeOfflineHttpResponse trade_single_recharge_offline(Map<String, String> requestParams) {
        return (FrontTradeSingleRechargeOfflineHttpResponse) invoke(requestParams, FrontTradeSingleRechargeOfflineHttpResponse.class, null, null);
    }

    @Architecture(gateway = "2.0", version = "3.0", system = "trade", code = "0005_001_002", desc = "单笔充值补充入账")
    public FrontTradeSingleRechargeSupplymentaryAccountingHttpResponse trade_single_recharge_supplymentary_accounting(Map<String, String> requestParams) {
        return (FrontTradeSingleRechargeSupplymentaryAccountingHttpResponse) invoke(requestParams, FrontTradeSingleRechargeSupplymentaryAccountingHttpResponse.class, null, null);
    }

    /**
     * The code 0005_001_997 and the response class FrontTradeSingleRechargeDetailModHttpResponse
     * set this call apart from the supplementary accounting one above, which carries the same desc
     * text.
     */
    @Architecture(gateway = "2.0", version = "3.0", system = "trade", code = "0005_001_997", desc = "单笔充值补充入账")
    public FrontTradeSingleRechargeDetailModHttpResponse trade_single_recharge_detail_mod(Map<String, String> requestParams) {
        return (FrontTradeSingleRechargeDetailModHttpResponse) invoke(requestParams, FrontTradeSingleRechargeDetailModHttpResponse.class, null, null);
    }

}
