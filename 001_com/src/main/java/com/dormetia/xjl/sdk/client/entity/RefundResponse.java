/*
 * Refund result that adds a RefundInfo to the shared response fields. getRefundResponse sets the
 * RefundInfo only when the reply state is "1".
 */
package com.dormetia.xjl.sdk.client.entity;

/**
 * 功能描述: 退款的返回值
 *
 */
public class RefundResponse extends CommonRsp {

	private RefundInfo refundInfo;


	public RefundInfo getRefundInfo() {
		return refundInfo;
	}

	public void setRefundInfo(RefundInfo refundInfo) {
		this.refundInfo = refundInfo;
	}


}
