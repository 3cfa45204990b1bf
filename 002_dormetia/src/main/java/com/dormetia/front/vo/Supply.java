/*
 * Supply is a mutable holder that passes a supply record, its payment record, the paying step and
 * the trade's steps between callers, along with a result status and message.
 */
package com.dormetia.front.vo;

import com.dormetia.front.entity.v1.FrtTradeCompensationWithBLOBs;
import com.dormetia.front.entity.v1.FrtTradePaymentWithBLOBs;
import com.dormetia.front.entity.v1.FrtTradeStep;

import java.util.List;

public class Supply {
	private FrtTradeCompensationWithBLOBs supply;
	private FrtTradePaymentWithBLOBs payment;
	
	private FrtTradeStep pay_step;
	private List<FrtTradeStep> steps;
	
	/**
	 * The result defaults to "ERR" and "FAIL" until a caller records an outcome, so an untouched
	 * instance reads as failed.
	 */
	private String ret_msg = "ERR";
	private String status = "FAIL";

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public List<FrtTradeStep> getSteps() {
		return steps;
	}

	public void setSteps(List<FrtTradeStep> steps) {
		this.steps = steps;
	}

	public FrtTradeCompensationWithBLOBs getSupply() {
		return supply;
	}

	public void setSupply(FrtTradeCompensationWithBLOBs supply) {
		this.supply = supply;
	}

	public FrtTradeStep getPay_step() {
		return pay_step;
	}

	public void setPay_step(FrtTradeStep pay_step) {
		this.pay_step = pay_step;
	}

	public String getRet_msg() {
		return ret_msg;
	}

	public void setRet_msg(String ret_msg) {
		this.ret_msg = ret_msg;
	}

	public FrtTradePaymentWithBLOBs getPayment() {
		return payment;
	}

	public void setPayment(FrtTradePaymentWithBLOBs payment) {
		this.payment = payment;
	}
}
