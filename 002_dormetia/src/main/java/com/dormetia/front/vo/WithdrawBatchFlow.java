/*
 * Pairs a withholding transfer flow entity with its steps. loadClearStep returns the first step
 * whose channel is "02", or null if none matches, and needs steps to be non-null.
 */
package com.dormetia.front.vo;

import com.dormetia.front.entity.v1.FrtTradeStep;
import com.dormetia.front.entity.v1.yeepay.FrtTradeWithholdTransferFlow;

import java.util.List;

public class WithdrawBatchFlow {
	private FrtTradeWithholdTransferFlow flow;
	private List<FrtTradeStep> steps;
	public FrtTradeWithholdTransferFlow getFlow() {
		return flow;
	}
	public void setFlow(FrtTradeWithholdTransferFlow flow) {
		this.flow = flow;
	}
	public List<FrtTradeStep> getSteps() {
		return steps;
	}
	public void setSteps(List<FrtTradeStep> steps) {
		this.steps = steps;
	}
	
	public FrtTradeStep loadClearStep(){
		FrtTradeStep clearStep= null;
		for(FrtTradeStep step : steps){
			if("02".equals(step.getStepChannel())){
				clearStep = step;
				break;
			}
		}
		return clearStep;
	}
	
}
