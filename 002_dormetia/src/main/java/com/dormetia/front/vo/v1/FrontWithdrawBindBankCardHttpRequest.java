/*
 * Builds a bank-card binding request for a withdrawal from the parameters of an incoming servlet
 * request, then holds it for validation. readHttpFrontRequest copies each parameter into the field
 * of the same snake_case name. The @NotNull checks are tagged with the Required group and the
 * @Pattern check with the Format group. A validator therefore runs them only when it is asked for
 * those groups. Ten fields carry @NotNull and are always assigned, so a missing parameter becomes
 * null and fails the Required group. The other five are copied only when non-empty.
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
import org.springframework.util.StringUtils;

/**
 * The bean name and XML root are distinct from the response's ebill root, so the request and
 * response do not collide.
 */
@Component("FrontWithdrawBindBankCardHttpRequest_1")
@XmlRootElement(name = "FrontWithdrawBindBankCardHttpRequestXml")
public class FrontWithdrawBindBankCardHttpRequest extends FrontHttpRequest {

	private static final long serialVersionUID = -5855520013524203697L;
	/**
	 * requester and request_time carry no constraints, so leaving them out never fails validation.
	 */
	private String requester;
	private String request_time;
	@NotNull(groups = Required.class,message = "merchant_no is required")
	@Pattern(groups = Format.class,regexp = "^$|([\\w]){4,16}",message = "merchant_no format error")
	private String merchant_no;
	@NotNull(groups = Required.class,message = "account_type is required")
	private String account_type;
	@NotNull(groups = Required.class,message = "custom_type is required")
	private String custom_type;
	@NotNull(groups = Required.class,message = "operate_type is required")
	private String operate_type;
	/**
	 * This field and third_account_name are optional, with no constraint attached.
	 */
	private String third_account_no;
	private String third_account_name;
	@NotNull(groups = Required.class,message = "bank_code is required")
	private String bank_code;
	@NotNull(groups = Required.class,message = "card_no is required")
	private String card_no;
	@NotNull(groups = Required.class,message = "bank_user is required")
	private String bank_user;
	@NotNull(groups = Required.class,message = "province_code is required")
	private String province_code;
	@NotNull(groups = Required.class,message = "city_code is required")
	private String city_code;
	@NotNull(groups = Required.class,message = "branch_bank_name is required")
	private String branch_bank_name;
	private String ext_paras;

	public String getRequester() {
		return requester;
	}

	public void setRequester(String requester) {
		this.requester = requester;
	}

	public String getRequest_time() {
		return request_time;
	}

	public void setRequest_time(String request_time) {
		this.request_time = request_time;
	}

	public String getMerchant_no() {
		return merchant_no;
	}

	public void setMerchant_no(String merchant_no) {
		this.merchant_no = merchant_no;
	}

	public String getAccount_type() {
		return account_type;
	}

	public void setAccount_type(String account_type) {
		this.account_type = account_type;
	}

	public String getCustom_type() {
		return custom_type;
	}

	public void setCustom_type(String custom_type) {
		this.custom_type = custom_type;
	}

	public String getOperate_type() {
		return operate_type;
	}

	public void setOperate_type(String operate_type) {
		this.operate_type = operate_type;
	}

	public String getThird_account_no() {
		return third_account_no;
	}

	public void setThird_account_no(String third_account_no) {
		this.third_account_no = third_account_no;
	}

	public String getThird_account_name() {
		return third_account_name;
	}

	public void setThird_account_name(String third_account_name) {
		this.third_account_name = third_account_name;
	}

	public String getBank_code() {
		return bank_code;
	}

	public void setBank_code(String bank_code) {
		this.bank_code = bank_code;
	}

	public String getCard_no() {
		return card_no;
	}

	public void setCard_no(String card_no) {
		this.card_no = card_no;
	}

	public String getBank_user() {
		return bank_user;
	}

	public void setBank_user(String bank_user) {
		this.bank_user = bank_user;
	}

	public String getProvince_code() {
		return province_code;
	}

	public void setProvince_code(String province_code) {
		this.province_code = province_code;
	}

	public String getCity_code() {
		return city_code;
	}

	public void setCity_code(String city_code) {
		this.city_code = city_code;
	}

	public String getBranch_bank_name() {
		return branch_bank_name;
	}

	public void setBranch_bank_name(String branch_bank_name) {
		this.branch_bank_name = branch_bank_name;
	}

	public String getExt_paras() {
		return ext_paras;
	}

	public void setExt_paras(String ext_paras) {
		this.ext_paras = ext_paras;
	}

	/**
	 * The parent calls this hook to fill the request from the servlet request. It reads parameters
	 * only, not a body, so the field values come from the query string or a form post.
	 */
	@Override
	public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
		// These ten are assigned unconditionally, and getParameter returns null for an absent
		// name. That null is what lets the @NotNull checks in the Required group report the
		// missing field. Wrapping these lines in an emptiness check would still leave the field
		// null, but it would then also keep any value set earlier.
		this.setMerchant_no(request.getParameter("merchant_no"));
		this.setAccount_type(request.getParameter("account_type"));
		this.setCustom_type(request.getParameter("custom_type"));
		this.setOperate_type(request.getParameter("operate_type"));
		this.setBank_code(request.getParameter("bank_code"));
		this.setCard_no(request.getParameter("card_no"));
		this.setBank_user(request.getParameter("bank_user"));
		this.setProvince_code(request.getParameter("province_code"));
		this.setCity_code(request.getParameter("city_code"));
		this.setBranch_bank_name(request.getParameter("branch_bank_name"));
		// The optional fields are set only when the parameter is neither null nor "". An absent
		// optional parameter therefore leaves the field untouched instead of overwriting it with
		// null.
		if (!StringUtils.isEmpty(request.getParameter("requester"))) {
			this.setRequester(request.getParameter("requester"));
		}
		if (!StringUtils.isEmpty(request.getParameter("request_time"))) {
			this.setRequest_time(request.getParameter("request_time"));
		}
		if (!StringUtils.isEmpty(request.getParameter("third_account_no"))) {
			this.setThird_account_no(request.getParameter("third_account_no"));
		}
		if (!StringUtils.isEmpty(request.getParameter("third_account_name"))) {
			this.setThird_account_name(request.getParameter("third_account_name"));
		}
		if (!StringUtils.isEmpty(request.getParameter("ext_paras"))) {
			this.setExt_paras(request.getParameter("ext_paras"));
		}
	}
}
