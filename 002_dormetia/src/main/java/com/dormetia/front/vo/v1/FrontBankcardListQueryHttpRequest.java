/*
 * Binds the two merchant identifiers of a bank card list query from servlet parameters. Both must
 * be present under the Required group. Under the Format group each may be empty or 4 to 32 word
 * characters or dots.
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

@Component("frontBankcardListQueryHttpRequest_1")
@XmlRootElement(name = "frontBankcardListHttpRequesXml")
public class FrontBankcardListQueryHttpRequest extends FrontHttpRequest {

	private static final long serialVersionUID = 1878665283521987751L;


	@NotNull(message = "merchant_no is required", groups = { Required.class })
	@Pattern(message = "merchant_no format error", regexp = "^$|([\\w.]){4,32}", groups = Format.class)
	private String merchant_no;


	@NotNull(message = "core_merchant_no is required", groups = { Required.class })
	@Pattern(message = "core_merchant_no format error", regexp = "^$|([\\w.]){4,32}", groups = Format.class)
	private String core_merchant_no;



	@Override
	public void readHttpFrontRequest(HttpServletRequest request)
			throws Exception {
		// Any exception from reading the parameters is printed and then rethrown unchanged, so the
		// caller still sees the failure.
		try {
			setMerchant_no(request.getParameter("merchant_no"));
			setCore_merchant_no(request.getParameter("core_merchant_no"));


		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}

	}


	public String getMerchant_no() {
		return merchant_no;
	}

	public void setMerchant_no(String merchant_no) {
		this.merchant_no = merchant_no;
	}

	public String getCore_merchant_no() {
		return core_merchant_no;
	}

	public void setCore_merchant_no(String core_merchant_no) {
		this.core_merchant_no = core_merchant_no;
	}

	@Override
	public String toString() {
		// Only merchant_no is appended after the superclass text; core_merchant_no is not shown.
		return super.toString()+"\nFrontBankcardListQueryHttpRequest [merchant_no=" + merchant_no + "]";
	}

	
	
}
