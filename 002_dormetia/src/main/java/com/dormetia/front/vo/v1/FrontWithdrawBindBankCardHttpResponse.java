/*
 * Fills a bank-card binding response from a map of result values for the request type named in the
 * generic parameter. The response can then be marshalled as an ebill XML element.
 * readHttpFrontRepsonse always assigns the two timestamps and the message. It copies the nine card
 * and merchant fields only when the map holds a non-empty value, so an absent or "" entry keeps
 * the field's earlier value.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * This shares the ebill root name with the other v1 responses, while the _1 bean name keeps it
 * apart from other versions.
 */
@Component("FrontWithdrawBindBankCardHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontWithdrawBindBankCardHttpResponse extends FrontHttpResponse<FrontWithdrawBindBankCardHttpRequest>{

	private static final long serialVersionUID = -6075408118658262336L;
	private String request_time;
	private String response_time;
	private String merchantNo;
	private String accountType;
	private String customType;
	private String bankName;
	private String bankNo;
	private String bankUser;
	private String provinceCode;
	private String cityCode;
	private String branchBankName;
	private String message;

	public String getRequest_time() {
		return request_time;
	}

	public void setRequest_time(String request_time) {
		this.request_time = request_time;
	}

	public String getResponse_time() {
		return response_time;
	}

	public void setResponse_time(String response_time) {
		this.response_time = response_time;
	}

	public String getMerchantNo() {
		return merchantNo;
	}

	public void setMerchantNo(String merchantNo) {
		this.merchantNo = merchantNo;
	}

	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public String getCustomType() {
		return customType;
	}

	public void setCustomType(String customType) {
		this.customType = customType;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getBankNo() {
		return bankNo;
	}

	public void setBankNo(String bankNo) {
		this.bankNo = bankNo;
	}

	public String getBankUser() {
		return bankUser;
	}

	public void setBankUser(String bankUser) {
		this.bankUser = bankUser;
	}

	public String getProvinceCode() {
		return provinceCode;
	}

	public void setProvinceCode(String provinceCode) {
		this.provinceCode = provinceCode;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getBranchBankName() {
		return branchBankName;
	}

	public void setBranchBankName(String branchBankName) {
		this.branchBankName = branchBankName;
	}

	@Override
	public String getMessage() {
		return message;
	}

	@Override
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * Keys are read in camelCase. A non-String value under any read key makes the cast throw
	 * ClassCastException. bankName and bankNo come back as separate fields, whereas the request
	 * sends only bank_code and card_no.
	 */
	@Override
	public void readHttpFrontRepsonse(Map<String, Object> map, FrontWithdrawBindBankCardHttpRequest frontHttpRequest)
			throws Exception {
		// A missing timestamp key sets the field to null, because no emptiness check guards these
		// two assignments.
		this.setResponse_time((String) map.get("response_time"));
		this.setRequest_time((String) map.get("request_time"));
		// StringUtils.isEmpty is true for null and "", so, for example, a map holding cityCode=""
		// leaves cityCode as it was.
		if (!StringUtils.isEmpty(map.get("merchantNo"))) {
			this.setMerchantNo((String) map.get("merchantNo"));
		}
		if (!StringUtils.isEmpty(map.get("customType"))) {
			this.setCustomType((String) map.get("customType"));
		}
		if (!StringUtils.isEmpty(map.get("accountType"))) {
			this.setAccountType((String) map.get("accountType"));
		}
		if (!StringUtils.isEmpty(map.get("bankName"))) {
			this.setBankName((String) map.get("bankName"));
		}
		if (!StringUtils.isEmpty(map.get("bankNo"))) {
			this.setBankNo((String) map.get("bankNo"));
		}
		if (!StringUtils.isEmpty(map.get("bankUser"))) {
			this.setBankUser((String) map.get("bankUser"));
		}
		if (!StringUtils.isEmpty(map.get("provinceCode"))) {
			this.setProvinceCode((String) map.get("provinceCode"));
		}
		if (!StringUtils.isEmpty(map.get("cityCode"))) {
			this.setCityCode((String) map.get("cityCode"));
		}
		if (!StringUtils.isEmpty(map.get("branchBankName"))) {
			this.setBranchBankName((String) map.get("branchBankName"));
		}
		// The message is assigned last and without a check. The order of these assignments does
		// not change the result, since each writes its own field.
		this.setMessage((String) map.get("message"));
	}

}
