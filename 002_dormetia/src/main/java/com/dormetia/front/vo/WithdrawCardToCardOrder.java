/*
 * Pairs, for one order in a card-to-card batch, the withhold flow with the flow of the actual
 * transfer, both wrapped as WithdrawCardToCardFlow. WithdrawCardToCard.getWithholdFlow matches on
 * the transfer flow's clearing numbers and returns this order's withhold flow. The batch field
 * ties the order back to its batch entity.
 */
package com.dormetia.front.vo;

import com.dormetia.front.entity.v1.yeepay.FrtTradeWithholdTransfer;

public class WithdrawCardToCardOrder {
	private FrtTradeWithholdTransfer batch;
	
	private WithdrawCardToCardFlow withhold_flow;		/* 代付 */
	private WithdrawCardToCardFlow transfer_flow;		/* 实际转帐 */
	
	public WithdrawCardToCardOrder(FrtTradeWithholdTransfer batch) {
		super();
		this.batch = batch;
	}
	
	
	public WithdrawCardToCardOrder() {
		super();
	}


	public FrtTradeWithholdTransfer getBatch() {
		return batch;
	}


	public void setBatch(FrtTradeWithholdTransfer batch) {
		this.batch = batch;
	}


	public WithdrawCardToCardFlow getWithhold_flow() {
		return withhold_flow;
	}


	public void setWithhold_flow(WithdrawCardToCardFlow withhold_flow) {
		this.withhold_flow = withhold_flow;
	}


	public WithdrawCardToCardFlow getTransfer_flow() {
		return transfer_flow;
	}


	public void setTransfer_flow(WithdrawCardToCardFlow transfer_flow) {
		this.transfer_flow = transfer_flow;
	}
	
	
}
