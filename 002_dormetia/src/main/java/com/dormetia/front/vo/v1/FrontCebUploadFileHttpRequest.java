/*
 * Holds the parameters of an upload request whose XML form has the root element ebill. It carries
 * shared gateway fields (partner id, signature, charset, version), a payment id and a wrapped list
 * of picture entries. readHttpFrontRequest fills the object from the servlet request through the
 * inherited initValue. Validation annotations in a Required group and a Format group restrict the
 * fields, and @Valid extends validation to each list entry. equals, hashCode and toString are
 * built from the getters over all sixteen fields declared here.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;
import com.dormetia.util.validate.Format;
import com.dormetia.util.validate.Required;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;
import javax.validation.constraints.Pattern;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean under an explicit name ending in _1, and bound by JAXB to the same
 * ebill root element that the matching response class uses.
 */
@Component("frontCebUploadFileHttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontCebUploadFileHttpRequest extends FrontNewHttpRequest {
	// 系统参数
	@NotEmpty(message = "service is required", groups = { Required.class })
	private String service;
	/**
	 * Each constraint fires only when a validator runs with its group: Required checks presence
	 * and Format checks shape. partner_id must be exactly seventeen digits, so 12345678901234567
	 * passes, while a sixteen-digit value or one containing a letter fails.
	 */
	@NotEmpty(message = "partner_id is required", groups = { Required.class })
	@Pattern(message = "partner_id format error", regexp = "[\\d]{17}", groups = { Format.class })
	private String partner_id;// 合作方身份业务网关id
	@Pattern(message = "agreement_no format error", regexp = "[\\d]{1,17}", groups = { Format.class })
	private String agreement_no;// 协议号
	/**
	 * The whole value must be sixteen or thirty-two letters or digits. A twenty-character value
	 * matches neither alternative and fails the Format group.
	 */
	@NotEmpty(message = "sign is required", groups = { Required.class })
	@Pattern(message = "sign format error", regexp = "[a-zA-Z0-9]{16}|[a-zA-Z0-9]{32}", groups = { Format.class })
	private String sign;// 签名
	/**
	 * Only the exact spellings MD5 and md5 pass, so mixed case such as Md5 is rejected.
	 */
	@NotEmpty(message = "sign_type is required", groups = { Required.class })
	@Pattern(message = "sign_type format error", regexp = "MD5|md5", groups = { Format.class })
	private String sign_type;// 签名方式
	/**
	 * Each charset name is accepted only in all-lower or all-upper case, so Utf-8 fails. utf-8 and
	 * utf8 are both allowed.
	 */
	@NotEmpty(message = "input_charset is required", groups = { Required.class })
	@Pattern(message = "input_charset format error", regexp = "gbk|GBK|gb2312|GB2312|gb18030|GB18030|utf-8|UTF-8|utf8|UTF8", groups = { Format.class })
	private String input_charset;// 字符集
	/**
	 * channel_type and ip carry no constraints, so any value, including null, passes both groups.
	 */
	private String channel_type;// 平台号
	private String ip;// 请求ip
	/**
	 * version must be digit groups separated by single dots: 1, 1.0 and 2.10.3 pass, while 1. and
	 * v1 fail.
	 */
	@NotEmpty(message = "version is required", groups = { Required.class })
	@Pattern(message = "version format error", regexp = "\\d+(\\.\\d+)*", groups = { Format.class })
	private String version;// 版本号
	/**
	 * core_merchant_no has only a presence rule, so any non-empty string is accepted.
	 */
	@NotEmpty(message = "core_merchant_no is required", groups = { Required.class })
	private String core_merchant_no;// 核心商户号
	/**
	 * The three ext_para fields and key have no constraints, but key still takes part in equals,
	 * hashCode and toString below.
	 */
	private String ext_para_1;// 预留参数1
	private String ext_para_2;// 预留参数2
	private String ext_para_3;// 预留参数3
	private String key; //收单机构秘钥

	@NotEmpty(message = "paymentId is required", groups = { Required.class })
	private String paymentId;

	/**
	 * In XML the entries appear as mchPayInfo elements inside a mchPays wrapper. No constraint
	 * applies to the list itself, so a null or empty list passes.
	 */
	@Valid
	@XmlElementWrapper(name = "mchPays")
	@XmlElement(name = "mchPayInfo", defaultValue = "")
	private List<FrontCebUploadFilePayInfoVo> mchPays;

	/**
	 * Marking the getter transient makes JAXB map this property only through the annotated field.
	 * Without it, the public getter and setter pair would be mapped as a second property with the
	 * same name.
	 */
	@XmlTransient
	public List<FrontCebUploadFilePayInfoVo> getMchPays() {
		return mchPays;
	}

	public void setMchPays(List<FrontCebUploadFilePayInfoVo> mchPays) {
		this.mchPays = mchPays;
	}

	@Override
	public void readHttpFrontRequest(HttpServletRequest request) throws Exception {

		// No field is assigned directly here. Filling is handed to the inherited initValue with
		// this class literal, this instance and the request.
		initValue(FrontCebUploadFileHttpRequest.class, this, request);

	}

	@Override
	public String getService() {
		return service;
	}

	@Override
	public String getPartner_id() {
		return partner_id;
	}

	@Override
	public String getAgreement_no() {
		return agreement_no;
	}

	@Override
	public String getSign() {
		return sign;
	}

	@Override
	public String getSign_type() {
		return sign_type;
	}

	@Override
	public String getInput_charset() {
		return input_charset;
	}

	@Override
	public String getChannel_type() {
		return channel_type;
	}

	@Override
	public String getIp() {
		return ip;
	}

	@Override
	public String getVersion() {
		return version;
	}

	@Override
	public String getCore_merchant_no() {
		return core_merchant_no;
	}

	@Override
	public String getExt_para_1() {
		return ext_para_1;
	}

	@Override
	public String getExt_para_2() {
		return ext_para_2;
	}

	@Override
	public String getExt_para_3() {
		return ext_para_3;
	}

	public String getKey() {
		return key;
	}

	public String getPaymentId() {
		return paymentId;
	}

	@Override
	public void setService(String service) {
		this.service = service;
	}

	@Override
	public void setPartner_id(String partner_id) {
		this.partner_id = partner_id;
	}

	@Override
	public void setAgreement_no(String agreement_no) {
		this.agreement_no = agreement_no;
	}

	@Override
	public void setSign(String sign) {
		this.sign = sign;
	}

	@Override
	public void setSign_type(String sign_type) {
		this.sign_type = sign_type;
	}

	@Override
	public void setInput_charset(String input_charset) {
		this.input_charset = input_charset;
	}

	@Override
	public void setChannel_type(String channel_type) {
		this.channel_type = channel_type;
	}

	@Override
	public void setIp(String ip) {
		this.ip = ip;
	}

	@Override
	public void setVersion(String version) {
		this.version = version;
	}

	@Override
	public void setCore_merchant_no(String core_merchant_no) {
		this.core_merchant_no = core_merchant_no;
	}

	@Override
	public void setExt_para_1(String ext_para_1) {
		this.ext_para_1 = ext_para_1;
	}

	@Override
	public void setExt_para_2(String ext_para_2) {
		this.ext_para_2 = ext_para_2;
	}

	@Override
	public void setExt_para_3(String ext_para_3) {
		this.ext_para_3 = ext_para_3;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setPaymentId(String paymentId) {
		this.paymentId = paymentId;
	}

	/**
	 * Checks identity, then type, then asks the other object's canEqual so the result stays
	 * symmetric when a subclass overrides canEqual. Each declared field is then compared
	 * null-safely in declaration order. State held only by the superclass is not compared.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof FrontCebUploadFileHttpRequest))
			return false;
		FrontCebUploadFileHttpRequest other = (FrontCebUploadFileHttpRequest) o;
		if (!other.canEqual(this))
			return false;
		Object this$service = getService(), other$service = other.getService();
		if (this$service == null ? other$service != null : !this$service.equals(other$service))
			return false;
		Object this$partner_id = getPartner_id(), other$partner_id = other.getPartner_id();
		if (this$partner_id == null ? other$partner_id != null : !this$partner_id.equals(other$partner_id))
			return false;
		Object this$agreement_no = getAgreement_no(), other$agreement_no = other.getAgreement_no();
		if (this$agreement_no == null ? other$agreement_no != null : !this$agreement_no.equals(other$agreement_no))
			return false;
		Object this$sign = getSign(), other$sign = other.getSign();
		if (this$sign == null ? other$sign != null : !this$sign.equals(other$sign))
			return false;
		Object this$sign_type = getSign_type(), other$sign_type = other.getSign_type();
		if (this$sign_type == null ? other$sign_type != null : !this$sign_type.equals(other$sign_type))
			return false;
		Object this$input_charset = getInput_charset(), other$input_charset = other.getInput_charset();
		if (this$input_charset == null ? other$input_charset != null : !this$input_charset.equals(other$input_charset))
			return false;
		Object this$channel_type = getChannel_type(), other$channel_type = other.getChannel_type();
		if (this$channel_type == null ? other$channel_type != null : !this$channel_type.equals(other$channel_type))
			return false;
		Object this$ip = getIp(), other$ip = other.getIp();
		if (this$ip == null ? other$ip != null : !this$ip.equals(other$ip))
			return false;
		Object this$version = getVersion(), other$version = other.getVersion();
		if (this$version == null ? other$version != null : !this$version.equals(other$version))
			return false;
		Object this$core_merchant_no = getCore_merchant_no(), other$core_merchant_no = other.getCore_merchant_no();
		if (this$core_merchant_no == null ? other$core_merchant_no != null
				: !this$core_merchant_no.equals(other$core_merchant_no))
			return false;
		Object this$ext_para_1 = getExt_para_1(), other$ext_para_1 = other.getExt_para_1();
		if (this$ext_para_1 == null ? other$ext_para_1 != null : !this$ext_para_1.equals(other$ext_para_1))
			return false;
		Object this$ext_para_2 = getExt_para_2(), other$ext_para_2 = other.getExt_para_2();
		if (this$ext_para_2 == null ? other$ext_para_2 != null : !this$ext_para_2.equals(other$ext_para_2))
			return false;
		Object this$ext_para_3 = getExt_para_3(), other$ext_para_3 = other.getExt_para_3();
		if (this$ext_para_3 == null ? other$ext_para_3 != null : !this$ext_para_3.equals(other$ext_para_3))
			return false;
		Object this$key = getKey(), other$key = other.getKey();
		if (this$key == null ? other$key != null : !this$key.equals(other$key))
			return false;
		Object this$paymentId = getPaymentId(), other$paymentId = other.getPaymentId();
		if (this$paymentId == null ? other$paymentId != null : !this$paymentId.equals(other$paymentId))
			return false;
		// List.equals requires the entries to match pairwise and in order. Each pair is compared
		// with FrontCebUploadFilePayInfoVo.equals.
		Object this$mchPays = getMchPays(), other$mchPays = other.getMchPays();
		if (this$mchPays == null ? other$mchPays != null : !this$mchPays.equals(other$mchPays))
			return false;
		return true;
	}

	/**
	 * equals calls this on the other object; a subclass that adds state would override it to
	 * accept only its own type.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof FrontCebUploadFileHttpRequest;
	}

	@Override
	public int hashCode() {
		// Folds the sixteen values in the same order as equals, computing result = result * 59 +
		// hash and using 43 for a null value. Objects that are equal under equals therefore get
		// equal codes. For example, a null service turns the starting 1 into 1 * 59 + 43 = 102.
		// The int arithmetic wraps silently on overflow.
		int PRIME = 59;
		int result = 1;
		Object $service = getService();
		result = result * PRIME + ($service == null ? 43 : $service.hashCode());
		Object $partner_id = getPartner_id();
		result = result * PRIME + ($partner_id == null ? 43 : $partner_id.hashCode());
		Object $agreement_no = getAgreement_no();
		result = result * PRIME + ($agreement_no == null ? 43 : $agreement_no.hashCode());
		Object $sign = getSign();
		result = result * PRIME + ($sign == null ? 43 : $sign.hashCode());
		Object $sign_type = getSign_type();
		result = result * PRIME + ($sign_type == null ? 43 : $sign_type.hashCode());
		Object $input_charset = getInput_charset();
		result = result * PRIME + ($input_charset == null ? 43 : $input_charset.hashCode());
		Object $channel_type = getChannel_type();
		result = result * PRIME + ($channel_type == null ? 43 : $channel_type.hashCode());
		Object $ip = getIp();
		result = result * PRIME + ($ip == null ? 43 : $ip.hashCode());
		Object $version = getVersion();
		result = result * PRIME + ($version == null ? 43 : $version.hashCode());
		Object $core_merchant_no = getCore_merchant_no();
		result = result * PRIME + ($core_merchant_no == null ? 43 : $core_merchant_no.hashCode());
		Object $ext_para_1 = getExt_para_1();
		result = result * PRIME + ($ext_para_1 == null ? 43 : $ext_para_1.hashCode());
		Object $ext_para_2 = getExt_para_2();
		result = result * PRIME + ($ext_para_2 == null ? 43 : $ext_para_2.hashCode());
		Object $ext_para_3 = getExt_para_3();
		result = result * PRIME + ($ext_para_3 == null ? 43 : $ext_para_3.hashCode());
		Object $key = getKey();
		result = result * PRIME + ($key == null ? 43 : $key.hashCode());
		Object $paymentId = getPaymentId();
		result = result * PRIME + ($paymentId == null ? 43 : $paymentId.hashCode());
		Object $mchPays = getMchPays();
		result = result * PRIME + ($mchPays == null ? 43 : $mchPays.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Prints every declared field through its getter in declaration order, including sign and
		// key. The list is printed through each entry's own toString.
		return "FrontCebUploadFileHttpRequest(service=" + getService() + ", partner_id=" + getPartner_id() + ", agreement_no="
				+ getAgreement_no() + ", sign=" + getSign() + ", sign_type=" + getSign_type() + ", input_charset="
				+ getInput_charset() + ", channel_type=" + getChannel_type() + ", ip=" + getIp() + ", version="
				+ getVersion() + ", core_merchant_no=" + getCore_merchant_no() + ", ext_para_1=" + getExt_para_1()
				+ ", ext_para_2=" + getExt_para_2() + ", ext_para_3=" + getExt_para_3() + ", key=" + getKey() + ", paymentId=" + getPaymentId()
				+ ", mchPays=" + getMchPays() + ")";
	}
}
