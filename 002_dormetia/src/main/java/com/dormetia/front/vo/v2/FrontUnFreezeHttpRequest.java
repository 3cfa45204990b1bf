/*
 * Request bean for an unfreeze call: readHttpFrontRequest copies three servlet parameters into
 * fields, and Bean Validation annotations split into Required and Format groups check them, the
 * first for presence and the second for shape.
 */
package com.dormetia.front.vo.v2;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.util.validate.Format;
import com.dormetia.util.validate.Required;

import javax.servlet.http.HttpServletRequest;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@Component("frontUnFreezeHttpRequest_2")
@XmlRootElement(name ="frontUnFreezeHttpRequestXml")
public class FrontUnFreezeHttpRequest extends FrontHttpRequest {

	private static final long serialVersionUID = 1878665283521987751L;
	
    /**
     * The whole value must be 8 to 64 characters of digits, letters, underscore or hyphen, and the
     * hyphen between z and A is a literal; ab12_CD-34 passes, while a 7-character value fails.
     */
    @NotNull(message = "out_trade_no is required", groups = Required.class)
	@Pattern(message = "out_trade_no format error", groups = Format.class,
	regexp = "[\\da-z-A-Z_]{8,64}")
	private String out_trade_no;
	
    @NotNull(message = "ebill_trade_no is required", groups = Required.class)
    @Pattern(message = "ebill_trade_no format error", groups = Format.class,
	regexp = "[\\da-z-A-Z_]{8,64}")
	private String ebill_trade_no;
	
    /**
     * Four caret-separated parts: a 1-32 character token with an optional comma plus two digits, a
     * second token, an amount of up to nine digits with one or two decimals, and up to 256 free
     * characters, as in A1,01^B2^100.50^note.
     */
    @NotNull(message = "unfreeze_details is required", groups = Required.class)
    @Pattern(message = "unfreeze_details format error", groups = Format.class,
            regexp = "([a-zA-Z0-9\\\\-]{1,32}(,[\\d]{2})?\\^[a-zA-Z0-9\\\\-]{1,32}\\^[0-9]{1,9}(\\.[0-9]{1,2})?\\^.{0,256})")
    private String unfreeze_details;
	
	public String getUnfreeze_details() {
		return unfreeze_details;
	}

	public void setUnfreeze_details(String unfreeze_details) {
		this.unfreeze_details = unfreeze_details;
	}

	@Override
	public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
		try {
			this.setOut_trade_no(request.getParameter("out_trade_no"));
			this.setEbill_trade_no(request.getParameter("ebill_trade_no"));
			this.setUnfreeze_details(request.getParameter("unfreeze_details"));
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
	}

	public String getOut_trade_no() {
		return out_trade_no;
	}

	public void setEbill_trade_no(String ebill_trade_no) {
		this.ebill_trade_no = ebill_trade_no;
	}

	public String getEbill_trade_no() {
		return ebill_trade_no;
	}
}
