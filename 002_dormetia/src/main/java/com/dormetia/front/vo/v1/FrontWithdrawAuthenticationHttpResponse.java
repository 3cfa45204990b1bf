/*
 * Fills a response for a withdrawal authentication call from a map of result values. The values
 * can then be read back through its accessors or written out as an XML element named ebill. The
 * caller fills the map and passes it, along with the matching request type, to
 * readHttpFrontRepsonse. The two timestamps and the message are always copied from the map. Each
 * other field is copied only when the map holds a non-empty value for it, so a field the map
 * leaves out or holds as "" keeps whatever it had before.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * The bean name carries a _1 suffix, matching the v1 package. The XML root name is ebill rather
 * than the class name. With no field annotations, JAXB by default maps the public getter and
 * setter pairs, so the element names follow the property names, such as response_time or
 * merchantNo.
 */
@Component("FrontWithdrawAuthenticationHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontWithdrawAuthenticationHttpResponse extends FrontHttpResponse<FrontWithdrawAuthenticationHttpRequest> {

	private static final long serialVersionUID = 4464545752633596109L;
	private String request_time;
	private String response_time;
	private String merchantNo;
	private String customType;
	private String credentialsType;
	private String credentialsNo;
	private String companyRegistrationNo;
	private String companyName;
	private String phoneNum;
	private String name;
	private String extParas;
	private String message;

	/**
	 * This overrides the parent's accessor so that the message lives in this class's own field,
	 * and the parent reads and writes it there.
	 */
	@Override
	public String getMessage() {
		return message;
	}

	@Override
	public void setMessage(String message) {
		this.message = message;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getResponse_time() {
		return response_time;
	}

	public void setResponse_time(String response_time) {
		this.response_time = response_time;
	}

	public String getRequest_time() {
		return request_time;
	}

	public void setRequest_time(String request_time) {
		this.request_time = request_time;
	}

	public String getMerchantNo() {
		return merchantNo;
	}

	public void setMerchantNo(String merchantNo) {
		this.merchantNo = merchantNo;
	}

	public String getCustomType() {
		return customType;
	}

	public void setCustomType(String customType) {
		this.customType = customType;
	}

	public String getCredentialsType() {
		return credentialsType;
	}

	public void setCredentialsType(String credentialsType) {
		this.credentialsType = credentialsType;
	}

	public String getCredentialsNo() {
		return credentialsNo;
	}

	public void setCredentialsNo(String credentialsNo) {
		this.credentialsNo = credentialsNo;
	}

	public String getCompanyRegistrationNo() {
		return companyRegistrationNo;
	}

	public void setCompanyRegistrationNo(String companyRegistrationNo) {
		this.companyRegistrationNo = companyRegistrationNo;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getPhoneNum() {
		return phoneNum;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	public String getExtParas() {
		return extParas;
	}

	public void setExtParas(String extParas) {
		this.extParas = extParas;
	}

	/**
	 * The map keys are camelCase (merchantNo, companyName), unlike the snake_case parameter names
	 * the request types use. Each present value is cast to String, so a non-String value under any
	 * read key throws ClassCastException.
	 */
	@Override
	public void readHttpFrontRepsonse(Map<String, Object> map, FrontWithdrawAuthenticationHttpRequest frontHttpRequest)
			throws Exception {
		// These three are set without a check, so a key missing from the map sets the field to
		// null.
		this.setResponse_time((String) map.get("response_time"));
		this.setRequest_time((String) map.get("request_time"));
		this.setMessage((String) map.get("message"));
		// Spring's StringUtils.isEmpty treats both null and "" as empty, so only a real value is
		// copied. For example, " " (a single space) counts as non-empty and is stored.
		if (!StringUtils.isEmpty(map.get("merchantNo"))) {
			this.setMerchantNo((String) map.get("merchantNo"));
		}
		if (!StringUtils.isEmpty(map.get("customType"))) {
			this.setCustomType((String) map.get("customType"));
		}
		if (!StringUtils.isEmpty(map.get("credentialsType"))) {
			this.setCredentialsType((String) map.get("credentialsType"));
		}
		if (!StringUtils.isEmpty(map.get("credentialsNo"))) {
			this.setCredentialsNo((String) map.get("credentialsNo"));
		}
		if (!StringUtils.isEmpty(map.get("companyRegistrationNo"))) {
			this.setCompanyRegistrationNo((String) map.get("companyRegistrationNo"));
		}
		if (!StringUtils.isEmpty(map.get("companyName"))) {
			this.setCompanyName((String) map.get("companyName"));
		}
		if (!StringUtils.isEmpty(map.get("name"))) {
			this.setName((String) map.get("name"));
		}
		if (!StringUtils.isEmpty(map.get("phoneNum"))) {
			this.setPhoneNum((String) map.get("phoneNum"));
		}
		if (!StringUtils.isEmpty(map.get("extParas"))) {
			this.setExtParas((String) map.get("extParas"));
		}
	}

}
