/*
 * Holds constant tags naming who called the service, for use in log lines, and an SLF4J error
 * format whose three placeholders take error, caller and message.
 */
package com.dormetia.front.util.log;

public class LoggerUtil {
	
	/** 自身调用自身 **/
	public static String CALLER_SELF = "SELF";
	
	/** 综合管理调用统一前置 **/
	public static String CALLER_MC = "MC";
	
	/** 交易系统调用统一前置 **/
	public static String CALLER_TRADE = "TRADE";

	/** 资金托管前置调用统一前置 **/
	public static String CALLER_DEPOSIT = "DEPOSIT";
	
	/** PC3.0调用 **/
	public static String CALLER_PCV3 = "PC";
	
	/** CC_CORE调用 **/
	public static String CALLER_CC = "CC_CORE";

	
	/** ERROR 日志打印格式 **/
	public static String ERROR_FORMAT = "ERR:{} CALL:{} MSG:{}";
	
	
}
