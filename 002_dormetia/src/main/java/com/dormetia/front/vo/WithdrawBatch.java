/*
 * Groups the orders of one withholding transfer batch, and each order reaches its flow entity and
 * steps through WithdrawBatchOrder and WithdrawBatchFlow. loadSteps gathers one clearing step per
 * order. mergeDetails folds flows that share an account number into one caret-separated line per
 * account, carrying the summed amount, and joins the lines with "|".
 */
package com.dormetia.front.vo;

import com.dormetia.front.entity.v1.FrtTradeStep;
import com.dormetia.front.entity.v1.yeepay.FrtTradeWithholdTransfer;
import com.dormetia.front.entity.v1.yeepay.FrtTradeWithholdTransferFlow;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class WithdrawBatch {
	private FrtTradeWithholdTransfer batch;
	private List<WithdrawBatchOrder> orders;
	public FrtTradeWithholdTransfer getBatch() {
		return batch;
	}
	public void setBatch(FrtTradeWithholdTransfer batch) {
		this.batch = batch;
	}
	public List<WithdrawBatchOrder> getOrders() {
		return orders;
	}
	public void setOrders(List<WithdrawBatchOrder> orders) {
		
		
		this.orders = orders;
	}
	
	/**
	 * 加载订单流程
	 * @return
	 */
	public List<FrtTradeStep> loadSteps(){
		// Holds one entry per order, in the order of the list. An entry is null when that order's
		// flow has no step with channel "02".
		List<FrtTradeStep> list_clr_steps = new LinkedList<>();
		
		for (WithdrawBatchOrder order : orders) {
			list_clr_steps.add(order.getFlow().loadClearStep());
		}
		return list_clr_steps;
	}
	
	
	/***
	 * 合并明细
	 * @return
	 */
	public String mergeDetails(){
		// Groups flows by account number. Accounts then come out in HashMap iteration order, not
		// in the order of the orders list.
		Map<String,List<FrtTradeWithholdTransferFlow>> map = new HashMap<>();
		List<FrtTradeWithholdTransferFlow> list_merge = new LinkedList<>();
		String account_no;
		for (WithdrawBatchOrder order : orders) {
			account_no = order.getFlow().getFlow().getAccountNumber();
			FrtTradeWithholdTransferFlow flow = order.getFlow().getFlow();
			if(map.containsKey(account_no)){
				map.get(account_no).add(flow);
			}else{
				List<FrtTradeWithholdTransferFlow> list = new LinkedList<>();
				list.add(flow);
				map.put(account_no, list);
			}
		}
		BigDecimal merge_amount;
		List<FrtTradeWithholdTransferFlow> list;
		List<BigDecimal> list_orig_amount = new LinkedList<>();
		for(String key : map.keySet()){
			// Sum for one account. For example, flows of 10.00 and 5.50 give 15.50, because adding
			// to a scale-1 zero keeps the larger scale.
			merge_amount = new BigDecimal("0.0");
			list = map.get(key);
			if(list.size() > 0){
				for(FrtTradeWithholdTransferFlow f : list){
					merge_amount = merge_amount.add(f.getTradeAmt());
				}
				// The first flow of each account stands for the whole group and is the one
				// printed. Its own amount is saved before being replaced with the sum, so it can
				// be put back after formatting.
				list_merge.add(list.get(0));
				list_orig_amount.add(list.get(0).getTradeAmt());
				BigDecimal tmp = new BigDecimal(merge_amount.toString());
				list_merge.get(list_merge.size()-1).setTradeAmt(tmp);
			}
		}
		String details = getMergeDetails(list_merge);
		// Both lists were filled in step, so index i restores each first flow's own amount once
		// the text is built.
		for(int i = 0; i < list_merge.size(); i++){
			list_merge.get(i).setTradeAmt(list_orig_amount.get(i));
		}
		return details;
	}
	
	private String getMergeDetails(List<FrtTradeWithholdTransferFlow> list_merge){
		StringBuffer details = new StringBuffer();
		for(FrtTradeWithholdTransferFlow flow : list_merge){
			details.append(formatFlow(flow)).append("|");
		}
		// Strips the single trailing "|". With no orders, the result is an empty string.
		return details.toString().replaceAll("\\|$", "");
	}
	
	private String formatFlow(FrtTradeWithholdTransferFlow flow){
		StringBuffer details = new StringBuffer();
		details.append(flow.getOutOrderNo())
			.append("^")
			.append(flow.getAccountNumber())
			.append("^")
			.append(flow.getBankCode())
			.append("^")
			.append(flow.getAccountName())
			.append("^")
			.append(flow.getTradeAmt())
			.append("^")
			.append(flow.getAccountType())
			.append("^")
			.append(flow.getProvince() == null ? "" : flow.getProvince())
			.append("^")
			.append(flow.getCity() == null ? "" : flow.getCity())
			.append("^")
			.append(flow.getBranchBankName() == null ? "" : flow.getBranchBankName())
			.append("^")
			.append(flow.getSummary() == null ? "" : flow.getSummary())
			.append("^")
			.append(flow.getMobile() == null ? "" : flow.getMobile());
		return details.toString();
	}
	
	
	
}
