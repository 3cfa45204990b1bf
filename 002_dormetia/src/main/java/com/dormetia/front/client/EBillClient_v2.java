/*
 * Static client that calls a remote front gateway over HTTP POST for payment, account, freeze,
 * withdrawal and query operations. The static initializer reads the host and a default key from
 * property files and builds every endpoint URL from that host. Each typed wrapper passes the
 * caller's parameter map to invoke. invoke picks a signing key, builds a sorted key=value string
 * with getContent, and signs it through the signer that EBillSignFactory returns for "MD5". It
 * then adds sign and sign_type, posts the form with requestAsHttpPOST and unmarshals the body into
 * the requested response class. The query helpers post unsigned maps to their own endpoints and
 * parse the body into page or list objects.
 */
package com.dormetia.front.client;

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
 * All state is static and is set once in the static block, so no instance is needed; if that block
 * throws, the class cannot be used at all.
 */
public class EBillClient_v2 {
    protected static Logger log = Logger.getLogger(EBillClient_v2.class);
    
    /**
     * Path of the signed gateway endpoint; the static block appends it to the configured host to
     * form FRONT_URL.
     */
    protected static String PAYMENT_URL = "/front/base/gateway.in";
    /**
     * Full gateway URL that invoke uses when no gatewayUrl is passed; it stays empty until the
     * static block runs.
     */
    protected static String FRONT_URL = "";
    /**
     * Default signing key, loaded from system.properties. invoke uses it only when the map has no
     * non-empty key entry and no key argument is given.
     */
    protected static String KEY = "";
    
    // 不参与签名的字段参数
    protected final static Set<String> filterSet = new HashSet<String>();
    
    // 前置数据查询
    protected static String FRONT_DATA_FIND = "";
    
    // 交易明细查询
    protected static String PAMENT_FIND = "";
    
    // 前置交易记录查询接口
    protected static String TRANSACTION_RECORD = "";
    
    // 前置交易记录详情查询接口
    protected static String TRANSACTION_RECORD_DETAIL = "";
    
    /**
     * Milliseconds allowed to open a connection, applied through setConnectionTimeout in
     * requestAsHttpPOST.
     */
    protected static final Integer CONNECTION_TIMEOUT = 3000; // 连接超时
    
    /**
     * Milliseconds a socket read may block while waiting for response data before it times out.
     */
    protected static final Integer SO_TIMEOUT = 60000;// 接收
    
    static {
        // Within this class, getSignStr reads these names and leaves them out of its string; sign
        // has to be excluded because it is the value being computed.
        filterSet.add("sign");
        filterSet.add("sign_type");
        filterSet.add("ip");
        // Host prefix for every endpoint. If it is missing or empty the block throws; the first
        // caller then sees an ExceptionInInitializerError and the class stays unusable.
        String url = PropertyUtil.getProperty("ebill.front.host.ip",
                "/config/properties/servers.properties");
        // Example: a host value H gives FRONT_URL = H + "/front/base/gateway.in".
        EBillClient_v2.FRONT_URL = url + PAYMENT_URL;
        if (isEmpty(url)) {
            throw new RuntimeErrorException(null,
                    "请检查配置文件-/config/config/servers.config-[ebill.front.host.ip]");
        }
        log.error("当前使用的URL===" + FRONT_URL);
        // Default signing key; the log line below masks it instead of printing the value.
        String _key = PropertyUtil.getProperty("ebill.front.key",
                "/config/properties/system.properties");
        if (isEmpty(_key)) {
            throw new RuntimeErrorException(null,
                    "请检查配置文件-/config/config/system.config-[ebill.front.key]");
        }
        EBillClient_v2.KEY = _key;
        log.error("当前使用的KEY===******");
        // The remaining endpoints share the same host prefix but are not called through invoke, so
        // requests sent to them carry no signature added by this class.
        FRONT_DATA_FIND = url + "/front/base/find.in";
        
        PAMENT_FIND = url + "/front/base/paymentFind.in";

        //前置交易记录查询接口
        TRANSACTION_RECORD = url+"/front/base/transactionfind.in";
        
        //前置交易记录详情查询接口
        TRANSACTION_RECORD_DETAIL = url+"/front/base/transactiondetail.in";

    }

    //扫码收单撤销
    @Architecture(gateway = "2.0", version = "2.0", desc = "扫码收单撤销EE")
    public static FrontReverseHttpResponse reverse(Map<String, String> map) {
        // Like every typed wrapper here, this delegates to invoke with no gateway URL and no key,
        // so the request goes to FRONT_URL signed with the map's own key or with KEY. The caller's
        // map is changed in place: key is removed, and sign and sign_type are added.
        return (FrontReverseHttpResponse) invoke(map, FrontReverseHttpResponse.class, null, null);
    }

    //扫码关单接口
    @Architecture(gateway = "2.0", version = "2.0", code = "扫码关单")
    public static FrontPayCloseHttpResponse close(Map<String, String> map) {
        return (FrontPayCloseHttpResponse) invoke(map, FrontPayCloseHttpResponse.class, null, null);
    }
    //无密支付
    @Architecture(gateway = "2.0", version = "2.0", code = "无密支付")
    public static FrontPayHttpResponse pay_no_pwd(Map<String, String> map) {
        // Same request path as payNoPwd below; both parse the reply into FrontPayHttpResponse.
        return (FrontPayHttpResponse) invoke(map, FrontPayHttpResponse.class, null, null);
    }

    //有密支付
    @Architecture(gateway = "2.0", version = "2.0", desc = "有密支付")
    public static FrontPayPwdHttpResponse pay_pwd(Map<String, String> map) {
        return (FrontPayPwdHttpResponse) invoke(map, FrontPayPwdHttpResponse.class, null, null);
    }

    //收银台支付
    @Architecture(gateway = "2.0", version = "2.0", desc = "有密支付")
    public static FrontPayPwdHttpResponse cashier_pay_pwd(Map<String, String> map) {
        // For the same map this sends exactly what pay_pwd and wap_pay_pwd send, so what the
        // gateway receives depends only on the map's contents, not on which of the three is
        // called.
        return (FrontPayPwdHttpResponse) invoke(map, FrontPayPwdHttpResponse.class, null, null);
    }

    //绑卡检测
    @Architecture(gateway = "2.0", version = "2.0", desc = "绑卡检测")
    public static FrontBindCardQueryHttpResponse bind_card_query(Map<String, String> map) {
        return (FrontBindCardQueryHttpResponse) invoke(map, FrontBindCardQueryHttpResponse.class, null, null);
    }

    //绑卡
    @Architecture(gateway = "2.0", version = "2.0", desc = "绑卡")
    public static FrontBindCardHttpResponse bind_card(Map<String, String> map) {
        return (FrontBindCardHttpResponse) invoke(map, FrontBindCardHttpResponse.class, null, null);
    }

    //卡bin查询
    @Architecture(gateway = "2.0", version = "2.0", desc = "卡bin查询")
    public static FrontCardBinHttpResponse bankcard_bin_query(Map<String, String> map) {
        return (FrontCardBinHttpResponse) invoke(map,FrontCardBinHttpResponse.class , null, null );
    }

    //短信下发
    @Architecture(gateway = "2.0", version = "2.0", desc = "短信下发")
    public static FrontSMSSendHttpResponse sms_send(Map<String, String> map) {
        return (FrontSMSSendHttpResponse) invoke(map,FrontSMSSendHttpResponse.class , null, null );
    }

    //有密支付
    @Architecture(gateway = "2.0", version = "2.0", desc = "有密支付")
    public static FrontPayPwdHttpResponse wap_pay_pwd(Map<String, String> map) {
        return (FrontPayPwdHttpResponse) invoke(map, FrontPayPwdHttpResponse.class, null, null);
    }

    //补差支付接口
    @Architecture(gateway = "2.0", version = "2.0", desc = "补差支付所需业务和协议参数对象")
    public static FrontSupplyHttpResponse pay_supply(Map<String, String> map) {
        // No parameter is checked on the client side; the map is signed and forwarded as given.
        return (FrontSupplyHttpResponse)invoke(map,FrontSupplyHttpResponse.class,null,null);
    }
    

    //交易记录明细查询(最新--带收支)
    @Architecture(gateway = "2.0", version = "2.0", desc = "交易记录明细查询(最新--带收支)")
    public static FrontTransactionRecordQueryHttpResponse payment_record_query(Map<String,String> map){
        return (FrontTransactionRecordQueryHttpResponse)invoke(map,FrontTransactionRecordQueryHttpResponse.class,null,null);
    }

    //多账户-钱包账户列表查询接口
    @Architecture(gateway = "2.0", version = "2.0", desc = "多账户-钱包账户列表查询")
    public static FrontAccountDormetiaBalanceQueryHttpResponse account_dormetia_balance_query(Map<String,String> map){
        return (FrontAccountDormetiaBalanceQueryHttpResponse)invoke(map, FrontAccountDormetiaBalanceQueryHttpResponse.class,
                null, null);
    }
    
    //冻结
    @Architecture(gateway = "2.0", version = "2.0", desc = "冻结所需业务和协议参数对象")
    public static FrontFreezeHttpResponse freeze(Map<String,String> map){
        return (FrontFreezeHttpResponse)invoke(map,FrontFreezeHttpResponse.class,null,null);
    }
    
    //冻结查询
    @Architecture(gateway = "2.0", version = "2.0", desc = "冻结查询所需业务和协议参数对象")
    public static FrontFreezeQueryHttpResponse freeze_query(Map<String,String> map){
        return (FrontFreezeQueryHttpResponse)invoke(map,FrontFreezeQueryHttpResponse.class,null,null);
    }
    
    //CA余额冻结解冻接口
    @Architecture(gateway = "2.0", version = "2.0", desc = "CA余额冻结解冻")
    public static FrontBalanceFreezeAndUnFreezeHttpResponse balance_freeze_and_unfreeze(Map<String,String> map){
        return (FrontBalanceFreezeAndUnFreezeHttpResponse)invoke(map,FrontBalanceFreezeAndUnFreezeHttpResponse.class,null,null);
    }
    
    //解冻
    @Architecture(gateway = "2.0", version = "2.0", desc = "解冻查询所需业务和协议参数对象")
    public static FrontUnFreezeHttpResponse unfreeze(Map<String,String> map){
        return (FrontUnFreezeHttpResponse)invoke(map,FrontUnFreezeHttpResponse.class,null,null);
    }
    
    //解冻查询
    @Architecture(gateway = "2.0", version = "2.0", desc = "解冻查询")
    public static FrontUnFreezeQueryHttpResponse unfreeze_query(Map<String,String> map){
        return (FrontUnFreezeQueryHttpResponse)invoke(map,FrontUnFreezeQueryHttpResponse.class,null,null);
    }
    
    //查询商户金融交易账号
    @Architecture(gateway = "2.0", version = "2.0", desc = "查询商户金融交易账号")
    public static FrontAccountListQueryResponse merchant_account_query(Map<String,String> map){
        // merchant_account_query, account_list_query and clear_accounts_query send the same
        // request for the same map and all parse the reply into FrontAccountListQueryResponse.
        return (FrontAccountListQueryResponse)invoke(map,FrontAccountListQueryResponse.class,null,null);
    }
    @Architecture(gateway = "2.0", version = "2.0", desc = "查询商户清算账户")
    public static FrontClearAccountListQueryResponse merchant_clear_account_query(Map<String,String> map){
        // Unlike clear_accounts_query, this parses the reply into
        // FrontClearAccountListQueryResponse.
        return (FrontClearAccountListQueryResponse)invoke(map,FrontClearAccountListQueryResponse.class,null,null);
    }
    
    //开通钱包账户
    @Architecture(gateway = "2.0", version = "2.0", desc = "开通钱包账户")
    public static FrontCreateWalletAccountResponse create_wallet_account(Map<String,String> map){
        return (FrontCreateWalletAccountResponse) invoke(map, FrontCreateWalletAccountResponse.class, null, null);
    }
    
    //开通账户
    @Architecture(gateway = "2.0", version = "2.0", desc = "创建示例账户")
    public static FrontCreateAccountDormetiaHttpResponse create_dormetia_account(Map<String,String> map){
        return (FrontCreateAccountDormetiaHttpResponse) invoke(map, FrontCreateAccountDormetiaHttpResponse.class, null, null);
    }
    
    //分润
    @Architecture(gateway = "2.0", version = "2.0", desc = "分润")
    public static FrontRoyaltyHttpResponse royalty(Map<String,String> map){
        return (FrontRoyaltyHttpResponse)invoke(map,FrontRoyaltyHttpResponse.class,null,null);
    }

    @Architecture(gateway = "2.0", version = "2.0", desc = "无密支付")
    public static FrontPayHttpResponse payNoPwd(Map<String, String> map) {
        // Behaves exactly like pay_no_pwd.
        return (FrontPayHttpResponse) invoke(map, FrontPayHttpResponse.class, null, null);
    }

    //退款
    @Architecture(gateway = "2.0", version = "2.0", desc = "退款")
    public static FrontRefundHttpResponse refund(Map<String, String> map) {
        return (FrontRefundHttpResponse) invoke(map, FrontRefundHttpResponse.class, null, null);
    }

    //退款检测
    @Architecture(gateway = "2.0", version = "2.0", desc = "退款检测")
    public static FrontRefundQueryHttpResponse refundQuery(Map<String, String> map) {
        return (FrontRefundQueryHttpResponse) invoke(map, FrontRefundQueryHttpResponse.class, null, null);
    }

    //支付查询
    @Architecture(gateway = "2.0", version = "2.0", desc = "支付查询")
    public static FrontPayQueryHttpResponse pay_query(Map<String, String> map) {
        return (FrontPayQueryHttpResponse) invoke(map, FrontPayQueryHttpResponse.class, null, null);
    }

    //充值
    @Architecture(gateway = "2.0", version = "2.0", desc = "充值")
    public static FrontRechargeHttpResponse recharge(Map<String, String> map) {
        return (FrontRechargeHttpResponse) invoke(map, FrontRechargeHttpResponse.class, null, null);
    }

    //余额查询
    @Architecture(gateway = "2.0", version = "2.0", desc = "余额查询")
    public static FrontAccountQueryHttpResponse account_query(Map<String, String> map) {
        return (FrontAccountQueryHttpResponse) invoke(map, FrontAccountQueryHttpResponse.class, null, null);
    }

    //查询成员商户在某一个核心商户下的CA账号
    @Architecture(gateway = "2.0", version = "2.0", desc = "查询成员商户在某一个核心商户下的CA账号")
    public static FrontAccountListQueryResponse account_list_query(Map<String,String> map){
        return (FrontAccountListQueryResponse)invoke(map,FrontAccountListQueryResponse.class,null,null);
    }
    
    //查询成员商户在某一个核心商户下的CA账号
    @Architecture(gateway = "2.0", version = "2.0", desc = "查询成员商户在某一个核心商户下的CA账号")
    public static FrontAccountListQueryResponse clear_accounts_query(Map<String, String> map) {
        return (FrontAccountListQueryResponse) invoke(map, FrontAccountListQueryResponse.class, null, null);
    }

    //交易明细统计
    @Architecture(gateway = "2.0", version = "2.0", desc = "交易明细统计")
    public static FrontTransactionRecordFindHttpResponse payment_record_find(Map<String,String> map){
        return (FrontTransactionRecordFindHttpResponse) invoke(map, FrontTransactionRecordFindHttpResponse.class, null, null);
    }

    //补充交易信息接口
    @Architecture(gateway = "2.0", version = "2.0", desc = "补充交易信息接口")
    public static FrontAttachTradeHttpResponse attach_trade_info(Map<String,String> map){
        return (FrontAttachTradeHttpResponse) invoke(map, FrontAttachTradeHttpResponse.class, null, null);
    }

    //账户余额调减接口
    @Architecture(gateway = "2.0", version = "2.0", desc = "账户余额调减接口")
    public static FrontAccountBalanceReduceHttpResponse account_balance_reduce (Map<String,String> map){
        return (FrontAccountBalanceReduceHttpResponse) invoke(map, FrontAccountBalanceReduceHttpResponse.class, null, null);
    }
    
    //提现
    @Architecture(gateway = "2.0", version = "2.0", desc = "提现")
    public static FrontWithdrawHttpResponse withdraw(Map<String,String> map){
        // The withdrawal wrappers from here on differ only in the response class used to parse the
        // reply.
        return (FrontWithdrawHttpResponse)invoke(map,FrontWithdrawHttpResponse.class,null,null);
    }

    //批量提现
    @Architecture(gateway = "2.0", version = "2.0", desc = "批量提现")
    public static FrontBatchWithdrawHttpResponse batch_withdraw(Map<String,String> map){
        return (FrontBatchWithdrawHttpResponse)invoke(map,FrontBatchWithdrawHttpResponse.class,null,null);
    }
    
    //批量提现检测
    @Architecture(gateway = "2.0", version = "2.0", desc = "批量提现检测")
    public static FrontBatchWithdrawQueryHttpResponse batch_withdraw_query(Map<String,String> map){
        return (FrontBatchWithdrawQueryHttpResponse)invoke(map,FrontBatchWithdrawQueryHttpResponse.class,null,null);
    }

    //单笔代扣
    @Architecture(gateway = "2.0", version = "2.0", desc = "单笔代扣")
    public static FrontSingleWithholdHttpResponse single_withhold(Map<String,String> map){
        return (FrontSingleWithholdHttpResponse)invoke(map,FrontSingleWithholdHttpResponse.class,null,null);
    }
    
    //提现提交
    @Architecture(gateway = "2.0", version = "2.0", desc = "提现提交")
    public static FrontWithdrawCashSubmitHttpResponse withdraw_cash_submit(Map<String,String> map){
        return (FrontWithdrawCashSubmitHttpResponse)invoke(map,FrontWithdrawCashSubmitHttpResponse.class,null,null);
    }

    //提现状态查询
    @Architecture(gateway = "2.0", version = "2.0", desc = "提现状态查询")
    public static FrontWithrawStatusQueryHttpResponse withdraw_status_query(Map<String,String> map){
        return (FrontWithrawStatusQueryHttpResponse)invoke(map,FrontWithrawStatusQueryHttpResponse.class,null,null);
    }

    //提现绑卡
    @Architecture(gateway = "2.0", version = "2.0", desc = "提现绑卡")
    public static FrontWithdrawBindBankCardHttpResponse withdraw_bindbankcard(Map<String,String> map){
        return (FrontWithdrawBindBankCardHttpResponse)invoke(map,FrontWithdrawBindBankCardHttpResponse.class,null,null);
    }

    //银行卡列表查询
    @Architecture(gateway = "2.0", version = "2.0", desc = "银行卡列表查询")
    public static FrontBankcardListQueryHttpResponse bankcardlist_query(Map<String,String> map){
        return (FrontBankcardListQueryHttpResponse)invoke(map,FrontBankcardListQueryHttpResponse.class,null,null);
    }

    //提现申请
    @Architecture(gateway = "2.0", version = "2.0", desc = "提现申请")
    public static FrontWithdrawApplyHttpResponse withdraw_apply(Map<String,String> map){
        return (FrontWithdrawApplyHttpResponse)invoke(map,FrontWithdrawApplyHttpResponse.class,null,null);
    }

    //提现认证
    @Architecture(gateway = "2.0", version = "2.0", desc = "提现认证")
    public static FrontWithdrawAuthenticationHttpResponse withdraw_authentication(Map<String,String> map){
        return (FrontWithdrawAuthenticationHttpResponse)invoke(map,FrontWithdrawAuthenticationHttpResponse.class,null,null);
    }






    @Architecture(gateway = "2.0", version = "2.0", desc = "新交易记录查询2015-05-27")
    public static CommonPage getTransactionRecord(Map premsMap){
        // Posts premsMap as-is to TRANSACTION_RECORD without signing and replaces this empty page
        // with the parsed result. Any exception is rethrown unchecked, with the cause kept.
        CommonPage fpfvo = new CommonPage();
        try {
            // An I/O failure does not throw here: requestAsHttpPOST returns an empty string, and
            // that string is handed to the unmarshaller.
            String res = requestAsHttpPOST(TRANSACTION_RECORD, premsMap, "UTF-8");
            fpfvo = (CommonPage) FrontHttpObject.unmarshalObject(res,CommonPage.class);
        } catch (Exception e) {
            log.error("解析接口查询数据出错");
            throw new RuntimeException("解析接口查询数据出错", e);
        }
        return fpfvo;
    }
    
    @Architecture(gateway = "2.0", version = "2.0", desc = "新交易详情查询2015-05-27")
    public static PayMentListsVo getTransactionDetail(Map premsMap){
        // Same flow as getTransactionRecord, but it posts to TRANSACTION_RECORD_DETAIL and parses
        // the reply into PayMentListsVo.
        PayMentListsVo fpfvo = new PayMentListsVo();
        try {
            String res = requestAsHttpPOST(TRANSACTION_RECORD_DETAIL, premsMap, "UTF-8");
            fpfvo = (PayMentListsVo) FrontHttpObject.unmarshalObject(res,PayMentListsVo.class);
        } catch (Exception e) {
            log.error("解析接口查询数据出错");
            throw new RuntimeException("解析接口查询数据出错", e);
        }
        return fpfvo;
    }
    
    /**
     * httpclient接入方式
     */
    public static String requestAsHttpPOST(String urlvalue,
            Map<String, String> paras, String enc) {
        
        // A new HttpClient is built for every call, so requests share no connections or settings.
        HttpClient http = new HttpClient();
        HttpConnectionManagerParams managerParams = http
                .getHttpConnectionManager().getParams();
        // The limits are 3000 ms to connect and 60000 ms to wait on reads; a gateway slower than
        // either raises an IOException, which is handled below.
        managerParams.setConnectionTimeout(CONNECTION_TIMEOUT); // 连接时间
        managerParams.setSoTimeout(SO_TIMEOUT); // 接收时间
        PostMethod method = new PostMethod(urlvalue);
        
        // One charset covers headers, the form body and credentials; invoke passes the map's
        // input_charset here, so the server must decode with that same charset.
        method.getParams().setHttpElementCharset(enc);
        method.getParams().setContentCharset(enc);
        method.getParams().setCredentialCharset(enc);
        
        // Each map entry becomes one form field; on the invoke path, sign and sign_type are
        // already in the map by this point.
        for (String key : paras.keySet()) {
            method.addParameter(key, paras.get(key));
        }
        String result = "";
        try {
            // The status code returned by executeMethod is not examined; the body is read whatever
            // the status is.
            http.executeMethod(method);
            result = method.getResponseBodyAsString();
            
        } catch (IOException e) {
            // Network and timeout failures do not propagate: callers get an empty string instead
            // of an exception and have to treat empty as failure.
            result = "";
            e.printStackTrace();
        } finally {
            // This runs on both the success and the failure path, so the connection is released
            // even when reading the body fails.
            method.releaseConnection();
        }
        
        return result;
    }
    
    /**
     * 前置数据查询
     * 
     * @param premsMap
     * @return
     */
    protected static Map getFindData(Map premsMap) {
        Map map = null;
        // A null map is replaced with an empty one, so the POST still goes out, with no
        // parameters.
        if (premsMap == null) {
            premsMap = new HashMap();
        }
        try {
            String res = requestAsHttpPOST(FRONT_DATA_FIND, premsMap, "UTF-8");
            map = new HashMap();
            // An empty body, including the empty string returned on I/O failure, gives list=[] and
            // totalCount="0" instead of an error.
            if (res == null || "".equals(res)) {
                map.put("list", new ArrayList());
                map.put("totalCount", "0");
                return map;
            }
            FrtForPaymentFindDataVo fpfvo = new FrtForPaymentFindDataVo();
            fpfvo = (FrtForPaymentFindDataVo) FrontHttpObject
                    .unmarshalObject(res, FrtForPaymentFindDataVo.class);
            // On each normal return the map holds exactly two keys, list and totalCount; here both
            // come from the parsed value object.
            map.put("list", fpfvo.getList());
            map.put("totalCount", fpfvo.getTotalCount());
        } catch (Exception e) {
            log.error("解析接口查询数据出错");
            // Parse failures are rethrown as RuntimeException, whereas getFrontData logs them and
            // returns an empty object.
            throw new RuntimeException("解析接口查询数据出错", e);
        }
        return map;
    }
    
    /**
     * Joins non-empty entries as k=v& in the map's own iteration order and skips keys in
     * filterSet; unlike getContent it does not sort and keeps the trailing &. Example: a
     * LinkedHashMap {b=2, ip=x, a=} gives "b=2&".
     */
    protected static String getSignStr(Map<String, String> map) {
        StringBuffer sb = new StringBuffer();
        Set<Map.Entry<String, String>> es = map.entrySet();
        Iterator<Map.Entry<String, String>> it = es.iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            String k = entry.getKey(), v = entry.getValue();
            if (null != v && !"".equals(v)) {
                if (filterSet.contains(k)) {// 不加入签名字符串
                } else {
                    sb.append(k + "=" + v + "&");
                }
            }
        }
        
        return sb.toString();
    }
    
    /**
     * Builds the string that invoke signs. It sorts the remaining keys, joins non-empty values as
     * k=v with & between them, and appends privateKey with no separator. Example: {b=2, a=1, c=,
     * sign=x} with key K gives "a=1&b=2K".
     */
    public static String getContent(Map<String, String> params, String privateKey, String charset) {
        // Removing these from the caller's map first means an already signed map can be signed
        // again without its old sign or sign_type getting into the new string.
        params.remove("sign");
        params.remove("sign_type");
        List<String> keys = new ArrayList<String>(params.keySet());
        // Sorting makes the string independent of the map's iteration order. Collections.sort uses
        // String.compareTo, so uppercase keys come before lowercase ones.
        Collections.sort(keys);
        
        String prestr = "";
        for (int i = 0; i < keys.size(); i++) {
            String key = (String) keys.get(i);
            String value = (String) params.get(key);
            if (isEmpty(value)) {
                // 如果参数的值为空不参与签名；
                continue;
            } else {
                if (prestr.length() > 0) {// 拼接时，不包括最后一个&字符
                    prestr = prestr + "&";
                }
                prestr = prestr + key + "=" + value;
            }
        }
        // Only the parameter string is logged; the key is appended after this point.
        log.info(prestr);
        return prestr + privateKey;
    }
    
    /**
     * 交易明细前置查询
     * 
     * @param params
     * @return
     */
    protected static PayMentListsVo getFrontData(Map<String, String> params, String charset) {
        // Posts params to PAMENT_FIND and parses the body into PayMentListsVo. A null map becomes
        // an empty one, and an empty body returns this fresh empty object. A parse failure is
        // logged and swallowed, so pv stays as the empty object created here.
        PayMentListsVo pv = new PayMentListsVo();
        if (params == null) {
            params = new HashMap<String, String>();
        }
        try {
            log.error("交易明细访问前置地址" + PAMENT_FIND);
            String res = requestAsHttpPOST(PAMENT_FIND, params, charset);
            // Also covers the empty string that requestAsHttpPOST returns on an I/O failure.
            if (res == null || res.length() < 1) {
                return pv;
            }
            pv = (PayMentListsVo) PayMentListsVo.unmarshalObject(res, PayMentListsVo.class);
            
        } catch (Exception e) {
            log.error("交易明细解析接口查询数据出错");
        }
        return pv;
    }
    
    /**
     * Another signing scheme. It copies paras into a TreeMap to get key order and skips null or
     * empty values and the sign and key entries. It joins the rest as k=v&, swaps the last & for
     * key and returns the lowercase MD5 hex of the result, encoded in enc. Example: {b=2, a=1,
     * key=z} with key K hashes "a=1&b=2K". Unlike getContent it leaves paras unchanged and still
     * includes sign_type.
     */
    protected static String createSign(Map<String, String> paras, String key, String enc) {
        SortedMap<String, String> paraMap = new TreeMap<String, String>();
        
        paraMap.putAll(paras);
        StringBuffer sb = new StringBuffer();
        Set es = paraMap.entrySet();
        Iterator it = es.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String k = (String) entry.getKey(), v = (String) entry.getValue();
            if (null != v && !"".equals(v) && !"sign".equals(k) && !"key".equals(k)) {
                sb.append(k + "=" + v + "&");
            }
        }
        
        // The pattern &$ matches only an & at the very end of the string, so only the last
        // separator is replaced by key.
        String signString = sb.toString().replaceAll("&$", key); // 用key替换最后一个&
        return MD5Util.MD5Encode(signString, enc).toLowerCase();
    }
    
    @SuppressWarnings("unchecked")
    protected static <T extends FrontHttpResponse> T invoke(Map<String, String> map,Class clz,String gatewayUrl,String key) {
        
        // The charset is read from the request itself, and the same value goes to the signer and
        // to requestAsHttpPOST.
        String charset = map.get("input_charset");
        
        //优先使用参数中传入的key签名
        String paramKey = map.get("key");
        
        String sign = null;
        // Key precedence is: a non-empty key entry in the map, then the key argument, then the
        // configured KEY. The map's key is removed before signing, so it is neither part of the
        // signed string nor sent in the form.
        if(null != paramKey && 0 != paramKey.length()){
            map.remove("key");
            sign = getContent(map, paramKey, charset);
        }
        //使用调用方指定的key签名
        else if(null != key && 0 != key.length()){
            sign = getContent(map, key, charset);
        }
        //使用默认的key签名
        else{
            // Every typed wrapper in this class passes null for key, so they reach this branch
            // unless the map carries its own key.
            sign = getContent(map, KEY, charset);
        }
        try {
            log.error("sign=" + EBillSignFactory.createSign("MD5").createSign(sign, charset));
            // getContent has already removed any earlier sign, so the value stored here is the
            // only sign that gets sent.
            map.put("sign", EBillSignFactory.createSign("MD5").createSign(sign, charset));
        } catch (Exception e) {
            e.printStackTrace();
            // A signing error stops the call before any request is sent; the cause is kept in the
            // RuntimeException.
            throw new RuntimeException("签名生成出错", e);
        }
        
        // sign_type is added after signing because getContent removes it; it is sent but is not
        // covered by the signature.
        map.put("sign_type", "MD5");
        log.error("URL>>>" + FRONT_URL);
        
        // A non-empty gatewayUrl overrides FRONT_URL; the typed wrappers all pass null, so their
        // requests go to FRONT_URL.
        String res = requestAsHttpPOST(null != gatewayUrl && 0 != gatewayUrl.length() ? gatewayUrl : FRONT_URL, map, charset);
        
        // The body, which is empty after an I/O failure, is unmarshalled into clz. The unchecked
        // cast to T relies on each wrapper passing the class that matches its own return type.
        T response = (T) FrontHttp.unmarshal(res, clz);
        log.error("is_success:" + response.getIs_success());
        log.info("message:" + response.getMessage());
        return response;
    }
    
    /**
     * Returns true for null or zero length; a string of only spaces counts as non-empty. Used for
     * the configuration values and by getContent to drop empty parameters.
     */
    protected static boolean isEmpty(String str) {
        if (str == null || str.length() <= 0)
            return true;
        return false;
    }
}
