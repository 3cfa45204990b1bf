/*
 * Carries a single payout request. readHttpFrontRequest copies eight parameters, looked up by
 * their exact underscore names, into string fields and does no checking of its own. The rules live
 * in Bean Validation annotations split into two groups, Required for presence and Format for
 * shape, so a validator run per group reports missing values and malformed values separately.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.util.validate.Format;
import com.dormetia.util.validate.Required;

import javax.servlet.http.HttpServletRequest;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

/**
 * 提现接口-提现数据
 */
@Component("frontTransferSingleHttpRequest_1")
@XmlRootElement(name = "frontTransferSingleHttpRequestXml")
public class FrontTransferSingleHttpRequest extends FrontHttpRequest{

	/**
	 * 批次号
	 */
    @NotNull(message = "batch_No is required",groups = Required.class)
    @Pattern(message = "batch_No format error",regexp = "[\\d]{15}",groups = Format.class)
    private String batch_No ;
    
    /**
     * 商户订单号
     */
    @NotNull(message = "out_trade_no is required",groups = Required.class)
    @Pattern(message = "out_trade_no format error",regexp = "[\\da-z-A-Z_]{8,64}",groups = Format.class)
    private String out_trade_no ;
    
    /**
     * 付款金额
     */
    @NotNull(message = "amount is required",groups = Required.class)
    private String amount ;
    
    /**
     * 收款人银行户名
     */
    @NotNull(message = "account_Name is required",groups = Required.class)
    private String account_Name;
    
    /**
     * 收款人银行账号
     */
    @NotNull(message = "account_Number is required",groups = Required.class)
    private String account_Number ;
    
    /**
     * 费率类型
     */
    @NotNull(message = "fee_Type is required",groups = Required.class)
    private String fee_Type ;
    
    /**
     * 到款时间类型
     */
    @NotNull(message = "urgency is required",groups = Required.class)
    private String urgency ;
    
    /**
     * 银行编码
     */
    @NotNull(message = "bank_Code is required",groups = Required.class)
    private String bank_Code;

	/**
	 * A parameter that is not in the request yields null, so this method does not fail on missing
	 * input; gaps only show up when the Required group is validated.
	 */
	@Override
	public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
		// Under Format, batch_No must be exactly 15 digits: 123456789012345 passes and a 14-digit
		// value fails. out_trade_no must be 8 to 64 characters from its pattern's class, so
		// ORDER_0001 passes and ABC123 is too short. @Pattern treats null as valid, so a missing
		// value is caught only by the Required group's NotNull.
		this.setBatch_No(request.getParameter("batch_No"));
		this.setOut_trade_no(request.getParameter("out_trade_no"));
		// From here on the fields have only NotNull rules, so any text, even an empty string,
		// passes for amount and the five that follow.
		this.setAmount(request.getParameter("amount"));
		this.setAccount_Name(request.getParameter("account_Name"));
		this.setAccount_Number(request.getParameter("account_Number"));
		this.setFee_Type(request.getParameter("fee_Type"));
		this.setUrgency(request.getParameter("urgency"));
		this.setBank_Code(request.getParameter("bank_Code"));
	}

	public String getBatch_No() {
		return batch_No;
	}

	public void setBatch_No(String batchNo) {
		this.batch_No = batchNo;
	}

	public String getOut_trade_no() {
		return out_trade_no;
	}

	public void setOut_trade_no(String outTradeNo) {
		this.out_trade_no = outTradeNo;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getAccount_Name() {
		return account_Name;
	}

	public void setAccount_Name(String accountName) {
		this.account_Name = accountName;
	}

	public String getAccount_Number() {
		return account_Number;
	}

	public void setAccount_Number(String accountNumber) {
		this.account_Number = accountNumber;
	}

	public String getFee_Type() {
		return fee_Type;
	}

	public void setFee_Type(String feeType) {
		this.fee_Type = feeType;
	}

	public String getUrgency() {
		return urgency;
	}

	public void setUrgency(String urgency) {
		this.urgency = urgency;
	}

	public String getBank_Code() {
		return bank_Code;
	}

	public void setBank_Code(String bankCode) {
		this.bank_Code = bankCode;
	}

	@Override
	public String toString() {
		// Prints the fields in alphabetical order rather than declaration order, and includes the
		// full account name and number.
		return "FrontTransferSingleHttpRequest [account_Name=" + account_Name + ", account_Number=" + account_Number
				+ ", amount=" + amount + ", bank_Code=" + bank_Code + ", batch_No=" + batch_No + ", fee_Type=" + fee_Type
				+ ", out_trade_no=" + out_trade_no + ", urgency=" + urgency + "]";
	}
    
}
