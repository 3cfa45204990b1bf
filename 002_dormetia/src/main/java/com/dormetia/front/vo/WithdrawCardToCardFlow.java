/*
 * Tracks one flow of a card-to-card payout through three kinds of step (the clearing step, the
 * wallet deposit steps and the wallet deduction step) and derives the flow's trade status from
 * them. update reads all three, so clr_step, list_deposit_step and wallet_step must be set before
 * it is called.
 */
package com.dormetia.front.vo;

import com.dormetia.front.entity.v1.FrtTradeStep;
import com.dormetia.front.entity.v1.yeepay.FrtTradeWithholdTransferFlow;

import java.util.List;

public class WithdrawCardToCardFlow {
	private FrtTradeWithholdTransferFlow flow;
	private List<FrtTradeStep> list_deposit_step; /* 钱包入账流程*/
	private FrtTradeStep clr_step;				/* 取清算步骤 */
	private FrtTradeStep wallet_step;			/* 钱包扣款步骤 */
	
	private String status;			/* 状态 */
	
	
	public FrtTradeWithholdTransferFlow getFlow() {
		return flow;
	}
	public void setFlow(FrtTradeWithholdTransferFlow flow) {
		this.flow = flow;
	}
	
	public void updateClrStepSucc(){
		// Sets the clearing step to the code isSucc accepts as complete. clr_step must be
		// non-null.
		clr_step.setStepStatus("02");
	}
	
	public void updateClrStepFail(){
		clr_step.setStepStatus("03");
	}
	
	
	public List<FrtTradeStep> getList_deposit_step() {
		return list_deposit_step;
	}
	public void setList_deposit_step(List<FrtTradeStep> list_deposit_step) {
		this.list_deposit_step = list_deposit_step;
	}
	public FrtTradeStep getClr_step() {
		return clr_step;
	}
	public void setClr_step(FrtTradeStep clr_step) {
		this.clr_step = clr_step;
	}

	
	
	public FrtTradeStep getWallet_step() {
		return wallet_step;
	}


	public void setWallet_step(FrtTradeStep wallet_step) {
		this.wallet_step = wallet_step;
	}

	/**
	 * 所有步骤是否完成
	 * @return
	 */
	private boolean isSucc(){
		// 外部清算
		if(!"02".equals(clr_step.getStepStatus()))
			return false;
		// 钱包入账
		if(!isDepositSucc())
			return false;
		// 扣减钱包
		if(!"02".equals(wallet_step.getStepStatus()))
			return false;
		
		return true;
	}
	
	
	/**
	 * 钱包入账是否完成
	 * @return
	 */
	private boolean isDepositSucc(){
		// An empty deposit list passes and counts as complete.
		for(FrtTradeStep step : list_deposit_step){
			if(!"02".equals(step.getStepStatus()))
				return false;
		}
		return true;
	}
	
	
	public void update(){
		// Any step not at "02", whatever its status, makes the whole flow "03". The same code is
		// written to both the entity and the status field.
		if(isSucc()){
			flow.setTradeStatus("02");
			status = "02";
		}else{
			flow.setTradeStatus("03");
			status = "03";
		}
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
}
