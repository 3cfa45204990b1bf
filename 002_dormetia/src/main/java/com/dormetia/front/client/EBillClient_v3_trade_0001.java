/*
 * Typed entry points for payment freeze, unfreeze, settlement and rollback trades, plus their
 * paged queries. Each method hands the map to invoke with a null gateway and key. All share
 * FRONT_URL and one signing path, differing only in the response class the reply is parsed into.
 */
package com.dormetia.front.client;

import com.dormetia.front.common.annotation.Architecture;
import com.dormetia.front.vo.v1.trade.FrontTradePaymentFullUnFreeezeHttpResponse;
import com.dormetia.front.vo.v1.trade.FrontTradePaymentMerchantFreezeHttpResponse;
import com.dormetia.front.vo.v1.trade.FrontTradePaymentPageDetailsHttpResponse;
import com.dormetia.front.vo.v1.trade.FrontTradePaymentUnFreeezeOnlineSettleHttpResponse;
import com.dormetia.front.vo.v1.trade.FrontTradePaymentUnFreezeOfflineSettleHttpResponse;
import com.dormetia.front.vo.v1.trade.FrontTradeRollbackOfflineSettleHttpResponse;
import com.dormetia.front.vo.v1.trade.FrontTradeRollbackPageDetailsHttpResponse;

import java.util.Map;

public class EBillClient_v3_trade_0001 extends EBillClient_v2
{
  /**
   * Needs a non-null map; invoke signs it and posts it.
   */
  @Architecture(gateway="2.0", version="3.0", code="0001_001_001", desc="")
  public static FrontTradePaymentMerchantFreezeHttpResponse trade_payment_merchant_freeze(Map<String, String> map)
  {
    return (FrontTradePaymentMerchantFreezeHttpResponse)invoke(map, FrontTradePaymentMerchantFreezeHttpResponse.class, null, null);
  }

  /**
   * The map is changed in place, gaining sign and sign_type.
   */
  @Architecture(gateway="2.0", version="3.0", code="0001_001_002", desc="")
  public static FrontTradePaymentUnFreezeOfflineSettleHttpResponse trade_payment_un_freeze_offline_settle(Map<String, String> map)
  {
    return (FrontTradePaymentUnFreezeOfflineSettleHttpResponse)invoke(map, FrontTradePaymentUnFreezeOfflineSettleHttpResponse.class, null, null);
  }

  /**
   * A key entry in the map overrides the configured KEY and is not posted.
   */
  @Architecture(gateway="2.0", version="3.0", code="0001_001_003", desc="")
  public static FrontTradePaymentFullUnFreeezeHttpResponse trade_payment_full_un_freeeze(Map<String, String> map)
  {
    return (FrontTradePaymentFullUnFreeezeHttpResponse)invoke(map, FrontTradePaymentFullUnFreeezeHttpResponse.class, null, null);
  }

  /**
   * Signing failure surfaces as a RuntimeException.
   */
  @Architecture(gateway="2.0", version="3.0", code="0001_001_004", desc="CA付款成功，剩余解冻")
  public static FrontTradePaymentUnFreeezeOnlineSettleHttpResponse trade_payment_un_freeeze_online_settle(Map<String, String> map)
  {
    return (FrontTradePaymentUnFreeezeOnlineSettleHttpResponse)invoke(map, FrontTradePaymentUnFreeezeOnlineSettleHttpResponse.class, null, null);
  }

  /**
   * The reply is parsed into the paged details response.
   */
  @Architecture(gateway="2.0", version="3.0", code="0001_001_998", desc="交易查询")
  public static FrontTradePaymentPageDetailsHttpResponse trade_payment_page_details(Map<String, String> map)
  {
    return (FrontTradePaymentPageDetailsHttpResponse)invoke(map, FrontTradePaymentPageDetailsHttpResponse.class, null, null);
  }

  /**
   * Empty values are posted but not signed.
   */
  @Architecture(gateway="2.0", version="3.0", code="0001_002_001", desc="线下付款退回")
  public static FrontTradeRollbackOfflineSettleHttpResponse trade_rollback_offline_settle(Map<String, String> map)
  {
    return (FrontTradeRollbackOfflineSettleHttpResponse)invoke(map, FrontTradeRollbackOfflineSettleHttpResponse.class, null, null);
  }

  /**
   * Uses the same endpoint as the rollback request above it.
   */
  @Architecture(gateway="2.0", version="3.0", code="0001_002_998", desc="退回交易查询")
  public static FrontTradeRollbackPageDetailsHttpResponse trade_rollback_page_details(Map<String, String> map)
  {
    return (FrontTradeRollbackPageDetailsHttpResponse)invoke(map, FrontTradeRollbackPageDetailsHttpResponse.class, null, null);
  }
}
