/*
 * Typed entry points for account, deposit credit account and fund pool operations. Every method
 * passes the caller's map straight to invoke with no gateway URL and no key. Each request
 * therefore goes to FRONT_URL, signed with the map's key entry or else the configured KEY. Because
 * the URL is shared, the operation performed depends on the map's contents; the method fixes only
 * the class the reply is parsed into. Signing failures surface as RuntimeException.
 */
package com.dormetia.front.client;

import com.dormetia.front.common.annotation.Architecture;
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

import java.util.Map;

public class EBillClient_v3_acct extends EBillClient_v3_trade
{
  /**
   * The map must not be null, since invoke reads input_charset and key from it before posting.
   */
  @Architecture(gateway="2.0", version="3.0", system="deposit", code="0_023", desc="预存款账户账务历史报表下载")
  public static FrontTradeCreditAccountHistoryReportDowloadHttpResponse trade_credit_account_history_report_download(Map<String, String> map)
  {
    return (FrontTradeCreditAccountHistoryReportDowloadHttpResponse)invoke(map, FrontTradeCreditAccountHistoryReportDowloadHttpResponse.class, null, null);
  }

  /**
   * On return the map holds sign and sign_type. Reusing it for another call still signs correctly,
   * because getContent strips both before building the string.
   */
  @Architecture(gateway="2.0", version="3.0", system="trade", code="0_020", desc="预存款账户信息修改")
  public static FrontTradeCreditAccountInformationModifyHttpResponse trade_credit_account_information_modify(Map<String, String> map)
  {
    return (FrontTradeCreditAccountInformationModifyHttpResponse)invoke(map, FrontTradeCreditAccountInformationModifyHttpResponse.class, null, null);
  }

  /**
   * A key entry in the map is removed before posting, so a reused map falls back to the configured
   * KEY on the next call.
   */
  @Architecture(gateway="2.0", version="3.0", code="0_021", desc="单账户账务历史查询接口-数据标准版")
  public static FrontTradeSingleAccountHisPageDetailsStandardEditionHttpResponse trade_single_account_his_page_details_query_standard_edition(Map<String, String> map)
  {
    return (FrontTradeSingleAccountHisPageDetailsStandardEditionHttpResponse)invoke(map, FrontTradeSingleAccountHisPageDetailsStandardEditionHttpResponse.class, null, null);
  }

  /**
   * Throws no checked exception; a signing failure arrives as a RuntimeException wrapping the
   * cause.
   */
  @Architecture(gateway="2.0", version="3.0", code="0_012", desc="预存款账户批量禁止结构变更")
  public static FrontTradeDepositCreditAccountBatchForbiddenQueryHttpResponse trade_deposit_credit_account_batch_forbidden_query(Map<String, String> map)
  {
    return (FrontTradeDepositCreditAccountBatchForbiddenQueryHttpResponse)invoke(map, FrontTradeDepositCreditAccountBatchForbiddenQueryHttpResponse.class, null, null);
  }

  /**
   * If the connection fails, requestAsHttpPOST returns an empty body, and that empty string is
   * what gets parsed here.
   */
  @Architecture(gateway="2.0", version="3.0", code="0_013", desc="预存款账户批量禁止结构查询")
  public static FrontTradeDepositCreditAccountBatchForbiddenModHttpResponse trade_deposit_credit_account_batch_forbidden_mod(Map<String, String> map)
  {
    return (FrontTradeDepositCreditAccountBatchForbiddenModHttpResponse)invoke(map, FrontTradeDepositCreditAccountBatchForbiddenModHttpResponse.class, null, null);
  }

  /**
   * Sends the same request as trade_deposit_credit_account_create for the same map; only the
   * response class differs.
   */
  @Architecture(gateway="2.0", version="3.0", code="0_008", desc="开通预存款账户接口")
  public static FrontTradeDepositCreditAccountCreateHttpResponse trade_deposit_credit_account_create_old(Map<String, String> map)
  {
    return (FrontTradeDepositCreditAccountCreateHttpResponse)invoke(map, FrontTradeDepositCreditAccountCreateHttpResponse.class, null, null);
  }

  @Architecture(gateway="2.0", version="3.0", code="0_009", desc="开通预存款账户接口")
  public static FrontCreateCreditAccountForNewSysHttpResponse trade_deposit_credit_account_create(Map<String, String> map)
  {
    return (FrontCreateCreditAccountForNewSysHttpResponse)invoke(map, FrontCreateCreditAccountForNewSysHttpResponse.class, null, null);
  }

  /**
   * Parameter order in the map does not matter for signing, because getContent sorts the keys
   * first.
   */
  @Architecture(gateway="2.0", version="3.0", code="0_008", desc="账户查询")
  public static FrontTradeDepositCreditAccountQueryHttpResponse trade_deposit_credit_account_query(Map<String, String> map)
  {
    return (FrontTradeDepositCreditAccountQueryHttpResponse)invoke(map, FrontTradeDepositCreditAccountQueryHttpResponse.class, null, null);
  }

  /**
   * Empty values are left out of the signed string, yet they are still posted as form parameters.
   */
  @Architecture(gateway="2.0", version="3.0", code="0_006", desc="资金池查询")
  public static FrontTradeDepositFundPoolQueryHttpResponse trade_deposit_fund_pool_query(Map<String, String> map)
  {
    return (FrontTradeDepositFundPoolQueryHttpResponse)invoke(map, FrontTradeDepositFundPoolQueryHttpResponse.class, null, null);
  }

  /**
   * The response is built by FrontHttp.unmarshal, and its success flag is logged before it is
   * returned.
   */
  @Architecture(gateway="2.0", version="3.0", code="0_005", desc="开通资金池")
  public static FrontTradeOpenPoolHttpResponse trade_deposit_fund_pool_create(Map<String, String> map)
  {
    return (FrontTradeOpenPoolHttpResponse)invoke(map, FrontTradeOpenPoolHttpResponse.class, null, null);
  }

  /**
   * Uses the same endpoint and signing path as every other method here.
   */
  @Architecture(gateway="2.0", version="3.0", code="0_002", desc="单账户历史查询")
  public static FrontTradeSingleAccountHisPageDetailsHttpResponse trade_single_account_his_page_details(Map<String, String> map)
  {
    return (FrontTradeSingleAccountHisPageDetailsHttpResponse)invoke(map, FrontTradeSingleAccountHisPageDetailsHttpResponse.class, null, null);
  }
}
