/*
 * Builds the reply to a single payout, marshalled under the XML root ebill, from a result map.
 * readHttpFrontRepsonse always copies message and out_trade_no, but copies ebill_trade_no, r1_Code
 * and bank_Status only when the map holds a non-empty value for them. The request argument is not
 * read. message is kept in this class's own field, behind overrides of the parent's getMessage and
 * setMessage.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 提现接口-提现数据
 */
@Component("frontTransferSingleHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontTransferSingleHttpResponse extends FrontHttpResponse<FrontTransferSingleHttpRequest> {

	/**
	 * 商户订单号
	 */
	private String out_trade_no;

	private String message;

	/**
	 * 易宝交易号
	 */
	private String ebill_trade_no;

	/**
	 * 接口调用结果编码
	 */
	private String r1_Code;

	/**
	 * 银行调用状态码
	 */
	private String bank_Status;

	@Override
	public void readHttpFrontRepsonse(Map<String, Object> map, FrontTransferSingleHttpRequest frontWithdrawHttpRequest)
			throws Exception {
		// Each value is cast to String, so a non-String entry throws ClassCastException, while a
		// missing key just sets null.
		this.setMessage((String) map.get("message"));
		this.setOut_trade_no((String) map.get("out_trade_no"));
		// For these three keys a null or empty value is skipped, which leaves whatever the field
		// held before instead of overwriting it.
		if (!StringUtils.isEmpty(map.get("ebill_trade_no")))
			this.setEbill_trade_no((String) map.get("ebill_trade_no"));
		if (!StringUtils.isEmpty(map.get("r1_Code")))
			this.setR1_Code((String) map.get("r1_Code"));
		if (!StringUtils.isEmpty(map.get("bank_Status")))
			this.setBank_Status((String) map.get("bank_Status"));
	}

	public String getOut_trade_no() {
		return out_trade_no;
	}

	public void setOut_trade_no(String outTradeNo) {
		this.out_trade_no = outTradeNo;
	}

	public String getEbill_trade_no() {
		return ebill_trade_no;
	}

	public void setEbill_trade_no(String ebillTradeNo) {
		this.ebill_trade_no = ebillTradeNo;
	}

	public String getR1_Code() {
		return r1_Code;
	}

	public void setR1_Code(String r1Code) {
		this.r1_Code = r1Code;
	}

	public String getBank_Status() {
		return bank_Status;
	}

	public void setBank_Status(String bankStatus) {
		this.bank_Status = bankStatus;
	}

	@Override
	public String getMessage() {
		return message;
	}

	@Override
	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		return "FrontTransferSingleHttpResponse [bank_Status=" + bank_Status + ", ebill_trade_no=" + ebill_trade_no
				+ ", message=" + message + ", out_trade_no=" + out_trade_no + ", r1_Code=" + r1_Code + "]";
	}

}
