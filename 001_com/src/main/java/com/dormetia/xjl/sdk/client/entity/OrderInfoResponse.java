package com.dormetia.xjl.sdk.client.entity;

/**
 * 订单列表的返回值
 */
public class OrderInfoResponse extends CommonRsp {

}
