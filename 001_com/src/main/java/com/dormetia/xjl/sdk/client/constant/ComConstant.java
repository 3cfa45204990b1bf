/*
 * Holds the string codes that the client utilities write into responses and compare against. "S"
 * and "F" become return codes. "000205" marks a caught exception in the newer refund reply parser.
 * The state groups below reuse the same digits for different calls.
 */
package com.dormetia.xjl.sdk.client.constant;

/**
 * 常量定义类
 *
 */
public class ComConstant {

    /**
     * 正常正确返回代码
     */
    public static final String RECODE_S = "S";

    /**
     * 正常错误返回代码
     */
    public static final String RECODE_F = "F";

    /**
     * 正常部分错误返回代码
     */
    public static final String RECODE_P = "P";

    /**
     * Boolean values kept as the strings "true" and "false", not as boolean.
     */
    public static final String RECODE_TRUE = "true";

    public static final String RECODE_FALSE = "false";

    /**
     * 操作系统异常代码
     */
    public static final String RECODE_OSEXCEPTION = "000205";

    /** 服务地址：system property xjl.service.url, default the stand-in on this machine */
    public static final String SERVICE_URL = System.getProperty("xjl.service.url", "http://127.0.0.1:8090/ShopCashier_SI/");

    /** 字符编码 */
    public static final String INPUT_CHARSET = "UTF-8";

    public static final String DATA_SOURCE_COMBINATION = "combination";

    public static final String TRAD_SOURCE_REDENVELOPE = "REDENVELOPE";

    public static final String TRAD_SOURCE_LITTLEFAIRY = "LITTLEFAIRY";

    public static final String TRAD_SOURCE_LITTLEFAIRY_JSAPI = "LITTLEFAIRY_JSAPI";

    /**
     * The same digit appears in several state groups; for example, "1" is success for pay, login
     * and refund. A value therefore has to be compared within the group of the call that produced
     * it.
     */
    public static final String RESTATE_PAY_S_1 = "1";

    public static final String RESTATE_PAY_F_0 = "0";

    public static final String RESTATE_PAY_F_1 = "-1";

    public static final String RESTATE_PAY_F_2 = "-2";

    public static final String RESTATE_PAY_F_3 = "-3";

    public static final String RESTATE_LOGIN_S = "1";
    public static final String RESTATE_LOGIN_F = "-1";

    public static final String RESTATE_REFUND_S_1 = "1";

    public static final String RESTATE_REFUND_F_0 = "0";

    public static final String RESTATE_REFUND_F_1 = "-1";

    /**
     * Approval has two success states, "1" and "2". getRefundApprovalResponse treats both as S.
     */
    public static final String RESTATE_REFUND_APPROVAL_S_1 = "1";

    public static final String RESTATE_REFUND_APPROVAL_S_2 = "2";

    public static final String RESTATE_REFUND_APPROVAL_F_1 = "-1";

    public static final String RESTATE_REFUND_APPROVAL_0 = "0";

    public static final String RED_STATUS_0 = "0";

}
