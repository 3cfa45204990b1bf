package com.dormetia.xjl.sdk.client.entity;

/**
 *
 * 功能描述: 普通请求的公共类
 *
 */
public class CommonReq {

}
