/*
 * Holds the login_name for a merchant back-office logout, read through the inherited
 * convertCharset helper. Validation requires it to be non-blank under the Required group and 1 to
 * 32 characters under the Format group.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.util.validate.Format;
import com.dormetia.util.validate.Required;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.validation.constraints.Pattern;
import javax.xml.bind.annotation.XmlRootElement;

import org.hibernate.validator.constraints.NotBlank;
import org.springframework.stereotype.Component;

/**
 * 商户后台系统登出接口
 */
@Component("frontSSOLogoutHttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontSSOLogoutHttpRequest extends FrontHttpRequest implements Serializable{
	private static final long serialVersionUID = 1878665283521987751L;
	/**
	 * 登陆名称
	 */
	@NotBlank(message = "login_name is required", groups = {Required.class})
	@Pattern(message = "login_name format error", regexp = ".{1,32}",groups = {Format.class})	
	private String login_name;
	

	public String getLogin_name() {
		return login_name;
	}

	public void setLogin_name(String login_name) {
		this.login_name = login_name;
	}

	/* (non-Javadoc)
	 * @see com.dormetia.front.vo.FrontHttpRequest#readHttpFrontRequest(javax.servlet.http.HttpServletRequest)
	 */
	@Override
	public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
		try{
			// No empty check comes before the setter, so whatever convertCharset returns is stored
			// as is, and a blank value is left for @NotBlank to reject.
			this.setLogin_name(this.convertCharset("login_name",request));			
		}catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		
	}

}
