/*
 * Wraps the single recharge operations: paged query, online and offline recharge, supplementary
 * accounting, a recharge check and an order detail change. Each method forwards the caller's map
 * to the inherited invoke with its own response class and two null arguments, and returns the
 * result as that class. All but one are static; the detail change method needs an instance.
 */
package com.dormetia.front.client;

import com.dormetia.front.common.annotation.Architecture;
import com.dormetia.front.vo.v1.trade.single_recharge.v1.FrontTradeSingleRechargeDetailModHttpResponse;
import com.dormetia.front.vo.v1.trade.single_recharge.v1.FrontTradeSingleRechargeOfflineHttpResponse;
import com.dormetia.front.vo.v1.trade.single_recharge.v1.FrontTradeSingleRechargeOnlineHttpResponse;
import com.dormetia.front.vo.v1.trade.single_recharge.v1.FrontTradeSingleRechargePageQueryHttpResponse;
import com.dormetia.front.vo.v1.trade.single_recharge.v1.FrontTradeSingleRechargeQueryHttpResponse;
import com.dormetia.front.vo.v1.trade.single_recharge.v1.FrontTradeSingleRechargeSupplymentaryAccountingHttpResponse;

import java.util.Map;

/**
 * This class extends EBillClient_v3_trade_0003 and is extended by EBillClient_v3_trade_0006.
 */
public class EBillClient_v3_trade_0005 extends EBillClient_v3_trade_0003 {


    /**
     * （0005_001_998）充值-分页查询
     */
    @Architecture(gateway = "2.0", version = "3.0", system = "trade", code = "0005_001_998", desc = "充值分页查询")
    public static FrontTradeSingleRechargePageQueryHttpResponse trade_single_recharge_page_query(Map<String, String> params) {
        // Paged query, code 0005_001_998, under the trade system attribute like most annotations
        // in this class.
        return invoke(params, FrontTradeSingleRechargePageQueryHttpResponse.class, null, null);
    }

    /**
     * （0005_001_004）单笔在线充值
     */
    @Architecture(gateway = "2.0", version = "3.0", system = "trade", code = "0005_001_004", desc = "单笔在线充值")
    public static FrontTradeSingleRechargeOnlineHttpResponse trade_single_recharge_online(Map<String, String> params) {
        // Online recharge, code 0005_001_004, returns FrontTradeSingleRechargeOnlineHttpResponse.
        return invoke(params, FrontTradeSingleRechargeOnlineHttpResponse.class, null, null);
    }

    /**
     * （0005_001_001）单笔线下充值
     */
    @Architecture(gateway = "2.0", version = "3.0", system = "trade", code = "0005_001_001", desc = "单笔线下充值")
    public static FrontTradeSingleRechargeOfflineHttpResponse trade_single_recharge_offline(Map<String, String> params) {
        // Offline recharge, code 0005_001_001, differs from the online call only in response class
        // and code.
        return invoke(params, FrontTradeSingleRechargeOfflineHttpResponse.class, null, null);
    }

    /**
     * （0005_001_002）充值补充入账
     */
    @Architecture(gateway = "2.0", version = "3.0", system = "trade", code = "0005_001_002", desc = "单笔充值补充入账")
    public static FrontTradeSingleRechargeSupplymentaryAccountingHttpResponse trade_single_recharge_supplymentary_accounting(Map<String, String> params) {
        // Supplementary accounting for a recharge, code 0005_001_002; the response class keeps the
        // spelling Supplymentary as declared.
        return invoke(params, FrontTradeSingleRechargeSupplymentaryAccountingHttpResponse.class, null, null);
    }

    /**
     * （0005_001_006）充值检测
     */
    @Architecture(gateway = "2.0", version = "3.0", code = "0005_001_006", desc = "充值检测")
    public static FrontTradeSingleRechargeQueryHttpResponse trade_single_recharge_query(Map<String, String> params) {
        // This annotation sets no system attribute, unlike the other recharge methods here; its
        // response class is the Query type.
        return invoke(params, FrontTradeSingleRechargeQueryHttpResponse.class, null, null);
    }

    /**
     * 0005_001_997/订单详情修改
     */
    @Architecture(gateway = "2.0", version = "3.0", system = "trade", code = "0005_001_997", desc = "单笔充值补充入账")
    public FrontTradeSingleRechargeDetailModHttpResponse trade_single_recharge_detail_mod(Map<String, String> params) {
        // This method is not static, so callers need an object of this class or a subclass; the
        // invoke call is the same.
        return invoke(params, FrontTradeSingleRechargeDetailModHttpResponse.class, null, null);
    }
}
