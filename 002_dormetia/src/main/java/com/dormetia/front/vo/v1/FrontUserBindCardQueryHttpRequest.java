/*
 * Binds the two inputs of a query for a user's bound bank cards, user_id and merchant_no, from the
 * servlet request. Both fields are required. user_id must be 6 to 20 characters drawn from
 * letters, digits, space, '@', '.' and '_'. merchant_no must be 8 to 20 word characters.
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
 * 
* @ClassName: FrontUserBindCardQueryHttpRequest 
* @Description: 查询用户已经绑定的银行卡列表请求VO
*
 */
@Component("FrontUserBindCardQueryHttpRequest_1")
@XmlRootElement(name="FrontUserBindCardQueryHttpRequestXml")
public class FrontUserBindCardQueryHttpRequest extends FrontHttpRequest {

	private static final long serialVersionUID = -3869670666575171319L;
	
	// 参数
	/**
	 * 用户id,此id在商户内唯一标识一个用户
	 */
	@NotNull(message = "user_id is required", groups = Required.class)
	@Pattern(message = "user_id format error", regexp = "^([a-zA-Z0-9 @ . _]){6,20}$", groups = Format.class)
	private String user_id;
	
	/**
	 * 绑卡商户,此参数用于标识用户在哪一个商户进行的绑卡操作
	 */
	@NotNull(message = "merchant_no is required", groups = Required.class)
	@Pattern(message = "merchant_no format error", regexp = "[\\w]{8,20}", groups = Format.class)
	private String merchant_no;
	

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getMerchant_no() {
		return merchant_no;
	}

	public void setMerchant_no(String merchant_no) {
		this.merchant_no = merchant_no;
	}

	/**
	 * Prints both parameters. Unlike the withdraw request, it does not include super.toString().
	 */
	@Override
	public String toString() {
		return "FrontUserBindCardQueryHttpRequest ["
				+ "user_id=" + user_id + ", " 
				+ "merchant_no="+ merchant_no +"]";
	}

	/**
	 * Copies both parameters as they arrive. An absent parameter becomes null and fails the
	 * Required group, and Pattern ignores null, so a missing value produces only the "is required"
	 * message.
	 */
	@Override
	public void readHttpFrontRequest(HttpServletRequest httpServletRequest) throws Exception {

		setUser_id(httpServletRequest.getParameter("user_id"));
		setMerchant_no(httpServletRequest.getParameter("merchant_no"));
		
	}

}
