/*
 * Contract that maps a channel's return code, per pay channel and version, to a front error code
 * and message.
 */
package com.dormetia.front.common.message;

/**
 * 渠道返回码对应的前置错误码及信息
 */
public interface FrontResponseMessageDictionary {

	String getMessage(String payChannel, String version, String retCode);

	String getFrontErrorCode(String payChannel, String version, String retCode);
}
