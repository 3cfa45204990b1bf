/*
 * Shared string and int codes for the front trade layer: trade types, step categories, pay
 * channels, pay modes, account and order flags, business types and text separators. Many names are
 * aliases of a numbered code, so both spellings hold the same string and compare equal. The one
 * piece of behaviour is a fixed lookup from a pay means flag to a pay channel code. That lookup is
 * filled once when the class loads and is read through getPayChannel.
 */
package com.dormetia.front.constants;

import java.util.HashMap;
import java.util.Map;

public class Constants {

    public static final String flag_1 = "1";

    public static final String flag_2 = "2";

    /**
     * All five payment flags below hold the same value "Y", so a flag's meaning comes from which
     * field it is compared against, not from the value itself.
     */
    public static final String IS_CREDIT = "Y";// 信用账户

    public static final String IS_BANK = "Y";// 第三方快捷支付

    public static final String IS_BALACE = "Y";// 账户余额支付（预付账户）

    public static final String IS_CREDITCARD = "Y";// 信用卡

    public static final String IS_MOTOPAY = "Y";

    public static final String FRONT_SERVICE_RESPONSE_RESULT_E = "F";

    /**
     * Separator and filler strings for building or splitting composite text; CARET is a regex
     * anchor character, so a String.split on "^" needs it escaped.
     */
    public static final String EMPTY = "";

    public static final String SPACING = " ";

    public static final String CONNECTOR = "-";

    public static final String COMMA = ",";

    public static final String CARET = "^";

    /**
     * Page size of ten records; a batch of 25 records therefore takes three pages of 10, 10 and 5.
     */
    public final static int BATCH_DEAL_NUM_10 = 10; // 分页每页处理记录数

    public final static String FRONT_TRADE_TYPE_11 = "11";

    /**
     * An alias shares the numbered code's value, so FRONT_TRADE_TYPE_PAY_NOPWD is "11" and
     * compares equal to FRONT_TRADE_TYPE_11.
     */
    public final static String FRONT_TRADE_TYPE_PAY_NOPWD = FRONT_TRADE_TYPE_11;

    public final static String FRONT_TRADE_TYPE_12 = "12";

    public final static String FRONT_TRADE_TYPE_PAY_PWD = FRONT_TRADE_TYPE_12;

    public final static String FRONT_TRADE_TYPE_2 = "2";

    public final static String FRONT_TRADE_TYPE_ROYALTY = FRONT_TRADE_TYPE_2;

    public final static String ROYALTY_TYPE_AIR = "201";

    /**
     * The three freeze codes share the prefix "21", so a startsWith("21") test matches the royalty
     * freeze, CA freeze and CA unfreeze codes alike.
     */
    public final static String FRONT_TRADE_TYPE_ROYALTYFREEZE = "21";

    public final static String FRONT_TRADE_TYPE_CAFREEZE = "211";

    public final static String FRONT_TRADE_TYPE_CAUNFREEZE = "212";

    public final static String FRONT_TRADE_TYPE_3 = "3";

    public final static String FRONT_TRADE_TYPE_4 = "4";

    public final static String FRONT_TRADE_TYPE_REVERSE = "71";
    /**
     * 担保支付退款
     */
    public final static String FRONT_TRADE_TYPE_41 = "41";
    /**
     * 资金管家订单退款
     */
    public final static String FRONT_TRADE_REFUND_TYPE_PAYMENT = FRONT_TRADE_TYPE_41;
    /**
     * 有担保分润退款
     */
    public final static String FRONT_TRADE_TYPE_42 = "42";

    /**
     * Alias of FRONT_TRADE_TYPE_42, so it also holds "42".
     */
    public final static String FRONT_TRADE_REFUND_TYPE_ROYALTY = FRONT_TRADE_TYPE_42;
    /**
     * 担保分润冻结退款
     */
    public final static String FRONT_TRADE_REFUND_TYPE_ROYALTY_FREEZE = "52";

    /**
     * 无担保订单退款
     */
    public final static String FRONT_TRADE_TYPE_43 = "43";

    /**
     * Recharge family: "5" is quick recharge, and the two-character codes from "51" to "5A" below
     * describe recharge variants.
     */
    public final static String FRONT_TRADE_TYPE_5 = "5";

    /**
     * 快捷充值
     */
    public static final String FRONT_TRADE_TYPE_RECHARGE = FRONT_TRADE_TYPE_5;

    /**
     * 在线充值-支付宝-批量-支付密码(中介担保)
     */
    public static final String FRONT_TRADE_TYPE_51 = "51";


    public static final String FRONT_TRADE_TYPE_RECHARGE_ONLINE_ALIPAY_BATCH_PAY_PWD = FRONT_TRADE_TYPE_51;

    /**
     * 在线充值-网银-支付宝-支付
     */
    public static final String FRONT_TRADE_TYPE_52 = "52";


    public static final String FRONT_TRADE_TYPE_RECHARGE_ONLINE_BANK_ALIPAY_PWD = FRONT_TRADE_TYPE_52;

    /**
     * 在线充值-信用卡快捷-财付通-支付密码
     */
    public static final String FRONT_TRADE_TYPE_53 = "53";


    public static final String FRONT_TRADE_TYPE_RECHARGE_ONLINE_TENPAY_CREDIT_CARD_PWD = FRONT_TRADE_TYPE_53;

    /**
     * 现金充值
     */
    public static final String FRONT_TRADE_TYPE_54 = "54";

    public static final String FRONT_TRADE_TYPE_RECHARGE_OFFLINE_CASH = FRONT_TRADE_TYPE_54;

    /**
     * String plus int concatenates, so this is "540", not 54, and it is a separate code from
     * FRONT_TRADE_TYPE_54.
     */
    public static final String FRONT_TRADE_TYPE_RECHARGE_OFFLINE_CASH_REALTIME = FRONT_TRADE_TYPE_RECHARGE_OFFLINE_CASH + 0;

    /**
     * 停车费代充
     */
    public static final String FRONT_TRADE_TYPE_55 = "55";
    /**
     * 景区门票代充
     */
    public static final String FRONT_TRADE_TYPE_56 = "56";
    /**
     * 中石化加油费代充
     */
    public static final String FRONT_TRADE_TYPE_57 = "57";

    /**
     * Likewise "57" + 0 gives "570".
     */
    public static final String FRONT_TRADE_TYPE_RECHARGE_OFFLINE_POS_TENPAY_REALTIME = FRONT_TRADE_TYPE_57 + 0;
    /**
     * 国商充值
     */
    public static final String FRONT_TRADE_TYPE_58 = "58";
    /**
     * 在线充值-财付通-余额付款-支付密码
     */
    public static final String FRONT_TRADE_TYPE_59 = "59";


    public static final String FRONT_TRADE_TYPE_RECHARGE_ONLINE_TENPAY_PAY_PWD = FRONT_TRADE_TYPE_59;

    /**
     * F001代充值，
     */
    public static final String FRONT_TRADE_TYPE_5A = "5A";
    
    /**
     * 线上收款
     */
    public static final String FRONT_TRADE_TYPE_80 = "80";
    
    /**
     * 线下收款
     */
    public static final String FRONT_TRADE_TYPE_RECHARGE_OFFLINE_POS_ALLINPAY_REALTIME = FRONT_TRADE_TYPE_80 + 0;
    
    /**
     * 手机充值
     */
    public static final String FRONT_TRADE_TYPE_81 = "81";
    
    /**
     * F002代充值
     */
    public static final String FRONT_TRADE_TYPE_82 = "82";
    
    /**
     * Base type "6"; the codes that follow it are "61", "62", "6A" and "6B".
     */
    public static final String FRONT_TRADE_TYPE_6 = "6";

    /**
     * 交易提现（支付宝批量付款(无支付密码)）
     */
    public static final String FRONT_TRADE_TYPE_61 = "61";

    public static final String FRONT_TRADE_TYPE_WITHDRAW_ONLINE_ALIPAY_BATCH_NO_PWD_JZZL = FRONT_TRADE_TYPE_61;

    /**
     * 交易提现（支付宝批量付款(需要支付密码)）
     */
    public static final String FRONT_TRADE_TYPE_62 = "62";

    public static final String FRONT_TRADE_TYPE_WITHDRAW_ONLINE_ALIPAY_BATCH_PWD = FRONT_TRADE_TYPE_62;

    /**
     * 转账
     */
    public static final String FRONT_TRADE_TYPE_6A = "6A";

    /**
     * 转账（网关转账）
     */
    public static final String FRONT_TRADE_TYPE_6B = "6B";
    /**
     * 交易提现(中间状态为支出待结算)
     */
    public static final String FRONT_TRADE_STEP_CATEGORY_10 = "10";

    /**
     * 交易提现(中间状态为充值待结算)
     */
    public static final String FRONT_TRADE_STEP_CATEGORY_12 = "12";

    /**
     * 交易提现(中间状态为支出到账户待结算)
     */
    public static final String FRONT_TRADE_STEP_CATEGORY_13 = "13";

    /**
     * Full-word success code compared as a string, so case matters and "success" would not match.
     */
    public static final String TRANS_CODE_SUCCESS = "SUCCESS";

    /**
     * Account type codes "1" and "2" reuse the same texts as flag_1, flag_2 and other
     * one-character codes, so only the field says which meaning applies.
     */
    public static final String DEPOSIT_ACCOUNT_TYPE_VIRTUAL = "1"; //账户类型（虚拟账户）

    public static final String DEPOSIT_ACCOUNT_TYPE_FUND = "2"; //账户类型（资金管家）

    /**
     * Order kind codes "01" to "04" are two-character strings, so "1" does not equal "01".
     */
    public static final String FRONT_TRADE_DEPOSIT_ORDER = "01";

    public static final String FRONT_TRADE_CLAER_ORDER = "02";

    public static final String FRONT_TRADE_THIRD_FUND = "03";  //代充值给子公司

    public static final String FROTN_TRADE_RECLEAR_ORDER = "04";

    /**
     * Balance and credit variants of one provider differ only in the third digit:
     * "111001"/"112001", "311001"/"312001", "321001"/"322001" and "331001"/"332001".
     */
    public static final String PAY_CHANNEL_EBILL_BAL = "111001"; //账户余额支付

    public static final String PAY_CHANNEL_EBILL_CRD_EXT = "112001"; //信用账户支付

    public static final String PAY_CHANNEL_ALI_BAL = "311001"; //支付宝余额支付

    public static final String PAY_CHANNEL_ALI_CRD_EXT = "312001"; //支付宝 信用账户支付

    public static final String PAY_CHANNEL_TEN_BAL = "321001"; //财付通 -> 余额支付

    public static final String PAY_CHANNEL_TEN_CRD_EXT = "322001"; //财付通 -> 信用账户支付

    public static final String PAY_CHANNEL_CN_PNR_BAL = "331001";  //和讯 银行卡 -> 余额

    // =======WEB通道通配渠道======
    public static final String PAY_CHANNEL_CN_PNR_CRD_EXT = "332001";  //和讯 银行卡 -> 信用

    /**
     * Most web channel codes here end in "000", unlike the "001" endings of the balance, credit
     * and POS codes.
     */
    public static final String PAY_CHANNEL_ALI_CYBER = "313000"; //支付宝 -> 直连 -》 网银支付宝

    /**
     * Alias of PAY_CHANNEL_ALI_CYBER, so both hold "313000".
     */
    public static final String PAY_CHANNEL_ALIPAY_PAY_EBANK = PAY_CHANNEL_ALI_CYBER; //支付宝 -> 直连 -》 网银支付宝

    public static final String PAY_CHANNEL_ALI_CRD_CARD = "314000"; //支付宝 -> 因特网 -》 因特网支付宝

    public static final String PAY_CHANNEL_ALI_MOTO_PAY = "316000"; //支付宝 -> 因特网 -》 因特网支付宝

    public static final String PAY_CHANNEL_TEN_CYBER = "323000"; //财付通 -> 银行卡 -》 借记卡

    public static final String PAY_CHANNEL_TEN_CRD_CARD = "324000"; //财付通 -> 银行卡 -》 信用卡

    public static final String PAY_CHANNEL_TEN_WEIXIN_CARD = "361001"; //微信支付
    public static final String PAY_CHANNEL_CN_PNR_CYBER = "333000"; //和讯 -》 银行卡 -》 借记卡

    public static final String PAY_CHANNEL_CN_PNR_CRD_CARD = "334000"; //和讯 银行卡 -> 外联到和讯 -》 借记卡

    public static final String PAY_CHANNEL_YEEPAY_CARD = "341001"; //易宝充值

    public static final String PAY_CHANNEL_ALLINPAY_BAL = "355001";  //通联余额


    public static final String PAY_CHANNEL_OTH_EZTRAVEL = "411001"; //其他(E租游)

    public static final String PAY_CHANNEL_CASH = "511001"; //现金

    /**
     * "900000" is not one of the values in the paymeans lookup table below.
     */
    public static final String PAY_CHANNEL_UN_CHANNEL = "900000"; // return_url中被覆盖无有效渠道值


    //-----POS通配渠道-----
    public static final String PAY_CHANNEL_TEN_POS = "325001"; // 财付通POS消费

    public static final String PAY_CHANNEL_CN_PNR_POS = "335001";  //和讯 POS消费


    /**
     * Alias of PAY_CHANNEL_TEN_WEIXIN_CARD, so both hold "361001".
     */
    public static final String PAY_CHANNEL_WEIXIN = PAY_CHANNEL_TEN_WEIXIN_CARD; // 微信支付

    /**
     * Two UnionPay channel codes exist, "371001" here and "200001" below, and they are distinct
     * strings.
     */
    public static final String PAY_CHANNEL_UNIONPAY = "371001"; //银联支付 广银联

    public static final String PAY_CHANNEL_GYL_UNIONPAY = "200001"; //银联支付

    public static final String PAY_CHANNEL_BATCH_TRANSFER = "381001";  //转账支付

    public static final String BIND_CARD_CHANNEL_YJF_GYL = "GZUNIONPAY"; //易接付 广银联

    /**
     * Pay mode texts overlap with the cash channel texts further down ("POS", "SC", "MSC"), so a
     * stored "POS" on its own does not tell a mode from a cash channel.
     */
    public static final String PAY_MODE_WEB = "WEB";

    public static final String PAY_MODE_WAP = "WAP";
    /**
     * 扫码
     */
    public static final String PAY_MODE_SCANCODE = "SC";
    /**
     * 微信原生支付，反扫+正扫
     */
    public static final String PAY_MODE_MICRO_SCANCODE = "MSC";
    /**
     * 银行卡、刷卡
     */
    public static final String PAY_MODE_POS = "POS";
    /**
     * 现金
     */
    public static final String PAY_MODE_CASH = "CASH";
    /**
     * APP(微信APP)
     */
    public static final String PAY_MODE_APP = "APP";
    /**
     * 刷脸
     */
    public static final String PAY_MODE_FACE = "FACE";

    /**
     * 退款
     */
    public static final String PAY_MODE_REFUND = "REFUND";

    /**
     * 在线渠道
     */
    public static final String PAY_CHANNEL_1 = "1"; // 按PaymeansFlag计算

    /**
     * The numbered channels "1" to "5" are the keys of the paymeans lookup below, while "7" and
     * "8" are not mapped there.
     */
    public static final String PAY_CHANNEL_2 = "2"; // 上海和讯

    /**
     * 因特网支付  *
     */
    public static final String PAY_CHANNEL_3 = "3"; // 支付宝

    /**
     * 外联   *
     */
    public static final String PAY_CHANNEL_4 = "4"; // 财付通

    /**
     * 易宝支付        *
     */
    public static final String PAY_CHANNEL_5 = "5"; // 易宝支付

    /**
     * 微信支付        *
     */
    public static final String PAY_CHANNEL_weixin = "7";

    public static final String PAY_CHANNEL_8 = "8"; // 和讯充值中心

    /**
     * 支付宝网银支付标准点对点（预付）        *
     */
    public static final String PAY_CHANNEL_WEB_ALIPAY = "ALIPAY";
    /**
     * 财付通网银（非借记卡）支付        *
     */
    public static final String PAY_CHANNEL_WEB_TENPAY = "TENPAY";
    /**
     * 和迅网银支付        *
     */
    public static final String PAY_CHANNEL_WEB_CYBER = "CYBER";
    /**
     * 和迅外联        *
     */
    public static final String PAY_CHANNEL_WEB_CARD = "CARD";
    /**
     * 余额支付        *
     */
    public static final String PAY_CHANNEL_WEB_BAL = "BAL";
    /**
     * 和迅POS刷卡        *
     */
    public static final String PAY_CHANNEL_CASH_POS = "POS";
    /**
     * 支付宝扫码 正扫        *
     */
    public static final String PAY_CHANNEL_CASH_SC = "SC";
    /**
     * 支付宝扫码 反扫        *
     */
    public static final String PAY_CHANNEL_CASH_MSC = "MSC";
    /**
     * The combined cash-desk names join a wallet name and a scan mode with an underscore: "WEIXIN"
     * + "_" + "SC" gives "WEIXIN_SC".
     */
    public static final String PAY_CHANNEL_CASH_MONEY = "MONEY";

    public static final String PAY_CHANNEL_CASH_WEIXIN = "WEIXIN";

    /**
     * Same text "ALIPAY" as PAY_CHANNEL_WEB_ALIPAY, so the two compare equal.
     */
    public static final String PAY_CHANNEL_CASH_ALIPAY = "ALIPAY";

    public static final String PAY_CHANNEL_CASH_WEIXIN_SC = "WEIXIN_SC";

    public static final String PAY_CHANNEL_CASH_WEIXIN_MSC = "WEIXIN_MSC";

    public static final String PAY_CHANNEL_CASH_ALIPAY_SC = "ALIPAY_SC";

    public static final String PAY_CHANNEL_CASH_ALIPAY_MSC = "ALIPAY_MSC";

    public static final String TRADE_BY_DAY_NULL = "0"; // 充值


    /**
     * Filled once in the static initializer; because it is private, code outside this class
     * reaches it only through getPayChannel.
     */
    private final static Map<String, String> map = new HashMap<String, String>();

    static {
        // key为paymeansFlag 的值,value为payChannel的值
        map.put(PAY_CHANNEL_1, PAY_CHANNEL_ALI_BAL);
        // Keys follow PAY_CHANNEL_1 to PAY_CHANNEL_5, so flag "3" maps to "111001" and flag "5"
        // maps to "331001".
        map.put(PAY_CHANNEL_2, PAY_CHANNEL_TEN_BAL);
        map.put(PAY_CHANNEL_3, PAY_CHANNEL_EBILL_BAL);
        map.put(PAY_CHANNEL_4, PAY_CHANNEL_OTH_EZTRAVEL);
        map.put(PAY_CHANNEL_5, PAY_CHANNEL_CN_PNR_BAL);
    }

    /**
     * Looks the flag up in the fixed table. Any other key, such as "7", "8" or null, yields null,
     * so callers must handle a missing channel.
     */
    public static String getPayChannel(String key) {
        return map.get(key);
    }

    /**
     * Trade keys are two-digit strings; "11" here equals FRONT_TRADE_TYPE_11 in value, though the
     * two are separate constants.
     */
    public static final String EBILL_TRADE_KEY_11 = "11";
    public static final String ZFB_TRADE_KEY_31 = "31";
    public static final String CFT_TRADE_KEY_32 = "32"; //财付通
    public static final String HFTX_TRADE_KEY_33 = "33"; //和讯

    public static final String HFTX_TRADE_KEY_36 = "36"; //和讯

    public static final String HFTX_TRADE_KEY_20 = "20"; //一网通

    /**
     * Step parameter subtypes are two-character, so "1" does not match "01".
     */
    public static final String STEP_PARAMETER_STYPE_01 = "01";
    public static final String STEP_PARAMETER_STYPE_02 = "02";


    /**
     * Single-letter debit and credit markers for steps, distinct from the "+" and "-" markers used
     * for settlement files below.
     */
    public static final String STEP_DR_CR_D = "D";
    public static final String STEP_DR_CR_C = "C";

    // 结算对账文件借贷标志
    public static final String STEP_DR_CR_add = "+";

    // 结算对账文件借贷标志
    public static final String STEP_DR_CR_sub = "-";

    /**
     * Business types are ints, so they compare with == rather than equals. The hundreds values
     * (101 to 501) and the thousands values (1001 to 3001) share no number.
     */
    public static final int BIZ_TYPE_DOMESTIC_AIR_TICKET = 101;// 国内机票
    public static final int BIZ_TYPE_JOURNEY_SHEET = 102;// 行程单
    public static final int BIZ_TYPE_AIR_TICKET_FUNDS = 103;// 机票款项
    public static final int BIZ_TYPE_AIR_TICKET_PROFIT = 104;// 机票利润
    public static final int BIZ_TYPE_INSURANCE = 201;// 保险
    public static final int BIZ_TYPE_EDU = 401;// 教育
    public static final int BIZ_TYPE_DEPOSIT = 501;// 保证金
    public static final int BIZ_TYPE_TOURISM = 3001;//旅游
    public static final int BIZ_TYPE_AIR = 1001;//商旅
    public static final int BIZ_TYPE_CATERING = 2001;//餐饮

    /**
     * Order status uses "00"/"01", while the flow type below uses "0"/"1" for the same
     * available/used pair, so the two sets are not interchangeable.
     */
    public static final String ORDER_STATUS_00 = "00";// 可用
    public static final String ORDER_STATUS_01 = "01";// 已用

    public static final String FLOW_TYPE_K = "0";// 可用
    public static final String FLOW_TYPE_D = "1";// 已用

    //PC单笔转账订单来源（1：收款，2：付款）
    public static final String SINGLE_TRANSFER_BALANCE_A = "1";
    public static final String SINGLE_TRANSFER_BALANCE_B = "2";

    /**
     * Reconciliation codes are five-digit strings. "10010" and "20010" share their last four
     * digits and differ only in the leading digit, which separates success reconciliation from
     * failure-refund reconciliation.
     */
    public static final String SINGLE_TRANSFER_RECONCILIATION = "10004";    //挂起对账

    public static final String SINGLE_TRANSFER_REFUND = "10007";    //退款调账

    public static final String SINGLE_TRANSFER_RECONCILIATION_WITHHOLD = "10010";  //挂起成功对账

    public static final String SINGLE_TRANSFER_RECONCILIATION_REFUND = "20010";  //挂起失败对账--退款对账

    //PC块业务类型来源（7：CA业务）
    public static final String SINGLE_TRANSFER_ACCOUNT_TYPE = "7";

    //PC块业务类型来源（1：预存款业务，2：CA业务）
    public static final String SINGLE_TRANSFER_APPLY_BUSTYPE = "2";

    //提现申请类型（1:账户支出、2：申请退款）
    public static final String SINGLE_TRANSFER_ACCOUNT_PAYMENT = "01";
    /**
     * Stored as "02", not "2", so compare against this constant rather than a literal.
     */
    public static final String SINGLE_TRANSFER_APPLY_REFUND = "02";

    /**
     * Chinese and English forms of one prefix, each ending in a colon.
     */
    public static final String subjectAddInfo1 = "新接口:";

    public static final String subjectAddInfo2 = "NewInterface:";

    public static final String REQUEST_FRONT = "FRONT";

    /*国际化报文*/
    public static final String ENCODING_UTF8 = "UTF-8";

    /**
     * 加密算法
     */
    public static final String ENCRYPTION_MD5 = "MD5";


}
