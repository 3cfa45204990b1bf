/*
 * Holds one detail row of a batch payout and renders it as a caret-separated line in one of two
 * layouts. parse picks a seven-field transfer layout for type "T" and an eleven-field layout for
 * any other type. Each constructor fills only part of the fields and leaves the rest null, and
 * setters fill the remainder. Getters marked with XmlElement carry their exact XML element names
 * for JAXB binding.
 */
package com.dormetia.front.vo;

import javax.xml.bind.annotation.XmlElement;

public class WithdrawBatDetailsItem {

	private String serial;
	private String rec_acc;
	private String rec_name;
	private String cur_type;
	private String pay_amt;
	private String trans_id;
	private String rec_bankacc;
	private String bank_type;
	private String acc_type;
	private String area;
	private String city;
	private String subbank_name;
	private String recv_mobile;
	private String desc;
	
	public WithdrawBatDetailsItem() {
		super();
	}
	/**
	 * Fills six of the seven fields the transfer layout prints, leaving trans_id null, so
	 * parseToTrans writes "null" in that slot until setTrans_id is called.
	 */
	public WithdrawBatDetailsItem(String serial, String rec_acc, String rec_name, String cur_type, String pay_amt, String desc) {
		super();
		this.serial = serial;
		this.rec_acc = rec_acc;
		this.rec_name = rec_name;
		this.cur_type = cur_type;
		this.pay_amt = pay_amt;
		this.desc = desc;
	}
	
	/**
	 * Fills seven fields used by the eleven-field layout; rec_bankacc, bank_type, area, city and
	 * subbank_name stay null until their setters run.
	 */
	public WithdrawBatDetailsItem(String serial, String rec_acc, String rec_name,
			String pay_amt, String acc_type, String desc, String recv_mobile) {
		super();
		this.serial = serial;
		this.rec_acc = rec_acc;
		this.rec_name = rec_name;
		this.pay_amt = pay_amt;
		this.acc_type = acc_type;
		this.desc = desc;
		this.recv_mobile = recv_mobile;
	}
	
	/**
	 * Fills all seven fields of the transfer layout, plus rec_bankacc, which only the eleven-field
	 * layout prints.
	 */
	public WithdrawBatDetailsItem(String serial, String rec_acc, String rec_bankacc, String rec_name, String cur_type, String pay_amt, String trans_id, String desc) {
		super();
		this.serial = serial;
		this.rec_acc = rec_acc;
		this.rec_bankacc = rec_bankacc;
		this.rec_name = rec_name;
		this.cur_type = cur_type;
		this.pay_amt = pay_amt;
		this.trans_id = trans_id;
		this.desc = desc;
	}
	
	/**
	 * Fills every field the eleven-field layout prints, so parseToDraw needs no further setters
	 * after this constructor.
	 */
	public WithdrawBatDetailsItem(String serial, String rec_bankacc, String bank_type, String rec_name, String pay_amt, String acc_type, String area, String city, String subbank_name, String desc, String recv_mobile) {
		super();
		this.serial = serial;
		this.rec_bankacc = rec_bankacc;
		this.bank_type = bank_type;
		this.rec_name = rec_name;
		this.pay_amt = pay_amt;
		this.acc_type = acc_type;
		this.area = area;
		this.city = city;
		this.subbank_name = subbank_name;
		this.desc = desc;
		this.recv_mobile = recv_mobile;
	}
	
	@XmlElement(name = "acc_type")
	public String getAcc_type() {
		return acc_type;
	}
	@XmlElement(name = "area")
	public String getArea() {
		return area;
	}
	@XmlElement(name = "bank_type")
	public String getBank_type() {
		return bank_type;
	}
	@XmlElement(name = "city")
	public String getCity() {
		return city;
	}
	@XmlElement(name = "cur_type")
	public String getCur_type() {
		return cur_type;
	}
	@XmlElement(name = "desc")
	public String getDesc() {
		return desc;
	}
	@XmlElement(name = "pay_amt")
	public String getPay_amt() {
		return pay_amt;
	}
	@XmlElement(name = "rec_acc")
	public String getRec_acc() {
		return rec_acc;
	}
	public String getRec_bankacc() {
		return rec_bankacc;
	}
	@XmlElement(name = "rec_name")
	public String getRec_name() {
		return rec_name;
	}
	public String getRecv_mobile() {
		return recv_mobile;
	}
	
	@XmlElement(name = "serial")
	public String getSerial() {
		return serial;
	}
	public String getSubbank_name() {
		return subbank_name;
	}
	@XmlElement(name = "trans_id")
	public String getTrans_id() {
		return trans_id;
	}
	
	
	/**
	 * Any value other than exactly "T", including null, selects the eleven-field layout, since
	 * "T".equals(null) is false.
	 */
	public String parse(String type){
		return "T".equals(type) ? parseToTrans() : parseToDraw();
		
	}
	
	/**
	 * 转账明细：序号^收方帐户^收方名称^币种^金额^交易ID^摘要
	 * @return
	 */
	String parseToTrans(){
		// String.format renders a null field as the text "null". For example, serial "1", rec_acc
		// "A", rec_name "B", cur_type "C", pay_amt "9.50", trans_id "T1" and desc "x" give
		// "1^A^B^C^9.50^T1^x".
		return String.format("%s^%s^%s^%s^%s^%s^%s", 
				serial,
				rec_acc,
				rec_name,
				cur_type,
				pay_amt,
				trans_id,
				desc);		
	}
	
	
	/**
	 * 提现明细，手机号为空时输出空串
	 * @return
	 */
	String parseToDraw(){
		// The field order here matches WithdrawBatch.formatFlow position for position. Only
		// recv_mobile is swapped for an empty string when null; the other ten fields print "null"
		// when unset.
		return String.format("%s^%s^%s^%s^%s^%s^%s^%s^%s^%s^%s", 				
				serial,
				rec_bankacc,
				bank_type,
				rec_name,
				pay_amt,
				acc_type,
				area,
				city,
				subbank_name,
				desc,
				null==recv_mobile?"":recv_mobile);
	}
	
	
	public void setAcc_type(String acc_type) {
		this.acc_type = acc_type;
	}
	public void setArea(String area) {
		this.area = area;
	}
	public void setBank_type(String bank_type) {
		this.bank_type = bank_type;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public void setCur_type(String cur_type) {
		this.cur_type = cur_type;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public void setPay_amt(String pay_amt) {
		this.pay_amt = pay_amt;
	}
	public void setRec_acc(String rec_acc) {
		this.rec_acc = rec_acc;
	}
	public void setRec_bankacc(String rec_bankacc) {
		this.rec_bankacc = rec_bankacc;
	}
	public void setRec_name(String rec_name) {
		this.rec_name = rec_name;
	}
	public void setRecv_mobile(String recv_mobile) {
		this.recv_mobile = recv_mobile;
	}
	public void setSerial(String serial) {
		this.serial = serial;
	}
	public void setSubbank_name(String subbank_name) {
		this.subbank_name = subbank_name;
	}
	public void setTrans_id(String trans_id) {
		this.trans_id = trans_id;
	}
	
}
