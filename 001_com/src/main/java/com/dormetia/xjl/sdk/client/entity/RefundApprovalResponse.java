package com.dormetia.xjl.sdk.client.entity;

/**
 * 功能描述: 验证退款的返回值
 *
 */
public class RefundApprovalResponse extends CommonRsp {

}
