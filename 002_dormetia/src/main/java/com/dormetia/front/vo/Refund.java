/*
 * Refund models one refund entry (a plain pay refund, a royalty transfer between accounts, a
 * supply payout, income or a fee) and renders it into the caret-separated strings that other code
 * exchanges. Static factories fill the fields each kind needs and set the isRoyalty or isSupply
 * flags, and setters cover isIncome, isPayment and isFee. Every parse method then picks its layout
 * from those flags in a fixed order, checking isRoyalty first. Unset fields keep defaults such as
 * amount "0.0", status "-1" and ret_msg "error", and null fields without a guard print as the text
 * "null". The class also holds the trade's step list and picks the clearing and deposit steps out
 * of it, caching the first match.
 */
package com.dormetia.front.vo;

import com.dormetia.front.entity.v1.FrtTradeCompensationWithBLOBs;
import com.dormetia.front.entity.v1.FrtTradePaymentWithBLOBs;
import com.dormetia.front.entity.v1.FrtTradeRefundFlow;
import com.dormetia.front.entity.v1.FrtTradeRoyaltyFlow;
import com.dormetia.front.entity.v1.FrtTradeStep;
import com.dormetia.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class Refund {
	public static final String REFUND_SERVICE_NAME = "refund";
	public static final String REFUND_QUERY_SERVICE_NAME = "refund_query";

    private String interface_code;

    public String getInterface_code() {
        return interface_code;
    }

    public void setInterface_code(String interface_code) {
        this.interface_code = interface_code;
    }

    /**
     * Builds a royalty entry from a trade step, with the payer as source and the receiver as
     * destination. The step and its step amount must be non-null, because the amount is turned
     * into text with toString. Status and ret_msg keep their defaults.
     */
    public Refund(FrtTradeStep step){
		srcAccount = step.getPayAccountNo();
		dstAccount = step.getReceiveAccountNo();
		amount = step.getStepAmt().toString();
		isRoyalty = true;
	}
	
	/**
	 * Copies amount, both accounts, reason, rmk and isRoyalty from the given refund. Status,
	 * ret_msg, isSupply and every other field start again at their defaults instead of being
	 * copied.
	 */
	public static Refund createDivisionRoyalty(Refund refund){
		return new Refund(refund);
	}
	
	public static Refund createPay(String amount,String reason,String rmk){
		return new Refund(amount,reason,rmk);
	}
	
	/**
	 * Result-side pay entry: only amount, status and ret_msg are set, so parseResult takes the pay
	 * layout unless flags are changed afterwards.
	 */
	public static Refund createPayFromNotify(String amount,String status,String ret_msg){
		Refund refund = new Refund(amount);
		refund.setStatus(status);
		refund.setRet_msg(ret_msg);
		
		return refund;
	}
	
	public static Refund createRoyalty(String srcAccount,String dstAccount,
			String amount,String reason,String rmk,boolean isRoyalty){
		return new Refund(srcAccount,dstAccount,amount,reason,rmk,isRoyalty);
	}
	
	/**
	 * The final argument goes into the constructor's isSupply slot, and isRoyalty is then set true
	 * regardless. As a result getRefuntType returns "R", and every flag-driven parse method takes
	 * its royalty branch.
	 */
	public static Refund createRoyaltyFromNotify(String srcAccount,String dstAccount,String amount,String status,String ret_msg,boolean isRoyalty){
		Refund refund = new Refund(amount,status,ret_msg,isRoyalty);
		refund.setSrcAccount(srcAccount);
		refund.setDstAccount(dstAccount);
		
		refund.setRoyalty(true);
		
		return refund;
	}
	
	/**
	 * Request-side supply entry carrying a destination account. With isSupply true and no royalty,
	 * income or payment flag set, parseToRefundFlow emits
	 * out_supply_no^amount^dstAccount^reason^rmk.
	 */
	public static Refund createSupply(String amount,String dstAccount,String reason,String rmk,boolean isSupply){
		return new Refund(amount, dstAccount, reason, rmk, isSupply);
	}
	
	/**
	 * Result-side supply entry: status and ret_msg come from the caller, and both accounts stay
	 * null.
	 */
	public static Refund createSupply(String amount,String status,String ret_msg,boolean isSupply){
		return new Refund(amount, status, ret_msg, isSupply);
	}
	
	/**
	 * Builds a fee entry with isSupply forced false, so getRefuntType returns "P". No parse method
	 * in this class reads isFee.
	 */
	public static Refund createFee(String dstAccount,String amount,String status,String ret_msg,boolean isFee){
		Refund refund = new Refund(amount, status, ret_msg, false);
		refund.setDstAccount(dstAccount);
		refund.setFee(isFee);
		return refund;
	}
	
	/**
	 * Assigns the same fields as createRoyalty, and the flag decides between the royalty and pay
	 * layouts.
	 */
	public static Refund createCredit(String srcAccount,String dstAccount,String amount,String reason,String rmk,boolean isRoyalty){
		return new Refund(srcAccount,dstAccount,amount,reason,rmk,isRoyalty);
	}
	
	private Refund(String amount, String reason, String rmk) {
		super();
		this.amount = amount;
		this.reason = reason;
		this.rmk = rmk;
	}
	
	private Refund(Refund refund){
		this.amount = refund.amount;
		this.dstAccount = refund.dstAccount;
		this.srcAccount = refund.srcAccount;
		this.reason = refund.reason;
		this.rmk = refund.rmk;
		this.isRoyalty = refund.isRoyalty;
	}
	
	private Refund(String amount){
		this.amount = amount;
	}
	
	private Refund(String amount,String dstAccount,String reason,String rmk,boolean isSupply){
		this.amount = amount;
		this.dstAccount = dstAccount;
		this.reason = reason;
		this.rmk = rmk;
		this.isSupply = isSupply;
	}
	
	private Refund(String amount, String status, String ret_msg,boolean isSupply) {
		super();
		this.amount = amount;
		this.status = status;
		this.ret_msg = ret_msg;
		this.isSupply = isSupply;
	}
	
	private Refund(String srcAccount,String dstAccount,String amount,String reason,String rmk,boolean isRoyalty){
		this.amount = amount;
		this.dstAccount = dstAccount;
		this.srcAccount = srcAccount;
		this.reason = reason;
		this.rmk = rmk;
		
		this.isRoyalty = isRoyalty;
	}

	public String getAmount() {
		return amount;
	}

	public String getDstAccount() {
		return dstAccount;
	}

	public String getReason() {
		return reason;
	}

	/**
	 * Chooses the type letter by precedence: isRoyalty gives "R", else isSupply gives "S", else
	 * "P". isIncome, isPayment and isFee do not affect it, and an entry with both royalty and
	 * supply set reports "R".
	 */
	public String getRefuntType(){
		String type = "";
		if(this.isRoyalty){
			type = "R";
		}else if(this.isSupply){
			type = "S";
		}else{
			type = "P";
		}
		
		return type;
	}
	
	public String getRet_msg() {
		return ret_msg;
	}

	public String getRmk() {
		return rmk;
	}

	public String getSrcAccount() {
		return srcAccount;
	}

	public String getStatus() {
		return status;
	}

	public List<FrtTradeStep> getSteps() {
		return steps;
	}

	public boolean isRoyalty() {
		return isRoyalty;
	}

	public boolean isSupply() {
		return isSupply;
	}
	
	/**
	 * Precedence is royalty, supply, income, then pay. Royalty and income produce the same
	 * six-field layout src^dst^amount^status^ret_msg^rmk.
	 */
	public String parseResult(){

		if(isRoyalty){
			return parseResultRoyalty();
		}else if(isSupply){
			return parseResultSupply();
		}else if(isIncome){
			return parssResultIncome();
		}else{
			return parseResultPay();
		}
	}
	
	/**
	 * Only the royalty branch uses amt, printing it in place of the stored amount; the other
	 * branches ignore it.
	 */
	public String parseResult(String amt){

		if(isRoyalty){
			return parseResultRoyalty(amt);
		}else if(isSupply){
			return parseResultSupply();
		}else if(isIncome){
			return parssResultIncome();
		}else{
			return parseResultPay();
		}
	}
	
	private String parssResultIncome(){
		StringBuffer sb = new StringBuffer();
		sb.append(srcAccount).append("^").append(dstAccount)
		  .append("^").append(amount)
		  .append("^").append(status)
		  .append("^").append(ret_msg)
		  .append("^").append(rmk);
		
		return sb.toString();
	}
	
	/**
	 * Layout is out_supply_no^amount^dstAccount^status^ret_msg^rmk. A null dstAccount prints as
	 * empty, but a null out_supply_no prints as "null".
	 */
	private String parseResultSupply(){
		StringBuffer details = new StringBuffer();
		details.append(getOut_supply_no()).append("^")
			   .append(amount).append("^")
			   .append(null!=dstAccount?dstAccount:"").append("^")
		       .append(status).append("^")
		       .append(ret_msg).append("^")
		       .append(rmk);
		
		return details.toString();
	}
	
	/**
	 * With amount "10.00", status "0", ret_msg "ok" and rmk "r" this yields "10.00^0^ok^r". When
	 * isSupply is true, out_supply_no and dstAccount are inserted after the amount.
	 */
	private String parseResultPay(){
		StringBuffer details = new StringBuffer();
		
		details.append(amount).append("^");
		
		if(isSupply){
			details
			   .append(getOut_supply_no()).append("^")
			   .append(null!=dstAccount?dstAccount:"").append("^");
		}
		
		details.append(status).append("^")
           .append(ret_msg).append("^")
           .append(rmk);
		
		return details.toString();
	}
	
	private String parseResultRoyalty(){
		StringBuffer sb = new StringBuffer();
		sb.append(srcAccount).append("^").append(dstAccount)
		  .append("^").append(amount)
		  .append("^").append(status)
		  .append("^").append(ret_msg)
		  .append("^").append(rmk);
		
		return sb.toString();
	}
	
	private String parseResultRoyalty(String amt){
		StringBuffer sb = new StringBuffer();
		sb.append(srcAccount).append("^").append(dstAccount)
		  .append("^").append(amt)
		  .append("^").append(status)
		  .append("^").append(ret_msg)
		  .append("^").append(rmk);
		
		return sb.toString();
	}

	/**
	 * The precedence here differs from parseResult: royalty, then income, then payment. The supply
	 * layout is the fallback even when isSupply is false.
	 */
	public String parseToRefundFlow(){
		if(isRoyalty){
			return parseToRefundFlowRoyalty();
		}else if(isIncome){
			return parseToRefundFlowIncome();
		}else if(isPayment){
			return parseToRefundFlowPay();
		}else{
			return parseToRefundFlowSupply();
		}
	}
	
	/**
	 * There are only two layouts: royalty, or the pay layout, which also serves supply and income
	 * entries.
	 */
	public String parseToNotify(){
		if(isRoyalty){
			return parseToNotifyRoyalty();
		}else{
			return parseToNotifyPay();
		}
	}
	
	private String parseToRefundFlowPay(){
		StringBuffer pay = new StringBuffer();
		pay.append(amount).append("^")
		   .append(reason).append("^")
		   .append(rmk);
		
		return pay.toString();
	}
	
	/**
	 * With isSupply true this yields out_supply_no^amount^dstAccount^reason^rmk. With it false the
	 * supply fields collapse to empty text, so amount "5", reason "x" and rmk "y" give "^5^x^y".
	 */
	private String parseToRefundFlowSupply(){
		StringBuffer pay = new StringBuffer();
		pay.append(isSupply?out_supply_no:"").append("^")
		   .append(amount).append(isSupply?"^":"")
		   .append(isSupply?(null==dstAccount?"":dstAccount):"").append("^")
		   .append(reason).append("^")
		   .append(rmk);
		
		return pay.toString();
	}
	
	/**
	 * With isSupply false the result is amount^status^ret_msg^rmk, for example "5^-1^error^null"
	 * for a fresh entry with amount "5". With isSupply true, dstAccount is inserted after the
	 * amount, and a null account shows as empty.
	 */
	private String parseToNotifyPay(){
		StringBuffer pay = new StringBuffer();
		pay.append(amount).append(isSupply?"^":"")
		   .append(isSupply?(null==dstAccount?"":dstAccount):"").append("^")
		   .append(status).append("^")
		   .append(ret_msg).append("^")
		   .append(rmk);
		
		return pay.toString();
	}
	
	/**
	 * Builds the query layout amount^srcAccount^status^ret_msg^rmk without looking at any flag.
	 */
	public String parseToRefundQueryDetails(){
		StringBuffer pay = new StringBuffer();
		pay.append(amount).append("^")
		   .append(srcAccount).append("^")
		   .append(status).append("^")
		   .append(ret_msg).append("^")
		   .append(rmk);
		
		return pay.toString();
	}
	
	private String parseToRefundFlowRoyalty(){
		StringBuffer royalty = new StringBuffer();
		royalty.append(srcAccount).append("^")
		       .append(dstAccount).append("^")
		       .append(amount).append("^")
		       .append(reason).append("^")
		       .append(rmk);
		
		return royalty.toString();
	}
	
	private String parseToRefundFlowIncome(){
		StringBuffer royalty = new StringBuffer();
		royalty.append(srcAccount).append("^")
		       .append(dstAccount).append("^")
		       .append(amount).append("^")
		       .append(reason).append("^")
		       .append(rmk);
		
		return royalty.toString();
	}
	
	private String parseToNotifyRoyalty(){
		StringBuffer royalty = new StringBuffer();
		royalty.append(srcAccount).append("^")
		       .append(dstAccount).append("^")
		       .append(amount).append("^")
		       .append(status).append("^")
		       .append(ret_msg).append("^")
		       .append(rmk);
		
		return royalty.toString();
	}

	/**
	 * Royalty entries produce the account-transfer layout; every other entry produces just the
	 * amount followed by "$".
	 */
	public String parseToClrParam(){
		if(isRoyalty){
			return parseToClrParamRoyalty();
		}else{
			return parseToClrParamPay();
		}
	}
	
	private String parseToClrParamPay(){
		StringBuffer pay = new StringBuffer();
		pay.append(amount).append("$");
		
		return pay.toString();
	}
	
	/**
	 * Layout is 0$src,payer_name,payer_shot_name^dst^amount. Unless the setters were called, the
	 * payer parts are the literal default strings, for example
	 * "0$A,payer_name,payer_shot_name^B^3.00".
	 */
	private String parseToClrParamRoyalty(){
		StringBuffer royalty = new StringBuffer();
		royalty.append("0").append("$")
		       .append(srcAccount).append(",")
		       .append(payer_name).append(",")
		       .append(payer_shot_name).append("^")
		       .append(dstAccount).append("^")
		       .append(amount);
		
		return royalty.toString();
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setDstAccount(String dstAccount) {
		this.dstAccount = dstAccount;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public void setRet_msg(String ret_msg) {
		this.ret_msg = ret_msg;
	}

	public void setRmk(String rmk) {
		this.rmk = rmk;
	}

	public void setRoyalty(boolean isRoyalty) {
		this.isRoyalty = isRoyalty;
	}

	public void setSrcAccount(String srcAccount) {
		this.srcAccount = srcAccount;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setSteps(List<FrtTradeStep> steps) {
		this.steps = steps;
	}

	public void setSupply(boolean isSupply) {
		this.isSupply = isSupply;
	}

	/**
	 * These defaults apply to any factory that does not set a value: amount "0.0" and all flags
	 * false, which makes getRefuntType return "P".
	 */
	private String amount = "0.0";
	private boolean isSupply = false;
	private boolean isRoyalty = false;
	private boolean isFee = false;
	
	private boolean isPayment = false;
	private boolean isIncome = false;
	
	private String dstAccount;
	private String srcAccount;
	
	private String reason;
	private String rmk;
	/**
	 * Status and message default to "-1" and "error" until a notify factory or a setter supplies
	 * values.
	 */
	private String status = "-1";
	private String ret_msg = "error";
	
	private String payer_name = "payer_name";
	private String payer_shot_name = "payer_shot_name";

	
	public String getPayer_shot_name() {
		return payer_shot_name;
	}

	public void setPayer_shot_name(String payer_shot_name) {
		this.payer_shot_name = payer_shot_name;
	}

	public String getPayer_name() {
		return payer_name;
	}

	public void setPayer_name(String payer_name) {
		this.payer_name = payer_name;
	}

	private FrtTradePaymentWithBLOBs payment;
	private FrtTradeCompensationWithBLOBs supply;
	private FrtTradeRoyaltyFlow royalty;
	
	private List<FrtTradeStep> steps;
	private FrtTradeStep clr_step;
	private FrtTradeStep dep_income_step;
	
	private FrtTradeStep payment_step;
	private FrtTradeStep supply_step;
	
	private Refund in_come;
	
	
	private String out_supply_no;
	
	private List<FrtTradeRefundFlow> flows;
	private FrtTradeRefundFlow flow;
	
	private boolean canRefund = false;
	public FrtTradePaymentWithBLOBs getPayment() {
		return payment;
	}

	public void setPayment(FrtTradePaymentWithBLOBs payment) {
		this.payment = payment;
	}

	public FrtTradeRoyaltyFlow getRoyalty() {
		return royalty;
	}

	public void setRoyalty(FrtTradeRoyaltyFlow royalty) {
		this.royalty = royalty;
	}

	public FrtTradeCompensationWithBLOBs getSupply() {
		return supply;
	}

	public void setSupply(FrtTradeCompensationWithBLOBs supply) {
		this.supply = supply;
	}

	public boolean isCanRefund() {
		return canRefund;
	}

	public void setCanRefund(boolean canRefund) {
		this.canRefund = canRefund;
	}
	
	/**
	 * Returns the cached clearing step if there is one, otherwise the first step with channel
	 * "02", caching it. Returns null when steps is null (even if setClr_step was called) or when
	 * no step matches. A null result is not cached, so the search runs again on the next call.
	 */
	public FrtTradeStep loadClrStep(){
		if(null!=steps){
			if(null!=clr_step){
				return clr_step;
			}else{
				for(FrtTradeStep step:steps){
					// channel "02": clearing step
					if("02".equals(step.getStepChannel())){
						if(null==clr_step){
							clr_step = step;
						}
						return step;
					}
				}
			}
		}
		
		return null;
	}
	
	/**
	 * Uses the same caching scheme as loadClrStep, matching the first channel "01" step whose
	 * parameters StringUtils.isEmpty reports as non-empty.
	 */
	public FrtTradeStep loadIncomeDepStep(){
		if(null!=steps){
			if(null!=dep_income_step){
				return dep_income_step;
			}else{
				for(FrtTradeStep step:steps){
	            	if("01".equals(step.getStepChannel()) &&
	            			!StringUtils.isEmpty(step.getStepParameters())){
	            		if(null==dep_income_step){
	            			dep_income_step = step;
	            		}
	            		return step;
	            	}
				}
			}
		}
		
		return null;
	}
	
	/**
	 * Returns a new list of all steps except the clearing step and leaves the stored steps list
	 * unchanged. Returns null when steps is null, and an empty list when steps is empty.
	 */
	public List<FrtTradeStep> loadDepStep(){
		List<FrtTradeStep> list_steps = new ArrayList<FrtTradeStep>();
		if(null!=steps){
			list_steps.addAll(steps);
			// remove(Object) drops only the first equal element. If there is no clearing step it
			// receives null and removes the first null element, if any.
			list_steps.remove(loadClrStep());
			return list_steps;
		}
		
		return null;
	}

	public boolean isFee() {
		return isFee;
	}

	public void setFee(boolean isFee) {
		this.isFee = isFee;
	}

	public FrtTradeStep getClr_step() {
		return clr_step;
	}

	public void setClr_step(FrtTradeStep clr_step) {
		this.clr_step = clr_step;
	}

	public boolean isPayment() {
		return isPayment;
	}

	public void setPayment(boolean isPayment) {
		this.isPayment = isPayment;
	}

	public boolean isIncome() {
		return isIncome;
	}

	public void setIncome(boolean isIncome) {
		this.isIncome = isIncome;
	}

	public FrtTradeStep getPayment_step() {
		return payment_step;
	}

	public void setPayment_step(FrtTradeStep payment_step) {
		this.payment_step = payment_step;
	}

	public FrtTradeStep getSupply_step() {
		return supply_step;
	}

	public void setSupply_step(FrtTradeStep supply_step) {
		this.supply_step = supply_step;
	}

	public String getOut_supply_no() {
		return out_supply_no;
	}

	public void setOut_supply_no(String out_supply_no) {
		this.out_supply_no = out_supply_no;
	}

	public FrtTradeStep getDep_income_step() {
		return dep_income_step;
	}

	public void setDep_income_step(FrtTradeStep dep_income_step) {
		this.dep_income_step = dep_income_step;
	}

	public Refund getIn_come() {
		return in_come;
	}

	public void setIn_come(Refund in_come) {
		this.in_come = in_come;
	}

	public List<FrtTradeRefundFlow> getFlows() {
		return flows;
	}

	public void setFlows(List<FrtTradeRefundFlow> flows) {
		this.flows = flows;
	}

	public FrtTradeRefundFlow getFlow() {
		return flow;
	}

	public void setFlow(FrtTradeRefundFlow flow) {
		this.flow = flow;
	}
}
