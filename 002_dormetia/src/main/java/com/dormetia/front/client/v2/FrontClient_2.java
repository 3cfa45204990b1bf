/*
 * Signs parameter maps and posts them as form fields to a remote payment gateway, then turns each
 * reply into a typed response object; it also wraps a few unsigned query endpoints. The
 * constructor reads the gateway host and the default signing key from properties files and derives
 * every endpoint URL from that host. Each public service method hands its map to invoke. invoke
 * picks a key, builds a sorted key=value string with the key appended, stores the digest as sign
 * plus sign_type, posts through requestAsHttpPOST and unmarshals the body. The query helpers call
 * requestAsHttpPOST directly and fall back to empty results when the call or the parsing fails,
 * while subclasses supply ready instances through build.
 */
package com.dormetia.front.client.v2;

import com.dormetia.front.client.sign.factory.EBillSignFactory;
import com.dormetia.front.client.sign.util.MD5Util;
import com.dormetia.front.common.annotation.Architecture;
import com.dormetia.front.util.PropertyUtil;
import com.dormetia.front.vo.FrontHttp;
import com.dormetia.front.vo.FrontHttpObject;
import com.dormetia.front.vo.FrontHttpResponse;
import com.dormetia.front.vo.v1.CommonPage;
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
import com.dormetia.front.vo.v1.FrtForPaymentFindDataVo;
import com.dormetia.front.vo.v1.PayMentListsVo;
import com.dormetia.front.vo.v2.FrontStepQueryHttpResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.management.RuntimeErrorException;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.params.HttpConnectionManagerParams;
import org.apache.log4j.Logger;

/**
 * 公共处理方法类
 */
@SuppressWarnings({"unchecked", "rawtypes", "deprecation", "deprecation"})
public abstract class FrontClient_2 {
	
	// Shared by all instances and subclasses; invoke logs the request URL, the computed sign and
	// the response status through it.
	protected static Logger LOG = Logger.getLogger(FrontClient_2.class);
	
	
	// Endpoint that invoke posts to; the constructor sets it to frontDomain plus PAYMENT_URL, and
	// the setter can replace it afterwards without touching the other endpoint fields.
	protected String FRONT_URL = "";
	protected String frontDomain = "";
	
	// Only invoke reads FRONT_URL, so this redirects signed calls while the record and detail
	// queries keep the URLs derived from frontDomain.
	public void setFRONT_URL(String fRONT_URL) {
		FRONT_URL = fRONT_URL;
	}
	
	public String getFrontDomain() {
		return frontDomain;
	}

	// Appended to frontDomain only once, in the constructor; changing it later has no effect on
	// FRONT_URL.
	protected String PAYMENT_URL = "/front/base/gateway.in";
	// Default signing key, loaded in the constructor; invoke falls back to it when neither the
	// map's key entry nor the key argument is non-empty.
	protected String KEY = "";
	

	
 	/* 过滤的字段 */
	protected final Set<String> filterSet = new HashSet<String>();
	// Field initializers run before this body even though several are declared below it, so the
	// empty defaults are overwritten here rather than the reverse. Either missing property aborts
	// construction with RuntimeErrorException, so no instance exists without a host and a key. The
	// filterSet entries are read only by getSignStr.
	public FrontClient_2() {
		super();
		filterSet.add("sign");
		filterSet.add("sign_type");
		filterSet.add("ip");
		
		/*******验证配置项*********/
		frontDomain = PropertyUtil.getProperty("ebill.front.host.ip", "/config/properties/servers.properties");
		// isEmpty treats only null and "" as missing; a value made of spaces passes and becomes
		// the prefix of every URL.
		if(isEmpty(frontDomain)){
			throw new RuntimeErrorException(null,"请检查配置文件-/config/config/servers.config-[ebill.front.host.ip]");
		}
		/*******系统Key************/
		String _key=PropertyUtil.getProperty("ebill.front.key", "/config/properties/system.properties");
		if(isEmpty(_key) ){
			throw new RuntimeErrorException(null,"请检查配置文件-/config/config/system.config-[ebill.front.key]");
		}else{
			this.KEY = _key;
		}
		/********远程地址构造***********/
		FRONT_URL = frontDomain + PAYMENT_URL;
		/********支付记录查询地址*******/
		FRONT_DATA_FIND = frontDomain + "/front/base/find.in";
		/********交易明细查询地址********/
		PAMENT_FIND  = frontDomain +  "/front/base/paymentFind.in";
		// These two back getTransactionRecord and getTransactionDetail, which post to them without
		// a signature.
		TRANSACTION_RECORD= frontDomain +  "/front/base/transactionfind.in";
		TRANSACTION_RECORD_DETAIL= frontDomain +  "/front/base/transactiondetail.in";
	}

	protected String FRONT_DATA_FIND = "";
	protected String PAMENT_FIND = "";
	protected String TRANSACTION_RECORD = "";//交易记录查询地址
	protected String TRANSACTION_RECORD_DETAIL = "";//交易详情查询地址

	// Milliseconds, as HttpConnectionManagerParams expects: 3 s to open a connection and 60 s of
	// socket inactivity before a read fails.
	protected final Integer  CONNECTION_TIMEOUT = 3000;
	protected final Integer SO_TIMEOUT = 60000;
	
	// Subclasses return a ready client from this; nothing in this class calls it.
	public abstract FrontClient_2 build();
	
	@Architecture(gateway="2.0",version="2.0",desc="交易步骤检测")
	public FrontStepQueryHttpResponse step_query(Map<String, String> map) {
		// Unlike the other wrappers, this one writes the service name into the caller's map
		// itself; the rest post the map as the caller built it, apart from the fields invoke adds
		// or removes.
		map.put("service","step_query");
		return invoke(map, FrontStepQueryHttpResponse.class, null, null);
	}
	/**
	 * 扫码收单撤销EE
	 */
	@Architecture(gateway="2.0",version="2.0",desc="扫码收单撤销EE")
	public FrontReverseHttpResponse reverse(Map<String, String> map) {
		// Passing null for gatewayUrl and key makes invoke use the map's key entry or else KEY;
		// every wrapper below passes the same nulls.
		return invoke(map, FrontReverseHttpResponse.class, null, null);
	}
	
	/**
	 * 扫码收单关单
	 */
	@Architecture(gateway="2.0",version="2.0",code="扫码关单")
	public FrontPayCloseHttpResponse close(Map<String, String> map) {
		return invoke(map, FrontPayCloseHttpResponse.class, null, null);
	}
	
	/**
	 * 无密支付
	 */
	@Architecture(gateway="2.0",version="2.0",code="无密支付")
	public FrontPayHttpResponse pay_no_pwd(Map<String, String> map) {
		// Same call and response type as payNoPwd.
		return invoke(map, FrontPayHttpResponse.class, null, null);
	}
	/**
	 * 有密支付
	 */
	@Architecture(gateway="2.0",version="2.0",desc="有密支付")
	public FrontPayPwdHttpResponse pay_pwd(Map<String, String> map) {
		return invoke(map, FrontPayPwdHttpResponse.class, null, null);
	}
	/**
	 * 收银台有密支付
	 * @param map
	 * @return
	 */
	@Architecture(gateway="2.0",version="2.0",desc="有密支付")
	public FrontPayPwdHttpResponse cashier_pay_pwd(Map<String, String> map) {
		// Shares FrontPayPwdHttpResponse with pay_pwd and wap_pay_pwd; the three bodies are
		// identical.
		return invoke(map, FrontPayPwdHttpResponse.class, null, null);
	}

	/**
	 * 绑卡检测
	 * @param map
	 * @return
	 */
	@Architecture(gateway="2.0",version="2.0",desc="绑卡检测")
	public FrontBindCardQueryHttpResponse bind_card_query(Map<String, String> map){
		return invoke(map, FrontBindCardQueryHttpResponse.class, null, null);
	}

	/**
	 * 绑卡
	 * @param map
	 * @return
	 */
	@Architecture(gateway="2.0",version="2.0",desc="绑卡")
	public FrontBindCardHttpResponse bind_card(Map<String, String> map){
		return invoke(map, FrontBindCardHttpResponse.class, null, null);
	}

	/**
	 * 卡bin查询
	 * @param map
	 * @return
	 */
	@Architecture(gateway="2.0",version="2.0",desc="卡bin查询")
	public FrontCardBinHttpResponse bankcard_bin_query(Map<String, String> map){
		return invoke(map, FrontCardBinHttpResponse.class, null, null);
	}

	/**
	 * 短信下发
	 * @param map
	 * @return
	 */
	@Architecture(gateway="2.0",version="2.0",desc="短信下发")
	public FrontSMSSendHttpResponse sms_send(Map<String, String> map){
		return invoke(map, FrontSMSSendHttpResponse.class, null, null);
	}
	
	/**
	 * 收银台wap有密支付
	 * @param map
	 * @return
	 */
	@Architecture(gateway="2.0",version="2.0",desc="有密支付")
	public FrontPayPwdHttpResponse wap_pay_pwd(Map<String, String> map) {
		return invoke(map, FrontPayPwdHttpResponse.class, null, null);
	}
	

	/**
	 * 补差支付
	 */
	@Architecture(gateway="2.0",version="2.0",desc="补差支付所需业务和协议参数对象")
	public FrontSupplyHttpResponse pay_supply(Map<String, String> map) {
		return invoke(map, FrontSupplyHttpResponse.class, null, null);
	}
	


	/**
	 * 交易记录明细查询(带收支)
	 */
	@Architecture(gateway="2.0",version="2.0",desc="交易记录明细查询(最新--带收支)")
	public FrontTransactionRecordQueryHttpResponse payment_record_query(Map<String, String> map) {
		return invoke(map, FrontTransactionRecordQueryHttpResponse.class, null, null);
	}
	
	/**
	 * 多账户余额查询
	 */
	@Architecture(gateway="2.0",version="2.0",desc="多账户-钱包账户列表查询")
	public FrontAccountDormetiaBalanceQueryHttpResponse account_dormetia_balance_query(Map<String, String> map){
		return invoke(map, FrontAccountDormetiaBalanceQueryHttpResponse.class, null, null);
	}

	/**
	 * 冻结
	 */
	@Architecture(gateway="2.0",version="2.0",desc="冻结所需业务和协议参数对象")
	public FrontFreezeHttpResponse freeze(Map<String, String> map) {
		return invoke(map, FrontFreezeHttpResponse.class, null, null);
	}
	
	/**
	 * 冻结查询
	 */
	@Architecture(gateway="2.0",version="2.0",desc="冻结查询所需业务和协议参数对象")
	public FrontFreezeQueryHttpResponse freeze_query(Map<String, String> map) {
		return invoke(map, FrontFreezeQueryHttpResponse.class, null, null);
	}
	//CA余额冻结解冻
	@Architecture(gateway="2.0",version="2.0",desc="CA余额冻结解冻")
	public FrontBalanceFreezeAndUnFreezeHttpResponse balance_freeze_and_unfreeze(Map<String, String> map){
		return invoke(map, FrontBalanceFreezeAndUnFreezeHttpResponse.class, null, null);
	}
	
	
	/**
	 * 解冻
	 */
	@Architecture(gateway="2.0",version="2.0",desc="解冻查询所需业务和协议参数对象")
	public FrontUnFreezeHttpResponse unfreeze(Map<String, String> map) {
		return invoke(map, FrontUnFreezeHttpResponse.class, null, null);
	}
	
	/**
	 * 解冻查询
	 */
	@Architecture(gateway="2.0",version="2.0",desc="解冻查询")
	public FrontUnFreezeQueryHttpResponse unfreeze_query(Map<String, String> map) {
		return invoke(map, FrontUnFreezeQueryHttpResponse.class, null, null);
	}
	
	/**
	 * 查询商户交易账号
	 */
	@Architecture(gateway="2.0",version="2.0",desc="查询商户金融交易账号")
	public FrontAccountListQueryResponse merchant_account_query(Map<String, String> map) {
	    return invoke(map, FrontAccountListQueryResponse.class, null, null);
	}
	
	/**
	 * 查询商户清算账户
	 */
	@Architecture(gateway="2.0",version="2.0",desc="查询商户清算账户")
	public FrontClearAccountListQueryResponse merchant_clear_account_query(Map<String, String> map) {
		return invoke(map, FrontClearAccountListQueryResponse.class, null, null);
	}

	/**
	 * 开通钱包账户
	 */
	@Architecture(gateway="2.0",version="2.0",desc="开通钱包账户")
	public FrontCreateWalletAccountResponse create_wallet_account(Map<String, String> map){
		return invoke(map, FrontCreateWalletAccountResponse.class, null, null);
	}

	/**
	 * 创建联拓账户
	 * 
	 */
	@Architecture(gateway="2.0",version="2.0",desc="创建联拓账户")
	public FrontCreateAccountDormetiaHttpResponse create_dormetia_account(Map<String, String> map) {
		return invoke(map, FrontCreateAccountDormetiaHttpResponse.class, null, null);
	}
	
	/**
	 * 分润
	 */
	@Architecture(gateway="2.0",version="2.0",desc="分润")
	public FrontRoyaltyHttpResponse royalty(Map<String, String> map) {
		return invoke(map, FrontRoyaltyHttpResponse.class, null, null);
	}
	
	
	/**
	 * 无密支付
	 */
	@Architecture(gateway="2.0",version="2.0",desc="无密支付")
	public FrontPayHttpResponse payNoPwd(Map<String, String> map) {
		return invoke(map, FrontPayHttpResponse.class, null, null);
	}
	
	
	
	/**
	 * 退款
	 */
	@Architecture(gateway="2.0",version="2.0",desc="退款")
	public FrontRefundHttpResponse refund(Map<String, String> map) {
		return invoke(map, FrontRefundHttpResponse.class, null, null);
	}
	
	/**
	 * 退款检测
	 */
	@Architecture(gateway="2.0",version="2.0",desc="退款检测")
	public FrontRefundQueryHttpResponse refundQuery(Map<String, String> map) {
		return invoke(map, FrontRefundQueryHttpResponse.class, null, null);
	}
	
	
	/**
	 * 支付查询
	 */
	@Architecture(gateway="2.0",version="2.0",desc="支付查询")
	public FrontPayQueryHttpResponse pay_query(Map<String, String> map) {
		return invoke(map, FrontPayQueryHttpResponse.class, null, null);
	}

	/**
	 * 充值
	 */
	@Architecture(gateway="2.0",version="2.0",desc="充值")
	public FrontRechargeHttpResponse recharge(Map<String, String> map) {
		return invoke(map, FrontRechargeHttpResponse.class, null, null);
	}

	/**
	 * 余额查询
	 */
	@Architecture(gateway="2.0",version="2.0",desc="余额查询")
	public FrontAccountQueryHttpResponse account_query(Map<String, String> map) {
		return invoke(map, FrontAccountQueryHttpResponse.class, null, null);
	}
	
	/**
	 * 查询成员商户在某一个核心商户下的CA账号
	 */
	@Architecture(gateway="2.0",version="2.0",desc="查询成员商户在某一个核心商户下的CA账号")
	public FrontAccountListQueryResponse account_list_query(Map<String, String> map) {
		return invoke(map, FrontAccountListQueryResponse.class, null, null);
	}
	
	/**
	 * 查询成员商户在某一个核心商户下的CA账号
	 */
	@Architecture(gateway="2.0",version="2.0",desc="查询成员商户在某一个核心商户下的CA账号")
	public FrontAccountListQueryResponse clear_accounts_query(Map<String, String> map) {
		// Body identical to account_list_query; both parse into FrontAccountListQueryResponse.
		return invoke(map, FrontAccountListQueryResponse.class, null, null);
	}
	
	/**
	 * 交易明细统计
	 */
	@Architecture(gateway="2.0",version="2.0",desc="交易明细统计")
	public FrontTransactionRecordFindHttpResponse payment_record_find(Map<String, String> map) {
		return invoke(map, FrontTransactionRecordFindHttpResponse.class, null, null);
	}
	
	/**
	 * 补充交易信息接口
	 */
	@Architecture(gateway="2.0",version="2.0",desc="补充交易信息接口")
	public FrontAttachTradeHttpResponse attach_trade_info(Map<String, String> map) {
		return invoke(map, FrontAttachTradeHttpResponse.class, null, null);
	}
	
	/**
	 * 账户余额调减接口
	 */
	@Architecture(gateway="2.0",version="2.0",desc="账户余额调减接口")
	public FrontAccountBalanceReduceHttpResponse account_balance_reduce(Map<String, String> map) {
		return invoke(map, FrontAccountBalanceReduceHttpResponse.class, null, null);
	}
	
	
	/**
	 * 提现
	 */
	@Architecture(gateway="2.0",version="2.0",desc="提现")
	public FrontWithdrawHttpResponse withdraw(Map<String, String> map) {
		return invoke(map, FrontWithdrawHttpResponse.class, null, null);
	}
	/**
	 * 批量提现
	 */
	@Architecture(gateway="2.0",version="2.0",desc="批量提现")
	public FrontBatchWithdrawHttpResponse batch_withdraw(Map<String, String> map) {
		return invoke(map, FrontBatchWithdrawHttpResponse.class, null, null);
	}
	
	/**
	 * 批量提现检测
	 */
	@Architecture(gateway="2.0",version="2.0",desc="批量提现检测")
	public FrontBatchWithdrawQueryHttpResponse batch_withdraw_query(Map<String, String> map) {
		return invoke(map, FrontBatchWithdrawQueryHttpResponse.class, null, null);
	}
	
	/**
	 * 单笔代扣
	 */
	@Architecture(gateway = "2.0", version = "2.0", desc = "单笔代扣")
	public FrontSingleWithholdHttpResponse  single_withhold(Map<String, String> map) {
		return invoke(map, FrontSingleWithholdHttpResponse.class, null, null);
	}
	
	/**
	 * 提现提交
	 */
	@Architecture(gateway = "2.0", version = "2.0", desc = "提现提交")
	public FrontWithdrawCashSubmitHttpResponse withdraw_cash_submit(Map<String, String> map){
		return invoke(map, FrontWithdrawCashSubmitHttpResponse.class, null, null);
	};
	/**
	 * 提现状态查询
	 */
	@Architecture(gateway = "2.0", version = "2.0", desc = "提现状态查询")
	public FrontWithrawStatusQueryHttpResponse withdraw_status_query(Map<String, String> map){
		return invoke(map, FrontWithrawStatusQueryHttpResponse.class, null, null);
	};
	
	/**
	 * 提现绑卡
	 */
	@Architecture(gateway = "2.0", version = "2.0", desc = "提现绑卡")
	public FrontWithdrawBindBankCardHttpResponse withdraw_bindbankcard(Map<String, String> map){
		return invoke(map, FrontWithdrawBindBankCardHttpResponse.class, null, null);
	};
	
	/**
	 * 银行卡列表查询
	 */
	@Architecture(gateway = "2.0", version = "2.0", desc = "银行卡列表查询")
	public FrontBankcardListQueryHttpResponse bankcardlist_query(Map<String, String> map){
		return invoke(map, FrontBankcardListQueryHttpResponse.class, null, null);
	};
	
	/**
	 * 提现申请
	 */
	@Architecture(gateway = "2.0", version = "2.0", desc = "提现申请")
	public FrontWithdrawApplyHttpResponse withdraw_apply(Map<String, String> map){
		return invoke(map, FrontWithdrawApplyHttpResponse.class, null, null);
	};
	
	/**
	 * 提现认证
	 */
	@Architecture(gateway = "2.0", version = "2.0", desc = "提现认证")
	public FrontWithdrawAuthenticationHttpResponse withdraw_authentication(Map<String, String> map){
		return invoke(map, FrontWithdrawAuthenticationHttpResponse.class, null, null);
	};
	

	////////////////////////////交易查询接口//////////////////////////////////////////
	@Architecture(gateway = "2.0", version = "2.0", desc = "新交易记录查询2015-05-27")
	public CommonPage getTransactionRecord(Map premsMap) {
		// Created up front so that a failed request or an unparsable reply still returns an empty
		// page instead of null; callers cannot tell a failure from an empty result.
		CommonPage fpfvo= new CommonPage();
		try {
			// Unsigned: premsMap goes out as it is, with no sign or sign_type added. It must not
			// be null, because requestAsHttpPOST iterates its keys.
			String res=requestAsHttpPOST(TRANSACTION_RECORD, premsMap, "UTF-8");
			fpfvo=(CommonPage)FrontHttpObject.unmarshalObject(res, CommonPage.class);
		} catch (Exception e) {
			// Only the message is logged, not the exception.
			LOG.error("解析接口查询数据出错");
		}
		return fpfvo;
	}
	
	@Architecture(gateway = "2.0", version = "2.0", desc = "新交易详情查询2015-05-27")
	public PayMentListsVo getTransactionDetail(Map premsMap) {
		// Same fallback as getTransactionRecord: an empty PayMentListsVo is returned on any
		// exception.
		PayMentListsVo fpfvo= new PayMentListsVo();
		try {
			String res=requestAsHttpPOST(TRANSACTION_RECORD_DETAIL, premsMap, "UTF-8");
			fpfvo=(PayMentListsVo)FrontHttpObject.unmarshalObject(res, PayMentListsVo.class);
		} catch (Exception e) {
			LOG.error("解析接口查询数据出错");
		}
		return fpfvo;
	}
	
	////////////////////////////////////////公共方法///////////////////////////////////////////////
	/**
	 * 支付HTTP请求
	 * 
	 * @param urlvalue
	 * @param paras
	 * @param enc
	 * @return
	 */
	protected String requestAsHttpPOST(String urlvalue, Map<String, String> paras, String enc) {
		// A new HttpClient is built for each call, so connections are not shared between requests.
		HttpClient http = new HttpClient();
		// 设置HTTP连接超时
		HttpConnectionManagerParams managerParams = http.getHttpConnectionManager().getParams();
		managerParams.setConnectionTimeout(CONNECTION_TIMEOUT);
		managerParams.setSoTimeout(SO_TIMEOUT);
		PostMethod method = new PostMethod(urlvalue);

		// 设置Http Post数据
		method.getParams().setHttpElementCharset(enc);
		method.getParams().setContentCharset(enc);
		method.getParams().setCredentialCharset(enc);

		// Each map entry becomes one form field, and paras must not be null. For signed calls the
		// sign was already computed over sorted keys, so the order of the fields here does not
		// affect it.
		for (String key : paras.keySet()) {
			method.addParameter(key, paras.get(key));
		}

		String result = "";
		try {
			// The HTTP status code is not checked, so an error page body is returned like a normal
			// reply and left to the caller's unmarshalling.
			http.executeMethod(method);
			result = method.getResponseBodyAsString();
		} catch (IOException e) {
			// Network failures become an empty string rather than an exception; getFindData and
			// getFrontData treat "" as no data.
			result = "";
			e.printStackTrace();
		} finally {
			// Runs on success and on failure, so the connection is released even when reading the
			// body throws.
			method.releaseConnection();
		}
		return result;

	}
	//交易记录查询
	protected Map getFindData(Map premsMap) {
		// Every path returns a map holding list and totalCount: the parsed values on success, or
		// an empty ArrayList and "0" when the reply is empty or any step throws.
		Map map = null;
		// A null filter is replaced with an empty map, so the request is still sent, without
		// parameters.
		if(premsMap == null) {
			premsMap = new HashMap();
		}
		try {
			String res=requestAsHttpPOST(FRONT_DATA_FIND, premsMap, "UTF-8");
			 map = new HashMap();
			// requestAsHttpPOST returns "" rather than null on failure; the check covers both.
			if (res==null||"".equals(res)) {
				map.put("list", new ArrayList());
				map.put("totalCount", "0");
				return map;
			}
				FrtForPaymentFindDataVo fpfvo= new FrtForPaymentFindDataVo();
				fpfvo=(FrtForPaymentFindDataVo)FrontHttpObject.unmarshalObject(res, FrtForPaymentFindDataVo.class);
				map.put("list", fpfvo.getList());
				map.put("totalCount", fpfvo.getTotalCount());
				
		} catch (Exception e) {
			LOG.error("解析接口查询数据出错", e);
			// A fresh map replaces any partly filled one, so a failure after list was stored still
			// yields the empty pair.
			map = new HashMap();
			map.put("list", new ArrayList());
			map.put("totalCount", "0");
		}

		return map;
	}

	// Builds "k=v&" pairs in the map's own iteration order, not sorted. It skips null or empty
	// values and the keys in filterSet (sign, sign_type, ip), and the result keeps a trailing &.
	// Example: {a=1, ip=x, b=""} gives "a=1&".
	protected String getSignStr(Map<String, String> map) {
		StringBuffer sb = new StringBuffer();
		Set<Map.Entry<String, String>> es = map.entrySet();
		Iterator<Map.Entry<String, String>> it = es.iterator();
		while (it.hasNext()) {
			Map.Entry<String, String> entry = (Map.Entry<String, String>) it.next();
			
			String k = (String) entry.getKey();
			String v = (String) entry.getValue();

			if (null != v && !"".equals(v) && !filterSet.contains(k)) {
				sb.append(k + "=" + v + "&");
			}
		}
		return sb.toString();
	}
	
	
	/**
	 * 生成签名
	 * @param params 所有参数
	 * @param privateKey 私钥
	 * @return 签名串
	 */
	protected static String getContent(Map<String, String> params,String privateKey,String charset){
		// Removes both fields from the caller's map itself, so a map reused for another invoke is
		// re-signed from its business fields rather than from its previous signature.
		params.remove("sign");
		params.remove("sign_type");
		// Keys are sorted by natural String order, whatever the map type. Example:
		// {service=pay_query, amount=100, memo=""} with key K yields
		// "amount=100&service=pay_queryK". The empty memo is dropped, and no separator comes
		// before the key.
		List<String> keys = new ArrayList<String>(params.keySet());
        Collections.sort(keys);
        String prestr = "";
		for (int i = 0; i < keys.size(); i++) {
			String key = keys.get(i);
			String value = params.get(key);
			if (!isEmpty(value)) {
				if(prestr.length() > 0){
					prestr = prestr + "&";
				}
				prestr = prestr + key + "=" + value;
			}
		}
        // Logs the joined pairs before the key is appended.
        LOG.info(prestr);
        return prestr+privateKey;
	}
	

	protected PayMentListsVo getFrontData(Map<String, String> params,String charset) {
		// Returned unchanged and empty when the reply is empty or when parsing throws.
		PayMentListsVo pv = new PayMentListsVo();
		if(params == null) {
			params = new HashMap<String, String>();
		}
		try {
			LOG.error("交易明细访问前置地址" + PAMENT_FIND);
			// charset is passed straight through as the form encoding of the request.
			String res = requestAsHttpPOST(PAMENT_FIND, params, charset);
			if(res == null || res.length()<1 ) {
				return pv;
			}
			pv = (PayMentListsVo) PayMentListsVo.unmarshalObject(res, PayMentListsVo.class);
			return pv;
		} catch (Exception e) {
			LOG.error("交易明细解析接口查询数据出错");
		}
		return pv;
	}
	
	// MD5 scheme separate from invoke's: keys are sorted by a TreeMap, and null or empty values
	// are dropped. sign and key are excluded but sign_type is kept, and the trailing & is replaced
	// by key. Example: {b=2, a=1, sign=x} with key K gives "a=1&b=2K", whose MD5 is returned in
	// lower case.
	protected static String createSign(Map<String, String> paras,String key,String enc) {
		SortedMap<String, String> paraMap = new TreeMap<String, String>();
		paraMap.putAll(paras);
		StringBuffer sb = new StringBuffer();
		Set es = paraMap.entrySet();
		Iterator it = es.iterator();
		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry) it.next();
			String k = (String) entry.getKey();
			String v = (String) entry.getValue();

			if (null != v && !"".equals(v) && !"sign".equals(k)&& !"key".equals(k)) {

				sb.append(k + "=" + v + "&");
			}
		}
		// replaceAll treats key as a regex replacement string, so a $ or a backslash in it is
		// interpreted rather than copied. If no pair was appended there is no trailing &, and key
		// is not added at all.
		String signString = sb.toString().replaceAll("&$", key);

		return MD5Util.MD5Encode(signString, enc).toLowerCase();
	}

	
	/**
	 * 签名后发送请求
	 * @param map 除sign参数、sign_type参数
	 * @param clz 返回响应的类名
	 * @param gatewayUrl 未使用
	 * @param key 自定义key，如果为空或者""，默认使用系统的key
	 * @return Response[类型实例]
	 */
	protected <T extends FrontHttpResponse> T invoke(Map<String, String> map,Class clz,String gatewayUrl,String key){
		// Null when the caller omits input_charset; the same value is used for signing and for the
		// POST encoding.
		String charset = (String) map.get("input_charset");
		String paramKey = (String) map.get("key");
		String sign = null;
		// Precedence: a non-empty key entry in the map, then the key argument, then KEY. The map's
		// key entry is removed first, so it is neither signed nor sent.
		if(null!=paramKey&&0!=paramKey.length()){
			map.remove("key");
			sign = getContent(map, paramKey ,charset);
		}else if(null!=key&&0!=key.length()){
			sign = getContent(map, key ,charset);
		}else{
			sign = getContent(map, KEY ,charset);
		}
		
		try {
			// The digest is computed twice, once for the log and once for the map, both by the MD5
			// signer from EBillSignFactory. Any signer exception aborts the call as an unchecked
			// RuntimeException before anything is sent.
			LOG.error("sign=" + EBillSignFactory.createSign("MD5").createSign(sign, charset));
			map.put("sign", EBillSignFactory.createSign("MD5").createSign(sign, charset));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		// sign and sign_type are added only after signing, which matches getContent leaving both
		// out of the signed string.
		map.put("sign_type", "MD5");
		LOG.error("URL>>>"+FRONT_URL);
		// The caller's map now carries sign and sign_type; a later invoke with the same map strips
		// them again in getContent.
		String res = requestAsHttpPOST(FRONT_URL, map,charset);
		// The cast is unchecked: clz decides the runtime type, so it must match T at the call
		// site, as each wrapper ensures by passing its own response class.
		T response=(T)FrontHttp.unmarshal(res, clz);
		LOG.error("is_success:"+response.getIs_success());
		LOG.info("message:"+response.getMessage());
		return response;
		
	}
	
	// Only null and zero length count as empty; whitespace counts as a value.
	protected static boolean isEmpty(String str) {
		if(str == null || str.length() <= 0 ) {
			return true;
		}
		return false;
	}
	
}
