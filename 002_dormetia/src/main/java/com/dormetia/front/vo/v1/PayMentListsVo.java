/*
 * Holds the flow records looked up for one trade as a single XML-bindable object. It has one
 * payment record, then lists of refund, compensation, compensation refund, royalty, royalty refund
 * and fee step flows, each section followed by a total amount and a count. Each section has its
 * own pair of error strings, one for the list query and one for the total/count query, so a caller
 * can fill sections independently and report which part failed while the rest still carries data.
 * There is no logic here: values go in through the setters and come out through the @XmlElement
 * getters when JAXB writes the object.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * JAXB writes this object under the root element payMentListsVo, and each annotated getter becomes
 * a child element named after its property, so renaming a getter renames its element in the
 * output.
 */
@XmlRootElement(name = "payMentListsVo")
public class PayMentListsVo extends FrontHttpObject {
	//支付流水
	private FrtTradePaymentResponse ftpr=new FrtTradePaymentResponse();
	/**
	 * Error text for the payment lookup held in ftpr; ftpr starts as an empty response object, so
	 * getFtpr returns an object even when setFtpr is never called.
	 */
	private String pamentFindError;
	//退款流水
	private List<FrtTradeRefundFlowResponse> listRefundFlow00=new ArrayList<FrtTradeRefundFlowResponse>();
	/**
	 * Error for the refund list lookup above; the list starts empty, so a failed lookup can leave
	 * it empty and put the reason here.
	 */
	private String refundPamentFindError;
	//合计支付
	private String sumAmtrefundFlow00;
	/**
	 * Totals and counts are Strings stored exactly as set, with no parsing or range check, so
	 * their number format is whatever the caller writes.
	 */
	private String refundFlowCounts00;
	/**
	 * Kept apart from the list error so the total/count query can fail while the list still holds
	 * data; the same list, total and two-error layout repeats for each section below.
	 */
	private String pamentAmtAndCountFindError;
	//赔付
	private List<FrtTradeCompensationReponse> listCompensation=new ArrayList<FrtTradeCompensationReponse>();
	/**
	 * Error for the compensation list lookup; the compensation list also starts empty rather than
	 * null.
	 */
	private String compensationFindError;
	//合计赔付
	private String compensationsumAmtrefundFlow01;
	private String compensationrefundFlowCounts01;
	/**
	 * Error for the compensation total and count query, independent of compensationFindError.
	 */
	private String compensationAmtAndCountFindError;
	//赔退款
	private List<FrtTradeRefundFlowResponse> listRefundFlow01=new ArrayList<FrtTradeRefundFlowResponse>();
	/**
	 * Error for the compensation refund list, which uses the same element type as the plain refund
	 * list but is a separate list.
	 */
	private String refundCompensationFindError;
	//合计赔退付
	private String refundCompensationSumAmtrefundFlow01;
	private String refundCompensationFlowCounts01;
	private String refundCompensationAmtAndCountFindError;
	//分账
	private List<FrtTradeRoyaltyFlowRespose> listRoyalty=new ArrayList<FrtTradeRoyaltyFlowRespose>();
	/**
	 * Error for the royalty list lookup, the third list type besides refund and compensation
	 * flows.
	 */
	private String royaltyFindError;
	//合计分账
	private String royaltysumAmtrefundFlow02;
	private String royaltyrefundFlowCounts02;
	private String royaltyAmtAndCountFindError;
	//分账退付
	private List<FrtTradeRefundFlowResponse> listRefundRoyaltyFlow02=new ArrayList<FrtTradeRefundFlowResponse>();
	/**
	 * Error for the royalty refund list, again a refund-flow list kept separate from the other
	 * two.
	 */
	private String refundRoyaltyFlowFindError;
	//合计分账退付
	private String refundRoyaltyFlowSumAmtrefundFlow02;
	private String refundRoyaltyFlowFlowCounts02;
	private String refundRoyaltyFlowAmtAndCountFindError;
	//交易费
	private List<FrtTradeStepFlowResponse> listFrtTradeStepFlowResponse=new ArrayList<FrtTradeStepFlowResponse>();
	/**
	 * Error for the fee step flow list lookup.
	 */
	private String feeFindError;
	//合计交易费
	private String feeFindSum;
	/**
	 * Count of fee step flows, paired with feeFindSum as the section's total.
	 */
	private String feeFindSumCounts;
	private String feeFindAmtAndCountFindError;
	

	/**
	 * The mapping annotations sit on the getters, not on the private fields, so JAXB reads each
	 * value through these methods when it writes the object.
	 */
	@XmlElement
	public String getFeeFindSum() {
		return feeFindSum;
	}
	public void setFeeFindSum(String feeFindSum) {
		this.feeFindSum = feeFindSum;
	}
	@XmlElement
	public String getFeeFindSumCounts() {
		return feeFindSumCounts;
	}
	public void setFeeFindSumCounts(String feeFindSumCounts) {
		this.feeFindSumCounts = feeFindSumCounts;
	}
	@XmlElement
	public String getFeeFindAmtAndCountFindError() {
		return feeFindAmtAndCountFindError;
	}
	public void setFeeFindAmtAndCountFindError(String feeFindAmtAndCountFindError) {
		this.feeFindAmtAndCountFindError = feeFindAmtAndCountFindError;
	}
	@XmlElement
	public String getFeeFindError() {
		return feeFindError;
	}
	public void setFeeFindError(String feeFindError) {
		this.feeFindError = feeFindError;
	}
	/**
	 * Returns the live list, not a copy, so items a caller adds through this getter are included
	 * when the object is written.
	 */
	@XmlElement
	public List<FrtTradeStepFlowResponse> getListFrtTradeStepFlowResponse() {
		return listFrtTradeStepFlowResponse;
	}

	/**
	 * Stores the given reference as is; passing null makes the getter return null instead of the
	 * empty list it starts with.
	 */
	public void setListFrtTradeStepFlowResponse(
			List<FrtTradeStepFlowResponse> listFrtTradeStepFlowResponse) {
		this.listFrtTradeStepFlowResponse = listFrtTradeStepFlowResponse;
	}
	@XmlElement
	public String getRefundPamentFindError() {
		return refundPamentFindError;
	}
	public void setRefundPamentFindError(String refundPamentFindError) {
		this.refundPamentFindError = refundPamentFindError;
	}
	@XmlElement
	public String getRoyaltyFindError() {
		return royaltyFindError;
	}
	public void setRoyaltyFindError(String royaltyFindError) {
		this.royaltyFindError = royaltyFindError;
	}
	@XmlElement
	public String getRoyaltysumAmtrefundFlow02() {
		return royaltysumAmtrefundFlow02;
	}
	public void setRoyaltysumAmtrefundFlow02(String royaltysumAmtrefundFlow02) {
		this.royaltysumAmtrefundFlow02 = royaltysumAmtrefundFlow02;
	}
	@XmlElement
	public String getRoyaltyrefundFlowCounts02() {
		return royaltyrefundFlowCounts02;
	}
	public void setRoyaltyrefundFlowCounts02(String royaltyrefundFlowCounts02) {
		this.royaltyrefundFlowCounts02 = royaltyrefundFlowCounts02;
	}
	@XmlElement
	public String getRoyaltyAmtAndCountFindError() {
		return royaltyAmtAndCountFindError;
	}
	public void setRoyaltyAmtAndCountFindError(String royaltyAmtAndCountFindError) {
		this.royaltyAmtAndCountFindError = royaltyAmtAndCountFindError;
	}
	@XmlElement
	public List<FrtTradeRefundFlowResponse> getListRefundRoyaltyFlow02() {
		return listRefundRoyaltyFlow02;
	}
	public void setListRefundRoyaltyFlow02(List<FrtTradeRefundFlowResponse> listRefundRoyaltyFlow02) {
		this.listRefundRoyaltyFlow02 = listRefundRoyaltyFlow02;
	}
	@XmlElement
	public String getRefundRoyaltyFlowFindError() {
		return refundRoyaltyFlowFindError;
	}
	public void setRefundRoyaltyFlowFindError(String refundRoyaltyFlowFindError) {
		this.refundRoyaltyFlowFindError = refundRoyaltyFlowFindError;
	}
	@XmlElement
	public String getRefundRoyaltyFlowSumAmtrefundFlow02() {
		return refundRoyaltyFlowSumAmtrefundFlow02;
	}
	public void setRefundRoyaltyFlowSumAmtrefundFlow02(String refundRoyaltyFlowSumAmtrefundFlow02) {
		this.refundRoyaltyFlowSumAmtrefundFlow02 = refundRoyaltyFlowSumAmtrefundFlow02;
	}
	@XmlElement
	public String getRefundRoyaltyFlowFlowCounts02() {
		return refundRoyaltyFlowFlowCounts02;
	}
	public void setRefundRoyaltyFlowFlowCounts02(String refundRoyaltyFlowFlowCounts02) {
		this.refundRoyaltyFlowFlowCounts02 = refundRoyaltyFlowFlowCounts02;
	}
	@XmlElement
	public String getRefundRoyaltyFlowAmtAndCountFindError() {
		return refundRoyaltyFlowAmtAndCountFindError;
	}
	public void setRefundRoyaltyFlowAmtAndCountFindError(String refundRoyaltyFlowAmtAndCountFindError) {
		this.refundRoyaltyFlowAmtAndCountFindError = refundRoyaltyFlowAmtAndCountFindError;
	}
	@XmlElement
	public String getCompensationsumAmtrefundFlow01() {
		return compensationsumAmtrefundFlow01;
	}
	public void setCompensationsumAmtrefundFlow01(String compensationsumAmtrefundFlow01) {
		this.compensationsumAmtrefundFlow01 = compensationsumAmtrefundFlow01;
	}
	@XmlElement
	public String getCompensationrefundFlowCounts01() {
		return compensationrefundFlowCounts01;
	}
	public void setCompensationrefundFlowCounts01(String compensationrefundFlowCounts01) {
		this.compensationrefundFlowCounts01 = compensationrefundFlowCounts01;
	}
	@XmlElement
	public String getRefundCompensationFindError() {
		return refundCompensationFindError;
	}
	public void setRefundCompensationFindError(String refundCompensationFindError) {
		this.refundCompensationFindError = refundCompensationFindError;
	}
	@XmlElement
	public String getRefundCompensationSumAmtrefundFlow01() {
		return refundCompensationSumAmtrefundFlow01;
	}
	public void setRefundCompensationSumAmtrefundFlow01(String refundCompensationSumAmtrefundFlow01) {
		this.refundCompensationSumAmtrefundFlow01 = refundCompensationSumAmtrefundFlow01;
	}
	@XmlElement
	public String getRefundCompensationFlowCounts01() {
		return refundCompensationFlowCounts01;
	}
	public void setRefundCompensationFlowCounts01(String refundCompensationFlowCounts01) {
		this.refundCompensationFlowCounts01 = refundCompensationFlowCounts01;
	}
	@XmlElement
	public String getRefundCompensationAmtAndCountFindError() {
		return refundCompensationAmtAndCountFindError;
	}
	public void setRefundCompensationAmtAndCountFindError(String refundCompensationAmtAndCountFindError) {
		this.refundCompensationAmtAndCountFindError = refundCompensationAmtAndCountFindError;
	}
	@XmlElement
	public FrtTradePaymentResponse getFtpr() {
		return ftpr;
	}
	/**
	 * Replaces the initial empty payment object; passing null leaves getFtpr returning null.
	 */
	public void setFtpr(FrtTradePaymentResponse ftpr) {
		this.ftpr = ftpr;
	}
	@XmlElement
	public String getPamentFindError() {
		return pamentFindError;
	}
	public void setPamentFindError(String pamentFindError) {
		this.pamentFindError = pamentFindError;
	}
	/**
	 * Like the other list getters, this returns the field itself, so callers may fill it in place
	 * instead of calling the setter.
	 */
	@XmlElement
	public List<FrtTradeRefundFlowResponse> getListRefundFlow00() {
		return listRefundFlow00;
	}
	public void setListRefundFlow00(List<FrtTradeRefundFlowResponse> listRefundFlow00) {
		this.listRefundFlow00 = listRefundFlow00;
	}
	@XmlElement
	public String getSumAmtrefundFlow00() {
		return sumAmtrefundFlow00;
	}
	public void setSumAmtrefundFlow00(String sumAmtrefundFlow00) {
		this.sumAmtrefundFlow00 = sumAmtrefundFlow00;
	}
	@XmlElement
	public String getRefundFlowCounts00() {
		return refundFlowCounts00;
	}
	public void setRefundFlowCounts00(String refundFlowCounts00) {
		this.refundFlowCounts00 = refundFlowCounts00;
	}
	@XmlElement
	public String getPamentAmtAndCountFindError() {
		return pamentAmtAndCountFindError;
	}
	public void setPamentAmtAndCountFindError(String pamentAmtAndCountFindError) {
		this.pamentAmtAndCountFindError = pamentAmtAndCountFindError;
	}
	/**
	 * Compensation records use their own element type, unlike the three refund lists, which share
	 * one.
	 */
	@XmlElement
	public List<FrtTradeCompensationReponse> getListCompensation() {
		return listCompensation;
	}
	public void setListCompensation(List<FrtTradeCompensationReponse> listCompensation) {
		this.listCompensation = listCompensation;
	}
	@XmlElement
	public String getCompensationFindError() {
		return compensationFindError;
	}
	public void setCompensationFindError(String compensationFindError) {
		this.compensationFindError = compensationFindError;
	}
	@XmlElement
	public List<FrtTradeRefundFlowResponse> getListRefundFlow01() {
		return listRefundFlow01;
	}
	public void setListRefundFlow01(List<FrtTradeRefundFlowResponse> listRefundFlow01) {
		this.listRefundFlow01 = listRefundFlow01;
	}
	@XmlElement
	public String getCompensationAmtAndCountFindError() {
		return compensationAmtAndCountFindError;
	}
	public void setCompensationAmtAndCountFindError(String compensationAmtAndCountFindError) {
		this.compensationAmtAndCountFindError = compensationAmtAndCountFindError;
	}
	/**
	 * Returns the live royalty list; the setter below swaps the whole reference.
	 */
	@XmlElement
	public List<FrtTradeRoyaltyFlowRespose> getListRoyalty() {
		return listRoyalty;
	}
	public void setListRoyalty(List<FrtTradeRoyaltyFlowRespose> listRoyalty) {
		this.listRoyalty = listRoyalty;
	}
}
