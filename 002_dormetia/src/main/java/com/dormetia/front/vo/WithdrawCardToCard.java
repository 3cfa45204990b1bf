/*
 * Holds one card-to-card batch: the batch entity, a single flow, the orders that each pair a
 * withhold flow with a transfer flow, and the clearing query response. getWithholdFlow maps a
 * clearing result back to its withhold flow through each order's transfer flow.
 */
package com.dormetia.front.vo;

import com.dormetia.front.entity.v1.yeepay.FrtTradeWithholdTransfer;
import com.dormetia.front.entity.v1.yeepay.FrtTradeWithholdTransferFlow;
import com.payment.client.pay.vo1.BusTransactionRspBatchWithholdDetailsQuery;

import java.util.List;

/**
 * 批次信息
 */ 
public class WithdrawCardToCard {

	private FrtTradeWithholdTransfer batch;
	private FrtTradeWithholdTransferFlow flow;
	
	// 多笔订单,flow关系
	private List<WithdrawCardToCardOrder> orders;
	
	// 清算查询结果,包含批次信息,及明细信息
	private BusTransactionRspBatchWithholdDetailsQuery clr_rsp;


	
	public WithdrawCardToCard(FrtTradeWithholdTransferFlow flow) {
		super();
		this.flow = flow;
	}

	


	public FrtTradeWithholdTransferFlow getFlow() {
		return flow;
	}




	public void setFlow(FrtTradeWithholdTransferFlow flow) {
		this.flow = flow;
	}




	public WithdrawCardToCard(FrtTradeWithholdTransfer batch) {
		super();
		this.batch = batch;
	}


	public FrtTradeWithholdTransfer getBatch() {
		return batch;
	}


	public WithdrawCardToCard() {
		super();
	}


	public void setBatch(FrtTradeWithholdTransfer batch) {
		this.batch = batch;
	}


	public List<WithdrawCardToCardOrder> getOrders() {
		return orders;
	}


	public void setOrders(List<WithdrawCardToCardOrder> orders) {
		this.orders = orders;
	}
	
	/**
	 * 按清算批次号和清算订单号取代付flow
	 * @param clr_batch_no
	 * @param clr_order_no
	 * @return
	 * @throws Exception 
	 */
	public WithdrawCardToCardFlow getWithholdFlow(String clr_batch_no , String clr_order_no) throws Exception{
		// Returns the withhold flow of the first order whose transfer flow matches both the
		// clearing batch number and the clearing order number. Any exception during the search is
		// replaced by a plain Exception with a fixed message, for example a null orders list, a
		// null argument or an order without a transfer flow.
		try{
			for(WithdrawCardToCardOrder order : orders){
				if(clr_batch_no.equals(order.getTransfer_flow().getFlow().getClrBatchNo())
					&& clr_order_no.equals(order.getTransfer_flow().getFlow().getClrOrderNo())){
					return order.getWithhold_flow();
				}
			}
		}catch(Exception ex){
			throw new Exception("清算结果处理，读取相应flow异常");
		}
		// Reached when no order matched, including when the orders list is empty.
		return null;
	}




	public BusTransactionRspBatchWithholdDetailsQuery getClr_rsp() {
		return clr_rsp;
	}




	public void setClr_rsp(BusTransactionRspBatchWithholdDetailsQuery clr_rsp) {
		this.clr_rsp = clr_rsp;
	}
	
	
	
	
}
