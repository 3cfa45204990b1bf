/*
 * Carries an unfreeze request. readHttpFrontRequest copies six parameters, read by their exact
 * underscore names, into string fields, and Bean Validation annotations in the Required and Format
 * groups state what each must contain. The four identifiers share one Format pattern: 8 to 64
 * characters from a class that includes letters, digits and underscore. The amount has its own
 * decimal format, and freeze_account only has to be present. Because @Pattern accepts null, absent
 * values are reported only by the Required group.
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
 * Spring registers this class under the bean name frontUnFreezeHttpRequest_1, and JAXB marshals it
 * under the root frontUnFreezeHttpRequestXml.
 */
@Component("frontUnFreezeHttpRequest_1")
@XmlRootElement(name = "frontUnFreezeHttpRequestXml")
public class FrontUnFreezeHttpRequest extends FrontHttpRequest {
	private static final long serialVersionUID = 1878665283521987751L;

	
	/**
     * 商户订单号
     */
    @NotNull(message = "out_trade_no is required",groups = Required.class)
    @Pattern(message = "out_trade_no format error",regexp = "[\\da-z-A-Z_]{8,64}",groups = Format.class)
    private String out_trade_no ;
    
    /**
     * 易宝交易流水号
     */
    @NotNull(message = "ebill_trade_no is required",groups = Required.class)
    @Pattern(message = "ebill_trade_no format error",regexp = "[\\da-z-A-Z_]{8,64}",groups = Format.class)
    private String ebill_trade_no ;
    
    /**
     * 本次解冻批次号
     */
    @NotNull(message = "un_freeze_batch_no is required",groups = Required.class)
    @Pattern(message = "un_freeze_batch_no format error",regexp = "[\\da-z-A-Z_]{8,64}",groups = Format.class)
    private String un_freeze_batch_no ;
    
    /**
     * 冻结轮次标识
     */
    @NotNull(message = "freeze_batch_no is required",groups = Required.class)
    @Pattern(message = "freeze_batch_no format error",regexp = "[\\da-z-A-Z_]{8,64}",groups = Format.class)
    private String freeze_batch_no ;
    
    /**
     * 本次解冻金额
     */
    @NotNull(message = "un_freeze_amount is required",groups = Required.class)
    @Pattern(message = "un_freeze_amount format error",regexp = "\\d{1,}(\\.{1}\\d{1,2})?",groups = Format.class)
    private String un_freeze_amount ;
    
    /**
     * 冻结账号
     */
    @NotNull(message = "freeze_account is required",groups = Required.class)
    private String freeze_account ;
    
	public String getFreeze_account() {
		return freeze_account;
	}

	public void setFreeze_account(String freeze_account) {
		this.freeze_account = freeze_account;
	}

	@Override
    public void readHttpFrontRequest(HttpServletRequest httpServletRequest) throws Exception {
        // The catch prints the stack trace and rethrows the same exception, so callers still see
        // the failure; absent parameters only set null and raise nothing.
        try {
        	this.setOut_trade_no(httpServletRequest.getParameter("out_trade_no"));
            this.setEbill_trade_no(httpServletRequest.getParameter("ebill_trade_no"));
            this.setUn_freeze_batch_no(httpServletRequest.getParameter("un_freeze_batch_no"));
            this.setFreeze_batch_no(httpServletRequest.getParameter("freeze_batch_no"));
            // un_freeze_amount must be one or more digits, optionally followed by a dot and one or
            // two digits. So 100, 100.5 and 100.25 pass the Format group, while 100., 100.255, .5
            // and -1 fail it.
            this.setUn_freeze_amount(httpServletRequest.getParameter("un_freeze_amount"));
            this.setFreeze_account(httpServletRequest.getParameter("freeze_account"));
        	
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

	public String getOut_trade_no() {
		return out_trade_no;
	}

	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
	}

	public String getEbill_trade_no() {
		return ebill_trade_no;
	}

	public void setEbill_trade_no(String ebill_trade_no) {
		this.ebill_trade_no = ebill_trade_no;
	}

	public String getUn_freeze_batch_no() {
		return un_freeze_batch_no;
	}

	public void setUn_freeze_batch_no(String un_freeze_batch_no) {
		this.un_freeze_batch_no = un_freeze_batch_no;
	}

	public String getUn_freeze_amount() {
		return un_freeze_amount;
	}

	public void setUn_freeze_amount(String un_freeze_amount) {
		this.un_freeze_amount = un_freeze_amount;
	}


	public String getFreeze_batch_no() {
		return freeze_batch_no;
	}

	public void setFreeze_batch_no(String freeze_batch_no) {
		this.freeze_batch_no = freeze_batch_no;
	}

	@Override
	public String toString() {
		// Prints the parent's text, then a newline, then four of the six fields; freeze_batch_no
		// and freeze_account are not printed.
		return super.toString() + "\nFrontUnFreezeHttpRequest [out_trade_no=" + out_trade_no + ", ebill_trade_no=" + ebill_trade_no
				+ ", un_freeze_batch_no=" + un_freeze_batch_no
				+ ", un_freeze_amount=" + un_freeze_amount +"]";
	}

    
}
