/*
 * Links one withholding transfer order entity with its WithdrawBatchFlow, through which
 * WithdrawBatch reaches the order's flow entity and its steps.
 */
package com.dormetia.front.vo;

import com.dormetia.front.entity.v1.yeepay.FrtTradeWithholdTransferOrder;

public class WithdrawBatchOrder {
	private FrtTradeWithholdTransferOrder order;
	private WithdrawBatchFlow flow;
	public FrtTradeWithholdTransferOrder getOrder() {
		return order;
	}
	public void setOrder(FrtTradeWithholdTransferOrder order) {
		this.order = order;
	}
	public WithdrawBatchFlow getFlow() {
		return flow;
	}
	public void setFlow(WithdrawBatchFlow flow) {
		this.flow = flow;
	}
	
	
}
