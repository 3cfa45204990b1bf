/*
 * Binds the data for onboarding a withdrawal account: the source merchant, the operation and
 * customer type, the identity document with its photo locations, the address, name, phone and
 * operator. These are all NotNull in the Required group, and only merchant_no has a Format
 * pattern. The company fields and ext_paras are optional and are copied only when non-empty. Type
 * codes such as ADD/EDIT or 0/1 are stored as sent and are not checked against those values here.
 * ext_paras stays one raw string and is not split into key:value pairs.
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
 * 提现账户进件(个人账户)
 */
@Component("FrontWithdrawAuthenticationHttpRequest_1")
@XmlRootElement(name="FrontWithdrawAuthenticationHttpRequestXml")
public class FrontWithdrawAuthenticationHttpRequest extends FrontHttpRequest {

	private static final long serialVersionUID = -6466366763378000718L;
	
	
	/**
	 * 发起者
	 */
	private String requester;
	/**
	 * 请求时间
	 */
	private String request_time;
	/**
	 * 进件来源 商户代码
	 */
	@NotNull(message = "merchant_no is required", groups = Required.class)
	@Pattern(message = "merchant_no format error", regexp = "^$|([\\w]){4,16}", groups = Format.class)
	private String merchant_no;
	/**
	 * ADD:提交 EDIT:修改
	 */
	@NotNull(message = "operate_type is required", groups = Required.class)
	private String operate_type;
	/**
	 * 0:个人 1:企业
	 */
	@NotNull(message = "custom_type is required", groups = Required.class)
	private String custom_type;
	/**
	 * 证件类型 1:身份证 2:港澳通行证 3:台胞证
	 */
	@NotNull(message = "credentials_type is required", groups = Required.class)
	private String credentials_type;
	/**
	 * 证件号
	 */
	@NotNull(message = "credentials_no is required", groups = Required.class)
	private String credentials_no;
	/**
	 * 营业执照号(暂时实现个人，企业暂时不用)
	 */
	private String companyRegistration_no;
	/**
	 * 企业名称(暂时实现个人，企业暂时不用)
	 */
	private String company_name;
	/**
	 * 营业执照照片地址(暂时实现个人，企业暂时不用)
	 */
	private String license_pic;
	/**
	 * 地址
	 */
	@NotNull(message = "addr is required", groups = Required.class)
	private String addr;
	/**
	 * 姓名
	 */
	@NotNull(message = "name is required", groups = Required.class)
	private String name;
	/**
	 * 证件照片正面地址
	 */
	@NotNull(message = "credentials_front_pic is required", groups = Required.class)
	private String credentials_front_pic;
	/**
	 * 证件照片反面地址
	 */
	@NotNull(message = "credentials_back_pic is required", groups = Required.class)
	private String credentials_back_pic;
	/**
	 * 手机号(收提现短信)
	 */
	@NotNull(message = "phone_num is required", groups = Required.class)
	private String phone_num;
	/**
	 * 操作人编码
	 */
	@NotNull(message = "operator_code is required", groups = Required.class)
	private String operator_code;
	/**
	 * 操作人姓名
	 */
	@NotNull(message = "operator_name is required", groups = Required.class)
	private String operator_name;
	/**
	 * 保留字段，格式如 key1:value1;key2:value2
	 */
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
	public String getOperate_type() {
		return operate_type;
	}
	public void setOperate_type(String operate_type) {
		this.operate_type = operate_type;
	}
	public String getCustom_type() {
		return custom_type;
	}
	public void setCustom_type(String custom_type) {
		this.custom_type = custom_type;
	}
	public String getCredentials_type() {
		return credentials_type;
	}
	public void setCredentials_type(String credentials_type) {
		this.credentials_type = credentials_type;
	}
	public String getCredentials_no() {
		return credentials_no;
	}
	public void setCredentials_no(String credentials_no) {
		this.credentials_no = credentials_no;
	}
	public String getCompanyRegistration_no() {
		return companyRegistration_no;
	}
	public void setCompanyRegistration_no(String companyRegistration_no) {
		this.companyRegistration_no = companyRegistration_no;
	}
	public String getCompany_name() {
		return company_name;
	}
	public void setCompany_name(String company_name) {
		this.company_name = company_name;
	}
	public String getLicense_pic() {
		return license_pic;
	}
	public void setLicense_pic(String license_pic) {
		this.license_pic = license_pic;
	}
	public String getAddr() {
		return addr;
	}
	public void setAddr(String addr) {
		this.addr = addr;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getCredentials_front_pic() {
		return credentials_front_pic;
	}
	public void setCredentials_front_pic(String credentials_front_pic) {
		this.credentials_front_pic = credentials_front_pic;
	}
	public String getCredentials_back_pic() {
		return credentials_back_pic;
	}
	public void setCredentials_back_pic(String credentials_back_pic) {
		this.credentials_back_pic = credentials_back_pic;
	}
	public String getPhone_num() {
		return phone_num;
	}
	public void setPhone_num(String phone_num) {
		this.phone_num = phone_num;
	}
	public String getOperator_code() {
		return operator_code;
	}
	public void setOperator_code(String operator_code) {
		this.operator_code = operator_code;
	}
	public String getOperator_name() {
		return operator_name;
	}
	public void setOperator_name(String operator_name) {
		this.operator_name = operator_name;
	}
	public String getExt_paras() {
		return ext_paras;
	}
	public void setExt_paras(String ext_paras) {
		this.ext_paras = ext_paras;
	}
	/**
	 * The order of the setters does not matter, since each one writes a separate field. requester
	 * has no parameter lookup here and is filled only through its setter.
	 */
	@Override
	public void readHttpFrontRequest(HttpServletRequest httpServletRequest)
			throws Exception {
		
		// request_time has no constraint, so it may stay null. merchant_no may be "" because its
		// pattern begins with "^$", but it may not be null.
		setRequest_time(httpServletRequest.getParameter("request_time"));
		setMerchant_no(httpServletRequest.getParameter("merchant_no"));
		//提交add 修改 edit
		setOperate_type(httpServletRequest.getParameter("operate_type"));
		//0个人 1 企业
		setCustom_type(httpServletRequest.getParameter("custom_type"));
		//证件类型
		setCredentials_type(httpServletRequest.getParameter("credentials_type"));
		//证件号
		setCredentials_no(httpServletRequest.getParameter("credentials_no"));
		//地址
		setAddr(httpServletRequest.getParameter("addr"));
		// These four are required like the fields above and are copied unconditionally, so an
		// absent parameter becomes null and fails NotNull.
		setName(httpServletRequest.getParameter("name"));
		setCredentials_front_pic(httpServletRequest.getParameter("credentials_front_pic"));
		setCredentials_back_pic(httpServletRequest.getParameter("credentials_back_pic"));
		setPhone_num(httpServletRequest.getParameter("phone_num"));
		//操作人编码
		setOperator_code(httpServletRequest.getParameter("operator_code"));
		//操作人姓名
		setOperator_name(httpServletRequest.getParameter("operator_name"));
		//下面是非必选字段
		
		if(!StringUtils.isEmpty(httpServletRequest.getParameter("companyRegistration_no"))){
			// The optional fields are set only when StringUtils.isEmpty is false, so a null or ""
			// parameter leaves the field unchanged. That is null on a new instance.
			setCompanyRegistration_no(httpServletRequest.getParameter("companyRegistration_no"));
		}
		if(!StringUtils.isEmpty(httpServletRequest.getParameter("company_name"))){
			setCompany_name(httpServletRequest.getParameter("company_name"));
		}
		if(!StringUtils.isEmpty(httpServletRequest.getParameter("license_pic"))){
			setLicense_pic(httpServletRequest.getParameter("license_pic"));
		}
		if(!StringUtils.isEmpty(httpServletRequest.getParameter("ext_paras"))){
			setExt_paras(httpServletRequest.getParameter("ext_paras"));
		}
	}
}
