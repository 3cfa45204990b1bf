/*
 * RefundQuery carries one refund flow record, the trade's steps, the payment step and the result
 * fields used when answering a refund query. Its isSupply and isRoyalty getters derive their flags
 * from the flow's type, "01" for supply and "02" for royalty.
 */
package com.dormetia.front.vo;

import com.dormetia.front.entity.v1.FrtTradeRefundFlow;
import com.dormetia.front.entity.v1.FrtTradeStep;

import java.util.List;

public class RefundQuery {
	/**
	 * The getter writes the field. Once a type "01" flow has been seen, the result stays true
	 * until setSupply(false) is called, even after setFlow replaces the flow.
	 */
	public boolean isSupply() {
		if(null != flow && "01".equals(flow.getRefundFlowType()))
			isSupply = true;
		return isSupply;
	}

	public void setSupply(boolean isSupply) {
		this.isSupply = isSupply;
	}

	/**
	 * Behaves like isSupply for flow type "02": a true result persists until setRoyalty(false) is
	 * called.
	 */
	public boolean isRoyalty() {
		if(null != flow && "02".equals(flow.getRefundFlowType()))
			isRoyalty = true;
		return isRoyalty;
	}

	public void setRoyalty(boolean isRoyalty) {
		this.isRoyalty = isRoyalty;
	}

	public String getRmk() {
		return rmk;
	}

	public void setRmk(String rmk) {
		this.rmk = rmk;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getRet_msg() {
		return ret_msg;
	}

    public FrtTradeRefundFlow getFlow() {
		return flow;
	}
    public void setRet_msg(String ret_msg) {
        this.ret_msg = ret_msg;
    }

	public void setFlow(FrtTradeRefundFlow flow) {
		this.flow = flow;
	}

	private boolean isSupply = false;
	private boolean isRoyalty = false;

	private String rmk;
	private String status;
	private String ret_msg;
	
	private FrtTradeRefundFlow flow;
	
	private List<FrtTradeStep> steps;
	private FrtTradeStep payment_step;

	public List<FrtTradeStep> getSteps() {
		return steps;
	}

	public void setSteps(List<FrtTradeStep> steps) {
		this.steps = steps;
	}

	public FrtTradeStep getPayment_step() {
		return payment_step;
	}

	public void setPayment_step(FrtTradeStep payment_step) {
		this.payment_step = payment_step;
	}

}
