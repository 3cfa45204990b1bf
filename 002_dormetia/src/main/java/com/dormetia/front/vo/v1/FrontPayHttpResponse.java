/*
 * Holds the result of a pay operation, filled from a map of named values and marshalled by JAXB
 * under the root element "ebill". readHttpFrontRepsonse copies each map entry with a non-empty
 * value into the field of the same name, except message, which it always assigns. The ext_para
 * fields and message override inherited accessors. toString appends this class's fields to the
 * superclass's text.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component("frontPayHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontPayHttpResponse extends FrontHttpResponse<FrontPayHttpRequest>{

	private static final long serialVersionUID = 1L;

	private String message; //操作结果
	
	private String out_trade_no;//实际交易号
	
	private String ebill_trade_no;//系统流水
	
	private String pay_date;//支付时间
    
	private String payout;//支付价格
   
	private String pay_channel;//支付渠道
  
	private String order_amount; //订单金额
    
	private String private_msg;//私有信息字符串
	
	private String third_pay_no;//三方流水号
	
	private String receive_account;//收款人ID
	
	private String payer_name;//付款人名称
	
	private String fee ;//手续费
	
	private String merchant_no;  //收款商户号
	
	/**
	 * Read from the map key "clrChannel", which is camel-cased unlike the other keys.
	 */
	private String clrChannel; //清分渠道
	
	private String payer_account;

	private String ext_para_1;
	
	private String ext_para_2;
	
	private String ext_para_3;
	
	
	/**
	 * message is copied even when the key is missing, which leaves null. Every other key is copied
	 * only when StringUtils.isEmpty reports it as neither null nor "", so an absent key keeps the
	 * field's previous value. Values are cast to String, so a non-empty value of another type
	 * throws ClassCastException out of this method.
	 */
	@Override
	public void readHttpFrontRepsonse(Map<String, Object> map,
			FrontPayHttpRequest frontPayHttpRequest) throws Exception {
		this.setMessage((String)map.get("message"));//操作结果
		if(!StringUtils.isEmpty(map.get("out_trade_no"))){
		this.setOut_trade_no((String)map.get("out_trade_no"));//交易号
		}
		if(!StringUtils.isEmpty(map.get("ebill_trade_no"))){
		this.setEbill_trade_no((String) map.get("ebill_trade_no"));//系统流水
		}
		
		if(!StringUtils.isEmpty(map.get("pay_date"))){
		  this.setPay_date((String)map.get("pay_date"));//支付时间
		}
		if(!StringUtils.isEmpty(map.get("payout"))){
		  this.setPayout((String)map.get("payout"));//支付价格
		}
		if(!StringUtils.isEmpty(map.get("pay_channel"))){
		  this.setPay_channel((String)map.get("pay_channel"));//支付渠道
		}
		if(!StringUtils.isEmpty(map.get("order_amount"))){
		  this.setOrder_amount((String)map.get("order_amount"));//订单金额
		}
		if(!StringUtils.isEmpty(map.get("private_msg"))){	
	       
		  this.setPrivate_msg((String)map.get("private_msg"));//私有信息字符串
		}
		if(!StringUtils.isEmpty(map.get("third_pay_no"))){	
		  this.setThird_pay_no((String)map.get("third_pay_no"));//三方流水号
		}
		if(!StringUtils.isEmpty(map.get("receive_account"))){	
		  this.setReceive_account((String)map.get("receive_account"));//收款人ID
		}
		if(!StringUtils.isEmpty(map.get("payer_name"))){	
		  this.setPayer_name((String)map.get("payer_name"));//付款人名称
		}
		if(!StringUtils.isEmpty(map.get("order_amount"))){	
		   this.setOrder_amount((String)map.get("order_amount"));//订单金额
		}
		if(!StringUtils.isEmpty(map.get("fee"))){
		   this.setFee((String)map.get("fee"));//手续费
		}
		if(!StringUtils.isEmpty(map.get("merchant_no"))){
		  this.setMerchant_no((String)map.get("merchant_no"));//收款商户号
		}
		if(!StringUtils.isEmpty(map.get("clrChannel"))){
		 this.setClrChannel((String)map.get("clrChannel"));//清分渠道
		}
		if(!StringUtils.isEmpty(map.get("payer_account"))){
		 this.setPayer_account((String)map.get("payer_account"));//用户所在渠道账号
		}
		
	}

	
	
	public String getPayer_account() {
		return payer_account;
	}

	public void setPayer_account(String payerAccount) {
		this.payer_account = payerAccount;
	}
	public String getClrChannel() {
		return clrChannel;
	}

	public void setClrChannel(String clrChannel) {
		this.clrChannel = clrChannel;
	}

	
	public String getMerchant_no() {
		return merchant_no;
	}

	public void setMerchant_no(String merchantNo) {
		this.merchant_no = merchantNo;
	}

	public String getThird_pay_no() {
		return third_pay_no;
	}

	public void setThird_pay_no(String thirdPayNo) {
		this.third_pay_no = thirdPayNo;
	}

	public String getReceive_account() {
		return receive_account;
	}

	public void setReceive_account(String receiveAccount) {
		this.receive_account = receiveAccount;
	}

	public String getPayer_name() {
		return payer_name;
	}

	public void setPayer_name(String payerName) {
		this.payer_name = payerName;
	}

	/**
	 * This method never sets the three ext_para fields, so they hold only what a caller stores
	 * through these overriding setters.
	 */
	@Override
	public String getExt_para_1() {
		return ext_para_1;
	}

	@Override
	public void setExt_para_1(String extPara_1) {
		this.ext_para_1 = extPara_1;
	}

	@Override
	public String getExt_para_2() {
		return ext_para_2;
	}

	@Override
	public void setExt_para_2(String extPara_2) {
		this.ext_para_2 = extPara_2;
	}

	@Override
	public String getExt_para_3() {
		return ext_para_3;
	}

	@Override
	public void setExt_para_3(String extPara_3) {
		this.ext_para_3 = extPara_3;
	}

	/**
	 * Overrides the superclass accessor, so callers that use the inherited type get the value
	 * copied from the map.
	 */
	@Override
	public String getMessage() {
		return message;
	}

	@Override
	public void setMessage(String message) {
		this.message = message;
	}

	public String getEbill_trade_no() {
		return ebill_trade_no;
	}

	public void setEbill_trade_no(String ebill_trade_no) {
		this.ebill_trade_no = ebill_trade_no;
	}

	public String getPrivate_msg() {
		return private_msg;
	}

	public void setPrivate_msg(String private_msg) {
		this.private_msg = private_msg;
	}

	


	public String getOut_trade_no() {
		return out_trade_no;
	}

	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
	}

	public String getPayout() {
		return payout;
	}

	public void setPayout(String payout) {
		this.payout = payout;
	}

	public String getOrder_amount() {
		return order_amount;
	}

	public void setOrder_amount(String order_amount) {
		this.order_amount = order_amount;
	}

	public String getPay_date() {
		return pay_date;
	}

	public void setPay_date(String pay_date) {
		this.pay_date = pay_date;
	}


	public String getPay_channel() {
		return pay_channel;
	}

	public void setPay_channel(String payChannel) {
		this.pay_channel = payChannel;
	}

	public String getFee() {
		return fee;
	}

	public void setFee(String fee) {
		this.fee = fee;
	}

	/**
	 * Leaves out the three ext_para fields.
	 */
	@Override
	public String toString() {
		return super.toString() +"\nFrontPayHttpResponse [message=" + message + ", out_trade_no=" + out_trade_no
				+ ", ebill_trade_no=" + ebill_trade_no + ", pay_date="
				+ pay_date + ", payout=" + payout + ", pay_channel="
				+ pay_channel + ", order_amount=" + order_amount
				+ ", private_msg=" + private_msg + ",third_pay_no="
				+ third_pay_no + ",receive_account=" + receive_account
				+ ",payer_name=" + payer_name + ",fee=" + fee
				+ ",merchant_no=" + merchant_no + ",clrChannel=" + clrChannel 
				+",payer_account="+payer_account+"]";
	}

}
